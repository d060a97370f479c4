/*
 * Describes a new schedule entry: a title, an optional description, and start and end times as
 * LocalDateTime values without a time zone.
 */
package com.solralia.demo.dto.request;

import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;

public class ScheduleRequest {
    @NotNull
    private String title;
    private String description;
    @NotNull
    private LocalDateTime startTime;
    @NotNull
    private LocalDateTime endTime;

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

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }
}
