/*
 * Boots a small web app with two GET endpoints. /signed is annotated, so the aspect checks its
 * headers first; /plain runs unchecked.
 */
package com.quatatec.oaserver.example;

import com.quatatec.oaserver.annotation.OpenApiServer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example application; /signed is checked.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Without this annotation the aspect's pointcut would not match and the call would go
     * unchecked.
     */
    @OpenApiServer
    @GetMapping("/signed")
    public String signed() {
        return "signed ok";
    }

    @GetMapping("/plain")
    public String plain() {
        return "plain ok";
    }
}
