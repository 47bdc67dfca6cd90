/*
 * Holds the two String values returned after an order is created, through plain accessors.
 */
package com.garrenex.zcloud.bean.pay;

/**
 * The order just created: its bill number and how long it stays open (outTime).
 */
public class PayOrder {

    private String billNo;
    /**
     * outTime is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String outTime;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
