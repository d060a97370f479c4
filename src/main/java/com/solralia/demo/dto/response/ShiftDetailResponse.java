/*
 * Extends ShiftResponse, so a detail instance carries every base shift field as well as its own.
 * The added fields are description, instructions, required skills, manager name and contact,
 * recorded clock-in and clock-out times, total hours and earnings, and teammate names. Nothing
 * here computes totalHours or totalEarnings from the clock times or pay rate, so each holds only
 * what was set.
 */
package com.solralia.demo.dto.response;

import java.time.LocalDateTime;
import java.util.List;

public class ShiftDetailResponse extends ShiftResponse {
    private String description;
    private String instructions;
    /**
     * Required skills are one string here, unlike the List<String> of skills in
     * WorkerProfileRequest.
     */
    private String requiredSkills;
    private String managerName;
    private String managerContact;
    /**
     * These clock times are separate fields from the inherited startTime and endTime, so a
     * response can carry both pairs.
     */
    private LocalDateTime clockInTime;
    private LocalDateTime clockOutTime;
    /**
     * Boxed Doubles, so either total may be null when it is not set.
     */
    private Double totalHours;
    private Double totalEarnings;
    /**
     * Teammates are plain name strings, not ids.
     */
    private List<String> teammates;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getRequiredSkills() {
        return requiredSkills;
    }

    public void setRequiredSkills(String requiredSkills) {
        this.requiredSkills = requiredSkills;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerContact() {
        return managerContact;
    }

    public void setManagerContact(String managerContact) {
        this.managerContact = managerContact;
    }

    public LocalDateTime getClockInTime() {
        return clockInTime;
    }

    public void setClockInTime(LocalDateTime clockInTime) {
        this.clockInTime = clockInTime;
    }

    public LocalDateTime getClockOutTime() {
        return clockOutTime;
    }

    public void setClockOutTime(LocalDateTime clockOutTime) {
        this.clockOutTime = clockOutTime;
    }

    public Double getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(Double totalHours) {
        this.totalHours = totalHours;
    }

    public Double getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(Double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public List<String> getTeammates() {
        return teammates;
    }

    public void setTeammates(List<String> teammates) {
        this.teammates = teammates;
    }
}
