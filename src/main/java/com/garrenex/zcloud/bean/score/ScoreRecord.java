/*
 * Plain holder of one month's sign-in state, filled through its setters with no checks.
 */
package com.garrenex.zcloud.bean.score;

import java.util.List;

/**
 * 签到记录: the sign-in state of a month: status 0 when signed in today, the credits got today
 * (integral) and this month (totalIntegral), and the signed dates (list).
 */
public class ScoreRecord {

    /**
     * An int, so a record whose status was never set reads as 0, the same value that means signed
     * in today.
     */
    private int status;
    private String integral;
    private String totalIntegral;
    private String signInDes;
    /**
     * Stored as given and null until set; the dates are plain strings in whatever form they
     * arrive.
     */
    private List<String> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getSignInDes() {
        return signInDes;
    }

    public void setSignInDes(String signInDes) {
        this.signInDes = signInDes;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
