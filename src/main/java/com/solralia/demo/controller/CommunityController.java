/*
 * Exposes community endpoints under /api/v1/community for forums, discussions and mentors, each
 * handler passing its path id or JSON body straight to the injected CommunityService and wrapping
 * the result in a 200 OK response. No handler reads the authenticated user or maps errors itself,
 * so any exception from the service propagates to Spring's error handling.
 */
package com.solralia.demo.controller;

import com.solralia.demo.dto.request.DiscussionRequest;
import com.solralia.demo.dto.request.MentorRegistrationRequest;
import com.solralia.demo.dto.response.DiscussionResponse;
import com.solralia.demo.dto.response.ForumResponse;
import com.solralia.demo.dto.response.MentorResponse;
import com.solralia.demo.service.CommunityService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/community")
public class CommunityController {

    /**
     * Field injection means Spring sets the service after construction, so a CommunityController
     * built with new has a null service.
     */
    @Autowired
    private CommunityService communityService;

    @GetMapping("/forums")
    public ResponseEntity<List<ForumResponse>> getForumsList() {
        return ResponseEntity.ok(communityService.getForums());
    }

    @GetMapping("/forums/{id}")
    public ResponseEntity<ForumResponse> getForumDetails(@PathVariable Long id) {
        return ResponseEntity.ok(communityService.getForumById(id));
    }

    @GetMapping("/discussions")
    public ResponseEntity<List<DiscussionResponse>> getDiscussions() {
        return ResponseEntity.ok(communityService.getDiscussions());
    }

    @GetMapping("/discussions/{id}")
    public ResponseEntity<DiscussionResponse> getDiscussionDetails(@PathVariable Long id) {
        return ResponseEntity.ok(communityService.getDiscussionById(id));
    }

    @PostMapping("/discussions")
    public ResponseEntity<DiscussionResponse> createDiscussion(@RequestBody DiscussionRequest request) {
        // Unlike the task and shift controllers, the body here carries no @Valid, so no bean
        // validation runs on the request before the service sees it.
        return ResponseEntity.ok(communityService.createDiscussion(request));
    }

    @GetMapping("/mentors")
    public ResponseEntity<List<MentorResponse>> getMentors() {
        return ResponseEntity.ok(communityService.getMentors());
    }

    @PostMapping("/mentors/register")
    public ResponseEntity<MentorResponse> registerMentor(@RequestBody MentorRegistrationRequest request) {
        // Registration answers 200 OK rather than 201 Created, the same as discussion creation.
        return ResponseEntity.ok(communityService.registerMentor(request));
    }
}
