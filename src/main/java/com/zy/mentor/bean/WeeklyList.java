/*
 * Pairs a ListResponse of WeekInfo entries with a separate total count. Because the total is
 * stored on its own, nothing here keeps it equal to the list's size.
 */
package com.zy.mentor.bean;

import com.garrenex.core.http.ListResponse;

public class WeeklyList {
    private ListResponse<WeekInfo> weeklyList;

    private int total;

    public ListResponse<WeekInfo> getWeeklyList() {
        return weeklyList;
    }

    public void setWeeklyList(ListResponse<WeekInfo> weeklyList) {
        this.weeklyList = weeklyList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
