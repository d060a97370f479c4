/*
 * Declares an empty request type with no fields or methods.
 */
package com.solralia.demo.dto.request;

public class JobRequest {
}
