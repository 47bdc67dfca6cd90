/*
 * Describes one growth line entry: its id, title and order, its current and default business ids
 * and titles, its pass status, image, ability id, selection state and the course types under it.
 * It is a mutable holder with no logic, read and written only through its accessors. It reuses
 * GrowthCourseTypeList for the nested course types, the same type that GrowthPassListInfo holds.
 * Strings start as null, flags as false and the list as null until they are set.
 */
package com.garrenex.zcloud.bean.growthpass;

import java.util.List;

public class GrowthLineInfo {


    /**
     * id	业务领域id
     * title	领域title
     * seq	领域排序
     * parentId	父ID
     * businessId	默认领域id
     * businessTitle	默认领域title
     * isRight	是否通过闯关
     * passCount	可选领域闯关个数
     * nowCourse	当前课程ID
     * isPassAll	是否通过全部课程
     * passRight	平台通行证可用次数
     */

    private String id;
    private String title;
    /**
     * The sort order is kept as text, so sorting by it as written compares characters, and 10
     * sorts before 9. Parse it first to get numeric order.
     */
    private String seq;
    private boolean isChange;
    private String parentId;
    private boolean isRight;
    /**
     * Counts and remaining uses are text, so callers must parse them and handle null.
     */
    private String passCount;
    private String nowCourse;
    private boolean isPassAll;
    private String passRight;
    /**
     * It is exposed as getSelect/setSelect, so under JavaBeans naming the property is select, not
     * isSelect.
     */
    private boolean isSelect;

    private String growImg;
    private String businessId;
    private String businessTitle;
    /**
     * The default pair is kept apart from businessId and businessTitle. Nothing here copies one
     * pair into the other, so each pair must be set on its own.
     */
    private String defBusinessId;
    private String defBusinessTitle;

    public String getGrowImg() {
        return growImg;
    }

    public void setGrowImg(String growImg) {
        this.growImg = growImg;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessTitle() {
        return businessTitle;
    }

    public void setBusinessTitle(String businessTitle) {
        this.businessTitle = businessTitle;
    }

    public String getDefBusinessId() {
        return defBusinessId;
    }

    public void setDefBusinessId(String defBusinessId) {
        this.defBusinessId = defBusinessId;
    }

    public String getDefBusinessTitle() {
        return defBusinessTitle;
    }

    public void setDefBusinessTitle(String defBusinessTitle) {
        this.defBusinessTitle = defBusinessTitle;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    /**
     * This field is declared below its accessors, which is legal because a field is visible
     * throughout its class.
     */
    private String abilityId;
    private List<GrowthCourseTypeList> courseTypeList;
    /**
     * The user already has a mentor or apprentice relation.
     */
    private boolean hasMentorApprentice;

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

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public boolean getIsChange() {
        return isChange;
    }

    public void setIsChange(boolean change) {
        isChange = change;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean getIsRight() {
        return isRight;
    }

    public void setIsRight(boolean right) {
        isRight = right;
    }

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String getNowCourse() {
        return nowCourse;
    }

    public void setNowCourse(String nowCourse) {
        this.nowCourse = nowCourse;
    }

    public boolean getIsPassAll() {
        return isPassAll;
    }

    public void setIsPassAll(boolean passAll) {
        isPassAll = passAll;
    }

    public String getPassRight() {
        return passRight;
    }

    public void setPassRight(String passRight) {
        this.passRight = passRight;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<GrowthCourseTypeList> getCourseTypeList() {
        return courseTypeList;
    }

    public void setCourseTypeList(List<GrowthCourseTypeList> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public boolean getHasMentorApprentice() {
        return hasMentorApprentice;
    }

    public void setHasMentorApprentice(boolean hasMentorApprentice) {
        this.hasMentorApprentice = hasMentorApprentice;
    }
}
