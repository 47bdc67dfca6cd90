/*
 * Holds one boxed count, so a reply without the field leaves it null rather than 0.
 */
package com.garrenex.zcloud.postbar.comment;

/**
 * Answer of ask/getCommentCount: how many comments an answer has.
 */
public class CommentCountBean {

    private Integer commentCount;

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }
}
