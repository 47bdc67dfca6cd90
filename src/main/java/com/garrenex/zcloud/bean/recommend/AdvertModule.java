/*
 * Describes one advert as flat fields with plain accessors. The class never reads type or showType
 * itself, so acting on them is left to its users.
 */
package com.garrenex.zcloud.bean.recommend;

/**
 * 广告位: one advert. type says what a tap opens and moveId carries its target (a url, lesson,
 * course, course type or lecturer id); showType "1" is a picture (imageGif before image), "2" a
 * video at video.
 */
public class AdvertModule {

    private String id;
    /**
     * type is a primitive int, so an unset value reads 0. moveId is a single String holding
     * whatever target type points to, so it must always be read together with type.
     */
    private int type;
    private String title;
    private String typeName;
    private String image;
    /**
     * imageGif and image are both kept, and nothing here picks between them, so a reader has to
     * handle either one being null or empty.
     */
    private String imageGif;
    private String moveId;
    /**
     * courseId, lessonType and lessonPath sit beside moveId as separate fields, and none of them
     * is derived from the others.
     */
    private String courseId;
    private String lessonType;
    private String lessonPath;
    private String showType;
    /**
     * video and videoType are filled independently of showType; nothing here checks that a video
     * advert has a video address.
     */
    private String video;
    private String videoType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageGif() {
        return imageGif;
    }

    public void setImageGif(String imageGif) {
        this.imageGif = imageGif;
    }

    public String getMoveId() {
        return moveId;
    }

    public void setMoveId(String moveId) {
        this.moveId = moveId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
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
}
