package com.solralia.demo.service;

import com.solralia.demo.dto.ConfigDto;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Each getter returns fixed values and keeps no state. Configuration is not read from any external
 * source.
 */
@Service
public class ConfigService {

    /**
     * Fetch list of supported languages for the application.
     * @return List of supported language names.
     */
    public List<String> getSupportedLanguages() {
        // Static list of supported languages
        return Arrays.asList("English", "Spanish", "French", "German");
    }

    /**
     * Fetch the latest application version info.
     * @return String representing the latest version of the app.
     */
    public String getLatestAppVersion() {
        return "1.0.0";  // Hardcoded version
    }

    /**
     * Fetch terms and conditions as plain text.
     * @return String of terms and conditions.
     */
    public String getTermsAndConditions() {
        // Placeholder for terms and conditions content
        return "Terms and conditions content...";
    }

    /**
     * Fetch privacy policy as plain text.
     * @return String of privacy policy.
     */
    public String getPrivacyPolicy() {
        // Placeholder for privacy policy content
        return "Privacy policy content...";
    }

    /**
     * Combine these into a response DTO.
     * @return ConfigDto object with all system configs.
     */
    public ConfigDto getSystemConfiguration() {
        // A new DTO is built on every call and nothing is cached. The language list comes from
        // Arrays.asList, which is fixed-size, so adding or removing entries throws
        // UnsupportedOperationException.
        ConfigDto configDto = new ConfigDto();
        configDto.setSupportedLanguages(getSupportedLanguages());
        configDto.setAppVersion(getLatestAppVersion());
        configDto.setTermsAndConditions(getTermsAndConditions());
        configDto.setPrivacyPolicy(getPrivacyPolicy());
        return configDto;
    }
}
