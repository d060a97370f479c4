package com.solralia.demo.repository;

import com.solralia.demo.model.Task;
import com.solralia.demo.model.User;

import java.time.LocalDate;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TaskRepository extends JpaRepository<Task, Long> {
    
    List<Task> findByCreator(User creator);
    
    List<Task> findByAssignee(User assignee);
    
    List<Task> findByCreatorOrAssignee(User creator, User assignee);
    
    List<Task> findByStatus(String status);
    
    List<Task> findByPriority(String priority);
    
    /**
     * Parsed as creator = ? OR (assignee = ? AND status = ?), so the status filter does not limit
     * the creator branch. The priority and due-date variants below group the same way.
     */
    List<Task> findByCreatorOrAssigneeAndStatus(User creator, User assignee, String status);
    
    List<Task> findByCreatorOrAssigneeAndPriority(User creator, User assignee, String priority);
    
    List<Task> findByCreatorOrAssigneeAndDueDate(User creator, User assignee, LocalDate dueDate);
    
    List<Task> findByCreatorOrAssigneeAndDueDateBeforeAndStatusNot(User creator, User assignee, LocalDate dueDate, String status);

    // Count queries
    int countByCreatorOrAssignee(User creator, User assignee);
    
    /**
     * Groups the same way: status limits only the assignee branch.
     */
    int countByCreatorOrAssigneeAndStatus(User creator, User assignee, String status);
}
