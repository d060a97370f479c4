/*
 * Task operations for one worker: creating, editing, assigning, changing status, deleting and
 * listing tasks, each result turned into a TaskResponse by mapToTaskResponse. Each lookup goes
 * through getUser or getTask, so an unknown id throws ResourceNotFoundException before anything is
 * saved. The listing queries pass the same user as both the creator and the assignee argument.
 * createTask and updateTask share applyRequest, so a request field left null never overwrites a
 * stored value.
 */
package com.solralia.demo.service.impl;

import com.solralia.demo.dto.request.AssignTaskRequest;
import com.solralia.demo.dto.request.TaskRequest;
import com.solralia.demo.dto.request.UpdateTaskStatusRequest;
import com.solralia.demo.dto.response.PriorityResponse;
import com.solralia.demo.dto.response.TaskResponse;
import com.solralia.demo.exception.ResourceNotFoundException;
import com.solralia.demo.model.Task;
import com.solralia.demo.model.User;
import com.solralia.demo.repository.TaskCommentRepository;
import com.solralia.demo.repository.TaskRepository;
import com.solralia.demo.repository.UserRepository;
import com.solralia.demo.service.TaskService;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TaskServiceImpl implements TaskService {

    /**
     * Fixed, ordered list served by getPriorityLevels; each string becomes one PriorityResponse.
     */
    private static final List<String> PRIORITIES = List.of("LOW", "MEDIUM", "HIGH");

    @Autowired
    private TaskRepository taskRepository;

    @Autowired
    private TaskCommentRepository taskCommentRepository;

    @Autowired
    private UserRepository userRepository;

    @Override
    public List<TaskResponse> getTasks(Long workerId) {
        // The worker is resolved first, so an unknown id throws ResourceNotFoundException rather
        // than returning an empty list.
        User user = getUser(workerId);
        return map(taskRepository.findByCreatorOrAssignee(user, user));
    }

    @Override
    public TaskResponse createTask(Long workerId, TaskRequest taskRequest) {
        Task task = new Task();
        task.setCreator(getUser(workerId));
        // Set before applyRequest, which never touches status, so each new task starts as PENDING;
        // fields missing from the request stay null.
        task.setStatus("PENDING");
        applyRequest(task, taskRequest);
        return mapToTaskResponse(taskRepository.save(task));
    }

    @Override
    public TaskResponse getTaskDetails(Long taskId) {
        return mapToTaskResponse(getTask(taskId));
    }

    @Override
    public TaskResponse updateTaskStatus(Long taskId, UpdateTaskStatusRequest updateTaskStatusRequest) {
        Task task = getTask(taskId);
        // The status string is stored as sent, with no check against a list of states.
        task.setStatus(updateTaskStatusRequest.getStatus());
        return mapToTaskResponse(taskRepository.save(task));
    }

    @Override
    public TaskResponse assignTask(Long taskId, AssignTaskRequest assignTaskRequest) {
        Task task = getTask(taskId);
        // An unknown assignee id throws before the task is saved, leaving the old assignee in
        // place.
        task.setAssignee(getUser(assignTaskRequest.getAssigneeId()));
        return mapToTaskResponse(taskRepository.save(task));
    }

    @Override
    public List<PriorityResponse> getPriorityLevels() {
        return PRIORITIES.stream().map(PriorityResponse::new).collect(Collectors.toList());
    }

    @Override
    public TaskResponse updateTask(Long taskId, TaskRequest taskRequest) {
        Task task = getTask(taskId);
        // Partial update: a null field keeps the stored value, so this call cannot clear a field.
        applyRequest(task, taskRequest);
        return mapToTaskResponse(taskRepository.save(task));
    }

    @Override
    @Transactional
    public void deleteTask(Long taskId) {
        // The task's comments are deleted first, then the task; the transaction makes both deletes
        // commit or roll back together.
        Task task = getTask(taskId);
        taskCommentRepository.deleteByTask(task);
        taskRepository.delete(task);
    }

    @Override
    public List<TaskResponse> getTasksByStatus(Long workerId, String status) {
        User user = getUser(workerId);
        return map(taskRepository.findByCreatorOrAssigneeAndStatus(user, user, status));
    }

    @Override
    public List<TaskResponse> getTasksByPriority(Long workerId, String priority) {
        User user = getUser(workerId);
        return map(taskRepository.findByCreatorOrAssigneeAndPriority(user, user, priority));
    }

    @Override
    public List<TaskResponse> getTasksDueToday(Long workerId) {
        User user = getUser(workerId);
        // LocalDate.now() uses the JVM's default time zone, so today follows the server clock, not
        // the caller's.
        return map(taskRepository.findByCreatorOrAssigneeAndDueDate(user, user, LocalDate.now()));
    }

    @Override
    public List<TaskResponse> getOverdueTasks(Long workerId) {
        User user = getUser(workerId);
        // Today is the cut-off and COMPLETED the excluded status, so a task due today does not
        // count as overdue.
        return map(taskRepository.findByCreatorOrAssigneeAndDueDateBeforeAndStatusNot(
                user, user, LocalDate.now(), "COMPLETED"));
    }

    @Override
    public int getTaskCount(Long workerId, String status) {
        User user = getUser(workerId);
        return taskRepository.countByCreatorOrAssigneeAndStatus(user, user, status);
    }

    /**
     * Applies the fields that the request gives and keeps the others.
     */
    private void applyRequest(Task task, TaskRequest request) {
        if (request.getTitle() != null) {
            task.setTitle(request.getTitle());
        }
        if (request.getDescription() != null) {
            task.setDescription(request.getDescription());
        }
        if (request.getPriority() != null) {
            task.setPriority(request.getPriority());
        }
        if (request.getDueDate() != null) {
            task.setDueDate(request.getDueDate());
        }
    }

    private User getUser(Long userId) {
        return userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
    }

    private Task getTask(Long taskId) {
        return taskRepository.findById(taskId)
                .orElseThrow(() -> new ResourceNotFoundException("Task not found with id: " + taskId));
    }

    /**
     * Keeps the repository's order; an empty list gives an empty list.
     */
    private List<TaskResponse> map(List<Task> tasks) {
        return tasks.stream().map(this::mapToTaskResponse).collect(Collectors.toList());
    }

    private TaskResponse mapToTaskResponse(Task task) {
        TaskResponse response = new TaskResponse();
        response.setId(task.getId());
        response.setTitle(task.getTitle());
        response.setDescription(task.getDescription());
        response.setStatus(task.getStatus());
        response.setPriority(task.getPriority());
        response.setDueDate(task.getDueDate());
        // The creator is read without a null check, and createTask always sets one. The assignee
        // stays null until assignTask runs, and assigneeId is left unset then.
        response.setCreatorId(task.getCreator().getId());
        if (task.getAssignee() != null) {
            response.setAssigneeId(task.getAssignee().getId());
        }
        return response;
    }
}
