/*
 * Describes one entry of an order list with plain accessors; values are stored as received, and
 * nothing here computes state or time left.
 */
package com.garrenex.zcloud.bean.pay;

/**
 * 支付记录: one order of the user; type 0 unpaid, 1 paid, 3 cancelled, 4 timed out; outTime is the
 * minutes an unpaid order stays open.
 */
public class PayRecord {

    /**
     * type is a primitive int, so an unset value reads 0 and cannot be told from a real 0. It is
     * separate from the String status field, and nothing keeps the two in agreement.
     */
    private int type;
    private String status;
    private String billNo;
    private String courseId;
    private String courseTitle;
    private String courseCover;
    /**
     * amt is text rather than a number, so it can be shown as it is but must be parsed before any
     * sum.
     */
    private String amt;
    private String createTime;
    /**
     * outTime is a String, so using it as a count needs parsing, which fails on null or
     * non-numeric text.
     */
    private String outTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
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

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
