// Stand-in for the Lark (Feishu) share API: see LarkShareApi.
package com.ss.android.lark.share;

import com.ss.android.lark.share.message.SendMessageToLark;

public interface ILarkShareApi {
    boolean isLarkAppInstalled();

    boolean sendReq(SendMessageToLark.Req req);
}
