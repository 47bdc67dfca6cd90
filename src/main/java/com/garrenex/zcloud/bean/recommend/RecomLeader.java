/*
 * Pairs one course type, given by its id, name and type code, with a list of Course objects; the
 * class only stores them.
 */
package com.garrenex.zcloud.bean.recommend;

import com.garrenex.zcloud.bean.Course;
import java.util.List;

/**
 * 领导力 block of the recommend page: a course type (type "1" ...) with its courses.
 */
public class RecomLeader {

    private String typeId;
    private String typeName;
    /**
     * type is a String while RecomPowerInfo uses an int for its type, so the two cannot be
     * compared directly.
     */
    private String type;
    /**
     * The setter keeps the given list reference, and the list stays null until it is set.
     */
    private List<Course> courseList;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }
}
