/*
 * Holds three filter choices, each as a value and a label kept side by side. Nothing ties a value
 * to its label, so whoever sets one must also set the other to keep them in step.
 */
package com.garrenex.zcloud.bean;

/**
 * The task list filter chosen (status, time and type, each with its label).
 */
public class TaskSelectType {

    /**
     * All six fields are text and null until set, so an unset filter reads null, not an empty
     * string.
     */
    private String status;
    private String statusLabel;
    private String time;
    private String timeLabel;
    private String type;
    private String typeLabel;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public void setTimeLabel(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }
}
