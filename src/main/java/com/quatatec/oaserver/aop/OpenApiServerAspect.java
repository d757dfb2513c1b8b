/*
 * Runs the check service before any method carrying the OpenApiServer annotation; if it throws
 * OpenApiCheckException, the annotated method does not run.
 */
package com.quatatec.oaserver.aop;

import com.quatatec.oaserver.exception.OpenApiCheckException;
import com.quatatec.oaserver.service.OpenApiServerCheckService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Checks calls to OpenApiServer methods before they run.
 */
@Aspect
public class OpenApiServerAspect {

    private final OpenApiServerCheckService openApiServerCheckService;

    public OpenApiServerAspect(OpenApiServerCheckService openApiServerCheckService) {
        this.openApiServerCheckService = openApiServerCheckService;
    }

    @Before("@annotation(com.quatatec.oaserver.annotation.OpenApiServer)")
    public void check(JoinPoint joinPoint) throws OpenApiCheckException {
        // The whole argument array goes in as one object, though the default checker ignores it
        // and reads request headers instead.
        openApiServerCheckService.check(joinPoint.getArgs());
    }
}
