// Stand-in for a Tencent IM conversation: a group chat and its newest message.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String groupID;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String groupID, V2TIMMessage lastMessage) {
        this.groupID = groupID;
        this.lastMessage = lastMessage;
    }

    /** The group's name is not known to the stand-in, so its id is shown. */
    public String getShowName() {
        return groupID;
    }

    public String getGroupID() {
        return groupID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    /** Only this user's own messages exist here, and they are read. */
    public int getUnreadCount() {
        return 0;
    }
}
