/*
 * A plain holder of two ids with getters and setters. deleteAnswerSuccess fills both before
 * posting, and either may be null when the id it was given is null.
 */
package com.garrenex.zcloud.postbar.answerdetail;

/**
 * Posted on "postbar_delete_answer" once an answer is deleted: the question and the answer it names.
 */
public class PostBarDeleteEvent {

    private String askId;

    private String answerId;

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
