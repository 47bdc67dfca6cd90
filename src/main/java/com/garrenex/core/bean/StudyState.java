/*
 * Holds one boolean, which is false until setComplete(true) is called.
 */
package com.garrenex.core.bean;

/**
 * Whether the lesson has been studied to the end (isComplete true).
 */
public class StudyState {
    private boolean isComplete;

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
