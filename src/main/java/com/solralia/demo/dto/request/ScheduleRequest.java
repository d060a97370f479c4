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
}
