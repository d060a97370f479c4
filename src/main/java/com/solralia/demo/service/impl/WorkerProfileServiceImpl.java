/*
 * Manages worker profiles that belong to users: it creates, partially updates, looks up, lists,
 * searches and toggles availability, using the user and profile repositories. Requests become
 * entities through mapToEntity, and every result leaves through mapToDTO. Most operations find a
 * profile by its owning user's id rather than by the profile id. Each write stamps updatedAt,
 * saves, and converts the returned entity. A missing user or profile surfaces as
 * ResourceNotFoundException.
 */
package com.solralia.demo.service.impl;

import com.solralia.demo.dto.request.WorkerProfileRequest;
import com.solralia.demo.dto.response.WorkerProfileResponse;
import com.solralia.demo.exception.ResourceNotFoundException;
import com.solralia.demo.model.User;
import com.solralia.demo.model.WorkerProfile;
import com.solralia.demo.repository.UserRepository;
import com.solralia.demo.repository.WorkerProfileRepository;
import com.solralia.demo.service.WorkerProfileService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose two repositories are field-injected, so it needs the container to build it.
 */
@Service
public class WorkerProfileServiceImpl implements WorkerProfileService {

    @Autowired
    private WorkerProfileRepository workerProfileRepository;

    @Autowired
    private UserRepository userRepository;

    @Override
    public WorkerProfileResponse createWorkerProfile(Long userId, WorkerProfileRequest workerProfileRequest) {
        // The user is resolved first, so an unknown id fails before the duplicate check or any
        // save. The user is then attached so mapToDTO can read its id, username and email.
        User user = userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));

        // Check if worker profile already exists
        workerProfileRepository.findByUserId(userId)
                .ifPresent(profile -> {
                    // A second profile for the same user is refused with a plain RuntimeException,
                    // so callers see a different type than the not-found case.
                    throw new RuntimeException("Worker profile already exists for this user");
                });

        // mapToEntity leaves user and timestamps unset; the next three lines fill them before
        // saving.
        WorkerProfile workerProfile = mapToEntity(workerProfileRequest);
        workerProfile.setUser(user);
        workerProfile.setCreatedAt(LocalDateTime.now());
        workerProfile.setUpdatedAt(LocalDateTime.now());

        // The response is built from the entity save returns, which carries the generated id.
        WorkerProfile savedProfile = workerProfileRepository.save(workerProfile);
        return mapToDTO(savedProfile);
    }

    @Override
    public WorkerProfileResponse updateWorkerProfile(Long userId, WorkerProfileRequest workerProfileRequest) {
        // Partial update: a null request field means "leave unchanged", so this method cannot
        // clear a field to null. For example, a request with only hourlyRate set changes the rate
        // and updatedAt and nothing else.
        WorkerProfile workerProfile = workerProfileRepository.findByUserId(userId)
                .orElseThrow(() -> new ResourceNotFoundException("Worker profile not found for user with id: " + userId));

        // Update fields
        if (workerProfileRequest.getTitle() != null) {
            workerProfile.setTitle(workerProfileRequest.getTitle());
        }
        if (workerProfileRequest.getBio() != null) {
            workerProfile.setBio(workerProfileRequest.getBio());
        }
        if (workerProfileRequest.getSkills() != null) {
            workerProfile.setSkills(workerProfileRequest.getSkills());
        }
        if (workerProfileRequest.getExperienceLevel() != null) {
            workerProfile.setExperienceLevel(workerProfileRequest.getExperienceLevel());
        }
        if (workerProfileRequest.getHourlyRate() != null) {
            workerProfile.setHourlyRate(workerProfileRequest.getHourlyRate());
        }
        if (workerProfileRequest.getLocation() != null) {
            workerProfile.setLocation(workerProfileRequest.getLocation());
        }
        if (workerProfileRequest.getPhoneNumber() != null) {
            workerProfile.setPhoneNumber(workerProfileRequest.getPhoneNumber());
        }
        // Availability is a Boolean wrapper so that null can mean "no change", while an explicit
        // false is still applied.
        if (workerProfileRequest.getAvailable() != null) {
            workerProfile.setAvailable(workerProfileRequest.getAvailable());
        }

        workerProfile.setUpdatedAt(LocalDateTime.now());

        WorkerProfile updatedProfile = workerProfileRepository.save(workerProfile);
        return mapToDTO(updatedProfile);
    }

    @Override
    public WorkerProfileResponse getWorkerProfileById(Long workerProfileId) {
        // Looks up by the profile's own id, unlike the user-id lookups elsewhere.
        WorkerProfile workerProfile = workerProfileRepository.findById(workerProfileId)
                .orElseThrow(() -> new ResourceNotFoundException("Worker profile not found with id: " + workerProfileId));

        return mapToDTO(workerProfile);
    }

    @Override
    public WorkerProfileResponse getWorkerProfileByUserId(Long userId) {
        WorkerProfile workerProfile = workerProfileRepository.findByUserId(userId)
                .orElseThrow(() -> new ResourceNotFoundException("Worker profile not found for user with id: " + userId));

        return mapToDTO(workerProfile);
    }

    @Override
    public List<WorkerProfileResponse> getAllWorkerProfiles() {
        // Returns every stored profile with no paging, mapped one by one.
        return workerProfileRepository.findAll()
                .stream()
                .map(this::mapToDTO)
                .collect(Collectors.toList());
    }

    @Override
    public List<WorkerProfileResponse> searchWorkerProfiles(String skill, String location, Boolean available) {
        List<WorkerProfile> profiles;

        // Exactly one repository query runs, chosen in priority order: the combined query when all
        // three are given, otherwise skill, then location, then availability, otherwise
        // everything.
        if (skill != null && location != null && available != null) {
            profiles = workerProfileRepository.findBySkillAndLocationAndAvailability(skill, location, available);
        } else if (skill != null) {
            profiles = workerProfileRepository.findBySkill(skill);
        } else if (location != null) {
            profiles = workerProfileRepository.findByLocationContainingIgnoreCase(location);
        } else if (available != null) {
            profiles = workerProfileRepository.findByAvailable(available);
        } else {
            profiles = workerProfileRepository.findAll();
        }

        // Location (case-insensitive substring) and availability are reapplied in memory to
        // whatever the query returned, so partial combinations are still narrowed. For example,
        // skill "java" with location "Paris" runs findBySkill and then keeps only profiles whose
        // lowercased location contains "paris". Profiles with a null location are dropped whenever
        // a location is given. Skill is not re-checked here.
        return profiles.stream()
                .filter(p -> location == null || (p.getLocation() != null && p.getLocation().toLowerCase().contains(location.toLowerCase())))
                .filter(p -> available == null || p.isAvailable() == available)
                .map(this::mapToDTO)
                .collect(Collectors.toList());
    }

    @Override
    public WorkerProfileResponse updateWorkerAvailability(Long userId, boolean available) {
        WorkerProfile workerProfile = workerProfileRepository.findByUserId(userId)
                .orElseThrow(() -> new ResourceNotFoundException("Worker profile not found for user with id: " + userId));

        // Changes only the flag and the update time; other fields are left as stored.
        workerProfile.setAvailable(available);
        workerProfile.setUpdatedAt(LocalDateTime.now());

        WorkerProfile updatedProfile = workerProfileRepository.save(workerProfile);
        return mapToDTO(updatedProfile);
    }

    @Override
    public boolean getWorkerAvailability(Long userId) {
        WorkerProfile workerProfile = workerProfileRepository.findByUserId(userId)
                .orElseThrow(() -> new ResourceNotFoundException("Worker profile not found for user with id: " + userId));

        // Read-only, so no timestamp changes and nothing is saved.
        return workerProfile.isAvailable();
    }

    @Override
    public WorkerProfile mapToEntity(WorkerProfileRequest workerProfileRequest) {
        // Builds a detached entity with no id, user or timestamps; createWorkerProfile supplies
        // those.
        WorkerProfile workerProfile = new WorkerProfile();
        workerProfile.setTitle(workerProfileRequest.getTitle());
        workerProfile.setBio(workerProfileRequest.getBio());
        workerProfile.setSkills(workerProfileRequest.getSkills());
        workerProfile.setExperienceLevel(workerProfileRequest.getExperienceLevel());
        workerProfile.setHourlyRate(workerProfileRequest.getHourlyRate());
        workerProfile.setLocation(workerProfileRequest.getLocation());
        workerProfile.setPhoneNumber(workerProfileRequest.getPhoneNumber());
        // A missing availability defaults to false, so new profiles start unavailable unless the
        // request says otherwise.
        workerProfile.setAvailable(workerProfileRequest.getAvailable() != null ? workerProfileRequest.getAvailable() : false);
        return workerProfile;
    }

    @Override
    public WorkerProfileResponse mapToDTO(WorkerProfile workerProfile) {
        WorkerProfileResponse response = new WorkerProfileResponse();
        response.setId(workerProfile.getId());
        // This expects the profile to have a user. Profiles made by createWorkerProfile always
        // have one, but a profile without a user would fail here with a NullPointerException.
        response.setUserId(workerProfile.getUser().getId());
        response.setUsername(workerProfile.getUser().getUsername());
        response.setEmail(workerProfile.getUser().getEmail());
        response.setTitle(workerProfile.getTitle());
        response.setBio(workerProfile.getBio());
        response.setSkills(workerProfile.getSkills());
        response.setExperienceLevel(workerProfile.getExperienceLevel());
        response.setHourlyRate(workerProfile.getHourlyRate());
        response.setLocation(workerProfile.getLocation());
        response.setPhoneNumber(workerProfile.getPhoneNumber());
        response.setAvailable(workerProfile.isAvailable());
        response.setCreatedAt(workerProfile.getCreatedAt());
        response.setUpdatedAt(workerProfile.getUpdatedAt());
        return response;
    }
}
