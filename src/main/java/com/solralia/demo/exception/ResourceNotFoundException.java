/*
 * Unchecked exception carrying a message; when it escapes a Spring MVC handler unhandled, the
 * response status becomes 404.
 */
package com.solralia.demo.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class ResourceNotFoundException extends RuntimeException {

    public ResourceNotFoundException(String message) {
        super(message);
    }
}
