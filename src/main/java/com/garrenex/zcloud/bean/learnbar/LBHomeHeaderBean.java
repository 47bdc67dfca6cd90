/*
 * Holds a learn bar zone's header: the zone id, the banner list and the list of course types for
 * the menu.
 */
package com.garrenex.zcloud.bean.learnbar;

import com.garrenex.zcloud.bean.Banner;

import java.util.List;

/**
 * 学习吧首页头部: the banners and the menu of course types of a learn bar zone.
 */
public class LBHomeHeaderBean {

    private String zoneId;
    /**
     * Both lists are null until set and are kept as the objects passed in, so a header gets empty
     * lists only if the setter was given empty ones.
     */
    private List<Banner> bannerList;
    private List<LBTypeInfo> typeList;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<LBTypeInfo> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<LBTypeInfo> typeList) {
        this.typeList = typeList;
    }
}
