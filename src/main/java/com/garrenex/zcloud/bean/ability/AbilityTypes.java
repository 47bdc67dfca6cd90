/*
 * Holds one zone's code and name plus a selection flag that starts false. Setting one zone
 * selected does not clear the flag on any other instance, so code that switches zones must reset
 * the rest itself.
 */
package com.garrenex.zcloud.bean.ability;

/**
 * 能力专区: one zone of abilities (by zoneCode) in the other-abilities list; isSelected is the zone
 * shown.
 */
public class AbilityTypes {

    private String zoneCode;
    private String zoneName;
    private boolean isSelected;

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
