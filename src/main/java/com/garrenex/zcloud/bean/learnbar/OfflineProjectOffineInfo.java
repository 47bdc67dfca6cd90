/*
 * Holds one entry of an offline project: an id for a lesson, an id for an exam, and the type flag
 * that says which of the two to use.
 */
package com.garrenex.zcloud.bean.learnbar;

/**
 * One item of an offline project: a lesson (isExam "1", offineId) or an exam (isExam "2", examId).
 */
public class OfflineProjectOffineInfo {

    private String offineId;
    private String examId;
    private String title;
    /**
     * A text flag, so check whether it equals "1" or "2" before reading offineId or examId, since
     * both id fields exist on every item.
     */
    private String isExam;

    public String getOffineId() {
        return offineId;
    }

    public void setOffineId(String offineId) {
        this.offineId = offineId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsExam() {
        return isExam;
    }

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }
}
