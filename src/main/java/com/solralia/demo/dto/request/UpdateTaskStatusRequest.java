/*
 * Carries one free-text task status, with no check against allowed values.
 */
package com.solralia.demo.dto.request;

public class UpdateTaskStatusRequest {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
