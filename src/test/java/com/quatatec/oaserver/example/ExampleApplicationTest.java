/*
 * Drives the example app through MockMvc. A plain call and a correctly signed call both answer. A
 * wrong appkey or a changed signed header is refused before the handler runs. An empty secret
 * stops startup.
 */
package com.quatatec.oaserver.example;

import static com.quatatec.oaserver.consts.HeaderConsts.*;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.Mockito.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.quatatec.oaserver.exception.OpenApiCheckException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.test.web.servlet.*;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    MockMvc mvc;

    @SpyBean
    ExampleApplication app;

    /**
     * Lists the names as " x-b , x-a" to test trimming and sorting; an xb other than 2 changes the
     * signed data but not the fixed signature, so the check fails.
     */
    RequestBuilder signed(String appkey, String xb) {
        // HMAC-SHA256 of x-a=1&x-b=2, key demo-secret
        return get("/signed").header(QUATATEC_APPKEY, appkey).header(QUATATEC_SIGNATUE_HEADERS, " x-b , x-a").header("x-a", "1").header("x-b", xb).header(QUATATEC_SIGNATURE, "fae008cdfb561c148f2348fd9f1a292fe85c9cb259bb845f7cc2beb926a2ac73");
    }

    @Test
    void plainAndSignedCallsAnswer() throws Exception {
        mvc.perform(get("/plain")).andExpect(content().string("plain ok"));
        mvc.perform(signed("demo-key", "2")).andExpect(content().string("signed ok"));
    }

    @Test
    void wrongAppkeyOrChangedHeaderIsRefused() {
        // The aspect's exception reaches the test wrapped, so only its root cause is checked.
        assertThatThrownBy(() -> mvc.perform(signed("other-key", "2"))).hasRootCauseInstanceOf(OpenApiCheckException.class);
        assertThatThrownBy(() -> mvc.perform(signed("demo-key", "3"))).hasRootCauseInstanceOf(OpenApiCheckException.class);
        // The spy shows the handler was never entered for either refused call.
        verify(app, never()).signed();
    }

    @Test
    void emptyAppsecretStopsStartup() {
        // A fresh context started with an empty secret must fail with exactly this message.
        assertThatThrownBy(() -> SpringApplication.run(ExampleApplication.class, "--openapi.server.appsecret=")).hasRootCauseMessage("openapi server properties appsecret is empty!");
    }
}
