/*
 * Holds three counters and a praise flag for one item, each set from outside with no checks.
 */
package com.garrenex.zcloud.bean.weerecom;

/**
 * 评论与点赞: the counters of a weekly recommendation or news item and the viewer's praise (isPraise
 * "0" not praised).
 */
public class CommentAndPariseBean {

    /**
     * The counters are ints, so an unset count reads 0.
     */
    private int commentCount;
    private int praiseCount;
    private int forwardCount;
    /**
     * Text rather than a boolean, compared as a string; it is null until set.
     */
    private String isPraise;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
