/*
 * Mutable holder for one draft: a nullable Long primkey, the owner's user id, an int type, two
 * text fields var1 and var2, a float rating and a link string. The all-args constructor takes them
 * in declaration order, and the no-arg one leaves objects null and numbers 0.
 */
package com.garrenex.core.bean;

/**
 * Draft of a reading share being written: book (var1), experience (var2), rating and images.
 */
public class ReadSharePublishBean {
    private Long primkey;
    private String userId;
    /**
     * A primitive int, so an unset type is 0; the class gives no value a meaning.
     */
    private int type;
    private String var1;
    private String var2;
    /**
     * A float with no range check, so any value, including a negative one, is stored as given.
     */
    private float rating;
    /**
     * A single string; nothing here splits it into several entries.
     */
    private String linkAddr;

    public ReadSharePublishBean(Long primkey, String userId, int type, String var1, String var2, float rating, String linkAddr) {
        this.primkey = primkey;
        this.userId = userId;
        this.type = type;
        this.var1 = var1;
        this.var2 = var2;
        this.rating = rating;
        this.linkAddr = linkAddr;
    }

    public ReadSharePublishBean() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVar1() {
        return var1;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public String getVar2() {
        return var2;
    }

    public void setVar2(String var2) {
        this.var2 = var2;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }
}
