/*
 * Outgoing view of a forum with its id, title and description; every field starts null and is
 * filled only through the setters, and serialization exposes whatever was set.
 */
package com.solralia.demo.dto.response;

public class ForumResponse {
    private Long id;
    private String title;
    private String description;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setDescription(String description) {
        this.description = description;
    }
}
