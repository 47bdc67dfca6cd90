/*
 * Wraps a medal result: an int count, userGetCount, and the list of Medal groups, each of which
 * carries its own entries and show flag.
 */
package com.zy.medal.bean;

import java.util.List;

public class MedalBean {
    private int userGetCount;
    private List<Medal> dataList;

    public int getUserGetCount() {
        return userGetCount;
    }

    public void setUserGetCount(int userGetCount) {
        this.userGetCount = userGetCount;
    }

    public List<Medal> getDataList() {
        return dataList;
    }

    public void setDataList(List<Medal> dataList) {
        this.dataList = dataList;
    }
}
