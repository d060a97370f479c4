/*
 * Carries the same four fields as ScheduleRequest but with no constraints, so title, description,
 * startTime or endTime may each arrive null; how a null field is read is left to the code that
 * consumes this request.
 */
package com.solralia.demo.dto.request;

import java.time.LocalDateTime;

public class UpdateScheduleRequest {
    private String title;
    private String description;
    /**
     * LocalDateTime carries no offset, so both times are plain wall-clock values.
     */
    private LocalDateTime startTime;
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
