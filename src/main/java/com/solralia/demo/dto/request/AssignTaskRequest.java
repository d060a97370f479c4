package com.solralia.demo.dto.request;

/**
 * Carries one boxed assignee id, which stays null until it is set.
 */
public class AssignTaskRequest {
    private Long assigneeId;

    public Long getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(Long assigneeId) {
        this.assigneeId = assigneeId;
    }
}
