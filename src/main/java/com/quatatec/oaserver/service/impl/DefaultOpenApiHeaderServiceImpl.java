/*
 * Reads the client's appkey, signature and signed headers from the current servlet request. One
 * header holds a comma-separated list of header names; each name is looked up and its value
 * collected into the map the checker sorts and signs.
 */
package com.quatatec.oaserver.service.impl;

import com.quatatec.oaserver.consts.HeaderConsts;
import com.quatatec.oaserver.service.OpenApiHeaderService;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.StringUtils;

/**
 * Reads the current request's headers.
 */
public class DefaultOpenApiHeaderServiceImpl implements OpenApiHeaderService {

    private final HttpServletRequest httpServletRequest;

    public DefaultOpenApiHeaderServiceImpl(HttpServletRequest httpServletRequest) {
        this.httpServletRequest = httpServletRequest;
    }

    @Override
    public Map<String, Object> getNeedCheckParamsFromClient() {
        Map<String, Object> params = new HashMap<>();
        // tokenizeToStringArray trims tokens and drops empty ones, so " x-b , x-a" yields x-b and
        // x-a; a missing list header gives an empty array, hence an empty map.
        for (String name : StringUtils.tokenizeToStringArray(httpServletRequest.getHeader(HeaderConsts.QUATATEC_SIGNATUE_HEADERS), ",")) {
            // A listed header that is absent is stored with a null value, and a name listed twice
            // is stored once.
            params.put(name, httpServletRequest.getHeader(name));
        }
        return params;
    }

    @Override
    public String getSignFromClient() {
        return httpServletRequest.getHeader(HeaderConsts.QUATATEC_SIGNATURE);
    }

    @Override
    public String getAppKeyFromClient() {
        return httpServletRequest.getHeader(HeaderConsts.QUATATEC_APPKEY);
    }
}
