/*
 * Adds six option slots, A to F, to Question; the answer itself sits in the inherited fields.
 */
package com.garrenex.zcloud.bean.study.exam;

/**
 * 单选题.
 */
public class OneChoiceQuestion extends Question {

    /**
     * Every slot is null until set, so a three-option question leaves D, E and F null, and code
     * that shows the options must skip them.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    /**
     * F is the last slot, so a seventh option has nowhere to go.
     */
    private String optionF;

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

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public String getOptionF() {
        return optionF;
    }

    public void setOptionF(String optionF) {
        this.optionF = optionF;
    }
}
