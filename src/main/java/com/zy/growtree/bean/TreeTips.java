/*
 * Pairs a tip's id with its text, both held as Strings, with no logic.
 */
package com.zy.growtree.bean;

public class TreeTips {
    private String id;
    private String tipsValue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTipsValue() {
        return tipsValue;
    }

    public void setTipsValue(String tipsValue) {
        this.tipsValue = tipsValue;
    }
}
