/*
 * Describes one task with its number, theme, description, completion status, completion time and
 * attachments, and can flatten the attachments' file URLs into one comma-separated string.
 */
package com.zy.mentor.bean;

import java.io.Serializable;
import java.util.List;

public class TeachingTaskItem implements Serializable{

    //taskNo	任务编号
    //taskTheme	主题
    //taskDesc	描述
    //status	完成状态 0未完成 1已完成
    //completeTime	完成时间
    //"relationId":""  dis_mas_relation套餐编号
    private String relationId;
    /**
     * The taskNo and status fields are boxed Integers and may be null; unboxing either into an int
     * while it is unset throws NullPointerException.
     */
    private Integer taskNo;
    private String taskTheme;
    private String taskDesc;
    private Integer status;
    private String completeTime;
    private List<TaskAttachment> attachments;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public Integer getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(Integer taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskTheme() {
        return taskTheme;
    }

    public void setTaskTheme(String taskTheme) {
        this.taskTheme = taskTheme;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public List<TaskAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<TaskAttachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * Joins the attachments' file URLs with commas and skips any attachment whose URL is null; a
     * null or empty list gives an empty string.
     */
    public String getAttachmentsString() {

        if (attachments == null || attachments.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < attachments.size(); i++) {
            TaskAttachment attachment = attachments.get(i);
            if (attachment.getFileUrl() != null) {
                builder.append(attachment.getFileUrl());
                // A comma follows each kept URL except the one at the last index. For URLs a,
                // null, c the loop appends "a,", skips the null, then appends "c", giving "a,c".
                if (i < attachments.size() - 1) {
                    builder.append(",");
                }
            }
        }

        return builder.toString();
    }
}
