/*
 * Holds a calendar event's id, title, description and start and end times. Every field has a
 * setter, but only start has a getter.
 */
package com.solralia.demo.dto.response;

import java.time.LocalDateTime;

public class CalendarEventResponse {
    private Long id;
    private String title;
    private String description;
    private LocalDateTime start;
    private LocalDateTime end;

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This is the only getter in the class, so the other four fields are written but never read
     * through it.
     */
    public LocalDateTime getStart() {
        return start;
    }

    public void setStart(LocalDateTime start) {
        this.start = start;
    }

    public void setEnd(LocalDateTime end) {
        this.end = end;
    }
}
