/*
 * Declares an empty response type with no fields or methods.
 */
package com.solralia.demo.dto.response;

public class AuthResponse {
}
