/*
 * Holds a schedule entry: its id, owning user id, title, description and start and end date-times,
 * each with a getter and setter.
 */
package com.solralia.demo.dto.response;

import java.time.LocalDateTime;

public class ScheduleResponse {
    private Long id;
    /**
     * The owner is held as a plain Long id, not as a user object.
     */
    private Long userId;
    private String title;
    private String description;
    /**
     * Nothing here checks that startTime comes before endTime, so both are stored as given.
     */
    private LocalDateTime startTime;
    private LocalDateTime endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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
