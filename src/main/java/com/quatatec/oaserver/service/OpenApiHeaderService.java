/*
 * Supplies the client's signed data, signature and appkey that a checker reads to verify one
 * request.
 */
package com.quatatec.oaserver.service;

import java.util.Map;

public interface OpenApiHeaderService {

    /**
     * 获取客户端发来的需要计算签名的数据
     * */
    public Map<String,Object> getNeedCheckParamsFromClient();
    /**
     * 获取客户端发来的签名
     * **/
    public String getSignFromClient();
    /**
     * 获取客户端发来的appkey
     * **/
    public String getAppKeyFromClient();
}
