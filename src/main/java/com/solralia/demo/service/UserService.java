/*
 * Declares the user contract: registration, lookups, updates to the profile, settings, address and
 * notification preferences, resume and profile-picture uploads, and activation by token or
 * deactivation by id.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.AddressRequest;
import com.solralia.demo.dto.request.NotificationPreferencesRequest;
import com.solralia.demo.dto.request.RegisterRequest;
import com.solralia.demo.dto.request.UpdateProfileRequest;
import com.solralia.demo.dto.request.UserSettingsRequest;
import com.solralia.demo.dto.response.AddressResponse;
import com.solralia.demo.dto.response.NotificationPreferencesResponse;
import com.solralia.demo.dto.response.UserResponse;
import com.solralia.demo.dto.response.UserSettingsResponse;
import com.solralia.demo.model.User;

import java.util.Optional;

import org.springframework.web.multipart.MultipartFile;

public interface UserService {
    User registerUser(RegisterRequest registerRequest);
    /**
     * getUserById and getUserDetails share the same signature, and both return a UserResponse.
     */
    UserResponse getUserById(Long userId);
    UserResponse getUserDetails(Long userId);
    UserResponse updateUserProfile(Long userId, UpdateProfileRequest profile);
    void activateUser(String token);
    void deactivateUser(Long userId);

    UserSettingsResponse getUserSettings(Long userId);
    UserSettingsResponse updateUserSettings(Long userId, UserSettingsRequest request);
    /**
     * The upload methods return a string, not a response DTO.
     */
    String uploadResume(Long userId, MultipartFile file);
    AddressResponse updateAddress(Long userId, AddressRequest request);
    String uploadProfilePicture(Long userId, MultipartFile file);
    NotificationPreferencesResponse getNotificationPreferences(Long userId);
    NotificationPreferencesResponse updateNotificationPreferences(Long userId, NotificationPreferencesRequest request);

    /**
     * These lookups return the User entity wrapped in Optional, while the methods above return
     * DTOs.
     */
    Optional<User> findByEmail(String email);
    Optional<User> findByUsername(String username);
    Optional<User> findById(Long userId);
    /**
     * Takes both arguments as Object, so callers get no type checking here.
     */
    void updateProfile(Object user, Object profile);
}
