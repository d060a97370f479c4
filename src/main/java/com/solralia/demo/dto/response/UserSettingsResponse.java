/*
 * Plain data holder for a user's language, timezone and dark-mode choice, read and written through
 * getters and setters; darkMode is a primitive, so it starts as false.
 */
package com.solralia.demo.dto.response;

public class UserSettingsResponse {
    private String language;
    private String timezone;
    private boolean darkMode;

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

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }
}
