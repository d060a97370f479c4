/*
 * Declares the community contract over forums, discussions and mentors: each can be listed, forums
 * and discussions can be fetched by id, and only discussions and mentors can be added, each call
 * returning its response DTO.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.DiscussionRequest;
import com.solralia.demo.dto.request.MentorRegistrationRequest;
import com.solralia.demo.dto.response.DiscussionResponse;
import com.solralia.demo.dto.response.ForumResponse;
import com.solralia.demo.dto.response.MentorResponse;

import java.util.List;

public interface CommunityService {
    List<ForumResponse> getForums();
    ForumResponse getForumById(Long id);
    List<DiscussionResponse> getDiscussions();
    DiscussionResponse getDiscussionById(Long id);
    DiscussionResponse createDiscussion(DiscussionRequest request);
    List<MentorResponse> getMentors();
    MentorResponse registerMentor(MentorRegistrationRequest request);
}
