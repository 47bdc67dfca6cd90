/*
 * Holds app, device and shop details plus property items, each stored and returned by plain
 * accessors with no checks, defaults or copying. The item type comes from UpdateVersionRequest, so
 * one list can be set on both requests.
 */
package com.yh.app.update;

import java.util.List;

/**
 * Body of the device registration request.
 */
public class UpdateLoginReq {
    private String appCode;
    private String appVersion;
    private String company;
    /**
     * No field is required here; any field left unset stays null.
     */
    private String sn;
    private String model;
    private String version;
    private String shopId;
    private String osName;
    /**
     * The list object itself is kept, so adding items after setItemSaveDTOList also changes this
     * request.
     */
    private List<UpdateVersionRequest.IotProductPropertyInfoItemSaveDTO> itemSaveDTOList;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public List<UpdateVersionRequest.IotProductPropertyInfoItemSaveDTO> getItemSaveDTOList() {
        return itemSaveDTOList;
    }

    public void setItemSaveDTOList(List<UpdateVersionRequest.IotProductPropertyInfoItemSaveDTO> itemSaveDTOList) {
        this.itemSaveDTOList = itemSaveDTOList;
    }
}
