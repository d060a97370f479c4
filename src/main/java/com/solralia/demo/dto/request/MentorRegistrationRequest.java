package com.solralia.demo.dto.request;

public class MentorRegistrationRequest {
    public Object getName() {
        throw new UnsupportedOperationException("Unimplemented method 'getName'");
    }
    public Object getExpertise() {
        throw new UnsupportedOperationException("Unimplemented method 'getExpertise'");
    }
}
