/*
 * Describes one stage task: the business it belongs to, the ability it checks, the course tied to
 * it and the trigger days, each set and read back as given.
 */
package com.garrenex.zcloud.bean.growthpass;

/**
 * 阶段任务配置: one stage task of a growth business: the ability checked, the course that triggers it
 * and the days allowed.
 */
public class GrowthStageConfigOption {

    /**
     * The ids here are strings, so matching a task, business, ability or course means calling
     * equals on the text, never comparing numbers.
     */
    private String stageTaskId;
    private String businessId;
    private String abilityId;
    private String abilityName;
    private String courseId;
    private String courseName;
    /**
     * A boxed Integer that is null when no day count was sent; check it before unboxing or doing
     * arithmetic, because unboxing null throws NullPointerException.
     */
    private Integer triggerDay;

    public String getStageTaskId() {
        return stageTaskId;
    }

    public void setStageTaskId(String stageTaskId) {
        this.stageTaskId = stageTaskId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Integer getTriggerDay() {
        return triggerDay;
    }

    public void setTriggerDay(Integer triggerDay) {
        this.triggerDay = triggerDay;
    }
}
