/*
 * Wraps one priority name that is fixed at construction, with a getter and no setter.
 */
package com.solralia.demo.dto.response;

public class PriorityResponse {
    private String name;

    public PriorityResponse(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
