/*
 * Covers worker profile creation, lookup, search and availability through the REST endpoints,
 * using a fresh user per profile. Profiles come from the local create helper, which also asserts
 * the 201. Search tests scope their data with a random skill token so profiles made by other tests
 * cannot change the expected counts.
 */
package com.solralia.demo;

import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.solralia.demo.model.User;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class WorkerProfileTest extends IntegrationTest {

    /**
     * Returns the raw JSON body so callers can read the new profile's id with JsonPath.
     */
    private String create(User user, String json) throws Exception {
        return send(user, post("/api/v1/worker-profiles"), json)
                .andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
    }

    @Test
    void createOnceThenUpdateGivenFields() throws Exception {
        User user = newUser();
        create(user, "{\"title\":\"Driver\",\"location\":\"Lagos\"}");
        // A second create for the same user surfaces as an exception thrown out of the request,
        // checked by its root-cause message rather than by an HTTP status.
        assertThatThrownBy(() -> create(user, "{\"title\":\"Again\"}"))
                .hasRootCauseMessage("Worker profile already exists for this user");
        // PUT with only bio keeps the title set at creation.
        send(user, put("/api/v1/worker-profiles"), "{\"bio\":\"Night shifts\"}")
                .andExpect(jsonPath("$.bio").value("Night shifts"))
                .andExpect(jsonPath("$.title").value("Driver"));
    }

    @Test
    void lookUpByIdByUserAndList() throws Exception {
        User user = newUser();
        Integer id = JsonPath.read(create(user, "{\"title\":\"Cook\"}"), "$.id");
        mvc.perform(get("/api/v1/worker-profiles/" + id).with(as(user))).andExpect(jsonPath("$.userId").value(user.getId()));
        mvc.perform(get("/api/v1/worker-profiles/user/" + user.getId()).with(as(user))).andExpect(jsonPath("$.id").value(id));
        mvc.perform(get("/api/v1/worker-profiles").with(as(user))).andExpect(jsonPath("$[*].id", hasItem(id)));
        // Id 0 matches no profile and yields 404.
        mvc.perform(get("/api/v1/worker-profiles/0").with(as(user))).andExpect(status().isNotFound());
    }

    @Test
    void searchAppliesEveryFilterAndListsAProfileOnce() throws Exception {
        // The random suffix makes the skill token unique, so only the two profiles below can match
        // it.
        String skill = "skill" + UUID.randomUUID();
        User inLagos = newUser();
        User inAbuja = newUser();
        create(inLagos, "{\"skills\":[\"" + skill + "-java\",\"" + skill + "-javascript\"],\"location\":\"Lagos\"}");
        create(inAbuja, "{\"skills\":[\"" + skill + "-java\"],\"location\":\"Abuja\",\"available\":true}");
        // The Lagos profile has two skills containing the token yet is counted once, giving 2
        // results for 2 profiles.
        mvc.perform(get("/api/v1/worker-profiles/search").param("skill", skill).with(as(inLagos)))
                .andExpect(jsonPath("$.length()").value(2));
        // Lowercase "lagos" matches the stored "Lagos", so the location filter ignores case.
        mvc.perform(get("/api/v1/worker-profiles/search").param("skill", skill).param("location", "lagos").with(as(inLagos)))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].userId").value(inLagos.getId()));
        // Only the Abuja profile set available to true. The Lagos one, created without that field,
        // is not returned, so it does not default to true.
        mvc.perform(get("/api/v1/worker-profiles/search").param("skill", skill).param("available", "true").with(as(inLagos)))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].userId").value(inAbuja.getId()));
    }

    @Test
    void availabilityIsSetAndReadAndNeedsABoolean() throws Exception {
        User user = newUser();
        create(user, "{\"title\":\"Guard\"}");
        // A new profile reads as unavailable, returned as the bare text false.
        mvc.perform(get("/api/v1/worker-profiles/availability").with(as(user))).andExpect(content().string("false"));
        mvc.perform(put("/api/v1/worker-profiles/availability").param("available", "true").with(as(user)))
                .andExpect(jsonPath("$.available").value(true));
        mvc.perform(get("/api/v1/worker-profiles/availability").with(as(user))).andExpect(content().string("true"));
        // PUT without the available parameter is rejected with 400.
        mvc.perform(put("/api/v1/worker-profiles/availability").with(as(user))).andExpect(status().isBadRequest());
    }
}
