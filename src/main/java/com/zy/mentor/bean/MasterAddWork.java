/*
 * Groups a task's target, subject, end time and id, all strings, with a list of Prentice entries
 * held in discipleInfoRespVo. It only stores references: setters neither copy nor validate, so the
 * list and strings may be null.
 */
package com.zy.mentor.bean;

import java.util.List;

public class MasterAddWork {

    private String taskTarget;
    private String taskSubject;
    private String endTime;
    private String taskId;
    private List<Prentice> discipleInfoRespVo;


    public String getTaskTarget() {
        return taskTarget;
    }

    public void setTaskTarget(String taskTarget) {
        this.taskTarget = taskTarget;
    }

    public String getTaskSubject() {
        return taskSubject;
    }

    public void setTaskSubject(String taskSubject) {
        this.taskSubject = taskSubject;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<Prentice> getDiscipleInfoRespVo() {
        return discipleInfoRespVo;
    }

    public void setDiscipleInfoRespVo(List<Prentice> discipleInfoRespVo) {
        this.discipleInfoRespVo = discipleInfoRespVo;
    }
}
