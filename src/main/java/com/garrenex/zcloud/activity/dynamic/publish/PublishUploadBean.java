/*
 * Holds the fields of one publish request as a plain mutable bean: text content and type, a link
 * address, course and group ids, a location name and coordinate, flags for anonymity and for
 * showing study status, a study code, and the list of users it is pushed to. Every value starts as
 * null and is filled only through its setter, and nothing is checked or converted here.
 */
package com.garrenex.zcloud.activity.dynamic.publish;

import java.util.List;

public class PublishUploadBean {

    private String coordinate;    //地理坐标

    private String courseId;  //归属课堂id

    private String groupId;        //动态分组

    /**
     * The two flags are kept as Strings rather than booleans, so callers pass and read back
     * whatever text form they use, and an unset flag reads as null.
     */
    private String isAnonymous;   //是否匿名

    private String isStudyShow; //是否展示学习情况

    private String linkAddr;  //链接跳转地址

    private String positionName; //地名

    private String publishContent;   //类容

    private String publishType;       //类型

    private List<PublishUsers> pushUsers;   //可见人

    private String studyCode;

    public String getStudyCode() {
        return studyCode;
    }

    public void setStudyCode(String studyCode) {
        this.studyCode = studyCode;
    }

    public String getIsStudyShow() {
        return isStudyShow;
    }

    public void setIsStudyShow(String isStudyShow) {
        this.isStudyShow = isStudyShow;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPublishContent() {
        return publishContent;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public List<PublishUsers> getPushUsers() {
        return pushUsers;
    }

    /**
     * Stores the given list reference itself, not a copy, so later edits to the caller's list show
     * up through getPushUsers.
     */
    public void setPushUsers(List<PublishUsers> pushUsers) {
        this.pushUsers = pushUsers;
    }
}
