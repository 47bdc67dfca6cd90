// Stand-in for Tencent IM's listener for messages from other users. No other user is connected
// to the stand-in SDK, so it is never called.
package com.tencent.imsdk.v2;

/**
 * The SDK listener also has revoke and read-receipt callbacks.
 */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
