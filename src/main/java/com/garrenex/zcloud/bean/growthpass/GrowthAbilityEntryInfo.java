/*
 * Links one ability id with a list of stage task ids, both set and read back as given.
 */
package com.garrenex.zcloud.bean.growthpass;

import java.util.List;

/**
 * The ability check a growth business leads to: its ability and the stage tasks.
 */
public class GrowthAbilityEntryInfo {

    private String abilityId;
    /**
     * Null until set and kept as the same list object, so its order and any duplicates are
     * whatever the setter received.
     */
    private List<String> stageTaskIds;

    public String getAbilityId() {
        return abilityId;
    }

    public void setAbilityId(String abilityId) {
        this.abilityId = abilityId;
    }

    public List<String> getStageTaskIds() {
        return stageTaskIds;
    }

    public void setStageTaskIds(List<String> stageTaskIds) {
        this.stageTaskIds = stageTaskIds;
    }
}
