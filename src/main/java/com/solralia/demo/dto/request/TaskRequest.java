/*
 * Carries a task's title, description, free-text priority and a due date.
 */
package com.solralia.demo.dto.request;

import java.time.LocalDate;

public class TaskRequest {
    private String title;
    private String description;
    /**
     * Priority is a plain string, and no set of allowed values is checked here.
     */
    private String priority;
    /**
     * LocalDate holds a calendar date with no time of day or zone.
     */
    private LocalDate dueDate;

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
}
