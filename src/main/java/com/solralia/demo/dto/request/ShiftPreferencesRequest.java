/*
 * Carries a worker's shift preferences: lists of days and locations, a daily time window, a pay
 * floor, weekly limits and two on/off switches. Every field is a boxed or reference type with a
 * plain getter and setter and no checks, so any preference may be absent as null.
 * ShiftPreferencesResponse repeats these nine fields.
 */
package com.solralia.demo.dto.request;

import java.time.LocalTime;
import java.util.List;

public class ShiftPreferencesRequest {
    private List<String> preferredDays;
    /**
     * LocalTime holds a time of day only. Nothing here requires start to be before end, so a
     * window of 22:00 to 06:00 is stored as given.
     */
    private LocalTime preferredTimeStart;
    private LocalTime preferredTimeEnd;
    private List<String> preferredLocations;
    /**
     * Boxed Double, so null is kept distinct from 0.0.
     */
    private Double minimumPayRate;
    /**
     * The weekly limits have no lower or upper bound here, so zero or negative values pass through
     * unchanged.
     */
    private Integer maximumHoursPerWeek;
    private Integer maximumShiftsPerWeek;
    /**
     * Boolean wrappers allow null as a third state, and unboxing a null into a primitive boolean
     * throws NullPointerException.
     */
    private Boolean notifyNewShifts;
    private Boolean autoApplyToMatchingShifts;

    public List<String> getPreferredDays() {
        return preferredDays;
    }

    /**
     * Keeps the given list reference, so the caller and this object share one list.
     */
    public void setPreferredDays(List<String> preferredDays) {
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

    public List<String> getPreferredLocations() {
        return preferredLocations;
    }

    public void setPreferredLocations(List<String> preferredLocations) {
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
