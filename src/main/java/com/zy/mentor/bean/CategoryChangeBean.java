/*
 * Carries the answer to a request to change the growth category, including the categories to offer
 * when the change is allowed.
 */
package com.zy.mentor.bean;

import java.util.List;

/**
 * The answer to whether the user may change the growth category: type 2 allows it and list holds
 * the categories to choose from; otherwise msg says why not.
 */
public class CategoryChangeBean {
    /**
     * This is an int, so a missing type reads as 0 and therefore as not allowed.
     */
    private int type;
    private String msg;
    private List<Category> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Category> getList() {
        return list;
    }

    public void setList(List<Category> list) {
        this.list = list;
    }
}
