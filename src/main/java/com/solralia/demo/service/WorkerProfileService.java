package com.solralia.demo.service;

import com.solralia.demo.dto.request.WorkerProfileRequest;
import com.solralia.demo.dto.response.WorkerProfileResponse;
import com.solralia.demo.model.WorkerProfile;

import java.util.List;

/**
 * A worker profile is addressed by workerId or by userId, which are different identifiers.
 */
public interface WorkerProfileService {
    
    WorkerProfileResponse createWorkerProfile(Long userId, WorkerProfileRequest request);
    
    WorkerProfileResponse updateWorkerProfile(Long workerId, WorkerProfileRequest request);
    
    WorkerProfileResponse getWorkerProfileById(Long workerId);
    
    WorkerProfileResponse getWorkerProfileByUserId(Long userId);
    
    List<WorkerProfileResponse> getAllWorkerProfiles();
    
    /**
     * The Boolean parameter is boxed, so availability can also be passed as null.
     */
    List<WorkerProfileResponse> searchWorkerProfiles(String skill, String location, Boolean available);
    
    WorkerProfileResponse updateWorkerAvailability(Long workerId, boolean isAvailable);
    
    boolean getWorkerAvailability(Long workerId);
    
    /**
     * This mapping is exposed publicly alongside mapToDTO.
     */
    WorkerProfile mapToEntity(WorkerProfileRequest request);
    
    WorkerProfileResponse mapToDTO(WorkerProfile workerProfile);
}
