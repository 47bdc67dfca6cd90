/*
 * Plain text holder for the fields of a login answer: all are String, null until set, with no
 * checks or derived values. Nothing here enforces which of the account fields or device fields is
 * present, so callers decide by testing for null or empty.
 */
package com.garrenex.zcloud.bean;

/**
 * 登录结果: the account a phone login (or a device change) gives: token, empNum and unitId; when model
 * or countUnbind is set the account is bound to another device (model, deviceId, bindTime,
 * countUnbind tell which) and the login stops there.
 */
public class LoginAccountBean {

    private String token;
    private String empNum;
    private String unitId;
    private String model;
    private String deviceId;
    /**
     * bindTime is kept as raw text, with no format enforced here.
     */
    private String bindTime;
    /**
     * countUnbind is text even though it reads as a count, so parse it before comparing it
     * numerically.
     */
    private String countUnbind;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmpNum() {
        return empNum;
    }

    public void setEmpNum(String empNum) {
        this.empNum = empNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getCountUnbind() {
        return countUnbind;
    }

    public void setCountUnbind(String countUnbind) {
        this.countUnbind = countUnbind;
    }
}
