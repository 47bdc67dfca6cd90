/*
 * Receives WeChat SDK payment callbacks: onCreate and onNewIntent hand the intent to handleIntent,
 * which calls back onResp. Only a pay response is acted on. It is posted whole on the
 * "live_pay_wx" LiveEventBus channel, and then the activity finishes.
 */
package com.garrenex.zcloud.wxapi

import android.content.Intent
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.mvp.BaseMvpActivity

class WXPayEntryActivity: BaseMvpActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent);
        setIntent(intent);
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // finish runs only inside this branch, so any other response type leaves the activity
        // open. A null resp also fails this check.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX){
            LiveEventBus.get().with("live_pay_wx").post(resp)
            finish()
        }
    }
}
