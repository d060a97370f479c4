/*
 * Holds the outcome of a clock action: shift id, timestamp, action and status text, a message and
 * an optional location.
 */
package com.solralia.demo.dto.response;

import java.time.LocalDateTime;

public class ClockResponse {
    private Long shiftId;
    private LocalDateTime timestamp;
    private String action;
    private String status;
    private String message;
    private String location;

    /**
     * The no-argument constructor leaves every field null, so the fields can be filled afterwards
     * through the setters.
     */
    public ClockResponse() {
    }

    /**
     * Sets five of the six fields. Location is not a parameter, so it stays null until setLocation
     * is called.
     */
    public ClockResponse(Long shiftId, LocalDateTime timestamp, String action, String status, String message) {
        this.shiftId = shiftId;
        this.timestamp = timestamp;
        this.action = action;
        this.status = status;
        this.message = message;
    }

    public Long getShiftId() {
        return shiftId;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
