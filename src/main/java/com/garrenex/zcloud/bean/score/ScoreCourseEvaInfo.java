/*
 * Holds one course's evaluation screen state as plain fields with a getter and setter each, and
 * has no logic of its own. Four String flags and four String titles sit beside a free-text
 * explanation, a float average, a long count and three nested objects: a list of
 * ScoreCourseEvaDes, one ScoreCourseUsers and one CourseApprInfo. Nothing is checked or derived,
 * so every value reads back exactly as it was last set. Any field never set is null, or 0 for the
 * two numeric ones.
 */
package com.garrenex.zcloud.bean.score;

import com.garrenex.core.bean.ScoreCourseEvaDes;
import com.garrenex.core.bean.ScoreCourseUsers;
import com.garrenex.zcloud.bean.course.CourseApprInfo;

import java.util.List;

public class ScoreCourseEvaInfo {
    private String courseId;
    /**
     * The flags are Strings rather than booleans, so a test against a value must call equals on a
     * known literal. A field never set is null, and calling equals on the field itself would
     * throw.
     */
    private String evaluationFalg;                  //是否已评价标志位
    private String openFlag;                        //是否可以发布标志位
    private String planFlag;                        //是否可以开班标志位
    private String subjectiveFlag;                  //主观题标志位
    private String explanationTitle;                //评价详解
    private String scoreTitle;                      //综合打分
    private String planTitle;                       //计划开班
    private String subjectiveTitle;                 //主观题
    private String explanation;                     //详细说明
    /**
     * Primitive, so an unset score reads 0.0f and cannot be told apart from a real average of
     * zero.
     */
    private float myAvgScore;                       //我的平均评分
    /**
     * Also primitive and defaults to 0. It is kept apart from myAvgScore, and nothing here keeps
     * the two consistent.
     */
    private long scoreCount;                        //多少人评价
    /**
     * The getter returns this same list reference, so a change a caller makes to the list shows up
     * in this object.
     */
    private List<ScoreCourseEvaDes> courseScoreListVo;
    private ScoreCourseUsers courseUersScoreVo;
    /**
     * Holds a reference only; neither the setter nor the getter makes a copy.
     */
    private CourseApprInfo courseAvgScoreVo;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getEvaluationFalg() {
        return evaluationFalg;
    }

    public void setEvaluationFalg(String evaluationFalg) {
        this.evaluationFalg = evaluationFalg;
    }

    public String getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(String openFlag) {
        this.openFlag = openFlag;
    }

    public String getPlanFlag() {
        return planFlag;
    }

    public void setPlanFlag(String planFlag) {
        this.planFlag = planFlag;
    }

    public String getSubjectiveFlag() {
        return subjectiveFlag;
    }

    public void setSubjectiveFlag(String subjectiveFlag) {
        this.subjectiveFlag = subjectiveFlag;
    }

    public String getExplanationTitle() {
        return explanationTitle;
    }

    public void setExplanationTitle(String explanationTitle) {
        this.explanationTitle = explanationTitle;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getSubjectiveTitle() {
        return subjectiveTitle;
    }

    public void setSubjectiveTitle(String subjectiveTitle) {
        this.subjectiveTitle = subjectiveTitle;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public float getMyAvgScore() {
        return myAvgScore;
    }

    public void setMyAvgScore(float myAvgScore) {
        this.myAvgScore = myAvgScore;
    }

    public long getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(long scoreCount) {
        this.scoreCount = scoreCount;
    }

    public List<ScoreCourseEvaDes> getCourseScoreListVo() {
        return courseScoreListVo;
    }

    public void setCourseScoreListVo(List<ScoreCourseEvaDes> courseScoreListVo) {
        this.courseScoreListVo = courseScoreListVo;
    }

    public ScoreCourseUsers getCourseUersScoreVo() {
        return courseUersScoreVo;
    }

    public void setCourseUersScoreVo(ScoreCourseUsers courseUersScoreVo) {
        this.courseUersScoreVo = courseUersScoreVo;
    }

    public CourseApprInfo getCourseAvgScoreVo() {
        return courseAvgScoreVo;
    }

    public void setCourseAvgScoreVo(CourseApprInfo courseAvgScoreVo) {
        this.courseAvgScoreVo = courseAvgScoreVo;
    }
}
