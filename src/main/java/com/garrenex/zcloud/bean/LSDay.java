/*
 * Plain holder for one day entry: an int flag that reads 0 until set, plus two strings, day and
 * showDay. All three are read and written only through the getters and setters, with no checks.
 */
package com.garrenex.zcloud.bean;

public class LSDay {

    private int flag;
    private String day;
    private String showDay;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getShowDay() {
        return showDay;
    }

    public void setShowDay(String showDay) {
        this.showDay = showDay;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
