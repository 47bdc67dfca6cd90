/*
 * Holds the service phone number and the working-hours text as plain strings, and nothing here
 * parses or checks them.
 */
package com.zy.feedback.bean;

/**
 * Customer service phone and working hours (workTime, e.g. "8:30-12:00,13:30-18:00").
 */
public class ServiceInfo {
    private String phone;
    private String workTime;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
