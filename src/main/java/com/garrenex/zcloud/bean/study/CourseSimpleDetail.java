/*
 * Holds a course summary for display: identity, cover, text, publishing and review state, pricing,
 * purchase and permission flags, lesson count and total time. Every member is a plain field with a
 * getter and setter, and nothing is computed or validated, so each value reads back as last set.
 * The fields use three kinds of type. Primitive ints read 0 when unset and boxed Integers read
 * null. Strings hold numbers, codes and prices that need parsing or equals checks before use.
 */
package com.garrenex.zcloud.bean.study;

public class CourseSimpleDetail {
    private String id;
    private String title;
    private String tr;
    private String cover;
    private String synopsis;
    /**
     * seq and courseCompletePerson are primitive ints and default to 0 when never set.
     */
    private int seq;
    private String createTime;
    private String lecturerId;
    /**
     * A String, so an average such as "4.5" needs Float.parseFloat before any numeric use, and
     * null must be checked first.
     */
    private String comperScore;
    private String status;
    private int courseCompletePerson; //已完成人数
    private String graphicIntroduction;  //图文介绍
    /**
     * Boxed, so it is null when unset. collStatus == 1 on a null value throws NullPointerException
     * when it is unboxed.
     */
    private Integer collStatus;    //点赞
    /**
     * Primitive, so a record where this was never set reads 0, the same as an explicit 0.
     */
    private int isSchool;	//是否对外发布 1:发布 0:未发布
    private String typeName;   //课程类型（摄影、楷书）
    /**
     * Also primitive, so an unset value reads 0, and the unset case cannot be told apart from the
     * first listed state.
     */
    private int	isCheck; //是否审核，0：未审核，1：通过审核，2：未通过审核
    /**
     * Boxed, unlike isCheck, so the field itself holds null until a setter call; unbox it only
     * after a null check.
     */
    private Integer showFlag;	//'0：强制,1：设置（默认值）',
    private String isEvaluation;	//是否设置了评分标准，0：未设置 1：设置了评分标准
    /**
     * These codes are stored as text, so put the literal first, as in "2".equals(isDiscountPrice),
     * which yields false instead of throwing when the field is null.
     */
    private String isDiscountPrice; //是否折扣 1：没有折扣；2：有折扣
    /**
     * price and discountPrice are both Strings. Nothing here relates them to each other or to
     * isDiscountPrice, and both need parsing, for example with Double.parseDouble, before any
     * arithmetic.
     */
    private String discountPrice;//折扣后价格
    private String toView;//跳转，0：直接跳转详情；1：请我看的页面
    /**
     * Boxed, so it is null when unset, and the same unboxing rule as collStatus applies.
     */
    private Integer payFlag; //购买标识。0:点赞；1:未购买；2:已购买已点菜；3:已购买未点赞
    private String price;//原价格
    private String expirationTime;//有效期限
    private String payCount;//付款人数
    /**
     * Primitive and defaults to 0, while courseAllTime is a boxed Integer that defaults to null.
     */
    private int lessonNum; //课时数
    private String courseTypeName; //课程分类
    /**
     * rightType and shareFlag hold codes as Strings, so the same literal-first equals check
     * applies.
     */
    private String rightType; //获取权限的类型 0-无权限 1 点赞权限 2-购买权限
    private String shareFlag; //分享标志 1 可以分享 0 不可以分享
    /**
     * Boxed, so a caller summing or formatting it must handle null first.
     */
    private Integer courseAllTime; //总时间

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

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCourseCompletePerson() {
        return courseCompletePerson;
    }

    public void setCourseCompletePerson(int courseCompletePerson) {
        this.courseCompletePerson = courseCompletePerson;
    }

    public String getGraphicIntroduction() {
        return graphicIntroduction;
    }

    public void setGraphicIntroduction(String graphicIntroduction) {
        this.graphicIntroduction = graphicIntroduction;
    }

    public Integer getCollStatus() {
        return collStatus;
    }

    public void setCollStatus(Integer collStatus) {
        this.collStatus = collStatus;
    }

    public int getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(int isSchool) {
        this.isSchool = isSchool;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public Integer getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(Integer showFlag) {
        this.showFlag = showFlag;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getIsDiscountPrice() {
        return isDiscountPrice;
    }

    public void setIsDiscountPrice(String isDiscountPrice) {
        this.isDiscountPrice = isDiscountPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getToView() {
        return toView;
    }

    public void setToView(String toView) {
        this.toView = toView;
    }

    public Integer getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(Integer payFlag) {
        this.payFlag = payFlag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    public Integer getCourseAllTime() {
        return courseAllTime;
    }

    public void setCourseAllTime(Integer courseAllTime) {
        this.courseAllTime = courseAllTime;
    }
}
