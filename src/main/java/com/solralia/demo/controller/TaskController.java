/*
 * Serves task and schedule endpoints under /api/v1, delegating tasks to TaskService and schedules
 * to ScheduleService. Listing and creation use the principal's user id; handlers keyed by a path
 * id take no principal, so the id alone selects the record, and the priority list takes no input
 * at all. Creations answer 201 Created, deletion 204 No Content and everything else 200 OK; @Valid
 * bodies failing their constraints are rejected before any service call.
 */
package com.solralia.demo.controller;

import com.solralia.demo.dto.request.AssignTaskRequest;
import com.solralia.demo.dto.request.ScheduleRequest;
import com.solralia.demo.dto.request.TaskRequest;
import com.solralia.demo.dto.request.UpdateScheduleRequest;
import com.solralia.demo.dto.request.UpdateTaskStatusRequest;
import com.solralia.demo.dto.response.PriorityResponse;
import com.solralia.demo.dto.response.ScheduleResponse;
import com.solralia.demo.dto.response.TaskResponse;
import com.solralia.demo.model.CustomUserDetails;
import com.solralia.demo.model.User;
import com.solralia.demo.service.ScheduleService;
import com.solralia.demo.service.TaskService;

import jakarta.validation.Valid;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.annotation.AuthenticationPrincipal;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1")
public class TaskController {

    @Autowired
    private TaskService taskService;
    @Autowired
    private ScheduleService scheduleService;

    @GetMapping("/tasks")
    public ResponseEntity<List<TaskResponse>> getTasks(@AuthenticationPrincipal CustomUserDetails userDetails) {
        User user = userDetails.getUser();
        List<TaskResponse> tasks = taskService.getTasks(user.getId());
        return ResponseEntity.ok(tasks);
    }

    @PostMapping("/tasks")
    public ResponseEntity<TaskResponse> createTask(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody TaskRequest taskRequest) {

        User user = userDetails.getUser();
        TaskResponse createdTask = taskService.createTask(user.getId(), taskRequest);
        // Built with the constructor rather than ResponseEntity.ok so the status is 201 Created;
        // no Location header is set.
        return new ResponseEntity<>(createdTask, HttpStatus.CREATED);
    }

    @GetMapping("/tasks/{id}")
    public ResponseEntity<TaskResponse> getTaskDetails(@PathVariable Long id) {
        TaskResponse task = taskService.getTaskDetails(id);
        return ResponseEntity.ok(task);
    }

    @PatchMapping("/tasks/{id}")
    public ResponseEntity<TaskResponse> updateTaskStatus(
            @PathVariable Long id,
            @Valid @RequestBody UpdateTaskStatusRequest request) {
        // Despite the general /tasks/{id} path, the body type limits this PATCH to a status
        // update; the response is the task as the service returns it after the change.
        TaskResponse updatedTask = taskService.updateTaskStatus(id, request);
        return ResponseEntity.ok(updatedTask);
    }

    @PostMapping("/tasks/{id}/assign")
    public ResponseEntity<TaskResponse> assignTask(
            @PathVariable Long id,
            @Valid @RequestBody AssignTaskRequest request) {
        // The assignee details come from AssignTaskRequest; the caller's identity is not passed.
        TaskResponse updatedTask = taskService.assignTask(id, request);
        return ResponseEntity.ok(updatedTask);
    }

    /**
     * Spring prefers the literal /tasks/priority pattern over /tasks/{id}, so GET /tasks/priority
     * reaches this handler and not getTaskDetails with id "priority".
     */
    @GetMapping("/tasks/priority")
    public ResponseEntity<List<PriorityResponse>> getPriorityLevels() {
        List<PriorityResponse> priorityLevels = taskService.getPriorityLevels();
        return ResponseEntity.ok(priorityLevels);
    }

    // Schedule Management APIs

    @GetMapping("/schedule")
    public ResponseEntity<List<ScheduleResponse>> getAllSchedules(@AuthenticationPrincipal CustomUserDetails userDetails) {
        // Schedules share this controller's /api/v1 base but go to ScheduleService, keyed by the
        // principal's user id like the task list.
        User user = userDetails.getUser();
        List<ScheduleResponse> schedules = scheduleService.getAllSchedules(user.getId());
        return ResponseEntity.ok(schedules);
    }

    @PostMapping("/schedule")
    public ResponseEntity<ScheduleResponse> createSchedule(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody ScheduleRequest scheduleRequest) {

        User user = userDetails.getUser();
        ScheduleResponse createdSchedule = scheduleService.createSchedule(user.getId(), scheduleRequest);
        // Same 201 Created pattern as task creation.
        return new ResponseEntity<>(createdSchedule, HttpStatus.CREATED);
    }

    @GetMapping("/schedule/{id}")
    public ResponseEntity<ScheduleResponse> getScheduleDetails(@PathVariable Long id) {
        // No principal here: any schedule is fetched by its id alone.
        ScheduleResponse schedule = scheduleService.getScheduleDetails(id);
        return ResponseEntity.ok(schedule);
    }

    @PatchMapping("/schedule/{id}")
    public ResponseEntity<ScheduleResponse> updateSchedule(
            @PathVariable Long id,
            @Valid @RequestBody UpdateScheduleRequest request) {

        // PATCH passes the validated partial update to the service with only the path id.
        ScheduleResponse updatedSchedule = scheduleService.updateSchedule(id, request);
        return ResponseEntity.ok(updatedSchedule);
    }

    @DeleteMapping("/schedule/{id}")
    public ResponseEntity<Void> deleteSchedule(@PathVariable Long id) {
        scheduleService.deleteSchedule(id);
        // Answers 204 No Content with no body once the service call returns; a failure surfaces as
        // the service's exception.
        return ResponseEntity.noContent().build();
    }
}
