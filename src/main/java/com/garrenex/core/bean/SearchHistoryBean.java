/*
 * Holds one search history entry: the keywords, an int type and a time in milliseconds, with a
 * boxed primkey that may be null.
 */
package com.garrenex.core.bean;

/**
 * 搜索历史
 */
public class SearchHistoryBean {
    private Long primkey;
    private String keywords;
    /**
     * The meaning of each int value is not defined in this class; it defaults to 0.
     */
    private int type;
    /**
     * Primitive long, so it reads 0 until set.
     */
    private long timeMillons;

    public SearchHistoryBean(Long primkey, String keywords, int type, long timeMillons) {
        this.primkey = primkey;
        this.keywords = keywords;
        this.type = type;
        this.timeMillons = timeMillons;
    }

    public SearchHistoryBean() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimeMillons() {
        return timeMillons;
    }

    public void setTimeMillons(long timeMillons) {
        this.timeMillons = timeMillons;
    }
}
