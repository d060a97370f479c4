/*
 * Serves worker profiles under /api/v1/worker-profiles by delegating every call to
 * WorkerProfileService and wrapping its result. Create, update and both availability endpoints act
 * on the caller, resolving the User from the security principal's user property. The lookups by id
 * and by user id, the full list and search take identifiers or filters from the URL and do not
 * consult the principal. Create answers 201; every other handler answers 200.
 */
package com.solralia.demo.controller;

import com.solralia.demo.dto.request.WorkerProfileRequest;
import com.solralia.demo.dto.response.WorkerProfileResponse;
import com.solralia.demo.model.User;
import com.solralia.demo.service.WorkerProfileService;

import jakarta.validation.Valid;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.annotation.AuthenticationPrincipal;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/worker-profiles")
public class WorkerProfileController {

    @Autowired
    private WorkerProfileService workerProfileService;

    /**
     * expression = "user" is evaluated against the principal, so the principal type must expose a
     * user property; the new profile comes back with HTTP 201 rather than 200.
     */
    @PostMapping
    public ResponseEntity<WorkerProfileResponse> createWorkerProfile(
            @AuthenticationPrincipal(expression = "user") User user,
            @Valid @RequestBody WorkerProfileRequest request) {
        WorkerProfileResponse profile = workerProfileService.createWorkerProfile(user.getId(), request);
        return new ResponseEntity<>(profile, HttpStatus.CREATED);
    }

    @PutMapping
    public ResponseEntity<WorkerProfileResponse> updateWorkerProfile(
            @AuthenticationPrincipal(expression = "user") User user,
            @Valid @RequestBody WorkerProfileRequest request) {
        WorkerProfileResponse profile = workerProfileService.updateWorkerProfile(user.getId(), request);
        return ResponseEntity.ok(profile);
    }

    /**
     * Spring ranks literal paths above variables, so GET /search and GET /availability reach their
     * own handlers instead of being read as an id here; a non-numeric id such as abc fails
     * conversion to Long and is rejected.
     */
    @GetMapping("/{id}")
    public ResponseEntity<WorkerProfileResponse> getWorkerProfileById(@PathVariable Long id) {
        WorkerProfileResponse profile = workerProfileService.getWorkerProfileById(id);
        return ResponseEntity.ok(profile);
    }

    @GetMapping("/user/{userId}")
    public ResponseEntity<WorkerProfileResponse> getWorkerProfileByUserId(@PathVariable Long userId) {
        WorkerProfileResponse profile = workerProfileService.getWorkerProfileByUserId(userId);
        return ResponseEntity.ok(profile);
    }

    @GetMapping
    public ResponseEntity<List<WorkerProfileResponse>> getAllWorkerProfiles() {
        List<WorkerProfileResponse> profiles = workerProfileService.getAllWorkerProfiles();
        return ResponseEntity.ok(profiles);
    }

    /**
     * All three filters are optional and arrive as null when omitted. available is a boxed
     * Boolean, so ?available=false (false) differs from leaving it out (null); the service decides
     * how null filters are treated.
     */
    @GetMapping("/search")
    public ResponseEntity<List<WorkerProfileResponse>> searchWorkerProfiles(
            @RequestParam(required = false) String skill,
            @RequestParam(required = false) String location,
            @RequestParam(required = false) Boolean available) {
        List<WorkerProfileResponse> profiles = workerProfileService.searchWorkerProfiles(skill, location, available);
        return ResponseEntity.ok(profiles);
    }

    /**
     * Here available is a primitive and required, so a request without it, or with a value Spring
     * cannot convert to boolean, is rejected before the service runs.
     */
    @PutMapping("/availability")
    public ResponseEntity<WorkerProfileResponse> updateWorkerAvailability(
            @AuthenticationPrincipal(expression = "user") User user,
            @RequestParam boolean available) {
        WorkerProfileResponse profile = workerProfileService.updateWorkerAvailability(user.getId(), available);
        return ResponseEntity.ok(profile);
    }

    /**
     * The response body is the bare JSON literal true or false, not an object.
     */
    @GetMapping("/availability")
    public ResponseEntity<Boolean> getWorkerAvailability(
            @AuthenticationPrincipal(expression = "user") User user) {
        boolean available = workerProfileService.getWorkerAvailability(user.getId());
        return ResponseEntity.ok(available);
    }
}
