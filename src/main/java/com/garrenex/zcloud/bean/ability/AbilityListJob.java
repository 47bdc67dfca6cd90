/*
 * Groups one post's name with its AbilityDetail items and keeps two fold flags that the list
 * toggles. Both flags start false, so a newly built post shows folded until a setter changes it.
 */
package com.garrenex.zcloud.bean.ability;

import java.util.List;

/**
 * 岗位: one post with its abilities; isExpand and isSecondExpand are the list's fold states.
 */
public class AbilityListJob {

    private String postName;
    /**
     * This is null until set, so callers must check it before iterating or taking its size.
     */
    private List<AbilityDetail> abilityInfoRespVoList;
    private boolean isExpand;
    private boolean isSecondExpand;

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public List<AbilityDetail> getAbilityInfoRespVoList() {
        return abilityInfoRespVoList;
    }

    public void setAbilityInfoRespVoList(List<AbilityDetail> abilityInfoRespVoList) {
        this.abilityInfoRespVoList = abilityInfoRespVoList;
    }

    public boolean getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean getIsSecondExpand() {
        return isSecondExpand;
    }

    public void setIsSecondExpand(boolean isSecondExpand) {
        this.isSecondExpand = isSecondExpand;
    }
}
