/*
 * Holds a mentor's id, name and expertise, each with a plain getter and setter.
 */
package com.solralia.demo.dto.response;

public class MentorResponse {
    private Long id;
    private String name;
    /**
     * Expertise is a single string, not a list.
     */
    private String expertise;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpertise() {
        return expertise;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }
}
