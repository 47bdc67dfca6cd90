/*
 * Adds two option texts to Question, preset so a judge question shows right and wrong without any
 * setter call.
 */
package com.garrenex.zcloud.bean.study.exam;

/**
 * 判断题: option A is right and B wrong; the answer "0" stands for A.
 */
public class JudgeQuestion extends Question {

    /**
     * The setters may replace these defaults with any value, null included.
     */
    private String optionA = "正确";
    private String optionB = "错误";

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }
}
