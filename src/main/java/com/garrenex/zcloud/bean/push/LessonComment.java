/*
 * Holds one String field, replyTest, through its accessors with no decoding, so any unescaping
 * happens in the caller.
 */
package com.garrenex.zcloud.bean.push;

/**
 * The lesson comment of a push entry (operType "1"): the comment text as the server sends it,
 * unicode-escaped.
 */
public class LessonComment {
    private String replyTest;

    public String getReplyTest() {
        return replyTest;
    }

    public void setReplyTest(String replyTest) {
        this.replyTest = replyTest;
    }
}
