/*
 * Manages the skill catalogue and the signed-in user's skills under /api/v1/skills, calling
 * SkillRepository and UserSkillRepository directly rather than a service. The user endpoints read
 * and rewrite the UserSkill links of the principal's User, and a submitted name with no Skill row
 * gets one created on the spot.
 */
package com.solralia.demo.controller;

import com.solralia.demo.model.CustomUserDetails;
import com.solralia.demo.model.Skill;
import com.solralia.demo.model.User;
import com.solralia.demo.model.UserSkill;
import com.solralia.demo.repository.SkillRepository;
import com.solralia.demo.repository.UserSkillRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.annotation.AuthenticationPrincipal;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/skills")
public class SkillController {

    @Autowired
    private SkillRepository skillRepository;

    @Autowired
    private UserSkillRepository userSkillRepository;

    @GetMapping
    public ResponseEntity<List<String>> getSkillsList() {
        // Sort.by("name") orders ascending by the name property, and only names are sent, not ids.
        return ResponseEntity.ok(skillRepository.findAll(Sort.by("name")).stream()
                .map(Skill::getName)
                .collect(Collectors.toList()));
    }

    @PostMapping("/assessment")
    public ResponseEntity<String> submitSkillsAssessment(@RequestBody String assessmentData) {
        return ResponseEntity.ok("Skills assessment submitted successfully.");
    }

    @GetMapping("/user")
    public ResponseEntity<List<String>> getUserSkills(@AuthenticationPrincipal CustomUserDetails userDetails) {
        return ResponseEntity.ok(userSkillRepository.findByUser(userDetails.getUser()).stream()
                .map(userSkill -> userSkill.getSkill().getName())
                .collect(Collectors.toList()));
    }

    /**
     * Makes the given names exactly the caller's skills, adding a Skill for a name not yet known.
     */
    @PatchMapping("/user")
    public ResponseEntity<String> updateUserSkills(
            @AuthenticationPrincipal CustomUserDetails userDetails,
            @RequestBody List<String> updatedSkills) {
        User user = userDetails.getUser();
        // The first pass removes links whose skill name is absent from the new list; List.contains
        // matches exactly, so "Java" and "java" differ.
        for (UserSkill userSkill : userSkillRepository.findByUser(user)) {
            if (!updatedSkills.contains(userSkill.getSkill().getName())) {
                userSkillRepository.delete(userSkill);
            }
        }
        // The second pass adds what is missing; with duplicates such as ["Java","Java"] the first
        // creates the link, and the second finds it already there and adds nothing.
        for (String name : updatedSkills) {
            // orElseGet runs the lambda only when no Skill has this name, so the catalogue grows
            // with any new name a user sends.
            Skill skill = skillRepository.findByName(name).orElseGet(() -> {
                Skill newSkill = new Skill();
                newSkill.setName(name);
                return skillRepository.save(newSkill);
            });
            // Skills kept from the first pass already have a link, so this check stops them from
            // being linked twice.
            if (!userSkillRepository.existsByUserAndSkill(user, skill)) {
                UserSkill userSkill = new UserSkill();
                userSkill.setUser(user);
                userSkill.setSkill(skill);
                userSkillRepository.save(userSkill);
            }
        }
        return ResponseEntity.ok("User skills updated successfully.");
    }
}
