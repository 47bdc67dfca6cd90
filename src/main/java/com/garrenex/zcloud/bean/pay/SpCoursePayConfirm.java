/*
 * Carries the title, cover and two amounts shown when confirming a package purchase; the amounts
 * default to 0.0 when never set.
 */
package com.garrenex.zcloud.bean.pay;

public class SpCoursePayConfirm {

    private String packageTitle; //套餐标题
    private String packageCover; //套餐封面
    /**
     * orderAmt and packageAmt are independent doubles; nothing here keeps them equal or derives
     * one from the other, and a double holds values such as 0.1 only approximately.
     */
    private double orderAmt; //订单金额
    private double packageAmt; //套餐金额

    public String getPackageTitle() {
        return packageTitle;
    }

    public void setPackageTitle(String packageTitle) {
        this.packageTitle = packageTitle;
    }

    public String getPackageCover() {
        return packageCover;
    }

    public void setPackageCover(String packageCover) {
        this.packageCover = packageCover;
    }

    public double getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(double orderAmt) {
        this.orderAmt = orderAmt;
    }

    public double getPackageAmt() {
        return packageAmt;
    }

    public void setPackageAmt(double packageAmt) {
        this.packageAmt = packageAmt;
    }
}
