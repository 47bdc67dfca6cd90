// Stand-in for the Tencent IM SDK (the served one is native code and needs the IM service). It
// keeps one login and the messages sent in this process, by group, so a chat and the message list
// show what was sent; no other user is connected. Callbacks arrive later on the main thread, as
// from the real SDK.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager(MESSAGES);

    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    /** The config may be null; there is no service to connect to, so this always succeeds. */
    public boolean initSDK(Context context, int sdkAppID, Object config, V2TIMSDKListener listener) {
        return true;
    }

    /**
     * Any non-empty userID and userSig succeed here, while the SDK checks the signature with the
     * IM service and can fail.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
            return;
        }
        synchronized (this) {
            loginUser = userID;
        }
        post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        post(callback::onSuccess);
    }

    /**
     * Never reports V2TIM_STATUS_LOGINING here, since login completes at once; the SDK reports it
     * while a login is under way.
     */
    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * Only the nickname and face URL are kept here, unlike the SDK, which saves the profile on the
     * service.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!isLoggedIn(callback)) {
            return;
        }
        synchronized (this) {
            selfInfo.setNickname(info.getNickname());
            selfInfo.setFaceUrl(info.getFaceUrl());
        }
        post(callback::onSuccess);
    }

    synchronized V2TIMUserFullInfo getSelfInfo() {
        return selfInfo;
    }

    /** Answers "not logged in" through the callback and returns false when nobody is logged in. */
    boolean isLoggedIn(Object callback) {
        if (getLoginUser() != null) {
            return true;
        }
        post(() -> {
            if (callback instanceof V2TIMCallback) {
                ((V2TIMCallback) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (callback instanceof V2TIMValueCallback) {
                ((V2TIMValueCallback<?>) callback).onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
        });
        return false;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
