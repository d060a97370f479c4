/*
 * Account and profile operations: registration with a one-time activation token, profile edits,
 * settings, notification preferences, address, and uploads of a resume or profile picture.
 * Settings and preferences are fetched through find-or-create helpers, so the first read saves a
 * default row tied to the user. The profile, settings and preference updates change only the
 * fields the request gives, while updateAddress overwrites all five address fields. Uploaded files
 * go through FileStorageService into a folder per kind, and the returned path is stored on the
 * user.
 */
package com.solralia.demo.service.impl;

import com.solralia.demo.dto.request.AddressRequest;
import com.solralia.demo.dto.request.NotificationPreferencesRequest;
import com.solralia.demo.dto.request.RegisterRequest;
import com.solralia.demo.dto.request.UpdateProfileRequest;
import com.solralia.demo.dto.request.UserSettingsRequest;
import com.solralia.demo.dto.response.AddressResponse;
import com.solralia.demo.dto.response.NotificationPreferencesResponse;
import com.solralia.demo.dto.response.UserResponse;
import com.solralia.demo.dto.response.UserSettingsResponse;
import com.solralia.demo.exception.ResourceNotFoundException;
import com.solralia.demo.model.Address;
import com.solralia.demo.model.NotificationPreferences;
import com.solralia.demo.model.User;
import com.solralia.demo.model.UserSettings;
import com.solralia.demo.repository.AddressRepository;
import com.solralia.demo.repository.NotificationPreferencesRepository;
import com.solralia.demo.repository.UserRepository;
import com.solralia.demo.repository.UserSettingsRepository;
import com.solralia.demo.service.FileStorageService;
import com.solralia.demo.service.UserService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class UserServiceImpl implements UserService {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private AddressRepository addressRepository;

    @Autowired
    private UserSettingsRepository userSettingsRepository;

    @Autowired
    private NotificationPreferencesRepository notificationPreferencesRepository;

    @Autowired
    private FileStorageService fileStorageService;

    @Autowired
    private PasswordEncoder passwordEncoder;

    @Override
    public User registerUser(RegisterRequest registerRequest) {
        User user = new User();
        user.setUsername(registerRequest.getUsername());
        user.setEmail(registerRequest.getEmail());
        // Hashed with the shared PasswordEncoder; only the hash is set on the entity.
        user.setPassword(passwordEncoder.encode(registerRequest.getPassword()));
        // New accounts start inactive with a random UUID token, which activateUser later matches
        // and clears.
        user.setActive(false);
        user.setActivationToken(UUID.randomUUID().toString());
        // Returns the saved entity, which holds the generated id and the token.
        return userRepository.save(user);
    }

    @Override
    public UserResponse getUserById(Long userId) {
        return mapToUserResponse(getUser(userId));
    }

    @Override
    public UserResponse getUserDetails(Long userId) {
        // Same lookup and mapping as getUserById.
        return mapToUserResponse(getUser(userId));
    }

    @Override
    public UserResponse updateUserProfile(Long userId, UpdateProfileRequest profile) {
        User user = getUser(userId);
        // updateProfile saves the user itself, so the in-memory user mapped below already matches
        // what was stored.
        updateProfile(user, profile);
        return mapToUserResponse(user);
    }

    @Override
    public void activateUser(String token) {
        // An unknown token, including one already used and cleared below, throws
        // ResourceNotFoundException.
        User user = userRepository.findByActivationToken(token)
                .orElseThrow(() -> new ResourceNotFoundException("Invalid activation token"));
        user.setActive(true);
        // Clearing the token makes it single-use.
        user.setActivationToken(null);
        userRepository.save(user);
    }

    @Override
    public void deactivateUser(Long userId) {
        // Only the active flag changes; no new activation token is issued here.
        User user = getUser(userId);
        user.setActive(false);
        userRepository.save(user);
    }

    @Override
    public UserSettingsResponse getUserSettings(Long userId) {
        // On the first call this saves a default settings row for the user.
        return mapToSettingsResponse(findOrCreateSettings(userId));
    }

    @Override
    public UserSettingsResponse updateUserSettings(Long userId, UserSettingsRequest request) {
        UserSettings settings = findOrCreateSettings(userId);
        // A null request field keeps the stored value; for example, a request with only timezone
        // set leaves language and dark mode as they were.
        if (request.getLanguage() != null) {
            settings.setLanguage(request.getLanguage());
        }
        if (request.getTimezone() != null) {
            settings.setTimezone(request.getTimezone());
        }
        if (request.getDarkMode() != null) {
            settings.setDarkMode(request.getDarkMode());
        }
        // Saved before mapping, so the response shows the stored values.
        return mapToSettingsResponse(userSettingsRepository.save(settings));
    }

    @Override
    public String uploadResume(Long userId, MultipartFile file) {
        User user = getUser(userId);
        // The stored name is the user id plus the original name, and the new path replaces any
        // earlier one on the user.
        user.setResume(store(userId, file, "resumes"));
        return userRepository.save(user).getResume();
    }

    @Override
    public AddressResponse updateAddress(Long userId, AddressRequest request) {
        // The user is looked up only when no address exists yet, so an unknown user id throws only
        // in that case.
        Address address = addressRepository.findByUserId(userId).orElseGet(() -> {
            Address newAddress = new Address();
            newAddress.setUser(getUser(userId));
            return newAddress;
        });
        // Every field is overwritten, with null too when the request leaves it out.
        address.setStreet(request.getStreet());
        address.setCity(request.getCity());
        address.setState(request.getState());
        address.setPostalCode(request.getPostalCode());
        address.setCountry(request.getCountry());
        Address saved = addressRepository.save(address);

        // Built from the saved entity, so a newly created address carries its generated id.
        AddressResponse response = new AddressResponse();
        response.setId(saved.getId());
        response.setStreet(saved.getStreet());
        response.setCity(saved.getCity());
        response.setState(saved.getState());
        response.setPostalCode(saved.getPostalCode());
        response.setCountry(saved.getCountry());
        return response;
    }

    @Override
    public String uploadProfilePicture(Long userId, MultipartFile file) {
        User user = getUser(userId);
        // Same flow as uploadResume, into the profile-pictures folder.
        user.setProfilePicture(store(userId, file, "profile-pictures"));
        return userRepository.save(user).getProfilePicture();
    }

    @Override
    public NotificationPreferencesResponse getNotificationPreferences(Long userId) {
        return mapToPreferencesResponse(findOrCreatePreferences(userId));
    }

    @Override
    public NotificationPreferencesResponse updateNotificationPreferences(Long userId, NotificationPreferencesRequest request) {
        NotificationPreferences prefs = findOrCreatePreferences(userId);
        // The request getters return Boolean, so null means the flag was not given and the stored
        // flag stays.
        if (request.isEmailNotifications() != null) {
            prefs.setEmailNotifications(request.isEmailNotifications());
        }
        if (request.isPushNotifications() != null) {
            prefs.setPushNotifications(request.isPushNotifications());
        }
        if (request.isApplicationUpdates() != null) {
            prefs.setApplicationUpdates(request.isApplicationUpdates());
        }
        if (request.isMarketingEmails() != null) {
            prefs.setMarketingEmails(request.isMarketingEmails());
        }
        if (request.isJobAlerts() != null) {
            prefs.setJobAlerts(request.isJobAlerts());
        }
        return mapToPreferencesResponse(notificationPreferencesRepository.save(prefs));
    }

    @Override
    public Optional<User> findByEmail(String email) {
        // These pass-throughs return the repository's Optional; an absent user gives an empty
        // Optional, not an exception.
        return userRepository.findByEmail(email);
    }

    @Override
    public Optional<User> findByUsername(String username) {
        return userRepository.findByUsername(username);
    }

    @Override
    public Optional<User> findById(Long userId) {
        return userRepository.findById(userId);
    }

    /**
     * Applies the fields that the UpdateProfileRequest gives to the User and keeps the others.
     */
    @Override
    public void updateProfile(Object user, Object profile) {
        // Both arguments are cast, so anything other than a User and an UpdateProfileRequest fails
        // with ClassCastException.
        User target = (User) user;
        UpdateProfileRequest request = (UpdateProfileRequest) profile;
        if (request.getFirstName() != null) {
            target.setFirstName(request.getFirstName());
        }
        if (request.getLastName() != null) {
            target.setLastName(request.getLastName());
        }
        if (request.getEmail() != null) {
            target.setEmail(request.getEmail());
        }
        if (request.getPhoneNumber() != null) {
            target.setPhoneNumber(request.getPhoneNumber());
        }
        // Saves here, so callers such as updateUserProfile need no save of their own.
        userRepository.save(target);
    }

    private User getUser(Long userId) {
        return userRepository.findById(userId)
                .orElseThrow(() -> new ResourceNotFoundException("User not found with id: " + userId));
    }

    private String store(Long userId, MultipartFile file, String directory) {
        try {
            // Example: user 7 uploading cv.pdf into resumes stores 7_cv.pdf; a null original name
            // gives 7_null.
            return fileStorageService.storeFile(file, directory, userId + "_" + file.getOriginalFilename());
        } catch (IOException e) {
            // storeFile declares IOException but the public upload methods do not, so it is
            // rethrown unchecked with the cause kept.
            throw new UncheckedIOException("Could not store file", e);
        }
    }

    private UserSettings findOrCreateSettings(Long userId) {
        // The new row is saved at once, so later reads and updates find it instead of creating
        // another.
        return userSettingsRepository.findByUserId(userId).orElseGet(() -> {
            UserSettings settings = new UserSettings();
            settings.setUser(getUser(userId));
            return userSettingsRepository.save(settings);
        });
    }

    private NotificationPreferences findOrCreatePreferences(Long userId) {
        return notificationPreferencesRepository.findByUserId(userId).orElseGet(() -> {
            NotificationPreferences prefs = new NotificationPreferences();
            // The user must exist only when no preferences row is found yet.
            prefs.setUser(getUser(userId));
            return notificationPreferencesRepository.save(prefs);
        });
    }

    /**
     * Password, active flag and activation token are not copied into the response.
     */
    private UserResponse mapToUserResponse(User user) {
        UserResponse response = new UserResponse();
        response.setId(user.getId());
        response.setUsername(user.getUsername());
        response.setEmail(user.getEmail());
        response.setFirstName(user.getFirstName());
        response.setLastName(user.getLastName());
        response.setPhoneNumber(user.getPhoneNumber());
        response.setProfilePicture(user.getProfilePicture());
        response.setResume(user.getResume());
        return response;
    }

    private UserSettingsResponse mapToSettingsResponse(UserSettings settings) {
        UserSettingsResponse response = new UserSettingsResponse();
        response.setLanguage(settings.getLanguage());
        response.setTimezone(settings.getTimezone());
        response.setDarkMode(settings.isDarkMode());
        return response;
    }

    private NotificationPreferencesResponse mapToPreferencesResponse(NotificationPreferences prefs) {
        NotificationPreferencesResponse response = new NotificationPreferencesResponse();
        response.setEmailNotifications(prefs.isEmailNotifications());
        response.setPushNotifications(prefs.isPushNotifications());
        response.setApplicationUpdates(prefs.isApplicationUpdates());
        response.setMarketingEmails(prefs.isMarketingEmails());
        response.setJobAlerts(prefs.isJobAlerts());
        return response;
    }
}
