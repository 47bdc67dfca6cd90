/*
 * Holds a task list together with total and acquired point values, as plain fields with accessors
 * and no logic.
 */
package com.garrenex.zcloud.bean.score;

import java.util.List;

public class ScoreInfo {
    private List<ScoreTask> taskList;
    /**
     * Kept as a String while acquireIntegral is an int, so any arithmetic that uses the two
     * together needs a parse first.
     */
    private String totalIntegral;
    private String creditsDes;
    private int acquireIntegral;

    public List<ScoreTask> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<ScoreTask> taskList) {
        this.taskList = taskList;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getCreditsDes() {
        return creditsDes;
    }

    public void setCreditsDes(String creditsDes) {
        this.creditsDes = creditsDes;
    }

    public int getAcquireIntegral() {
        return acquireIntegral;
    }

    public void setAcquireIntegral(int acquireIntegral) {
        this.acquireIntegral = acquireIntegral;
    }
}
