/*
 * Data holder for a worker profile sent back in a response: the profile's own fields plus userId,
 * username and email in place of a User object. Every field has a plain getter and setter and no
 * logic, so an instance is filled one setter at a time and read the same way.
 */
package com.solralia.demo.dto.response;

import java.time.LocalDateTime;
import java.util.List;

public class WorkerProfileResponse {
    private Long id;
    /**
     * Only identifiers and contact details of the user are held as plain values, so this object
     * carries no JPA entity and no password field.
     */
    private Long userId;
    private String username;
    private String email;
    private String title;
    private String bio;
    /**
     * The setter stores the list reference it is given, so a caller that passes an entity's list
     * shares that same list with this object.
     */
    private List<String> skills;
    private String experienceLevel;
    /**
     * Boxed Double, so a missing rate stays null rather than reading as 0.0.
     */
    private Double hourlyRate;
    private String location;
    private String phoneNumber;
    /**
     * Primitive, so it reads false unless setAvailable(true) is called.
     */
    private boolean available;
    /**
     * LocalDateTime carries no zone or offset, so these times are only as meaningful as the clock
     * that produced them.
     */
    private LocalDateTime createdAt;
    private LocalDateTime updatedAt;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public String getExperienceLevel() {
        return experienceLevel;
    }

    public void setExperienceLevel(String experienceLevel) {
        this.experienceLevel = experienceLevel;
    }

    public Double getHourlyRate() {
        return hourlyRate;
    }

    public void setHourlyRate(Double hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public LocalDateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(LocalDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public LocalDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(LocalDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
