/*
 * Retrieves Task rows by creator, assignee, status or priority, and combines a creator-or-assignee
 * test with one extra filter. Derived finders cover the single conditions. The @Query methods put
 * the OR in parentheses so the extra condition applies to both branches. Status and priority are
 * plain strings compared exactly.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Task;
import com.solralia.demo.model.User;

import java.time.LocalDate;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TaskRepository extends JpaRepository<Task, Long> {
    
    List<Task> findByCreator(User creator);
    
    List<Task> findByAssignee(User assignee);
    
    /**
     * Passing the same user twice lists every task they created or are assigned; passing two
     * different users lists tasks of either one.
     */
    List<Task> findByCreatorOrAssignee(User creator, User assignee);
    
    List<Task> findByStatus(String status);
    
    List<Task> findByPriority(String priority);
    
    /**
     * Grouped as (creator = ? OR assignee = ?) AND status = ?, so the status filter limits both
     * branches. The priority and due-date variants below group the same way.
     */
    @Query("SELECT t FROM Task t WHERE (t.creator = :creator OR t.assignee = :assignee) AND t.status = :status")
    List<Task> findByCreatorOrAssigneeAndStatus(User creator, User assignee, String status);
    
    /**
     * Priority must equal the given string exactly.
     */
    @Query("SELECT t FROM Task t WHERE (t.creator = :creator OR t.assignee = :assignee) AND t.priority = :priority")
    List<Task> findByCreatorOrAssigneeAndPriority(User creator, User assignee, String priority);
    
    /**
     * Exact date equality, so a task with no due date never matches.
     */
    @Query("SELECT t FROM Task t WHERE (t.creator = :creator OR t.assignee = :assignee) AND t.dueDate = :dueDate")
    List<Task> findByCreatorOrAssigneeAndDueDate(User creator, User assignee, LocalDate dueDate);
    
    /**
     * The due date must fall strictly before the given date, so a task due on that date is
     * excluded, as is any task holding the given status. A null dueDate fails the comparison, so
     * such tasks never appear.
     */
    @Query("SELECT t FROM Task t WHERE (t.creator = :creator OR t.assignee = :assignee) "
            + "AND t.dueDate < :dueDate AND t.status <> :status")
    List<Task> findByCreatorOrAssigneeAndDueDateBeforeAndStatusNot(User creator, User assignee, LocalDate dueDate, String status);

    // Count queries
    int countByCreatorOrAssignee(User creator, User assignee);
    
    /**
     * Groups the same way: status limits both branches.
     */
    @Query("SELECT COUNT(t) FROM Task t WHERE (t.creator = :creator OR t.assignee = :assignee) AND t.status = :status")
    int countByCreatorOrAssigneeAndStatus(User creator, User assignee, String status);
}
