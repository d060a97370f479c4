/*
 * Mutable bean carrying a mentor registration's name and expertise as plain strings, with no
 * validation, so either may be null.
 */
package com.solralia.demo.dto.request;

public class MentorRegistrationRequest {
    private String name;
    private String expertise;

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
