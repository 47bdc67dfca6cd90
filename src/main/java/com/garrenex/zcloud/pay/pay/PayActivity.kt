/*
 * Runs the checkout page for one bill. onCreate reads the course id, amount, bill number, title,
 * cover and countdown from the launching intent, starts the countdown view and lets the user pick
 * a payment method. Tapping pay asks the presenter for order data, and getPayInfo hands that data
 * to the WeChat SDK or to Alipay's PayTask. The WeChat result arrives later on the "live_pay_wx"
 * LiveEventBus channel and the Alipay result through an Rx subscription; a client-side success
 * leads to presenter.queryPayStatus, which reports back through paySuccess or payFailure.
 * mPayResult holds the latest outcome and decides what the one shared result dialog's button does.
 */
package com.garrenex.zcloud.pay.pay

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.SingleMessageDialog
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.RxUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.pay.PayGetOrderMsg
import com.garrenex.zcloud.view.PayIntervelView
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_pay.*

class PayActivity : MvpActvity<PayPresenter>(),
    PayIntervelView.IntervalCallback,
    RadioGroup.OnCheckedChangeListener, View.OnClickListener, PayContract.View,
    SingleMessageDialog.SingleMessageCallback {


    // Filled from intent extras in onCreate; mPayAmt and mBillNo are dereferenced with !! when
    // paying, so the page expects both extras to be present.
    private var mCoursId: String? = null
    private var mPayAmt: String? = null
    private var mBillNo: String? = null
    // Created on the first WeChat payment and reused for later attempts.
    private var mWxApi: IWXAPI? = null
    private var mPayResultDialog: SingleMessageDialog? = null
    // Nonzero only while a countdown is running; it becomes 0 when "outTime" cannot be parsed or
    // when intervalCallback fires, and onClick refuses payment at 0.
    private var mCountDownTime = 0
    private var mPayResult: Int? = null//1:支付成功；2:支付失败；3:订单超时；4:第三方支付失败
    // Changed only by onCheckedChanged; it is read when the button is tapped and again when order
    // data returns in getPayInfo.
    private var mPayType = 1
    //1:微信支付；2:支付宝支付；3:他人代付

    override fun createPresenter(): PayPresenter {
        return PayPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)
        piv_pay.setIntervalListener(this)
        rg_pay.setOnCheckedChangeListener(this)
        tv_pay.setOnClickListener(this)
        intent?.let { mCoursId = it.getStringExtra("courseId") }
        intent?.let { mPayAmt = it.getStringExtra("payAmt") }
        intent?.let { mBillNo = it.getStringExtra("billNo") }
        val title = intent?.let { it.getStringExtra("title") }
        val coverImg = intent?.let { it.getStringExtra("cover") }
        val time = intent?.let { it.getStringExtra("outTime") }
        try {
            // A missing "outTime" fails on the !! and a non-numeric one fails in parseInt, and
            // both are caught below; for example "abc" or no extra leaves the countdown unstarted
            // and mCountDownTime at 0, so every tap only shows the timeout toast.
            val countDownTime = time?.let { Integer.parseInt(it) }
            piv_pay.startIntervel(countDownTime!!)
            mCountDownTime = countDownTime
        } catch (e: Exception) {
            mCountDownTime = 0
        }
        tv_pay_money.text = "￥${mPayAmt}"
        tv_pay_info.text = title
        ImageLoaderUtil.loadRoundImage(this, coverImg, iv_pay)

        // Another component posts the WeChat response on this channel. errCode 0 starts a server
        // status query through the presenter, and any other code, or a null response, records
        // result 4.
        LiveEventBus.get().with("live_pay_wx", BaseResp::class.java)
            .observe(this, Observer<BaseResp> {
                if (it != null && it.errCode == 0) {
                    //支付成功
                    presenter?.queryPayStatus(mBillNo!!)
                } else {
                    //支付失败
                    mPayResult = 4
                    var msg = it?.errStr
                    if (TextUtils.isEmpty(msg)) {
                        msg = "支付失败"
                    }
                    // Cancellation wins over any errStr: errCode -2 always shows the cancel text.
                    // Otherwise errStr is used, or the generic text when errStr is empty.
                    if (it != null && it?.errCode == -2) {
                        msg = "取消支付"
                    }
                    showNoticeDialog("支付失败", msg!!, "重新支付", false)
                }
            })
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_pay_wx -> mPayType = 1
            R.id.rb_pay_alipay -> mPayType = 2
            R.id.rb_pay_other -> mPayType = 3
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    override fun onClick(v: View?) {
        // The dialog's retry path calls performClick, which comes back here, so a timed-out page
        // also blocks retries.
        if (mCountDownTime == 0) {
            ToastUtil.showCustomToast("支付超时!")
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return
        }
        // Each new attempt restarts the presenter's status-query retry budget before any query
        // runs.
        presenter?.resetRetryCount()
        when (mPayType) {
            1 -> {
                presenter?.getOrderInfo(mCoursId, mPayAmt!!, mPayType, mBillNo!!)
            }
            2 -> {
                presenter?.getOrderInfo(mCoursId, mPayAmt!!, mPayType, mBillNo!!)
            }
            // This option never reaches the presenter, so no order is requested.
            3 -> {
                ToastUtil.showCustomToast("暂不支持他人代付!")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // The branch uses mPayType as it is when the response arrives, not as it was when the request
    // was sent.
    override fun getPayInfo(payInfo: PayGetOrderMsg) {
        if (mPayType == 1) {
            payByWeixin(payInfo)
        }
        if (mPayType == 2) {
            payByAlipay(payInfo)
        }
    }

    /**
     * 微信支付
     */
    private fun payByWeixin(payInfo: PayGetOrderMsg) {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(this, null)
            mWxApi?.registerApp("YOUR_WX_APP_ID")
        }
        val request = PayReq()
        request.appId = payInfo.appid
        request.partnerId = payInfo.partnerid
        request.prepayId = payInfo.prepayid
        request.packageValue = payInfo.pkg
        request.nonceStr = payInfo.noncestr
        request.timeStamp = payInfo.timestamp.toString()
        request.sign = payInfo.sign
        // This call does not return the payment result; the result comes back through the
        // "live_pay_wx" observer registered in onCreate.
        mWxApi?.sendReq(request)
    }

    // Holds the Alipay subscriptions; onDestroy clears it so a pending result no longer reaches
    // this page.
    private val mDisposable = CompositeDisposable()

    /**
     * 支付宝支付
     */
    private fun payByAlipay(payInfo: PayGetOrderMsg) {
        val orderInfo = payInfo?.alipayOrderString
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showCustomToast("支付订单出错！")
            return
        }
        // payV2 is a blocking Alipay call, so it runs inside the Rx chain; RxUtil.transformer()
        // decides which threads that happens on.
        val subscribe = Flowable.just(orderInfo!!)
            .map { t: String ->
                val aliPay = PayTask(this@PayActivity)
                val result: Map<String, String> = aliPay.payV2(t, true)
                return@map result
            }
            .compose(RxUtil.transformer())
            .subscribe(Consumer {
                if (it != null) {
                    var resultStatus = it.get("resultStatus")
                    // Only resultStatus "9000" counts as success. Any other status, a null map and
                    // an error in the chain all record result 4 and show the same retry dialog.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        presenter?.queryPayStatus(mBillNo!!)
                    } else {
                        //支付失败
                        mPayResult = 4
                        showNoticeDialog("支付失败", "支付失败", "重新支付", false)
                    }
                } else {
                    //支付失败
                    mPayResult = 4
                    showNoticeDialog("支付失败", "支付失败", "重新支付", false)
                }
            }, Consumer {
                mPayResult = 4
                showNoticeDialog("支付失败", "支付失败", "重新支付", false)
            })
        mDisposable.add(subscribe)
    }


    // A single dialog is created once and reused. Each call rewrites its title, content and button
    // and shows it only if it is hidden, so a later result replaces the earlier one in place. The
    // text size is 28 for the success amount and 17 otherwise.
    private fun showNoticeDialog(title: String, content: String, btn: String, isSuccess: Boolean) {
        if (mPayResultDialog == null) {
            mPayResultDialog = SingleMessageDialog(this)
            mPayResultDialog?.setSingMsgListener(this)
        }
        mPayResultDialog?.setSingleTitle(title)
        mPayResultDialog?.setSingleContent(content)
        mPayResultDialog?.setSingleBtn(btn)
        if (!mPayResultDialog!!.isShowing) {
            mPayResultDialog?.show()
        }
        if (isSuccess) {
            mPayResultDialog?.getContentTv()?.textSize = 28F
        } else {
            mPayResultDialog?.getContentTv()?.textSize = 17F
        }
    }

    // Result 1 is set before the dialog opens, so its button closes the page, and intervalCallback
    // skips the timeout dialog later.
    override fun paySuccess() {
        mPayResult = 1
        piv_pay.destory()
        showNoticeDialog("支付成功", "￥${mPayAmt}", "关闭", true)
        LiveEventBus.get().with("live_pay_success").post(Any())
    }

    // "-1" is what the presenter passes when the status request itself fails; any other status,
    // including null, gets the generic text.
    override fun payFailure(status: String?) {
        mPayResult = 2
        if (status == "-1") {
            showNoticeDialog("支付失败!", "网络请求超时!", "重新支付", false)
        } else {
            showNoticeDialog("支付失败!", "失败", "重新支付", false)
        }
    }

    // The dialog's single button acts on the last recorded result: 1 and 3 close the page, 2
    // and 4 retry the payment.
    override fun singleMsgCallback() {
        // Null means no payment has finished yet, so the button does nothing.
        if (mPayResult == null) {
            return
        }
        if (mPayResult == 1) {
            if (mPayResultDialog!!.isShowing) {
                mPayResultDialog?.dismiss()
            }
            finish()
        } else if (mPayResult == 2 || mPayResult == 4) {
            if (mPayResultDialog!!.isShowing) {
                mPayResultDialog?.dismiss()
            }
            // A retry replays the pay button, so it goes through onClick's timeout check and retry
            // reset with the method selected now.
            tv_pay?.performClick()
        } else if (mPayResult == 3) {
            if (mPayResultDialog!!.isShowing) {
                mPayResultDialog?.dismiss()
            }
            finish()
        }

    }

    // Called when the countdown view finishes. Zeroing the countdown blocks further payment. A
    // paid page only posts the event; otherwise result 3 is recorded so the dialog button closes
    // the page. Both paths post "live_pay_success".
    override fun intervalCallback() {
        mCountDownTime = 0
        if (mPayResult == 1) {
            LiveEventBus.get().with("live_pay_success").post(Any())
            return
        }
        mPayResult = 3
        showNoticeDialog("支付超时", "支付超时，请重新下单!", "重新下单", false)
        LiveEventBus.get().with("live_pay_success").post(Any())
    }

    override fun onDestroy() {
        // The countdown and the Alipay subscriptions are released before super.onDestroy tears
        // down the page.
        piv_pay.destory()
        mDisposable.clear()
        super.onDestroy()
    }

}
