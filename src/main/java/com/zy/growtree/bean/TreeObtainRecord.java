/*
 * Holds one point-gain history entry: its description, its amount and the time it was gained, all
 * as Strings.
 */
package com.zy.growtree.bean;

/**
 * Des : 积分收获记录
 */
public class TreeObtainRecord {

    private String billDes;//记录名称
    /**
     * The amount is text, so it must be parsed before it is summed or compared.
     */
    private String billValue;//增加金额
    private String getTime;//获取时间

    public String getBillDes() {
        return billDes;
    }

    public void setBillDes(String billDes) {
        this.billDes = billDes;
    }

    public String getBillValue() {
        return billValue;
    }

    public void setBillValue(String billValue) {
        this.billValue = billValue;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }
}
