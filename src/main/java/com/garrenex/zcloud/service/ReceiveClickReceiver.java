/*
 * Handles each intent in turn on the IntentService worker thread. When an intent carries a pushId,
 * it reports that id through PushModle.updatePushTr and shows a toast on success.
 */
package com.garrenex.zcloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.garrenex.core.http.BaseResponse;
import com.garrenex.core.http.SubscribeCallback;
import com.garrenex.core.util.ToastUtil;
import com.garrenex.zcloud.modle.PushModle;

public class ReceiveClickReceiver extends IntentService {

    private PushModle mPushModle;

    public ReceiveClickReceiver() {
        super("ReceiveClickReceiver");
        mPushModle = new PushModle();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String pushId = intent.getStringExtra("pushId");
        // Intents without a pushId make no request, and request failures are ignored without any
        // message.
        if (pushId != null) {
            mPushModle.updatePushTr(pushId, new SubscribeCallback<Object>() {
                @Override
                public void onSuccess(BaseResponse<Object> data, Object object) {
                    ToastUtil.showToast("推送点击量增加成功");
                }

                @Override
                public void onFailure(String msg, Integer code) {

                }
            });
        }
    }
}
