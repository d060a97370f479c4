/*
 * Declares the task contract: a worker's tasks are listed, filtered by status, priority or due
 * date, and counted, while single tasks are read, edited, reassigned, given a new status or
 * deleted by task id.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.AssignTaskRequest;
import com.solralia.demo.dto.request.TaskRequest;
import com.solralia.demo.dto.request.UpdateTaskStatusRequest;
import com.solralia.demo.dto.response.PriorityResponse;
import com.solralia.demo.dto.response.TaskResponse;

import java.util.List;

public interface TaskService {
    List<TaskResponse> getTasks(Long workerId);

    TaskResponse createTask(Long workerId, TaskRequest taskRequest);

    TaskResponse getTaskDetails(Long taskId);

    /**
     * Status changes go through their own request type, apart from the full update in updateTask.
     */
    TaskResponse updateTaskStatus(Long taskId, UpdateTaskStatusRequest updateTaskStatusRequest);

    TaskResponse assignTask(Long taskId, AssignTaskRequest assignTaskRequest);

    List<PriorityResponse> getPriorityLevels();

    TaskResponse updateTask(Long taskId, TaskRequest taskRequest);

    void deleteTask(Long taskId);

    List<TaskResponse> getTasksByStatus(Long workerId, String status);

    List<TaskResponse> getTasksByPriority(Long workerId, String priority);

    List<TaskResponse> getTasksDueToday(Long workerId);

    List<TaskResponse> getOverdueTasks(Long workerId);

    int getTaskCount(Long workerId, String status);
}
