/*
 * Carries the figures and buyer details shown before an order is placed, as plain fields with
 * accessors and no computation.
 */
package com.garrenex.zcloud.bean.pay;

/**
 * 确认订单: the course to buy with its price, and the sale price (0.0 when there is no discount), and
 * the buyer.
 */
public class PayConfirm {

    private String title;
    private String cover;
    private int lessonCount;
    /**
     * price and salePrice are doubles, so money is held as binary floating point; printing a raw
     * sum such as 0.1 + 0.2 shows 0.30000000000000004, so display code has to format the value.
     */
    private double price;
    /**
     * salePrice is a primitive double, so an unset value reads 0.0; a missing value and a zero
     * sale price therefore look the same.
     */
    private double salePrice;
    /**
     * saleFlag is kept apart from salePrice, and nothing in this class keeps the two in agreement.
     */
    private String saleFlag;
    private String empNum;
    private String userName;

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

    public int getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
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
