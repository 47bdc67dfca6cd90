/*
 * Shows and changes which WeChat account is bound, keeping its state in the SaftyInfoBean passed
 * in the intent. A type of "1" means bound and any other value means unbound, and initBindStatus
 * redraws the views from that bean. Tapping change or bind starts WeChat authorization. The code
 * that comes back on the weixin_login event goes to the presenter as a change if already bound, or
 * as a new bind otherwise. Each success callback updates the bean, redraws, and posts the bean on
 * change_weixin_success.
 */
package com.garrenex.zcloud.activity.bindweixin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LoginWxBean
import com.garrenex.zcloud.bean.SaftyInfoBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 管理微信绑定
 */
class BindWeixinActivity : MvpActvity<BindWeixinPresenter>(), BindWeixinContract.View {
    /**
     * The success callbacks change this bean in place. If the intent has no "data" extra it stays
     * null, every ?. access does nothing, and the screen is drawn as unbound.
     */
    private var mWxDataBean: SaftyInfoBean? = null

    /**
     * It is created on the first authorization request and reused after that.
     */
    private var mWxApi: IWXAPI? = null

    override fun createPresenter() = BindWeixinPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_weixin)

        mWxDataBean = intent.getParcelableExtra("data")
        findViewById<TextView>(R.id.tv_weixin_unbind).setOnClickListener {
            // The stored openId is sent even if it is null.
            presenter?.unbindWeixin(mWxDataBean?.openId)
        }
        findViewById<TextView>(R.id.tv_change_weixin).setOnClickListener {
            getWinxinAuth()
        }
        initBindStatus()
        // The payload is used as the authorization code. type is read when the event arrives, so
        // after a successful bind, a later authorization goes through changeBindWeixin.
        LiveEventBus.get().with("weixin_login", String::class.java).observe(this, Observer {
            if ("1" == mWxDataBean?.type) {
                presenter?.changeBindWeixin(mWxDataBean?.openId, it)
            } else {
                presenter?.bindWeixin(it)
            }
        })
    }

    //获取微信授权
    private fun getWinxinAuth() {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            mWxApi?.registerApp("YOUR_WX_APP_ID")
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The current time in milliseconds is sent as the request's state value.
        req.state = System.currentTimeMillis().toString()
        mWxApi?.sendReq(req)
    }

    override fun bindSuccess(data: LoginWxBean?) {
        // Setting type to "1" makes initBindStatus draw the bound layout. The nickname and avatar
        // come from the response, and a null response clears them.
        mWxDataBean?.type = "1"
        mWxDataBean?.openId = data?.openId
        mWxDataBean?.wxHeardUrl = data?.wxHeadUrl
        mWxDataBean?.nickname = data?.nickname
        initBindStatus()
        LiveEventBus.get().with("change_weixin_success").post(mWxDataBean)
    }

    override fun unbindSuccess() {
        // Only type changes, so openId, nickname and avatar URL keep their old values, but the
        // unbound layout hides them.
        mWxDataBean?.type = "2"
        initBindStatus()
        LiveEventBus.get().with("change_weixin_success").post(mWxDataBean)
    }

    /**
     * type is already "1" here; only the account details and views are refreshed.
     */
    override fun changeWeixinSuccess(data: LoginWxBean?) {
        mWxDataBean?.openId = data?.openId
        mWxDataBean?.wxHeardUrl = data?.wxHeadUrl
        mWxDataBean?.nickname = data?.nickname
        initBindStatus()
        LiveEventBus.get().with("change_weixin_success").post(mWxDataBean)
    }

    private fun initBindStatus() {
        // The bound layout shows the avatar, name, note and unbind button and hides the two
        // unbound titles; the else branch does exactly the reverse.
        if ("1" == mWxDataBean?.type) {
            findViewById<ImageView>(R.id.iv_change_avatar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_weixin_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_weixin_current_note).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_weixin_unbind).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_unbind_title1).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_unbind_title2).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_change_weixin).text = "更换微信绑定"


            findViewById<TextView>(R.id.tv_weixin_name).text = mWxDataBean?.nickname
            // A null or failing URL falls back to the course placeholder. The image is
            // center-cropped with 5dp rounded corners and no margin.
            Glide.with(this).load(mWxDataBean?.wxHeardUrl)
                    .placeholder(R.drawable.common_place_holder_course)
                    .error(R.drawable.common_place_holder_course)
                    .apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCornersTransformation(UIUtil.dip2px(this, 5.0), 0))
            ).into(findViewById<ImageView>(R.id.iv_change_avatar))
        } else {
            findViewById<ImageView>(R.id.iv_change_avatar).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_weixin_name).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_weixin_current_note).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_weixin_unbind).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_unbind_title1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_unbind_title2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_change_weixin).text = "绑定微信"
        }
    }
}
