/*
 * Returns a task with its id, title, description, status, priority, due date and the ids of its
 * creator and assignee. Status and priority are strings, the same types that
 * UpdateTaskStatusRequest and TaskRequest carry, so none of these classes checks them against an
 * allowed set.
 */
package com.solralia.demo.dto.response;

import java.time.LocalDate;

public class TaskResponse {
    /**
     * Boxed Long id, which stays null until it is set.
     */
    private Long id;
    private String title;
    private String description;
    private String status;
    private String priority;
    /**
     * LocalDate holds the due date with no time of day.
     */
    private LocalDate dueDate;
    /**
     * The creator and assignee are plain Long ids. assigneeId matches the field in
     * AssignTaskRequest and may be null.
     */
    private Long creatorId;
    private Long assigneeId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public LocalDate getDueDate() {
        return dueDate;
    }

    public void setDueDate(LocalDate dueDate) {
        this.dueDate = dueDate;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public Long getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(Long assigneeId) {
        this.assigneeId = assigneeId;
    }
}
