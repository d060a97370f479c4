/*
 * Holds five on/off notification switches as primitive booleans, with is-prefixed getters and
 * plain setters.
 */
package com.solralia.demo.dto.response;

public class NotificationPreferencesResponse {
    /**
     * Primitive boolean fields default to false. A new instance therefore reports every switch off
     * and can never hold null, unlike the boxed Booleans in the request classes.
     */
    private boolean emailNotifications;
    private boolean pushNotifications;
    private boolean applicationUpdates;
    private boolean marketingEmails;
    private boolean jobAlerts;

    /**
     * The is-prefixed getters follow the JavaBeans convention for primitive boolean properties.
     */
    public boolean isEmailNotifications() {
        return emailNotifications;
    }

    public void setEmailNotifications(boolean emailNotifications) {
        this.emailNotifications = emailNotifications;
    }

    public boolean isPushNotifications() {
        return pushNotifications;
    }

    public void setPushNotifications(boolean pushNotifications) {
        this.pushNotifications = pushNotifications;
    }

    public boolean isApplicationUpdates() {
        return applicationUpdates;
    }

    public void setApplicationUpdates(boolean applicationUpdates) {
        this.applicationUpdates = applicationUpdates;
    }

    public boolean isMarketingEmails() {
        return marketingEmails;
    }

    public void setMarketingEmails(boolean marketingEmails) {
        this.marketingEmails = marketingEmails;
    }

    public boolean isJobAlerts() {
        return jobAlerts;
    }

    public void setJobAlerts(boolean jobAlerts) {
        this.jobAlerts = jobAlerts;
    }
}
