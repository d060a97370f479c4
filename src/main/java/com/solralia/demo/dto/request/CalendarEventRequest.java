/*
 * Carries an event title, description and start and end date-times.
 */
package com.solralia.demo.dto.request;

import java.time.LocalDateTime;

/**
 * The class has getters but no setters or constructor, so none of its own code writes the fields.
 * Unset fields read as null, and nothing checks that start comes before end.
 */
public class CalendarEventRequest {
    private String title;
    private String description;
    private LocalDateTime start;
    private LocalDateTime end;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public LocalDateTime getStart() {
        return start;
    }

    public LocalDateTime getEnd() {
        return end;
    }
}
