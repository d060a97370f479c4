/*
 * Exposes the signed-in user's own profile, address, uploads, settings and notification
 * preferences over REST under /api/v1/users. Every handler takes the CustomUserDetails principal
 * that Spring Security binds, unwraps its User, and passes only that user's id, plus any request
 * body or file, to UserService. It then wraps the service result in a 200 response. No handler
 * reads a user id from the path or query, so each one can only address the caller's own record.
 * The controller holds no state besides the injected service.
 */
package com.solralia.demo.controller;

import com.solralia.demo.dto.request.AddressRequest;
import com.solralia.demo.dto.request.NotificationPreferencesRequest;
import com.solralia.demo.dto.request.UpdateProfileRequest;
import com.solralia.demo.dto.request.UserSettingsRequest;
import com.solralia.demo.dto.response.AddressResponse;
import com.solralia.demo.dto.response.FileUploadResponse;
import com.solralia.demo.dto.response.NotificationPreferencesResponse;
import com.solralia.demo.dto.response.UserResponse;
import com.solralia.demo.dto.response.UserSettingsResponse;
import com.solralia.demo.model.CustomUserDetails;
import com.solralia.demo.model.User;
import com.solralia.demo.service.UserService;

import jakarta.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.annotation.AuthenticationPrincipal;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/api/v1/users")
public class UserController {

    /**
     * Field-injected by Spring after construction, so it stays null if the class is created with
     * new; tests need a Spring context or must set it themselves.
     */
    @Autowired
    private UserService userService;

    @GetMapping("/profile")
    public ResponseEntity<UserResponse> getUserDetails(
            @AuthenticationPrincipal CustomUserDetails userDetails) {
        // Assumes an authenticated request whose principal is a CustomUserDetails; without one the
        // parameter is null and this call throws before the service is reached.
        User user = userDetails.getUser();
        UserResponse userResponse = userService.getUserDetails(user.getId());
        return ResponseEntity.ok(userResponse);
    }

    @PutMapping("/profile")
    public ResponseEntity<UserResponse> updateProfile(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @RequestBody UpdateProfileRequest updateProfileRequest) {
        User user = userDetails.getUser();
        UserResponse updatedUserResponse = userService.updateUserProfile(user.getId(), updateProfileRequest);
        return ResponseEntity.ok(updatedUserResponse);
    }

    @PostMapping("/profile/address")
    public ResponseEntity<AddressResponse> updateAddress(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody AddressRequest addressRequest) {
        User user = userDetails.getUser();
        AddressResponse response = userService.updateAddress(user.getId(), addressRequest);
        return ResponseEntity.ok(response);
    }

    /**
     * Expects a multipart request with a part named file; if that part is absent, Spring rejects
     * the request before entry. The service returns the stored file's URL as a plain string, which
     * is wrapped in FileUploadResponse.
     */
    @PostMapping("/profile/picture")
    public ResponseEntity<FileUploadResponse> uploadProfilePicture(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @RequestParam("file") MultipartFile file) {
        User user = userDetails.getUser();
        String fileUrl = userService.uploadProfilePicture(user.getId(), file);
        return ResponseEntity.ok(new FileUploadResponse(fileUrl));
    }

    /**
     * Same flow as the picture upload, differing only in the service method called, so both share
     * the file part name and the response shape.
     */
    @PostMapping("/profile/resume")
    public ResponseEntity<FileUploadResponse> uploadResume(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @RequestParam("file") MultipartFile file) {
        User user = userDetails.getUser();
        String fileUrl = userService.uploadResume(user.getId(), file);
        return ResponseEntity.ok(new FileUploadResponse(fileUrl));
    }

    @GetMapping("/settings")
    public ResponseEntity<UserSettingsResponse> getUserSettings(
            @AuthenticationPrincipal CustomUserDetails userDetails) {
        User user = userDetails.getUser();
        UserSettingsResponse settings = userService.getUserSettings(user.getId());
        return ResponseEntity.ok(settings);
    }

    /**
     * Uses PATCH with a validated body; what happens to fields left out of the request is decided
     * by UserService.updateUserSettings.
     */
    @PatchMapping("/settings")
    public ResponseEntity<UserSettingsResponse> updateUserSettings(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody UserSettingsRequest settingsRequest) {
        User user = userDetails.getUser();
        UserSettingsResponse updatedSettings = userService.updateUserSettings(user.getId(), settingsRequest);
        return ResponseEntity.ok(updatedSettings);
    }

    @GetMapping("/notifications")
    public ResponseEntity<NotificationPreferencesResponse> getNotificationPreferences(
            @AuthenticationPrincipal CustomUserDetails userDetails) {
        User user = userDetails.getUser();
        NotificationPreferencesResponse preferences = userService.getNotificationPreferences(user.getId());
        return ResponseEntity.ok(preferences);
    }

    /**
     * Mirrors the settings PATCH: the validated preferences body and the caller's id go to the
     * service, and the state it returns is echoed back.
     */
    @PatchMapping("/notifications")
    public ResponseEntity<NotificationPreferencesResponse> updateNotificationPreferences(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @Valid @RequestBody NotificationPreferencesRequest preferencesRequest
    ) {
        User user = userDetails.getUser();
        NotificationPreferencesResponse updatedPreferences = userService.updateNotificationPreferences(user.getId(), preferencesRequest);
        return ResponseEntity.ok(updatedPreferences);
    }
}
