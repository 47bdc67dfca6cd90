// Stand-in for Tencent IM group information.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String groupID;
    private boolean allMuted;

    V2TIMGroupInfo(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isAllMuted() {
        return allMuted;
    }

    public void setAllMuted(boolean allMuted) {
        this.allMuted = allMuted;
    }
}
