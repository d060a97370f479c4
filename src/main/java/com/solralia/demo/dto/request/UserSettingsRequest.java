/*
 * Carries language, timezone and dark-mode settings, each with a getter and setter.
 */
package com.solralia.demo.dto.request;

public class UserSettingsRequest {
    private String language;
    /**
     * The timezone is a raw string rather than a ZoneId, so it is not validated here.
     */
    private String timezone;
    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    private Boolean darkMode;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Boolean getDarkMode() {
        return darkMode;
    }

    public void setDarkMode(Boolean darkMode) {
        this.darkMode = darkMode;
    }
}
