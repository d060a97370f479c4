/*
 * Serves community features: forums are read from the forum repository and mapped to responses,
 * while discussions and mentors exist only in two in-memory lists held by this service instance.
 * The create and register methods assign ids from the current list size under the instance lock,
 * and the getters return those same lists. Discussions and mentors never reach the repository, so
 * they last only as long as this object does.
 */
package com.solralia.demo.service.impl;

import com.solralia.demo.dto.request.DiscussionRequest;
import com.solralia.demo.dto.request.MentorRegistrationRequest;
import com.solralia.demo.dto.response.DiscussionResponse;
import com.solralia.demo.dto.response.ForumResponse;
import com.solralia.demo.dto.response.MentorResponse;
import com.solralia.demo.exception.ResourceNotFoundException;
import com.solralia.demo.model.Forum;
import com.solralia.demo.repository.ForumRepository;
import com.solralia.demo.service.CommunityService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommunityServiceImpl implements CommunityService {
    @Autowired
    private ForumRepository forumRepository;

    /**
     * Copy-on-write lists let readers iterate without locking while the synchronized writers
     * append; each add copies the backing array.
     */
    private final List<DiscussionResponse> discussions = new CopyOnWriteArrayList<>();
    private final List<MentorResponse> mentors = new CopyOnWriteArrayList<>();

    @Override
    public List<ForumResponse> getForums() {
        return forumRepository.findAll().stream()
                .map(this::mapToForumResponse)
                .collect(Collectors.toList());
    }

    @Override
    public ForumResponse getForumById(Long id) {
        return forumRepository.findById(id)
                .map(this::mapToForumResponse)
                .orElseThrow(() -> new ResourceNotFoundException("Forum not found"));
    }

    private ForumResponse mapToForumResponse(Forum forum) {
        ForumResponse response = new ForumResponse();
        response.setId(forum.getId());
        response.setTitle(forum.getTitle());
        response.setDescription(forum.getDescription());
        return response;
    }

    @Override
    public List<DiscussionResponse> getDiscussions() {
        // Returns the field itself, so a caller holding the list sees discussions added later.
        return discussions;
    }

    @Override
    public DiscussionResponse getDiscussionById(Long id) {
        // Scans the list by id; an id with no match, null included, ends in a plain
        // RuntimeException rather than ResourceNotFoundException.
        return discussions.stream()
                .filter(d -> d.getId().equals(id))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("Discussion not found"));
    }

    @Override
    public synchronized DiscussionResponse createDiscussion(DiscussionRequest request) {
        DiscussionResponse discussion = new DiscussionResponse();
        // Ids come from size plus one, so the first discussion gets 1 and the third gets 3;
        // synchronized stops two concurrent calls from reading the same size.
        discussion.setId((long) (discussions.size() + 1));
        discussion.setTitle(request.getTitle());
        discussion.setContent(request.getContent());
        discussions.add(discussion);
        return discussion;
    }

    @Override
    public List<MentorResponse> getMentors() {
        return mentors;
    }

    @Override
    public synchronized MentorResponse registerMentor(MentorRegistrationRequest request) {
        MentorResponse mentor = new MentorResponse();
        // Same size-plus-one numbering as discussions but counted separately, so a mentor and a
        // discussion can both have id 1.
        mentor.setId((long) (mentors.size() + 1));
        mentor.setName(request.getName());
        mentor.setExpertise(request.getExpertise());
        mentors.add(mentor);
        return mentor;
    }
}
