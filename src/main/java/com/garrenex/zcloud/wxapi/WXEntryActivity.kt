/*
 * Receives WeChat SDK callbacks: each launch or new intent goes to the SDK's handleIntent, which
 * calls back onReq or onResp. A successful SendAuth response posts its code on the "weixin_login"
 * LiveEventBus channel. The activity then finishes whatever the result.
 */
package com.garrenex.zcloud.wxapi

import android.content.Intent
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.mvp.BaseMvpActivity

class WXEntryActivity: BaseMvpActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the delivered intent before the SDK parses it.
        setIntent(intent)
        api?.handleIntent(intent,this)
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp is SendAuth.Resp) {
                LiveEventBus.get().with("weixin_login").post(resp.code)
            }
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {

    }
}
