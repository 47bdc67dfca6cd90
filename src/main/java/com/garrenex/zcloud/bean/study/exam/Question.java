/*
 * Base of the question types: five strings shared by all, with the option fields in the
 * subclasses. It is Serializable but declares no serialVersionUID, so the runtime derives one from
 * the class shape, and changing the fields can stop older serialized copies from reading back.
 */
package com.garrenex.zcloud.bean.study.exam;

import java.io.Serializable;

/**
 * 试题: one question of a paper as the answer card and the paper analysis show it: the text, the
 * correct answer, the user's answer (thenAnswer) and whether it was right (isTrue, "true" or
 * "false"); the subclasses hold the options.
 */
public class Question implements Serializable {

    private String id;
    private String questionTest;
    private String answer;
    private String thenAnswer;
    /**
     * Text, not a boolean, so compare it as a string; a null here is neither "true" nor "false".
     */
    private String isTrue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionTest() {
        return questionTest;
    }

    public void setQuestionTest(String questionTest) {
        this.questionTest = questionTest;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getThenAnswer() {
        return thenAnswer;
    }

    public void setThenAnswer(String thenAnswer) {
        this.thenAnswer = thenAnswer;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }
}
