/*
 * Finds Team rows by member or by manager through derived queries on the Team associations.
 */
package com.solralia.demo.repository;

import com.solralia.demo.model.Team;
import com.solralia.demo.model.User;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TeamRepository extends JpaRepository<Team, Long> {
    /**
     * Containing on a collection checks whether the given user is among the team's members.
     */
    List<Team> findByMembersContaining(User member);
    List<Team> findByManager(User manager);
}
