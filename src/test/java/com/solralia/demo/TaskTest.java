package com.solralia.demo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.solralia.demo.dto.request.TaskRequest;
import com.solralia.demo.dto.request.UpdateTaskStatusRequest;
import com.solralia.demo.dto.response.TaskResponse;
import com.solralia.demo.model.User;
import com.solralia.demo.service.TaskService;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class TaskTest extends IntegrationTest {

    @Autowired
    private TaskService taskService;

    @Test
    void createListReadChangeAndAssignTasks() throws Exception {
        User user = newUser();
        User other = newUser();
        String created = send(user, post("/api/v1/tasks"), "{\"title\":\"Stock\",\"priority\":\"HIGH\"}")
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.creatorId").value(user.getId()))
                .andReturn().getResponse().getContentAsString();
        Integer id = JsonPath.read(created, "$.id");
        mvc.perform(get("/api/v1/tasks").with(as(user))).andExpect(jsonPath("$[*].id", contains(id)));
        send(user, patch("/api/v1/tasks/" + id), "{\"status\":\"DONE\"}").andExpect(jsonPath("$.status").value("DONE"));
        mvc.perform(get("/api/v1/tasks/" + id).with(as(user))).andExpect(jsonPath("$.status").value("DONE"));
        send(user, post("/api/v1/tasks/" + id + "/assign"), "{\"assigneeId\":0}").andExpect(status().isNotFound());
        send(user, post("/api/v1/tasks/" + id + "/assign"), "{\"assigneeId\":" + other.getId() + "}")
                .andExpect(jsonPath("$.assigneeId").value(other.getId()));
        mvc.perform(get("/api/v1/tasks").with(as(other))).andExpect(jsonPath("$[*].id", contains(id)));
        mvc.perform(get("/api/v1/tasks/0").with(as(user))).andExpect(status().isNotFound());
        mvc.perform(get("/api/v1/tasks/priority").with(as(user)))
                .andExpect(jsonPath("$[*].name", contains("LOW", "MEDIUM", "HIGH")));
    }

    private Long task(User user, String status, String priority, LocalDate dueDate) {
        TaskRequest request = new TaskRequest();
        request.setPriority(priority);
        request.setDueDate(dueDate);
        Long id = taskService.createTask(user.getId(), request).getId();
        UpdateTaskStatusRequest update = new UpdateTaskStatusRequest();
        update.setStatus(status);
        taskService.updateTaskStatus(id, update);
        return id;
    }

    private static List<Long> ids(List<TaskResponse> tasks) {
        return tasks.stream().map(TaskResponse::getId).toList();
    }

    @Test
    void filtersLimitTheCallersOwnTasksToo() {
        User user = newUser();
        LocalDate today = LocalDate.now();
        Long dueToday = task(user, "PENDING", "HIGH", today);
        Long done = task(user, "COMPLETED", "LOW", today.minusDays(1));
        Long overdue = task(user, "PENDING", "LOW", today.minusDays(1));
        assertThat(ids(taskService.getTasksByStatus(user.getId(), "COMPLETED"))).containsExactly(done);
        assertThat(ids(taskService.getTasksByPriority(user.getId(), "HIGH"))).containsExactly(dueToday);
        assertThat(ids(taskService.getTasksDueToday(user.getId()))).containsExactly(dueToday);
        assertThat(ids(taskService.getOverdueTasks(user.getId()))).containsExactly(overdue);
        assertThat(taskService.getTaskCount(user.getId(), "PENDING")).isEqualTo(2);
        taskService.deleteTask(done);
        assertThat(ids(taskService.getTasks(user.getId()))).containsExactlyInAnyOrder(dueToday, overdue);
    }

    @Test
    void schedulesAreKeptChangedAndDeleted() throws Exception {
        User user = newUser();
        send(user, post("/api/v1/schedule"), "{\"title\":\"Gym\"}").andExpect(status().isBadRequest());
        String created = send(user, post("/api/v1/schedule"),
                "{\"title\":\"Gym\",\"startTime\":\"2030-01-01T08:00:00\",\"endTime\":\"2030-01-01T09:00:00\"}")
                .andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
        Integer id = JsonPath.read(created, "$.id");
        mvc.perform(get("/api/v1/schedule").with(as(user))).andExpect(jsonPath("$[*].id", contains(id)));
        send(user, patch("/api/v1/schedule/" + id), "{\"title\":\"Run\"}")
                .andExpect(jsonPath("$.title").value("Run"))
                .andExpect(jsonPath("$.startTime").value("2030-01-01T08:00:00"));
        mvc.perform(get("/api/v1/schedule/" + id).with(as(user))).andExpect(jsonPath("$.title").value("Run"));
        mvc.perform(delete("/api/v1/schedule/" + id).with(as(user))).andExpect(status().isNoContent());
        mvc.perform(get("/api/v1/schedule/" + id).with(as(user))).andExpect(status().isNotFound());
    }
}
