/*
 * Stores one project record as Strings: name, source, start and end dates, a date difference, id,
 * study status and evaluation flag.
 */
package com.garrenex.zcloud.bean.offlinetrain;

public class OTrainBean {
    private String projectName;
    private String projectSrc;
    /**
     * Dates are plain Strings with no format enforced here, so comparing them needs parsing by the
     * caller.
     */
    private String startDate;
    private String endDate;
    /**
     * diffDate is stored as given and is not computed from startDate and endDate, so changing
     * either date through its setter leaves diffDate unchanged.
     */
    private String diffDate;
    private String projectId;
    /**
     * studyStatus and isEvaluate hold text codes; nothing here checks their values, so any string,
     * including null, is accepted.
     */
    private String studyStatus;
    private String isEvaluate;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectSrc() {
        return projectSrc;
    }

    public void setProjectSrc(String projectSrc) {
        this.projectSrc = projectSrc;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDiffDate() {
        return diffDate;
    }

    public void setDiffDate(String diffDate) {
        this.diffDate = diffDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }
}
