/*
 * Holds one medal entry: the business and growth stage it belongs to, the medal name and image,
 * and whether it has been obtained along with an obtained count. It implements Serializable so it
 * can be written through Java serialization, and all its fields are Strings, which serialize as
 * well.
 */
package com.garrenex.zcloud.bean.growthpass;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization identity is computed from the class
 * structure. Adding or renaming fields therefore makes earlier serialized forms unreadable.
 */
public class GrowthMedalInfo implements Serializable {

    /**
     * businessId	业务id
     * businessName	业务领域名称
     * sequenceTitle	领域名
     * growTitle	成长阶段名称
     * medalUrl	勋章图片
     * isGet	是否获取(无红点 0/有红点 1)
     * getNum	已获取勋章数量
     * abilityId	成长阶段id
     * medalName	勋章名称
     */

    private String businessId;
    private String businessName;
    private String sequenceTitle;
    private String growTitle;
    private String medalUrl;
    /**
     * The obtained flag is kept as text rather than a boolean, so checks compare strings and must
     * handle null.
     */
    private String isGet;
    private String getNum;
    private String abilityId;
    private String medalName;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getSequenceTitle() {
        return sequenceTitle;
    }

    public void setSequenceTitle(String sequenceTitle) {
        this.sequenceTitle = sequenceTitle;
    }

    public String getGrowTitle() {
        return growTitle;
    }

    public void setGrowTitle(String growTitle) {
        this.growTitle = growTitle;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public String getGetNum() {
        return getNum;
    }

    public void setGetNum(String getNum) {
        this.getNum = getNum;
    }

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }
}
