/*
 * Declares the worker profile contract: creating, updating and availability go by user id, reads
 * go by either id, and the map methods convert between request, entity and response.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.WorkerProfileRequest;
import com.solralia.demo.dto.response.WorkerProfileResponse;
import com.solralia.demo.model.WorkerProfile;

import java.util.List;

/**
 * A worker profile is addressed by its own id or by its user's id, two different identifiers.
 */
public interface WorkerProfileService {
    
    WorkerProfileResponse createWorkerProfile(Long userId, WorkerProfileRequest request);
    
    WorkerProfileResponse updateWorkerProfile(Long userId, WorkerProfileRequest request);
    
    WorkerProfileResponse getWorkerProfileById(Long workerProfileId);
    
    WorkerProfileResponse getWorkerProfileByUserId(Long userId);
    
    List<WorkerProfileResponse> getAllWorkerProfiles();
    
    /**
     * available is a boxed Boolean, so callers can pass null; what null means is left to the
     * implementation.
     */
    List<WorkerProfileResponse> searchWorkerProfiles(String skill, String location, Boolean available);
    
    WorkerProfileResponse updateWorkerAvailability(Long userId, boolean available);
    
    /**
     * Returns a primitive boolean, unlike the Boolean search filter.
     */
    boolean getWorkerAvailability(Long userId);
    
    WorkerProfile mapToEntity(WorkerProfileRequest request);
    
    WorkerProfileResponse mapToDTO(WorkerProfile workerProfile);
}
