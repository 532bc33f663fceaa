/*
 * Boots a small Spring app where the current user is always "doc" holding only "doc:read", then
 * calls two marked methods through the proxied bean to see one run and one refused.
 */
package com.github.draverio.common.permission;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import com.github.draverio.common.entity.entity.ResultInfo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;

@SpringBootTest
class PermissionAspectTest {
    @SpringBootApplication
    static class App {
        @Bean PermissionUserHandler<String> user() { return () -> "doc"; }
        /**
         * For user "doc" this yields the held set {"doc:read"}.
         */
        @Bean PermissionResource<String> resources() { return user -> Set.of(user + ":read"); }
        @Bean Doc doc() { return new Doc(); }
    }

    static class Doc {
        @Permission("doc:read") public Object read() { return "text"; }
        /**
         * Both marks must pass, and "doc:write" is not held, so the body never runs and "saved" is
         * never returned.
         */
        @Permission("doc:read") @Permission("doc:write") public Object write() { return "saved"; }
    }

    @Autowired Doc doc;

    @Test
    void runsHeldAndRefusesPartlyHeld() {
        assertEquals("text", doc.read());
        // The refusal result takes the place of the method's return value; the test expects it to
        // be a ResultInfo with code 403.
        assertEquals(403, ((ResultInfo) doc.write()).getCode());
    }
}
