/*
 * JPA entity for a work shift: descriptive text, start and end times, status, pay rate and three
 * many-to-one links to a user, a manager and a team. Title, times, status, pay rate, user and team
 * can be changed here; description, instructions, required skills, location and manager are only
 * read.
 */
package com.solralia.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDateTime;

@Entity
public class Shift {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String title;
    private String description;
    private String instructions;
    /**
     * Required skills are one plain string, not a relation to Skill entities.
     */
    private String requiredSkills;
    private String location;
    /**
     * Start and end are set by separate setters, and this class stores each as given without
     * comparing them.
     */
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private String status;
    /**
     * Primitive double, so a new Shift has a pay rate of 0.0 until setPayRate is called.
     */
    private double payRate;
    /**
     * The user and manager links are two separate references to User, each backed by its own
     * foreign key column in this table, and they may point at the same row.
     */
    @ManyToOne
    private User user;

    @ManyToOne
    private User manager;

    /**
     * Many shifts can belong to one team through this foreign key.
     */
    @ManyToOne
    private Team team;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getRequiredSkills() {
        return requiredSkills;
    }

    public String getLocation() {
        return location;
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

    public double getPayRate() {
        return payRate;
    }

    public void setPayRate(double payRate) {
        this.payRate = payRate;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getManager() {
        return manager;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
