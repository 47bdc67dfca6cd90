/*
 * One row of the points list: a bill description, the points amount, when they were got and a type
 * code. billType is a string, so its codes 1 to 4 compare as "1" to "4"; integral reads 0 when
 * unset.
 */
package com.garrenex.zcloud.bean.credit;

public class Credit {

    /**
     * 描述:积分列表使用
     */

    /**
     * 账单描述
     */
    private String billDes;
    /**
     * 积分值
     */
    private int integral;
    /**
     * 获取时间
     */
    private String acquireTime;
    /**
     * 类型编号
     * 1.获取分享 2.签到获取 3.课程消费 4.兑换消费
     */
    private String billType;


    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getBillDes() {
        return billDes;
    }

    public void setBillDes(String billDes) {
        this.billDes = billDes;
    }

    public String getAcquireTime() {
        return acquireTime;
    }

    public void setAcquireTime(String acquireTime) {
        this.acquireTime = acquireTime;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }
}
