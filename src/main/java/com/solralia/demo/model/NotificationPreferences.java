/*
 * JPA entity holding a user's five notification switches, tied one-to-one to a User. New instances
 * start with four switches on and marketing emails off; values loaded from the database replace
 * these defaults.
 */
package com.solralia.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;

@Entity
public class NotificationPreferences {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Owning side of the one-to-one; the link can be set here but there is no getter.
     */
    @OneToOne
    private User user;

    /**
     * Field initialisers apply only to objects built with new, so a fresh row saved unchanged
     * stores true here and for push, application updates and job alerts.
     */
    private boolean emailNotifications = true;
    private boolean pushNotifications = true;
    private boolean applicationUpdates = true;
    /**
     * No initialiser, so Java's default false applies and marketing emails stay off until set.
     */
    private boolean marketingEmails;
    private boolean jobAlerts = true;

    public void setUser(User user) {
        this.user = user;
    }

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
