/*
 * Carries one course or lesson card's data in mutable fields with plain getters and setters, with
 * no logic and no derived values. It implements Serializable, so every field must stay
 * serializable; all present ones are strings, boxed or primitive numbers, or a boolean. Primitive
 * fields read 0 or false when never set, while String and Integer fields read null. Only the boxed
 * fields can tell "unset" apart from zero.
 */
package com.garrenex.zcloud.bean;

import java.io.Serializable;

/**
 * 课程: one course (or lesson) card as the course, search, learn bar and recommend lists return it;
 * flags such as isDiscountPrice, cpType and isSchool are strings, prices are text ("0.00" when
 * free); isSelect is the client's pick in a select list.
 */
public class Course implements Serializable {

    /**
     * id and courseId are independent fields; nothing here copies one into the other, so a card
     * may carry either alone and callers must read the one their source fills.
     */
    private String id;
    private String courseId;
    private String title;
    private String cover;
    private String gifCover;
    private String verticalCover;
    private String courseIcon;
    private String synopsis;
    /**
     * tr, like lessonTr and lessonNum below, is a primitive int, so an absent value cannot be told
     * apart from 0.
     */
    private int tr;
    /**
     * The lesson fields sit beside the course fields in the same object, so one card can hold both
     * a course and a lesson at once.
     */
    private String lessonId;
    private String lessonType;
    private String lessonPath;
    private int lessonTr;
    private int lessonNum;
    /**
     * All four prices are text, so arithmetic needs parsing first; for example, new
     * BigDecimal("19.90").subtract(new BigDecimal("9.90")) gives 10.00, while a null price throws.
     */
    private String price;
    private String discountPrice;
    private String salePrice;
    private String costPrice;
    /**
     * isDiscountPrice is a text flag, tested with a string compare; nothing here relates it to
     * whether discountPrice is set.
     */
    private String isDiscountPrice;
    /**
     * payFlag is a boxed Integer and may be null; unboxing it into an int, as a switch does,
     * throws NullPointerException.
     */
    private Integer payFlag;
    /**
     * cpType and isSchool are text flags as well, compared as strings.
     */
    private String cpType;
    private String isSchool;
    private String courseTypeName;
    /**
     * createTime and expirationTime are raw text; no date format is parsed or checked here.
     */
    private String createTime;
    private String expirationTime;
    /**
     * Boxed like payFlag, so studyCount can be null, while commentNum, a primitive, reads 0 when
     * unset.
     */
    private Integer studyCount;
    private int commentNum;
    /**
     * comperScore is text, not a number.
     */
    private String comperScore;
    private String lecturerId;
    private String lecturerName;
    private String userName;
    private String headUrl;
    private String showName;
    private String showHead;
    /**
     * Cover sizes are floats that read 0 when unset. An aspect ratio such as coverWidth /
     * coverHeight gives Infinity for 300/0 and NaN for 0/0, so check the height first.
     */
    private float coverWidth;
    private float coverHeight;
    /**
     * isSelect defaults to false. Because it is not transient, it is saved with the rest of the
     * object when serialized.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGifCover() {
        return gifCover;
    }

    public void setGifCover(String gifCover) {
        this.gifCover = gifCover;
    }

    public String getVerticalCover() {
        return verticalCover;
    }

    public void setVerticalCover(String verticalCover) {
        this.verticalCover = verticalCover;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public int getTr() {
        return tr;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getLessonPath() {
        return lessonPath;
    }

    public void setLessonPath(String lessonPath) {
        this.lessonPath = lessonPath;
    }

    public int getLessonTr() {
        return lessonTr;
    }

    public void setLessonTr(int lessonTr) {
        this.lessonTr = lessonTr;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getIsDiscountPrice() {
        return isDiscountPrice;
    }

    public void setIsDiscountPrice(String isDiscountPrice) {
        this.isDiscountPrice = isDiscountPrice;
    }

    public Integer getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }

    public String getCpType() {
        return cpType;
    }

    public void setCpType(String cpType) {
        this.cpType = cpType;
    }

    public String getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(String isSchool) {
        this.isSchool = isSchool;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public Integer getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(Integer studyCount) {
        this.studyCount = studyCount;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowHead() {
        return showHead;
    }

    public void setShowHead(String showHead) {
        this.showHead = showHead;
    }

    public float getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(float coverWidth) {
        this.coverWidth = coverWidth;
    }

    public float getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(float coverHeight) {
        this.coverHeight = coverHeight;
    }

    /**
     * Named getIsSelect, so bean-style tools that derive names from getters see the property as
     * isSelect; renaming either accessor changes that name.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
