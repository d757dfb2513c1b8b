/*
 * Binds the openapi.server settings: the appkey a client must send, the secret that keys the
 * signature HMAC, and a producer value.
 */
package com.quatatec.oaserver.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Settings of the default checker.
 */
@ConfigurationProperties(prefix = "openapi.server")
public class OpenApiProperties {

    private String producer;

    /**
     * Must not be null, since the checker calls equals on it.
     */
    private String appkey;

    /**
     * Keys HMAC-SHA256, and the example test expects startup to fail when it is empty.
     */
    private String appsecret;

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppsecret() {
        return appsecret;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }
}
