/*
 * A mutable bean whose top-level fields all have setters, while the nested items are fixed at
 * construction and have getters only. Nothing is validated or defaulted, so an unset field stays
 * null. The item list is kept by reference, not copied.
 */
package com.yh.app.update;

import java.util.List;

/**
 * What the app tells the update server about itself: product code, version, device and user, and
 * the property items sent at device registration.
 */
public class UpdateVersionRequest {
    private String appCode;
    private String appVersion;
    /**
     * This matches the deviceCode of VersionRegisterModel.Device, the form in which the server
     * returns a device code.
     */
    private String deviceCode;
    private String sn;
    private String shopId;
    private String phoneNum;
    private String workerId;
    private String userId;
    /**
     * Where the new version can be downloaded in a browser when installing fails.
     */
    private String link;
    /**
     * UpdateLoginReq uses the same element type.
     */
    private List<IotProductPropertyInfoItemSaveDTO> itemSaveDTOList;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<IotProductPropertyInfoItemSaveDTO> getItemSaveDTOList() {
        return itemSaveDTOList;
    }

    public void setItemSaveDTOList(List<IotProductPropertyInfoItemSaveDTO> itemSaveDTOList) {
        this.itemSaveDTOList = itemSaveDTOList;
    }

    /**
     * One property of the device: its code and value.
     */
    public static class IotProductPropertyInfoItemSaveDTO {
        private String propertyCode;
        private String propertyValue;

        /**
         * This is the only constructor and there are no setters, so an item's code and value
         * cannot change once it is built.
         */
        public IotProductPropertyInfoItemSaveDTO(String propertyCode, String propertyValue) {
            this.propertyCode = propertyCode;
            this.propertyValue = propertyValue;
        }

        public String getPropertyCode() {
            return propertyCode;
        }

        public String getPropertyValue() {
            return propertyValue;
        }
    }
}
