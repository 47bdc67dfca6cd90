/*
 * Mutable holder for a news item. A self-typed datas list lets one class serve both a single item
 * and a block that groups items. All fields are null until set; text fields carry the flags and
 * ids, while diffTime and tr are nullable Long.
 */
package com.garrenex.zcloud.bean;

import java.util.List;

/**
 * 资讯 (头条): one news item. type says how it opens ("1" a long picture, "2" a link, "3" a course,
 * "4" a course type, ...) and content carries what it opens (picture, course id, type id or lesson
 * id by lessonType). In the recommend list one bean also stands for the whole block, with the
 * items in datas.
 */
public class NewsttBean {

    private String id;
    private String title;
    private String cover;
    private String content;
    /**
     * type is text, so compare it against a literal such as "2".equals(type); a null type then
     * matches no case instead of throwing.
     */
    private String type;
    private String typeName;
    private String link;
    private String lessonType;
    private String lessonPath;
    private String newsLabel;
    private String publishUnit;
    /**
     * createTime is text and diffTime a Long, and nothing here derives one from the other, so the
     * two can disagree if set separately.
     */
    private String createTime;
    /**
     * diffTime and tr are boxed Long, so either may be null; unboxing into a long without a check
     * throws NullPointerException.
     */
    private Long diffTime;
    private Long tr;
    /**
     * Items are NewsttBean too, each with its own datas field, so a walk over the list must handle
     * null at every level it descends.
     */
    private List<NewsttBean> datas;
    /**
     * "1": big cover, "2": small cover, else text only.
     */
    private String coverType;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public String getNewsLabel() {
        return newsLabel;
    }

    public void setNewsLabel(String newsLabel) {
        this.newsLabel = newsLabel;
    }

    public String getPublishUnit() {
        return publishUnit;
    }

    public void setPublishUnit(String publishUnit) {
        this.publishUnit = publishUnit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(Long diffTime) {
        this.diffTime = diffTime;
    }

    public Long getTr() {
        return tr;
    }

    public void setTr(Long tr) {
        this.tr = tr;
    }

    public List<NewsttBean> getDatas() {
        return datas;
    }

    public void setDatas(List<NewsttBean> datas) {
        this.datas = datas;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }
}
