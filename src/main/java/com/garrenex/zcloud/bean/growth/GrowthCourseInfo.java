/*
 * Holds one node of a growth path as a plain mutable bean: identifiers and lesson data that are
 * stored exactly as given, plus boolean flags and a position that describe how the node is drawn.
 * No method computes anything, and each getter returns the value its setter last stored. Fields
 * that were never set keep Java defaults: null for strings, 0 for ints, false for booleans.
 * NewGrowthCourseInfo extends this class, so every field here is shared by both node kinds.
 */
package com.garrenex.zcloud.bean.growth;

/**
 * There is no validation and no synchronisation. Several values that read like numbers (seq,
 * passScore) or yes/no answers (isPass) are kept as strings, so any comparison or ordering needs
 * parsing by the caller.
 */
public class GrowthCourseInfo {

    private String growCourseId;
    private String growLessonType;
    /**
     * This is held as a String, so sorting by it compares text: "10" sorts before "9" unless the
     * caller parses it first.
     */
    private String seq;
    private String studyType;
    private String lessonId;
    private String lessonTitle;
    private String lessonType;
    private String createTime;
    /**
     * This is a primitive int, so an absent value reads as 0 rather than null. NewGrowthCourseInfo
     * keeps its course counterpart, courseTr, as a String instead.
     */
    private int lessonTr;
    /**
     * This is a String, not a boolean. The bean does not interpret it, so callers must compare
     * against whatever text the source supplies.
     */
    private String isPass;
    private int passLv;
    private String cover;
    private String passScore;
    private String barrierType;
    private String courseId;
    /**
     * Nothing here ties this flag to isPass or passLv, so callers must keep them consistent.
     */
    private boolean locked;

    //高亮样式
    private boolean isStart;
    /**
     * This pairs with isStart under the highlight-style note above. Both default to false, and
     * nothing stops both being true on the same node.
     */
    private boolean isEnd;

    //专项提升第一个节点
    private boolean isFirstNotGrowth;
    //岗位实操第一个基础节点
    private boolean isCourseFirstBase;
    //岗位实操第一个进阶节点
    private boolean isCourseFirstAdvance;
    //岗位实操第一个公共节点
    private boolean isCourseFirstPublic;
    //左右灰色
    private boolean isGrayBackground;
    /**
     * The index defaults to 0, so a node that was never positioned looks the same as the first
     * one.
     */
    private int position;

    public String getGrowCourseId() {
        return growCourseId;
    }

    public void setGrowCourseId(String growCourseId) {
        this.growCourseId = growCourseId;
    }

    public String getGrowLessonType() {
        return growLessonType;
    }

    public void setGrowLessonType(String growLessonType) {
        this.growLessonType = growLessonType;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getStudyType() {
        return studyType;
    }

    public void setStudyType(String studyType) {
        this.studyType = studyType;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLessonTr() {
        return lessonTr;
    }

    public void setLessonTr(int lessonTr) {
        this.lessonTr = lessonTr;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public int getPassLv() {
        return passLv;
    }

    public void setPassLv(int passLv) {
        this.passLv = passLv;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    public String getBarrierType() {
        return barrierType;
    }

    public void setBarrierType(String barrierType) {
        this.barrierType = barrierType;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Accessors for the is-prefixed booleans drop the prefix (isStart/setStart), so tools that go
     * by JavaBean accessors see a property named start while the field is isStart.
     */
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
