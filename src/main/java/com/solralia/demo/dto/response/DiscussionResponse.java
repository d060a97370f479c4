/*
 * Holds a discussion's id, title and content, each with a plain getter and setter and no checks.
 */
package com.solralia.demo.dto.response;

public class DiscussionResponse {
    /**
     * Boxed Long id, which stays null until it is set.
     */
    private Long id;
    private String title;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
