// Stand-in for Tencent IM's conversation list: one conversation per group chat that has
// messages in this process, the newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMMessageManager messages;

    V2TIMConversationManager(V2TIMMessageManager messages) {
        this.messages = messages;
    }

    /** nextSeq is the index to start at; the result gives the next one. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMManager.getInstance().isLoggedIn(callback)) {
            return;
        }
        List<V2TIMMessage> last = messages.lastMessages();
        int from = (int) Math.min(nextSeq, last.size());
        int to = Math.min(from + count, last.size());
        List<V2TIMConversation> page = new ArrayList<>();
        for (V2TIMMessage message : last.subList(from, to)) {
            page.add(new V2TIMConversation(message.getGroupID(), message));
        }
        V2TIMConversationResult result = new V2TIMConversationResult(page, to, to == last.size());
        V2TIMManager.post(() -> callback.onSuccess(result));
    }
}
