/*
 * Describes one recommended item as flat fields with plain accessors. The class never reads type
 * or showType, so picking a target or a view is left to its users. Besides the item values it
 * holds a boolean isMute, reached through getIsMute and setIsMute.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * 每周推荐: one recommended item. type says what it opens ("1" an article at link, "2" a lesson, "3" a
 * course, "4" a course type, "5" a lecturer, ...); showType "2" is a video item whose video plays
 * in the list, videoType "1" a short video. isMute is the list player's sound state.
 */
public class WeeklyRecom {

    private String id;
    /**
     * type is a String code while AdvertModule uses an int, so code that handles both kinds of
     * item must compare them differently.
     */
    private String type;
    private String title;
    private String image;
    /**
     * gifUrl sits beside image with no rule between them, so a reader that wants the animated form
     * must handle gifUrl being null.
     */
    private String gifUrl;
    private String link;
    /**
     * lessonId, courseId, courseTypeId and lecturerId are each set on their own, and nothing here
     * ties any of them to type.
     */
    private String lessonId;
    private String lessonType;
    private String lessonPath;
    private String courseId;
    private String courseTypeId;
    private String typeName;
    private String lecturerId;
    /**
     * showType and videoType are Strings compared by their text, and nothing checks that a video
     * item has a video address set.
     */
    private String showType;
    private String video;
    private String videoType;
    private String createTime;
    /**
     * tr is a primitive int, so it reads 0 when unset, and this class only stores it.
     */
    private int tr;
    /**
     * commentCount and praiseCount are Integer, not int, so an unset value is null. Unboxing one
     * into an int, as in int n = getCommentCount(), throws NullPointerException when it is null.
     */
    private Integer commentCount;
    private Integer praiseCount;
    /**
     * isMute defaults to false, so every item starts as not muted until setIsMute changes it.
     */
    private boolean isMute;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseTypeId(String courseTypeId) {
        this.courseTypeId = courseTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTr() {
        return tr;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(Integer praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * The getter is named getIsMute, paired with setIsMute, so callers must use these exact names
     * rather than isMute.
     */
    public boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }
}
