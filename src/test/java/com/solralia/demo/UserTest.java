/*
 * Checks how profile, address, upload, settings and notification endpoints merge partial input
 * with stored values, using a fresh user per test. Updates are sent with the inherited send and
 * then read back with GET to confirm which fields changed and which kept their earlier or default
 * values.
 */
package com.solralia.demo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.solralia.demo.model.User;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

class UserTest extends IntegrationTest {

    @Test
    void profileUpdateKeepsFieldsNotGiven() throws Exception {
        User user = newUser();
        // PUT with only firstName still leaves email intact, so this endpoint treats missing
        // fields as "keep" rather than "clear".
        send(user, put("/api/v1/users/profile"), "{\"firstName\":\"Ada\"}").andExpect(status().isOk());
        mvc.perform(get("/api/v1/users/profile").with(as(user)))
                .andExpect(jsonPath("$.firstName").value("Ada"))
                .andExpect(jsonPath("$.email").value(user.getEmail()));
    }

    @Test
    void addressIsCreatedOnceThenChanged() throws Exception {
        User user = newUser();
        String first = send(user, post("/api/v1/users/profile/address"), "{\"city\":\"Lagos\"}")
                .andReturn().getResponse().getContentAsString();
        // The second POST returns the same id with the new city, so each user has one address that
        // is updated in place.
        send(user, post("/api/v1/users/profile/address"), "{\"city\":\"Abuja\"}")
                .andExpect(jsonPath("$.id").value((Integer) JsonPath.read(first, "$.id")))
                .andExpect(jsonPath("$.city").value("Abuja"));
    }

    @Test
    void uploadsAreStoredOnDiskAndRecorded() throws Exception {
        User user = newUser();
        // Each upload's response url is a file system path. Reading it back must give exactly the
        // bytes sent, the kind's own name.
        for (String kind : new String[] {"picture", "resume"}) {
            MockMultipartFile file = new MockMultipartFile("file", kind + ".txt", "text/plain", kind.getBytes());
            String body = mvc.perform(multipart("/api/v1/users/profile/" + kind).file(file).with(as(user)))
                    .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
            assertThat(Files.readString(Path.of((String) JsonPath.read(body, "$.url")))).isEqualTo(kind);
        }
        // Both uploads are also recorded on the profile, seen as non-empty picture and resume
        // fields.
        mvc.perform(get("/api/v1/users/profile").with(as(user)))
                .andExpect(jsonPath("$.profilePicture").isNotEmpty())
                .andExpect(jsonPath("$.resume").isNotEmpty());
    }

    @Test
    void settingsStartWithDefaultsAndChange() throws Exception {
        User user = newUser();
        // Before any save, settings come back with the default language English.
        mvc.perform(get("/api/v1/users/settings").with(as(user))).andExpect(jsonPath("$.language").value("English"));
        // Patching only darkMode leaves language at its default.
        send(user, patch("/api/v1/users/settings"), "{\"darkMode\":true}").andExpect(status().isOk());
        mvc.perform(get("/api/v1/users/settings").with(as(user)))
                .andExpect(jsonPath("$.darkMode").value(true))
                .andExpect(jsonPath("$.language").value("English"));
    }

    @Test
    void notificationFlagLeftOutKeepsItsValue() throws Exception {
        User user = newUser();
        send(user, patch("/api/v1/users/notifications"), "{\"emailNotifications\":false,\"marketingEmails\":true}")
                .andExpect(status().isOk());
        // The second patch sends only jobAlerts. The earlier emailNotifications and
        // marketingEmails values survive it, and pushNotifications, never sent, stays at its
        // default of true.
        send(user, patch("/api/v1/users/notifications"), "{\"jobAlerts\":false}").andExpect(status().isOk());
        mvc.perform(get("/api/v1/users/notifications").with(as(user)))
                .andExpect(jsonPath("$.emailNotifications").value(false))
                .andExpect(jsonPath("$.marketingEmails").value(true))
                .andExpect(jsonPath("$.jobAlerts").value(false))
                .andExpect(jsonPath("$.pushNotifications").value(true));
    }
}
