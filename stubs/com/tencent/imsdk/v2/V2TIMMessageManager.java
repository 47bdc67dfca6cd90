// Stand-in for Tencent IM's message manager: creates messages, "sends" them into this process's
// store of group chats, and answers history, revoke and delete from that store.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    /** Messages by group id, oldest first. */
    private final Map<String, List<V2TIMMessage>> groups = new LinkedHashMap<>();

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        TextElement element = new TextElement();
        element.setTextContent(text);
        return new V2TIMMessage(element);
    }

    /** The mentioned users only matter for their notifications, which nobody receives here. */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        return createTextMessage(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        CustomElement element = new CustomElement();
        element.setData(data);
        return new V2TIMMessage(element);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(new ImageElement(imagePath));
    }

    /** Sends to a group (receiver null); returns the message id at once, the result comes later. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
            boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (groupID == null || groupID.isEmpty()) {
            fail(message, callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no group to send to");
        } else if (manager.getLoginUser() == null) {
            fail(message, callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else {
            V2TIMUserFullInfo self = manager.getSelfInfo();
            message.getMessage().setSender(manager.getLoginUser(), self.getNickname(), self.getFaceUrl());
            message.setGroupID(groupID);
            synchronized (this) {
                List<V2TIMMessage> chat = groups.get(groupID);
                if (chat == null) {
                    chat = new ArrayList<>();
                    groups.put(groupID, chat);
                }
                chat.add(message);
            }
            V2TIMManager.post(() -> {
                message.getMessage().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
                callback.onProgress(100);
                callback.onSuccess(message);
            });
        }
        return message.getMsgID();
    }

    private static void fail(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, int code, String desc) {
        V2TIMManager.post(() -> {
            message.getMessage().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            callback.onError(code, desc);
        });
    }

    /** Up to count messages older than lastMsg (or the newest when it is null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
            V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.getInstance().isLoggedIn(callback)) {
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            List<V2TIMMessage> chat = groups.get(groupID);
            if (chat != null) {
                int end = lastMsg == null ? chat.size() : chat.indexOf(lastMsg);
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(chat.get(i));
                }
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(page));
    }

    /**
     * Changes no state here, while the SDK clears the group's unread count.
     */
    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().isLoggedIn(callback)) {
            V2TIMManager.post(callback::onSuccess);
        }
    }

    /** Only a message that this user sent can be revoked; it stays in the history as revoked. */
    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().isLoggedIn(callback)) {
            return;
        }
        boolean sent;
        synchronized (this) {
            List<V2TIMMessage> chat = message == null ? null : groups.get(message.getGroupID());
            sent = chat != null && chat.contains(message) && message.isSelf();
        }
        if (sent) {
            message.getMessage().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);
            V2TIMManager.post(callback::onSuccess);
        } else {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "message was not sent by this user"));
        }
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().isLoggedIn(callback)) {
            return;
        }
        synchronized (this) {
            for (V2TIMMessage message : messages) {
                List<V2TIMMessage> chat = groups.get(message.getGroupID());
                if (chat != null && chat.remove(message)) {
                    message.getMessage().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED);
                }
            }
        }
        V2TIMManager.post(callback::onSuccess);
    }

    /** Only other users' messages reach these listeners, and no other user is connected here. */
    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
    }

    /** The newest message of each group chat, newest chat first. */
    synchronized List<V2TIMMessage> lastMessages() {
        List<V2TIMMessage> last = new ArrayList<>();
        for (List<V2TIMMessage> chat : groups.values()) {
            if (!chat.isEmpty()) {
                last.add(chat.get(chat.size() - 1));
            }
        }
        last.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        return last;
    }
}
