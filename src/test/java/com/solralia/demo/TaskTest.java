/*
 * Runs the task and personal schedule endpoints end to end (create, list, read, partial update,
 * assign, delete), reading each created id back with JsonPath so later requests target the same
 * row. Fresh users keep each list down to the rows a test made.
 */
package com.solralia.demo;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.solralia.demo.model.User;

import org.junit.jupiter.api.Test;

class TaskTest extends IntegrationTest {

    @Test
    void createListReadChangeAndAssignTasks() throws Exception {
        User user = newUser();
        User other = newUser();
        String created = send(user, post("/api/v1/tasks"), "{\"title\":\"Stock\",\"priority\":\"HIGH\"}")
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.creatorId").value(user.getId()))
                .andReturn().getResponse().getContentAsString();
        // JsonPath gives a small numeric id as Integer, which matches what the jsonPath list
        // matchers produce.
        Integer id = JsonPath.read(created, "$.id");
        mvc.perform(get("/api/v1/tasks").with(as(user))).andExpect(jsonPath("$[*].id", contains(id)));
        send(user, patch("/api/v1/tasks/" + id), "{\"status\":\"DONE\"}").andExpect(jsonPath("$.status").value("DONE"));
        mvc.perform(get("/api/v1/tasks/" + id).with(as(user))).andExpect(jsonPath("$.status").value("DONE"));
        // Assigning to id 0 yields 404 and leaves the task unchanged, so the next assignment still
        // succeeds.
        send(user, post("/api/v1/tasks/" + id + "/assign"), "{\"assigneeId\":0}").andExpect(status().isNotFound());
        send(user, post("/api/v1/tasks/" + id + "/assign"), "{\"assigneeId\":" + other.getId() + "}")
                .andExpect(jsonPath("$.assigneeId").value(other.getId()));
        // The assignee now sees the task in their own list, so the list covers tasks assigned to
        // the caller, not only ones they created.
        mvc.perform(get("/api/v1/tasks").with(as(other))).andExpect(jsonPath("$[*].id", contains(id)));
        mvc.perform(get("/api/v1/tasks/0").with(as(user))).andExpect(status().isNotFound());
        // Priorities are listed by name in the order LOW, MEDIUM, HIGH.
        mvc.perform(get("/api/v1/tasks/priority").with(as(user)))
                .andExpect(jsonPath("$[*].name", contains("LOW", "MEDIUM", "HIGH")));
    }

    @Test
    void schedulesAreKeptChangedAndDeleted() throws Exception {
        User user = newUser();
        // A schedule entry without start and end times is rejected with 400.
        send(user, post("/api/v1/schedule"), "{\"title\":\"Gym\"}").andExpect(status().isBadRequest());
        String created = send(user, post("/api/v1/schedule"),
                "{\"title\":\"Gym\",\"startTime\":\"2030-01-01T08:00:00\",\"endTime\":\"2030-01-01T09:00:00\"}")
                .andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
        Integer id = JsonPath.read(created, "$.id");
        mvc.perform(get("/api/v1/schedule").with(as(user))).andExpect(jsonPath("$[*].id", contains(id)));
        // Patching only the title keeps the stored start time.
        send(user, patch("/api/v1/schedule/" + id), "{\"title\":\"Run\"}")
                .andExpect(jsonPath("$.title").value("Run"))
                .andExpect(jsonPath("$.startTime").value("2030-01-01T08:00:00"));
        mvc.perform(get("/api/v1/schedule/" + id).with(as(user))).andExpect(jsonPath("$.title").value("Run"));
        // Delete answers 204, after which reading the same id gives 404.
        mvc.perform(delete("/api/v1/schedule/" + id).with(as(user))).andExpect(status().isNoContent());
        mvc.perform(get("/api/v1/schedule/" + id).with(as(user))).andExpect(status().isNotFound());
    }
}
