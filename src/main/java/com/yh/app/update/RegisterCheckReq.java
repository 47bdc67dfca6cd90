/*
 * A two-field bean with plain accessors; the same deviceIds array is stored and returned, so later
 * changes to it show in the request.
 */
package com.yh.app.update;

/**
 * Body of the request that asks which device code belongs to these device ids.
 */
public class RegisterCheckReq {
    private String[] deviceIds;
    private String productCode;

    public String[] getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(String[] deviceIds) {
        this.deviceIds = deviceIds;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
