/*
 * Holds a team's id, name, description, manager name, department, a list of member names and a
 * member count, each with a getter and setter.
 */
package com.solralia.demo.dto.response;

import java.util.List;

public class TeamResponse {
    private Long id;
    private String name;
    private String description;
    private String managerName;
    /**
     * memberCount is a primitive int that defaults to 0 and is set on its own. Nothing ties it to
     * members.size(), so a list of 3 names and a count of 3 agree only if both setters are called
     * with matching values.
     */
    private int memberCount;
    /**
     * The list reference is stored as given and shared with the caller.
     */
    private List<String> members;
    private String department;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
