package com.solralia.demo.controller;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/skills")
public class SkillController {

    @GetMapping
    public ResponseEntity<List<String>> getSkillsList() {
        // Example: Return a list of available skills
        return ResponseEntity.ok(List.of("Skill1", "Skill2", "Skill3"));
    }

    @PostMapping("/assessment")
    public ResponseEntity<String> submitSkillsAssessment(@RequestBody String assessmentData) {
        return ResponseEntity.ok("Skills assessment submitted successfully.");
    }

    @GetMapping("/user")
    public ResponseEntity<List<String>> getUserSkills() {
        // Example: Return a fixed list of user skills
        return ResponseEntity.ok(List.of("UserSkill1", "UserSkill2"));
    }

    @PatchMapping("/user")
    public ResponseEntity<String> updateUserSkills(@RequestBody List<String> updatedSkills) {
        return ResponseEntity.ok("User skills updated successfully.");
    }
}
