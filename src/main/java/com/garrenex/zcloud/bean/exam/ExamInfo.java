/*
 * Groups the questions that appear at one moment of a video, keeping the moment as text. The list
 * is held as the very object that was set, so changes made through either reference are seen by
 * both.
 */
package com.garrenex.zcloud.bean.exam;

import java.util.List;

/**
 * 视频试题: the questions that pop up at one point (examTime) of a lesson video.
 */
public class ExamInfo {

    private String examTime;
    private List<ExamAnswerInfo> vidoExamListRespVoList;

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public List<ExamAnswerInfo> getVidoExamListRespVoList() {
        return vidoExamListRespVoList;
    }

    public void setVidoExamListRespVoList(List<ExamAnswerInfo> vidoExamListRespVoList) {
        this.vidoExamListRespVoList = vidoExamListRespVoList;
    }
}
