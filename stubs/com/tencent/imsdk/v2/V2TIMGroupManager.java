// Stand-in for Tencent IM's group manager: it keeps each group's settings (all muted or not).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    private final Map<String, V2TIMGroupInfo> groups = new HashMap<>();

    V2TIMGroupManager() {
    }

    private synchronized V2TIMGroupInfo group(String groupID) {
        V2TIMGroupInfo info = groups.get(groupID);
        if (info == null) {
            info = new V2TIMGroupInfo(groupID);
            groups.put(groupID, info);
        }
        return info;
    }

    /**
     * Only the all-muted flag is filled in here; the SDK returns the group's full profile with a
     * result code per group.
     */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!V2TIMManager.getInstance().isLoggedIn(callback)) {
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            V2TIMGroupInfo copy = new V2TIMGroupInfo(groupID);
            copy.setAllMuted(group(groupID).isAllMuted());
            results.add(new V2TIMGroupInfoResult(copy));
        }
        V2TIMManager.post(() -> callback.onSuccess(results));
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (info == null || info.getGroupID() == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no group"));
            return;
        }
        if (!V2TIMManager.getInstance().isLoggedIn(callback)) {
            return;
        }
        group(info.getGroupID()).setAllMuted(info.isAllMuted());
        V2TIMManager.post(callback::onSuccess);
    }
}
