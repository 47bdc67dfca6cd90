/*
 * Holds the parameters for one payment call as plain fields; the class does not build, sign or
 * check any of them, and only stores and returns what it is given.
 */
package com.garrenex.zcloud.bean.pay;

/**
 * 支付参数: what the WeChat pay request needs for an order (appid, partnerid, prepayid, pkg, noncestr,
 * timestamp, sign), or the Alipay order string.
 */
public class PayGetOrderMsg {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String pkg;
    private String noncestr;
    /**
     * timestamp is a long, unlike the String fields around it, so an unset value reads 0 rather
     * than null.
     */
    private long timestamp;
    private String sign;
    /**
     * alipayOrderString sits beside the WeChat-style fields in the same object; nothing enforces
     * which set is filled, so a reader has to check which values are non-null.
     */
    private String alipayOrderString;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAlipayOrderString() {
        return alipayOrderString;
    }

    public void setAlipayOrderString(String alipayOrderString) {
        this.alipayOrderString = alipayOrderString;
    }
}
