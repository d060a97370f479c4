/*
 * HTTP tests for community forums, discussions and mentors, the open configuration endpoints, and
 * user skills. Most tests sign in as a new user from IntegrationTest. The configuration test sends
 * no credentials, to check that those paths answer without a login.
 */
package com.solralia.demo;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.solralia.demo.model.Forum;
import com.solralia.demo.model.User;
import com.solralia.demo.repository.ForumRepository;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CommunityConfigSkillTest extends IntegrationTest {

    @Autowired
    private ForumRepository forumRepository;

    @Test
    void forumsComeFromTheDatabase() throws Exception {
        User user = newUser();
        Forum forum = new Forum();
        forum.setTitle("General");
        // Saved straight through the repository, so the test checks that the endpoint reads stored
        // forums.
        forum = forumRepository.save(forum);
        // JsonPath reads JSON numbers as Integer, so the Long id is narrowed with intValue for
        // hasItem to match.
        mvc.perform(get("/api/v1/community/forums").with(as(user)))
                .andExpect(jsonPath("$[*].id", hasItem(forum.getId().intValue())));
        mvc.perform(get("/api/v1/community/forums/" + forum.getId()).with(as(user)))
                .andExpect(jsonPath("$.title").value("General"));
        // Id 0 is expected to match no forum and answer 404.
        mvc.perform(get("/api/v1/community/forums/0").with(as(user))).andExpect(status().isNotFound());
    }

    @Test
    void discussionsAndMentorsAreCreatedAndListed() throws Exception {
        User user = newUser();
        String created = send(user, post("/api/v1/community/discussions"), "{\"title\":\"Tips\",\"content\":\"Share\"}")
                .andExpect(jsonPath("$.content").value("Share")).andReturn().getResponse().getContentAsString();
        // The id of the created discussion is read back from the POST response to look it up
        // below.
        Integer id = JsonPath.read(created, "$.id");
        mvc.perform(get("/api/v1/community/discussions").with(as(user))).andExpect(jsonPath("$[*].id", hasItem(id)));
        mvc.perform(get("/api/v1/community/discussions/" + id).with(as(user))).andExpect(jsonPath("$.title").value("Tips"));
        send(user, post("/api/v1/community/mentors/register"), "{\"name\":\"Ada\",\"expertise\":\"Driving\"}")
                .andExpect(jsonPath("$.expertise").value("Driving"));
        // A registered mentor must appear in the list under the name it was registered with.
        mvc.perform(get("/api/v1/community/mentors").with(as(user))).andExpect(jsonPath("$[*].name", hasItem("Ada")));
    }

    @Test
    void configurationIsOpen() throws Exception {
        mvc.perform(get("/api/v1/config/languages"))
                .andExpect(jsonPath("$", hasItems("German", "Chinese")))
                .andExpect(jsonPath("$", not(hasItem("German, chinese"))));
        mvc.perform(get("/api/v1/config/terms-conditions")).andExpect(content().string("Terms and Conditions content here."));
        mvc.perform(get("/api/v1/config/privacy-policy")).andExpect(content().string("Privacy Policy content here."));
        mvc.perform(get("/api/v1/config/app-version")).andExpect(content().string("1.0.0"));
    }

    @Test
    void userSkillsAreReplacedByTheGivenNames() throws Exception {
        User user = newUser();
        // Random suffixes keep these skill names from clashing with names left by other tests in
        // the shared database.
        String a = "a" + UUID.randomUUID();
        String b = "b" + UUID.randomUUID();
        String c = "c" + UUID.randomUUID();
        send(user, patch("/api/v1/skills/user"), "[\"" + a + "\",\"" + b + "\"]").andExpect(status().isOk());
        send(user, patch("/api/v1/skills/user"), "[\"" + b + "\",\"" + c + "\"]").andExpect(status().isOk());
        // The second PATCH replaces the first list, so only b and c remain for the user.
        mvc.perform(get("/api/v1/skills/user").with(as(user))).andExpect(jsonPath("$", containsInAnyOrder(b, c)));
        // The global skill list still holds a, so a name dropped from a user's list stays known.
        mvc.perform(get("/api/v1/skills").with(as(user))).andExpect(jsonPath("$", hasItems(a, b, c)));
        // Only the fixed confirmation text is checked, not any stored result.
        send(user, post("/api/v1/skills/assessment"), "{\"score\":3}")
                .andExpect(content().string("Skills assessment submitted successfully."));
    }
}
