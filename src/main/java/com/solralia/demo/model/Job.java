/*
 * JPA entity mapped to the jobs table, holding a job's text fields, status, creation time and an
 * employer User; it declares no accessors.
 */
package com.solralia.demo.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.time.LocalDateTime;

@Entity
@Table(name = "jobs")
public class Job {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String title;
    private String description;
    private String requirements;
    private String location;
    private String jobType;
    private String status;
    /**
     * Many-to-one, so one employer can be linked from many jobs.
     */
    @ManyToOne
    private User employer;

    private LocalDateTime createdAt;
}
