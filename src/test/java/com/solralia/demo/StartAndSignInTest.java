/*
 * Checks that the profile endpoint answers 401 with no credentials and with a wrong HTTP Basic
 * password, and 200 for the same user signed in through the inherited as(user).
 */
package com.solralia.demo;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.solralia.demo.model.User;

import org.junit.jupiter.api.Test;

class StartAndSignInTest extends IntegrationTest {

    @Test
    void signedInEndpointNeedsValidCredentials() throws Exception {
        User user = newUser();
        mvc.perform(get("/api/v1/users/profile")).andExpect(status().isUnauthorized());
        // A real username with a wrong password, so the 401 comes from the password check.
        mvc.perform(get("/api/v1/users/profile").with(httpBasic(user.getUsername(), "wrong")))
                .andExpect(status().isUnauthorized());
        mvc.perform(get("/api/v1/users/profile").with(as(user))).andExpect(status().isOk());
    }
}
