package com.solralia.demo.dto.request;

import java.time.LocalDateTime;

/**
 * No field carries a constraint, so any of them may be null.
 */
public class UpdateScheduleRequest {
    private String title;
    private String description;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
}
