// Stand-in for the Lark (Feishu) share API. The Lark app is not installed here, so it says so
// and sends nothing.
package com.ss.android.lark.share;

import android.content.Context;

import com.ss.android.lark.share.message.SendMessageToLark;

public class LarkShareApi implements ILarkShareApi {
    public LarkShareApi(Context context) {
    }

    @Override
    public boolean isLarkAppInstalled() {
        return false;
    }

    @Override
    public boolean sendReq(SendMessageToLark.Req req) {
        return false;
    }
}
