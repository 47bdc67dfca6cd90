/*
 * Plain holder of the four weekly report text fields that WeekInfo also carries: new work, last
 * week's completed work, other matters and submission time. It has no profile data and no
 * Parcelable support, and its setters store values unchanged.
 */
package com.zy.mentor.bean;

public class WeekLearnCard {
    private String newJob;  //本周新工作
    private String lastJob; //上周完成工作
    private String otherMatter; //其他事项
    private String createTime;  //周报提交时间

    public String getNewJob() {
        return newJob;
    }

    public void setNewJob(String newJob) {
        this.newJob = newJob;
    }

    public String getLastJob() {
        return lastJob;
    }

    public void setLastJob(String lastJob) {
        this.lastJob = lastJob;
    }

    public String getOtherMatter() {
        return otherMatter;
    }

    public void setOtherMatter(String otherMatter) {
        this.otherMatter = otherMatter;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
