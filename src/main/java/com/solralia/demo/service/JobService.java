/*
 * Declares the job contract: employers create and manage postings, jobs are listed, searched or
 * paged, users apply and read their applications, and the two map methods convert between the
 * request, entity and response forms.
 */
package com.solralia.demo.service;

import com.solralia.demo.dto.request.ApplicationRequest;
import com.solralia.demo.dto.request.JobRequest;
import com.solralia.demo.dto.response.ApplicationResponse;
import com.solralia.demo.dto.response.CategoryResponse;
import com.solralia.demo.dto.response.JobResponse;
import com.solralia.demo.model.Job;

import java.util.List;

import org.springframework.data.domain.Page;

public interface JobService {
    JobResponse createJob(JobRequest request, Long employerId);
    JobResponse updateJob(Long jobId, JobRequest request);
    JobResponse getJobById(Long jobId);
    List<JobResponse> getAllJobs();
    List<JobResponse> getJobsByEmployer(Long employerId);
    List<JobResponse> searchJobs(String keyword, String location);
    void deactivateJob(Long jobId);
    void activateJob(Long jobId);
    void deleteJob(Long jobId);
    Job mapToEntity(JobRequest request);
    JobResponse mapToDto(Job job);

    /**
     * Takes and returns an ApplicationRequest, not an ApplicationResponse.
     */
    ApplicationRequest applyForJob(Long jobId, ApplicationRequest request);
    List<ApplicationResponse> getUserApplications(Long userId);
    ApplicationResponse getApplicationDetails(Long applicationId);
    /**
     * Filters arrive as strings and paging as a page index and size, and the result is a Spring
     * Data Page.
     */
    Page<JobResponse> getJobs(String jobType, String status, String search, int page, int size);
    List<JobResponse> getMatchingJobs(Long userId);
    List<CategoryResponse> getJobCategories();
}
