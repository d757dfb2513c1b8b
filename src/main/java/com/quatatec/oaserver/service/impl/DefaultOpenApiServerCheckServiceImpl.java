/*
 * Verifies a request in two steps. The client appkey must equal the configured one. Then the
 * signed headers, sorted by name and joined as name=value pairs with &, must HMAC-SHA256 under the
 * configured secret to the client's hex signature. Either failure throws OpenApiCheckException.
 */
package com.quatatec.oaserver.service.impl;

import com.quatatec.oaserver.exception.OpenApiCheckException;
import com.quatatec.oaserver.properties.OpenApiProperties;
import com.quatatec.oaserver.service.OpenApiHeaderService;
import com.quatatec.oaserver.service.OpenApiServerCheckService;

import java.util.StringJoiner;
import java.util.TreeMap;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

/**
 * Checks the appkey and the signed headers; the model is unused.
 */
public class DefaultOpenApiServerCheckServiceImpl implements OpenApiServerCheckService {

    private final OpenApiProperties openApiProperties;

    private final OpenApiHeaderService openApiHeaderService;

    public DefaultOpenApiServerCheckServiceImpl(OpenApiProperties openApiProperties, OpenApiHeaderService openApiHeaderService) {
        this.openApiProperties = openApiProperties;
        this.openApiHeaderService = openApiHeaderService;
    }

    @Override
    public void check(Object model) throws OpenApiCheckException {
        if (!openApiProperties.getAppkey().equals(openApiHeaderService.getAppKeyFromClient())) {
            throw new OpenApiCheckException("appkey is wrong!");
        }
        StringJoiner data = new StringJoiner("&");
        // TreeMap sorts by name, so the order of the list does not matter: x-b=2 and x-a=1 give
        // x-a=1&x-b=2, and a null value is written as null.
        new TreeMap<>(openApiHeaderService.getNeedCheckParamsFromClient()).forEach((name, value) -> data.add(name + "=" + value));
        // hmacHex yields lowercase hex and equals is case-sensitive, so an uppercase signature
        // fails.
        if (!new HmacUtils(HmacAlgorithms.HMAC_SHA_256, openApiProperties.getAppsecret()).hmacHex(data.toString()).equals(openApiHeaderService.getSignFromClient())) {
            throw new OpenApiCheckException("signature is wrong!");
        }
    }
}
