/*
 * Holds five notification switches as boxed Booleans, each readable through an is-prefixed getter
 * and writable through a setter.
 */
package com.solralia.demo.dto.request;

public class NotificationPreferencesRequest {
    /**
     * Boxed rather than primitive, so each field stays null when a request omits it, which lets a
     * reader tell an unsent switch from an explicit false.
     */
    private Boolean emailNotifications;
    private Boolean pushNotifications;
    private Boolean applicationUpdates;
    private Boolean marketingEmails;
    private Boolean jobAlerts;
    
    // Getters and setters

    public Boolean isEmailNotifications() {
        return emailNotifications;
    }

    public Boolean isPushNotifications() {
        return pushNotifications;
    }

    public Boolean isApplicationUpdates() {
        return applicationUpdates;
    }

    public Boolean isMarketingEmails() {
        return marketingEmails;
    }

    public Boolean isJobAlerts() {
        return jobAlerts;
    }

    /**
     * The setters are plain assignments; null is accepted and stored as is.
     */
    public void setEmailNotifications(Boolean emailNotifications) {
        this.emailNotifications = emailNotifications;
    }

    public void setPushNotifications(Boolean pushNotifications) {
        this.pushNotifications = pushNotifications;
    }

    public void setApplicationUpdates(Boolean applicationUpdates) {
        this.applicationUpdates = applicationUpdates;
    }

    public void setMarketingEmails(Boolean marketingEmails) {
        this.marketingEmails = marketingEmails;
    }

    public void setJobAlerts(Boolean jobAlerts) {
        this.jobAlerts = jobAlerts;
    }
}
