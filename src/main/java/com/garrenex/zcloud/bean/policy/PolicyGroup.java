/*
 * Holds the id and display name of one group as two String fields with plain accessors; both stay
 * null until they are set.
 */
package com.garrenex.zcloud.bean.policy;

/**
 * 政策分组: one group (tab) of the policy centre.
 */
public class PolicyGroup {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
