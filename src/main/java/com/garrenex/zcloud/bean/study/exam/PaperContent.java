/*
 * Carries one exam paper's questions, grouped as single choice, multiple choice and true/false,
 * together with its result summary. The three question lists start as empty ArrayLists, so their
 * getters return a non-null list unless a setter stores null. The scalar fields start null, except
 * isAnswer, which starts at 1. Every value is stored and returned by reference without checks, and
 * no field is derived from another.
 */
package com.garrenex.zcloud.bean.study.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 试卷内容
 */
public class PaperContent implements Serializable {

    /**
     * Java serialization of this object also writes each list element, so the question types held
     * in these lists must be serializable too, or writing throws NotSerializableException.
     */
    private List<OneChoiceQuestion> schooseList = new ArrayList<>();/*单选*/
    private List<MultipleChoiceQuestion> mchooseList = new ArrayList<>();/*多选*/
    private List<JudgeQuestion> judgeList = new ArrayList<>();/*判断*/
    private String startTime;
    /**
     * These boxed Integers stay null until set, so unboxing one into an int before the result is
     * filled in throws NullPointerException.
     */
    private Integer total;/*总分*/
    private Integer trueNum;
    private Integer falseNum;
    private Integer score;/*得分*/
    private Integer resultType;/*考试结果*/
    private Integer isAnswer = 1;//是否显示答案
    private String passLv;

    public List<OneChoiceQuestion> getSchooseList() {
        return schooseList;
    }

    public void setSchooseList(List<OneChoiceQuestion> schooseList) {
        this.schooseList = schooseList;
    }

    public List<MultipleChoiceQuestion> getMchooseList() {
        return mchooseList;
    }

    public void setMchooseList(List<MultipleChoiceQuestion> mchooseList) {
        this.mchooseList = mchooseList;
    }

    public List<JudgeQuestion> getJudgeList() {
        return judgeList;
    }

    public void setJudgeList(List<JudgeQuestion> judgeList) {
        this.judgeList = judgeList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(Integer trueNum) {
        this.trueNum = trueNum;
    }

    public Integer getFalseNum() {
        return falseNum;
    }

    public void setFalseNum(Integer falseNum) {
        this.falseNum = falseNum;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public Integer getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(Integer isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getPassLv() {
        return passLv;
    }

    public void setPassLv(String passLv) {
        this.passLv = passLv;
    }
}
