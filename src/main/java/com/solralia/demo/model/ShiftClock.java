/*
 * JPA entity logging one clock event: which Shift and User it concerns, an action string, a
 * timestamp, and a place given as text and as coordinates. Most fields are write-only here; only
 * the timestamp and location text can be read back.
 */
package com.solralia.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDateTime;

@Entity
public class ShiftClock {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Both links are many-to-one, so one shift or one user can have many clock events.
     */
    @ManyToOne
    private Shift shift;

    @ManyToOne
    private User user;

    private String action;
    private LocalDateTime timestamp;
    private String location;
    /**
     * Boxed Double, so latitude and longitude can be null when no coordinates are given.
     */
    private Double latitude;
    private Double longitude;

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
