/*
 * Carries a shift id, a free-text location and boxed latitude and longitude values, each with a
 * getter and setter.
 */
package com.solralia.demo.dto.request;

public class ClockRequest {
    private Long shiftId;
    private String location;
    /**
     * Coordinates are boxed Doubles, so either may be null, and no range check is done here.
     */
    private Double latitude;
    private Double longitude;

    public Long getShiftId() {
        return shiftId;
    }

    public void setShiftId(Long shiftId) {
        this.shiftId = shiftId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
