/*
 * Lists TaskComment rows per task or per author, optionally newest first, and bulk-removes a
 * task's comments.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Task;
import com.solralia.demo.model.TaskComment;
import com.solralia.demo.model.User;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TaskCommentRepository extends JpaRepository<TaskComment, Long> {
    List<TaskComment> findByTask(Task task);
    List<TaskComment> findByUser(User user);
    /**
     * Newest comment first by createdAt; findByTask above leaves the order unspecified.
     */
    List<TaskComment> findByTaskOrderByCreatedAtDesc(Task task);
    /**
     * A derived delete loads the task's comments and removes each one, so it needs a surrounding
     * transaction.
     */
    void deleteByTask(Task task);
}
