/*
 * Serves fixed client configuration under /api/v1/config: a language list, an app version and two
 * text documents, all hard-coded in the handlers with no service, database or user involved.
 */
package com.solralia.demo.controller;

import java.util.Arrays;
import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/config")
public class ConfigController {

    @GetMapping("/languages")
    public ResponseEntity<List<String>> getSupportedLanguages() {
        // Arrays.asList gives a fixed-size list of eleven names in the order written here, which
        // Spring serialises as a JSON array.
        List<String> languages = Arrays.asList("English", "Spanish", "French", "German", "Chinese", "Japanese", "Korean", "Russian", "Portuguese", "Italian", "Hindi");
        return ResponseEntity.ok(languages);
    }

    @GetMapping("/app-version")
    public ResponseEntity<String> getLatestAppVersion() {
        return ResponseEntity.ok("1.0.0");
    }

    @GetMapping("/terms-conditions")
    public ResponseEntity<String> getTermsAndConditions() {
        return ResponseEntity.ok("Terms and Conditions content here.");
    }

    @GetMapping("/privacy-policy")
    public ResponseEntity<String> getPrivacyPolicy() {
        return ResponseEntity.ok("Privacy Policy content here.");
    }
}
