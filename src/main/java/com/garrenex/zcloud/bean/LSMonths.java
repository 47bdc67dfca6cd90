/*
 * Holds a month label as text and its LSDay list by reference. Both stay null until set, so
 * callers must check before iterating days.
 */
package com.garrenex.zcloud.bean;

import java.util.List;

/**
 * One month of a calendar: its title and its days.
 */
public class LSMonths {

    private String month;
    private List<LSDay> days;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<LSDay> getDays() {
        return days;
    }

    public void setDays(List<LSDay> days) {
        this.days = days;
    }
}
