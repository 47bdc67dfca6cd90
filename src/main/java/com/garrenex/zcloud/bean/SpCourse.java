/*
 * Describes a course or a course package as a mutable bean with getters and setters and no logic
 * of its own. It can nest: courseList holds further SpCourse objects and packageLessonList holds a
 * package's lessons, so one instance can stand for a group with children. Prices are doubles,
 * while flags such as isSale, isBuy, payFlag and isRelation are strings whose meaning rests on the
 * text the caller sets. Nothing here derives one field from another.
 */
package com.garrenex.zcloud.bean;

import java.util.List;

/**
 * 课程
 */
public class SpCourse {

    /**
     * Kept alongside courseId; nothing here keeps the two in step.
     */
    private String id;
    /**
     * 标题
     */
    private String title;
    private String cover;
    private String verticalCover;
    /**
     * 简述
     */
    private String profile;
    private String recommend;
    private int tr;
    /**
     * 价格
     */
    private double totalPrice;
    //类别名称
    private String typeName;

    /**
     * 课程id
     */
    private String courseId;
    /**
     * 课程完成人数
     */
    private int courseCompletePerson;
    /**
     * 是否促销
     */
    private String isSale;
    /**
     * 促销价格
     */
    private double salePrice;
    /**
     * 促销折扣
     */
    private String saleRate;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 动态封面
     */
    private String gifCover;
    /**
     * 已购买课时总价格(套餐)
     */
    private double buyedTotalPrice;
    /**
     * 课时数量(套餐)
     */
    private int lessonCount;
    /**
     * 课程简介
     */
    private String synopsis;
    /**
     * 课程描述
     */
    private String details;
    /**
     * A string flag with no fixed set of values here; compare it by text, and expect null when
     * unset.
     */
    private String payFlag;
    /**
     * 原价
     */
    private double originalPrice;
    /**
     * 单课时课程价格
     */
    private double price;
    /**
     * 套餐价格
     */
    private double packagePrice;
    /**
     * 是否已购买
     */
    private String isBuy;
    // 讲师id
    private String lecturerId;
    /**
     * 评分
     */
    private String comperScore;

    private int buyCount;

    /**
     * A double that reads 0.0 until set, the same as the price fields.
     */
    private double orderAmt;

    /**
     * Lessons of a package, null until set; the getter hands back this same list, so edits through
     * it change this object.
     */
    private List<SpCourseLesson> packageLessonList;

    // 是否添加到能力组里了
    private String isRelation;
    /**
     * Plain strings with no checks; they are stored independently of isRelation, so setting one
     * leaves the others as they were.
     */
    private String abilityRight;
    private String abilityId;

    /**
     * 课程列表
     */
    private List<SpCourse> courseList;

    /**
     * Defaults to false; its accessors follow the boolean pattern isExpand and setExpand.
     */
    private boolean expand;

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

    public String getVerticalCover() {
        return verticalCover;
    }

    public void setVerticalCover(String verticalCover) {
        this.verticalCover = verticalCover;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public int getTr() {
        return tr;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    /**
     * Returns the stored value only; it is not computed from price, salePrice or packagePrice.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseCompletePerson() {
        return courseCompletePerson;
    }

    public void setCourseCompletePerson(int courseCompletePerson) {
        this.courseCompletePerson = courseCompletePerson;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    /**
     * Returned as stored whether or not isSale is set; choosing between the sale price and the
     * normal price is up to the caller.
     */
    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Kept as a string, unlike salePrice, so it must be parsed before use in arithmetic.
     */
    public String getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(String saleRate) {
        this.saleRate = saleRate;
    }

    /**
     * Start and end times are strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGifCover() {
        return gifCover;
    }

    public void setGifCover(String gifCover) {
        this.gifCover = gifCover;
    }

    /**
     * A stored double, not a sum over packageLessonList; it stays 0.0 unless set.
     */
    public double getBuyedTotalPrice() {
        return buyedTotalPrice;
    }

    public void setBuyedTotalPrice(double buyedTotalPrice) {
        this.buyedTotalPrice = buyedTotalPrice;
    }

    /**
     * Set independently of packageLessonList, so it need not equal that list's size.
     */
    public int getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getComperScore() {
        return comperScore;
    }

    public void setComperScore(String comperScore) {
        this.comperScore = comperScore;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * Stored separately from price and totalPrice; changing one leaves the others untouched.
     */
    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(double orderAmt) {
        this.orderAmt = orderAmt;
    }

    /**
     * Returns the nested list itself, which may be null; each element is another SpCourse that can
     * carry its own courseList.
     */
    public List<SpCourse> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<SpCourse> courseList) {
        this.courseList = courseList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<SpCourseLesson> getPackageLessonList() {
        return packageLessonList;
    }

    public void setPackageLessonList(List<SpCourseLesson> packageLessonList) {
        this.packageLessonList = packageLessonList;
    }

    public String getAbilityRight() {
        return abilityRight;
    }

    public void setAbilityRight(String abilityRight) {
        this.abilityRight = abilityRight;
    }

    public String getIsRelation() {
        return isRelation;
    }

    public void setIsRelation(String isRelation) {
        this.isRelation = isRelation;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
