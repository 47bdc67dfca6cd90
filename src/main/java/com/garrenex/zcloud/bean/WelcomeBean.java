/*
 * Holds the name and day count a welcome greeting needs. It has no logic; entryDays reads 0 until
 * it is set.
 */
package com.garrenex.zcloud.bean;

/**
 * 入职欢迎: the new user's name and the days since joining.
 */
public class WelcomeBean {

    private String userName;
    private int entryDays;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getEntryDays() {
        return entryDays;
    }

    public void setEntryDays(int entryDays) {
        this.entryDays = entryDays;
    }
}
