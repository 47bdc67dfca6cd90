/*
 * Carries one growth-bill entry as a plain bean: who, a count, a time string, a message and a
 * source code, plus two client-set flags for grouping.
 */
package com.zy.growtree.bean;

/**
 * One entry of the tree's growth bill (friend dynamics and growth records). source tells what
 * happened (4: I watered a friend, 5: a friend watered me, 6: I collected from a friend, 7: a
 * friend collected from me, else billMsg); firstItem and lastItem are set on the client to mark the
 * ends of a day's group.
 */
public class TreeDynamic {
    private String userName;
    /**
     * An int count, which reads 0 until set, like source.
     */
    private int happenNum;
    /**
     * Kept as the received string, and nothing here parses it.
     */
    private String dateTime;
    private String billMsg;
    private int source;
    /**
     * Both start false, so entries only show as group ends once the code that builds the list sets
     * them.
     */
    private boolean firstItem;
    private boolean lastItem;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getHappenNum() {
        return happenNum;
    }

    public void setHappenNum(int happenNum) {
        this.happenNum = happenNum;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getBillMsg() {
        return billMsg;
    }

    public void setBillMsg(String billMsg) {
        this.billMsg = billMsg;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
