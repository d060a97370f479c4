package com.solralia.demo.dto.response;

public class ForumResponse {
    public Object getId() {
        throw new UnsupportedOperationException("Unimplemented method 'getId'");
    }
}
