/*
 * Hosts a web shop in a WebView and bridges it to native payment and navigation. onCreate builds
 * the page URL from the "url" extra plus the unit id, sets up the WebView and a session cookie,
 * and exposes JsInterface to the page as "yh_zhiyun". The page calls weixPay or aliPay with order
 * parameters. After any WeChat response arriving through LiveEventBus, or an Alipay status of
 * "9000", the page's getbildNo function is called with the bill number. Rx subscriptions collect
 * in mDisposable and are cleared, along with the WebView, on destroy.
 */
package com.garrenex.zcloud.activity.shopweb

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.credit.CreditActivity
import com.garrenex.zcloud.bean.pay.PayGetOrderMsg
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_shop_web.*

class ShopWebActivity : MvpActvity<ShopWebPresenter>(), ShopWebContract.View {
    @JvmField
    var mUrl:String?= null
    // Created on the first weixPay call and reused afterwards.
    var mWxApi:IWXAPI? = null
    private val mDisposable = CompositeDisposable()
    // Set by weixPay and read when the WeChat response arrives later on the event bus, since that
    // callback has no other source for the bill number.
    private var mBillNo:String? = null
    // Host of the initial URL; MyWebClient compares every link against it to decide between
    // in-view loading and an external intent.
    private var mHost:String? = null

    override fun createPresenter(): ShopWebPresenter {
        return ShopWebPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_web)
        var url = ""
        if(intent!= null) {
            // The unit id is appended as a query string; for example an extra of "/mall" with
            // unitId 7 gives "/mall?unitId=7".
            url = "${intent.getStringExtra("url")}?unitId=${AppSetting.inst.unitId}"
            // initWebView runs before loadUrl so the clients, settings and SESSION cookie are in
            // place for the first request.
            initWebView(url)
            wv_shop.loadUrl(url)
            // Every loadUrl is paired with JSHookAop.loadUrl so the analytics SDK sees the same
            // URL the WebView loads.
            JSHookAop.loadUrl(wv_shop,url)
        }else {
            initWebView(mUrl)
            wv_shop.loadUrl(mUrl ?: "")
            JSHookAop.loadUrl(wv_shop,mUrl ?: "")
        }
        wv_shop.addJavascriptInterface(JsInterface(), "yh_zhiyun")
        //观察微信支付支付
        LiveEventBus.get().with("live_pay_wx", BaseResp::class.java).observe(this@ShopWebActivity, object : Observer<BaseResp?> {
            override fun onChanged(wxResp: BaseResp?) {
                wv_shop.loadUrl("javascript:getbildNo(${Gson().toJson(mBillNo)})")
                JSHookAop.loadUrl(wv_shop,"javascript:getbildNo(${Gson().toJson(mBillNo)})")
            }
        })
    }

    private fun initWebView(url:String?) {
        // With a null or empty URL the parsed host is null, so only links whose host also parses
        // as null would stay in the WebView.
        mHost = Uri.parse(url ?: "").host
        wv_shop.webViewClient = MyWebClient()
        wv_shop.webChromeClient = MyWebChromeClient()
        val webSetting = wv_shop.settings
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSetting.javaScriptCanOpenWindowsAutomatically = true

        // The cookie setup is skipped for an empty or null URL.
        if (!TextUtils.isEmpty(url)) {
            CookieSyncManager.createInstance(this)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Existing cookies are removed first so the SESSION cookie set next carries the
            // current token; the removal must come before setCookie.
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            // path=/ makes the token cookie apply to every path on the URL's host.
            cookieManager.setCookie(url, "SESSION=${AppSetting.inst.token};path=/")
            cookieManager.flush()
        }
    }


    override fun onBackPressed() {
        // Back first walks the page history and leaves the activity only when there is none.
        if (wv_shop.canGoBack()) {
            wv_shop.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class MyWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Only http or https links on mHost stay in the WebView. Any other host or scheme,
            // such as a payment app's scheme, is handed to an ACTION_VIEW intent.
            if (url!!.startsWith("http") && Uri.parse(url).host == mHost) {
                if (view != null) {
                    view.loadUrl(url)
                    JSHookAop.loadUrl(view,url)
                }
            } else {
                Log.e("yxx", "处理自定义scheme-->$url")
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.showCustomToast("您所打开的第三方App未安装")
                }
                // Returning true stops the WebView from trying to load the URL it just passed to
                // another app.
                return true
            }
            return false
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            // Falls back to the app logo when the WebView supplies no default video poster.
            var poster = super.getDefaultVideoPoster()
            if (poster == null) {
                poster = BitmapFactory.decodeResource(resources, R.mipmap.icon_logo3)
            }
            return poster
        }
    }

    // Methods marked @JavascriptInterface are callable from page script through the "yh_zhiyun"
    // name, and the WebView runs them on a background thread rather than the main thread.
    inner class JsInterface {
        //微信支付
        @JavascriptInterface
        fun weixPay(params: String,billNo:String?) {
            // The bill number is stored before the params check, so it is replaced even when the
            // call is rejected.
            mBillNo = billNo
            if (TextUtils.isEmpty(params)) {
                ToastUtil.showCustomToast("参数错误")
                return
            }
            if(mWxApi == null) {
                mWxApi = WXAPIFactory.createWXAPI(this@ShopWebActivity, null)
                // 将该app注册到微信
                mWxApi?.registerApp("YOUR_WECHAT_APP_ID")
            }
            val observer = Flowable.just(params)
                    .map { data ->
                        //json转对象
                        return@map try {
                            Gson().fromJson(data, PayGetOrderMsg::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    .compose(RxUtil.transformer())
                    .subscribe({ payInfo ->
                        payInfo?.run {
                            val request = PayReq().apply {
                                appId = payInfo.appid
                                partnerId = payInfo.partnerid
                                prepayId = payInfo.prepayid
                                packageValue = payInfo.pkg
                                nonceStr = payInfo.noncestr
                                // The string template turns the timestamp into text, whatever its
                                // field type.
                                timeStamp = "${payInfo.timestamp}"
                                sign = payInfo.sign
                            }
                            // sendReq only hands the order to WeChat; the outcome comes back later
                            // on the "live_pay_wx" channel observed in onCreate.
                            mWxApi?.sendReq(request)
                        }
                    }) {
                        ToastUtil.showCustomToast(it?.message)
                    }
            // Adding the subscription to mDisposable lets onDestroy cancel a payment still in
            // flight.
            mDisposable.add(observer)
        }

        //支付宝支付
        @JavascriptInterface
        fun aliPay(params: String,billNo:String?) {
            if (TextUtils.isEmpty(params)) {
                ToastUtil.showCustomToast("参数错误")
                return
            }
            val observer = Flowable.just(params)
                    .map { parameter: String? ->
                        var resultMap: Map<String,String>? = null
                        if (parameter != null && parameter.isNotEmpty()) {
                            val alipay = PayTask(this@ShopWebActivity)
                            // payV2 returns a map of result fields, of which only resultStatus is
                            // read below.
                            resultMap = alipay.payV2(parameter, true)
                        }
                        return@map resultMap
                    }
                    .compose(RxUtil.transformer())
                    .subscribe({ result ->
                        if (result != null ) {
                            // "9000" is the only status this code treats as success; any other
                            // status, or a null map, shows a failure toast.
                            if(TextUtils.equals(result["resultStatus"],"9000")) {
                                // Unlike the WeChat path, this uses the billNo argument directly
                                // rather than mBillNo.
                                wv_shop.loadUrl("javascript:getbildNo(${Gson().toJson(billNo)})")
                                JSHookAop.loadUrl(wv_shop, "javascript:getbildNo(${Gson().toJson(billNo)})")
                            }else {
                                //支付接口失败
                                ToastUtil.showCustomToast("支付失败")
                            }
                        } else {
                            //服务请求失败
                            ToastUtil.showCustomToast("支付失败")
                        }
                    }) {
                        ToastUtil.showCustomToast(it?.message)
                    }
            mDisposable.add(observer)
        }

        @JavascriptInterface
        fun otherPay(param:String) {

        }
        //跳转到课程详情
        @JavascriptInterface
        fun showLessonDetail(lessonId:String,courseId:String) {
            LessonDetailActivity.startThisActivity(this@ShopWebActivity,lessonId)
        }
        //跳转到我的学分
        @JavascriptInterface
        fun toCredit() {
            startActivity(CreditActivity::class.java)
        }
        //关闭商城
        @JavascriptInterface
        fun finishMall() {
            // Lets the page close the shop screen.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing first cancels pending payment subscriptions so their callbacks do not run
        // against the WebView destroyed below.
        mDisposable.clear()
        if(wv_shop != null) {
            wv_shop.clearHistory()
            wv_shop.clearCache(true)
            wv_shop.destroy()
        }
    }

    companion object {
        /**
         * Passes the URL as the "url" extra, which onCreate reads to build the page address.
         */
        fun startThisActivity(context:Context,url:String?) {
            val intent = Intent(context, ShopWebActivity::class.java)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
}
