/*
 * Holder of a nullable Long id, a message type string and an int count, with an all-args
 * constructor and a no-arg one.
 */
package com.garrenex.core.bean;

/**
 * Count of unread pushed messages of one type.
 */
public class MsgLocalData {
    private Long id;
    private String msgType;
    /**
     * A primitive int, so an unset count reads 0; nothing here stops it from going negative.
     */
    private int count;

    public MsgLocalData(Long id, String msgType, int count) {
        this.id = id;
        this.msgType = msgType;
        this.count = count;
    }

    public MsgLocalData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
