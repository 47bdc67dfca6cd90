/*
 * Describes one existing order as flat fields: its bill number, status and pay-type codes,
 * creation time, course details, money values and buyer. Everything is stored and returned as
 * given, with no parsing or checks.
 */
package com.garrenex.zcloud.bean.pay;

/**
 * 订单详情: one order (status "0" unpaid, "1" done, other expired; payType "1" WeChat, "2" Alipay, "3"
 * coins) with its course and buyer.
 */
public class PayInfo {

    private String billNo;
    /**
     * status and payType are String codes, so comparisons must use equals on the text; a null
     * means the value was never set.
     */
    private String status;
    private String payType;
    /**
     * createTime is a String, so any date handling happens outside this class, in whatever format
     * the sender used.
     */
    private String createTime;
    private String courseId;
    private String courseTitle;
    private String courseCover;
    /**
     * lessonCount is an int, so it reads 0 when it has not been set.
     */
    private int lessonCount;
    /**
     * price, salePrice and amt are Strings here, while PayConfirm uses doubles; turning them into
     * numbers needs parsing, which throws NumberFormatException on empty or non-numeric text.
     */
    private String price;
    private String salePrice;
    private String amt;
    private String empNum;
    private String userName;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
