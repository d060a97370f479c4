package com.solralia.demo.dto.request;

public class DiscussionRequest {
    public Object getTitle() {
        throw new UnsupportedOperationException("Unimplemented method 'getTitle'");
    }
    public Object getContent() {
        throw new UnsupportedOperationException("Unimplemented method 'getContent'");
    }
}
