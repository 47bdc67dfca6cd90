/*
 * Plain holder for one stored message record: a nullable Long id, the user and unit it belongs to,
 * a creation time as a long, and the content string. It has an all-args constructor, a no-arg
 * constructor, and a getter and setter per field.
 */
package com.garrenex.core.bean;

/**
 * One customer-service message kept on the device, as JSON, for the user and unit that wrote it.
 */
public class CSTalkBean {
    private Long id;
    private String userId;
    private String unitId;
    /**
     * A primitive long, so it is 0 rather than null when never set; the code does not say what
     * unit it counts in.
     */
    private long createTime;
    private String content;

    public CSTalkBean(Long id, String userId, String unitId, long createTime, String content) {
        this.id = id;
        this.userId = userId;
        this.unitId = unitId;
        this.createTime = createTime;
        this.content = content;
    }

    public CSTalkBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
