/*
 * Registers the signature-checking beans in a web application: a header reader built on the
 * servlet request, a checker that gets the configured producer, appkey and appsecret plus that
 * reader, and the aspect that gets the checker. Spring wires them in that chain through the bean
 * method parameters, so the reader is built before the checker and the checker before the aspect.
 * Each bean is made only when the context has no bean of its type, so an application can replace
 * any one piece and the rest are wired to its replacement.
 */
package com.quatatec.oaserver.conf;

import com.quatatec.oaserver.aop.OpenApiServerAspect;
import com.quatatec.oaserver.properties.OpenApiProperties;
import com.quatatec.oaserver.service.OpenApiHeaderService;
import com.quatatec.oaserver.service.OpenApiServerCheckService;
import com.quatatec.oaserver.service.impl.DefaultOpenApiHeaderServiceImpl;
import com.quatatec.oaserver.service.impl.DefaultOpenApiServerCheckServiceImpl;

import javax.servlet.http.HttpServletRequest;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.Assert;

@Configuration
@ConditionalOnWebApplication
@EnableConfigurationProperties(OpenApiProperties.class)
public class OpenApiServerAutoConfiguration {

    /**
     *  签名校验数据
     * */
    @Bean
    @ConditionalOnMissingBean
    public OpenApiHeaderService openApiHeaderService(HttpServletRequest httpServletRequest){
        return new DefaultOpenApiHeaderServiceImpl(httpServletRequest);
    }


    /**
     * 签名校验策略
     * **/
    @Bean
    @ConditionalOnMissingBean
    public OpenApiServerCheckService openApiServerCheckService(OpenApiProperties openApiProperties,OpenApiHeaderService openApiHeaderService){
        // Each assert throws IllegalArgumentException at startup when the property is null, so the
        // default checker never starts without credentials; an empty string fails too.
        Assert.hasText(openApiProperties.getProducer(),"openapi server properties producer is empty!");
        Assert.hasText(openApiProperties.getAppkey(),"openapi server properties appKey is empty!");
        Assert.hasText(openApiProperties.getAppsecret(),"openapi server properties appsecret is empty!");
        // The property asserts above run only when this default checker is built; if the
        // application supplies its own checker, none of them run.
        return new DefaultOpenApiServerCheckServiceImpl(openApiProperties,openApiHeaderService);
    }

    @Bean
    @ConditionalOnMissingBean
    public OpenApiServerAspect openApiServerAspect(OpenApiServerCheckService openApiServerCheckService){
        return new OpenApiServerAspect(openApiServerCheckService);
    }
}
