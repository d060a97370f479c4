/*
 * Wraps a single url string that is fixed at construction and has no setter.
 */
package com.solralia.demo.dto.response;

public class FileUploadResponse {
    private String url;

    public FileUploadResponse(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
