/*
 * JPA entity holding one user's shift preferences, tied one-to-one to a User: preferred days and
 * locations as strings, a time-of-day window, a minimum pay rate, weekly hour and shift caps, and
 * two switches. Every preference field is a boxed type or a string, so each can be null, meaning
 * not set.
 */
package com.solralia.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;

import java.time.LocalTime;

@Entity
public class ShiftPreferences {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @OneToOne
    private User user;

    /**
     * Days and locations are single strings, so any list inside them is stored as whatever text
     * the caller supplies.
     */
    private String preferredDays;
    /**
     * LocalTime carries no date or zone, and start and end are stored exactly as given, so a
     * window such as 22:00 to 06:00 is kept with an end earlier than its start.
     */
    private LocalTime preferredTimeStart;
    private LocalTime preferredTimeEnd;
    private String preferredLocations;
    private Double minimumPayRate;
    /**
     * Integer caps may be null; unboxing a null cap in arithmetic throws NullPointerException.
     */
    private Integer maximumHoursPerWeek;
    private Integer maximumShiftsPerWeek;
    /**
     * Boolean wrappers: the getters return null when unset, and assigning that result to a
     * primitive boolean throws NullPointerException on unboxing.
     */
    private Boolean notifyNewShifts;
    private Boolean autoApplyToMatchingShifts;

    public Long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getPreferredDays() {
        return preferredDays;
    }

    public void setPreferredDays(String preferredDays) {
        this.preferredDays = preferredDays;
    }

    public LocalTime getPreferredTimeStart() {
        return preferredTimeStart;
    }

    public void setPreferredTimeStart(LocalTime preferredTimeStart) {
        this.preferredTimeStart = preferredTimeStart;
    }

    public LocalTime getPreferredTimeEnd() {
        return preferredTimeEnd;
    }

    public void setPreferredTimeEnd(LocalTime preferredTimeEnd) {
        this.preferredTimeEnd = preferredTimeEnd;
    }

    public String getPreferredLocations() {
        return preferredLocations;
    }

    public void setPreferredLocations(String preferredLocations) {
        this.preferredLocations = preferredLocations;
    }

    public Double getMinimumPayRate() {
        return minimumPayRate;
    }

    public void setMinimumPayRate(Double minimumPayRate) {
        this.minimumPayRate = minimumPayRate;
    }

    public Integer getMaximumHoursPerWeek() {
        return maximumHoursPerWeek;
    }

    public void setMaximumHoursPerWeek(Integer maximumHoursPerWeek) {
        this.maximumHoursPerWeek = maximumHoursPerWeek;
    }

    public Integer getMaximumShiftsPerWeek() {
        return maximumShiftsPerWeek;
    }

    public void setMaximumShiftsPerWeek(Integer maximumShiftsPerWeek) {
        this.maximumShiftsPerWeek = maximumShiftsPerWeek;
    }

    public Boolean getNotifyNewShifts() {
        return notifyNewShifts;
    }

    public void setNotifyNewShifts(Boolean notifyNewShifts) {
        this.notifyNewShifts = notifyNewShifts;
    }

    public Boolean getAutoApplyToMatchingShifts() {
        return autoApplyToMatchingShifts;
    }

    public void setAutoApplyToMatchingShifts(Boolean autoApplyToMatchingShifts) {
        this.autoApplyToMatchingShifts = autoApplyToMatchingShifts;
    }
}
