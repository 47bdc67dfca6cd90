/*
 * Holds one search-history entry: a keyword, an int type, a millisecond time value and a boxed
 * Long key. Objects are filled through the four-argument constructor or through the no-argument
 * one plus setters, and every value is stored as given.
 */
package com.garrenex.zcloud.bean;

/**
 * 搜索，历史记录数据模型
 */

public class SearchHistoryBean {
    public SearchHistoryBean(Long primkey, String keywords, int type, long timeMillons) {
        this.primkey = primkey;
        this.keywords = keywords;
        this.type = type;
        this.timeMillons = timeMillons;
    }

    public SearchHistoryBean() {
    }

    /**
     * primkey is a Long, so it can be null, while type and timeMillons are 0 after the no-argument
     * constructor.
     */
    private Long primkey;
    private String keywords;
    private int type;
    private long timeMillons;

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
