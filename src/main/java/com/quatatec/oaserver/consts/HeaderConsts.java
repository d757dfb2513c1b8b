package com.quatatec.oaserver.consts;

/**
 * Request header names the client sends for signature checking.
 */
public interface HeaderConsts {
    /**
     * http header appkey 字段
     * */
    public static final String QUATATEC_APPKEY="quatatec-appkey";
    /**
     * http header 数据签名头部数据
     * **/
    public static final String QUATATEC_SIGNATUE_HEADERS="quatatec-signature-headers";
    /**
     * http header 数据签名
     * **/
    public static final String QUATATEC_SIGNATURE="quatatec-signature";
}
