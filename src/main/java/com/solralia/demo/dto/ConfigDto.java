/*
 * Holds app configuration: a list of supported languages, a version string and two text fields. It
 * exposes setters only, so nothing in this class reads the values back.
 */
package com.solralia.demo.dto;

import java.util.List;

public class ConfigDto {
    private List<String> supportedLanguages;
    private String appVersion;
    private String termsAndConditions;
    private String privacyPolicy;

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public void setSupportedLanguages(List<String> supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }
}
