/*
 * Carries a worker's profile: title, bio, skill list, experience level, hourly rate, location,
 * phone number and an availability flag. Each field has a plain getter and setter and no
 * validation.
 */
package com.solralia.demo.dto.request;

import java.util.List;

public class WorkerProfileRequest {
    private String title;
    private String bio;
    /**
     * The list reference is stored as given, so the caller and this object share the same list.
     */
    private List<String> skills;
    /**
     * Experience level is free text, and no allowed set of levels is enforced here.
     */
    private String experienceLevel;
    /**
     * Boxed Double with no range check, so null, zero or negative rates are stored as given.
     */
    private Double hourlyRate;
    private String location;
    private String phoneNumber;
    /**
     * Boxed Boolean; unboxing a null value into a primitive boolean throws NullPointerException.
     */
    private Boolean available;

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

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }
}
