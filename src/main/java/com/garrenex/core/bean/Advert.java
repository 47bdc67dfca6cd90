/*
 * Mutable holder for one advert row. Every field is a nullable String except the Long key and the
 * boolean isGif, and AdvertDao reads and writes the object column by column. The all-args
 * constructor takes the fields in column order, which AdvertDao.readEntity relies on when it
 * builds an Advert straight from a cursor. The no-arg constructor leaves everything null or false
 * for the setters to fill.
 */
package com.garrenex.core.bean;

/**
 * Start-up advert: its image (with per-density variants and the local cached copy), where a tap leads
 * (type, link, course, lesson ...), how long it shows and until when.
 */
public class Advert {
    /**
     * Local row key, null until the row is inserted; AdvertDao.updateKeyAfterInsert then sets it
     * to the new row id, and AdvertDao.hasKey treats null as not yet stored. It is separate from
     * id, which is kept as plain text.
     */
    private Long primkey;
    private String id;
    private String title;
    private String link;
    private String image;
    private String hdpi;
    private String xhdpi;
    private String xxhdpi;
    private String xxxhdpi;
    private String localImageFilePath;
    private String type;
    private String typeName;
    private String lessonType;
    private String lessonId;
    private String courseId;
    private String courseTypeId;
    private String lecturerId;
    private String lessonPath;
    /**
     * The times and the Wi-Fi flag are stored as text exactly as given; nothing here parses or
     * checks them.
     */
    private String showTime;
    private String endTime;
    private String onlyWifi;
    /**
     * Stored as INTEGER 1 or 0 and never null, unlike every other field.
     */
    private boolean isGif;

    /**
     * The parameter order equals the ADVERT column order, from _id to IS_GIF. AdvertDao.readEntity
     * passes cursor values to this constructor by position, so reordering the parameters or adding
     * a field means changing that method to match.
     */
    public Advert(Long primkey, String id, String title, String link, String image, String hdpi, String xhdpi, String xxhdpi, String xxxhdpi, String localImageFilePath, String type, String typeName, String lessonType, String lessonId, String courseId, String courseTypeId, String lecturerId, String lessonPath, String showTime, String endTime, String onlyWifi, boolean isGif) {
        this.primkey = primkey;
        this.id = id;
        this.title = title;
        this.link = link;
        this.image = image;
        this.hdpi = hdpi;
        this.xhdpi = xhdpi;
        this.xxhdpi = xxhdpi;
        this.xxxhdpi = xxxhdpi;
        this.localImageFilePath = localImageFilePath;
        this.type = type;
        this.typeName = typeName;
        this.lessonType = lessonType;
        this.lessonId = lessonId;
        this.courseId = courseId;
        this.courseTypeId = courseTypeId;
        this.lecturerId = lecturerId;
        this.lessonPath = lessonPath;
        this.showTime = showTime;
        this.endTime = endTime;
        this.onlyWifi = onlyWifi;
        this.isGif = isGif;
    }

    /**
     * Leaves every field null and isGif false, for code that sets fields one by one, as
     * AdvertDao's in-place readEntity does.
     */
    public Advert() {
    }

    public Long getPrimkey() {
        return primkey;
    }

    public void setPrimkey(Long primkey) {
        this.primkey = primkey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHdpi() {
        return hdpi;
    }

    public void setHdpi(String hdpi) {
        this.hdpi = hdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public void setXhdpi(String xhdpi) {
        this.xhdpi = xhdpi;
    }

    public String getXxhdpi() {
        return xxhdpi;
    }

    public void setXxhdpi(String xxhdpi) {
        this.xxhdpi = xxhdpi;
    }

    public String getXxxhdpi() {
        return xxxhdpi;
    }

    public void setXxxhdpi(String xxxhdpi) {
        this.xxxhdpi = xxxhdpi;
    }

    public String getLocalImageFilePath() {
        return localImageFilePath;
    }

    public void setLocalImageFilePath(String localImageFilePath) {
        this.localImageFilePath = localImageFilePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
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

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getLessonPath() {
        return lessonPath;
    }

    public void setLessonPath(String lessonPath) {
        this.lessonPath = lessonPath;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOnlyWifi() {
        return onlyWifi;
    }

    public void setOnlyWifi(String onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    /**
     * Named getIsGif rather than isGif. AdvertDao calls getIsGif and setIsGif, so renaming either
     * breaks the DAO.
     */
    public boolean getIsGif() {
        return isGif;
    }

    public void setIsGif(boolean isGif) {
        this.isGif = isGif;
    }
}
