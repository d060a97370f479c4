/*
 * Holds a shift summary: id, title, location, start and end date-times, status, pay rate, and team
 * id and name. ShiftDetailResponse extends this class, so every field here also appears in a
 * detail response through the same getters and setters.
 */
package com.solralia.demo.dto.response;

import java.time.LocalDateTime;

public class ShiftResponse {
    private Long id;
    private String title;
    private String location;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    /**
     * Status is free text with no allowed set checked here.
     */
    private String status;
    /**
     * The pay rate is a Double, unlike the BigDecimal that PaymentDetailResponse uses for amounts.
     */
    private Double payRate;
    /**
     * The team is given by both id and name, which are set separately, so nothing here keeps the
     * two in step.
     */
    private Long teamId;
    private String teamName;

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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getPayRate() {
        return payRate;
    }

    public void setPayRate(Double payRate) {
        this.payRate = payRate;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
