/*
 * Wraps one String content field with a plain getter and setter; the field stays null until it is
 * set.
 */
package com.garrenex.zcloud.bean.push;

/**
 * 追随消息: a follow between the user and another person, carried in a push entry.
 */
public class UserFollow {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
