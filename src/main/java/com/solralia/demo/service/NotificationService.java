/*
 * Answers notification queries without any storage: both list methods return a new empty ArrayList
 * on each call, markAsRead returns a newly built NotificationResponse, and markAllAsRead has no
 * effect.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.response.NotificationResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class NotificationService {
    public List<NotificationResponse> getNotifications(Long userId) {
        return new ArrayList<>();
    }

    public List<NotificationResponse> getUnreadNotifications(Long userId) {
        return new ArrayList<>();
    }

    public NotificationResponse markAsRead(Long userId, Long notificationId) {
        return new NotificationResponse();
    }

    public void markAllAsRead(Long userId) {
    }
}
