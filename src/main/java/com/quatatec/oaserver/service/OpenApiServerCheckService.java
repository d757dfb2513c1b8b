package com.quatatec.oaserver.service;

import com.quatatec.oaserver.exception.OpenApiCheckException;

/**
 * Returning normally means the signature passed; failure is reported only by throwing.
 */
public interface OpenApiServerCheckService {

    /**
     * 客户端签名校验
     * @param model 需要校验的签名头部的实体类
     * @throws OpenApiCheckException 验签失败抛出异常
     * */
    public void check(Object model) throws OpenApiCheckException;
}
