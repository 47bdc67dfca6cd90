/*
 * Collects what a growth pass list shows: a title, the user's pass count, certificate and
 * business-guide flags, an ability id, a scene type and two lists. The course types are held as
 * GrowthCourseTypeList and the courses as GrPassCourseList. It is a mutable holder with no logic,
 * so both lists are null until set and are returned as the stored references.
 */
package com.garrenex.zcloud.bean.growthpass;

import java.util.List;

public class GrowthPassListInfo {

    private String title;

    /**
     * The pass count is text, so parse it before doing arithmetic and handle null.
     */
    private String myPassCount;
    //是否拥有证书
    private boolean medalFlag;
    //是否获取证书，true未获取 false已获取
    private boolean getMedalFlag;
    //是否完善了业务领域
    private boolean businessGuideFlag;


    private String abilityId;
    private String sceneType;

    private List<GrowthCourseTypeList> courseTypeList;
    private List<GrPassCourseList> passCourseList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMyPassCount() {
        return myPassCount;
    }

    public void setMyPassCount(String myPassCount) {
        this.myPassCount = myPassCount;
    }

    public boolean isMedalFlag() {
        return medalFlag;
    }

    public void setMedalFlag(boolean medalFlag) {
        this.medalFlag = medalFlag;
    }

    /**
     * Returns the raw field, so it keeps the inverted sense noted on getMedalFlag: true means not
     * yet obtained, despite the positive-sounding method name.
     */
    public boolean isGetMedalFlag() {
        return getMedalFlag;
    }

    public void setGetMedalFlag(boolean getMedalFlag) {
        this.getMedalFlag = getMedalFlag;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public List<GrowthCourseTypeList> getCourseTypeList() {
        return courseTypeList;
    }

    public void setCourseTypeList(List<GrowthCourseTypeList> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public List<GrPassCourseList> getPassCourseList() {
        return passCourseList;
    }

    public void setPassCourseList(List<GrPassCourseList> passCourseList) {
        this.passCourseList = passCourseList;
    }

    public boolean isBusinessGuideFlag() {
        return businessGuideFlag;
    }

    public void setBusinessGuideFlag(boolean businessGuideFlag) {
        this.businessGuideFlag = businessGuideFlag;
    }
}
