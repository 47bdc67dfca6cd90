/*
 * Holds one course entry of a growth pass list: its id, title, type, pass result and a set of
 * display flags. It is a plain mutable holder with no logic, and every field is written through a
 * setter and read back unchanged. A new instance has null strings, false flags and position 0
 * until it is filled. The display flags (start, end, first of a group, gray background) sit beside
 * the course data, so the same object carries both the course fields and how the entry is drawn.
 */
package com.garrenex.zcloud.bean.growthpass;

public class GrPassCourseList {

    /**
     * courseId	课程ID
     * courseType	课程类型ID
     * courseTypeName	课程类型名称
     * passCount	已经通过课程数
     * isPass	是否通过全部课程
     * passScore	课程通过得分
     * passTime	课程通过时间
     * locked	是否被锁定（已通过全部课程才产证）
     * courseTitle	课程标题
     */

    private String passCount;
    /**
     * Under JavaBeans naming, getIsPass/setIsPass expose this as a property named isPass. The
     * flags below use isX/setX and so expose names without the prefix, such as start and end.
     * Renaming either style of accessor changes the property name seen by any code that goes
     * through accessors.
     */
    private boolean isPass;
    private boolean locked;
    //是否键的开始
    private boolean isStart;
    //是否键的结束
    private boolean isEnd;
    //除为获得成长证书的第一个
    private boolean isFirstNotGrowth;
    //是不是base第一个课程
    private boolean isCourseFirstBase;
    //是不是advance第一个课程
    private boolean isCourseFirstAdvance;
    //是不是公共 其他第一个课程
    private boolean isCourseFirstPublic;
    //按课程是否变为灰色---
    private boolean isGrayBackground;

    /**
     * Score and time are kept as text exactly as set. Nothing here parses or checks them, so
     * callers that compare or format them must handle null and non-numeric values.
     */
    private String passScore;

    private String passTime;

    private String courseType;
    private String courseTypeName;
    private String courseId;
    private String courseTitle;
    /**
     * This is zero until setPosition is called, so a zero here cannot tell the first slot from an
     * unset one.
     */
    private int position;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    /**
     * The count is returned as text, so a caller that needs a number must parse it and handle
     * null.
     */
    public String getPassCount() {
        return passCount;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public boolean getIsPass() {
        return isPass;
    }

    public void setIsPass(boolean pass) {
        isPass = pass;
    }


    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }


    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isFirstNotGrowth() {
        return isFirstNotGrowth;
    }

    public void setFirstNotGrowth(boolean firstNotGrowth) {
        isFirstNotGrowth = firstNotGrowth;
    }

    public boolean isCourseFirstBase() {
        return isCourseFirstBase;
    }

    public void setCourseFirstBase(boolean courseFirstBase) {
        isCourseFirstBase = courseFirstBase;
    }

    public boolean isCourseFirstAdvance() {
        return isCourseFirstAdvance;
    }

    public void setCourseFirstAdvance(boolean courseFirstAdvance) {
        isCourseFirstAdvance = courseFirstAdvance;
    }

    public boolean isCourseFirstPublic() {
        return isCourseFirstPublic;
    }

    public void setCourseFirstPublic(boolean courseFirstPublic) {
        isCourseFirstPublic = courseFirstPublic;
    }

    public boolean isGrayBackground() {
        return isGrayBackground;
    }

    public void setGrayBackground(boolean grayBackground) {
        isGrayBackground = grayBackground;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
