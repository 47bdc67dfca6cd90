/*
 * Shows the details of one payment order and lets a pending order go on to payment. onCreate reads
 * the bill number, status and timeout minutes from the intent, then asks the presenter to load the
 * order. The presenter calls initData back, and the three init methods fill the status header,
 * course and price rows, and order rows. A click on the submit button turns the stored order's
 * creation time and the timeout into seconds left and opens PayActivity. A "live_pay_success"
 * event closes the screen.
 */
package com.garrenex.zcloud.pay.info

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.pay.PayInfo
import com.garrenex.zcloud.pay.pay.PayActivity

import kotlinx.android.synthetic.main.activity_pay_info.*

import java.text.SimpleDateFormat
import java.util.Date

class PayInfoActivity : MvpActvity<PayInfoPresenter>(), PayInfoContract.View, View.OnClickListener {

    /**
     * Stays null until the presenter delivers data through initData; onClick refuses to continue
     * while it is null.
     */
    private var mPayInfo: PayInfo? = null
    /**
     * Timeout in minutes as a raw string from the intent; getCountDownTime parses it and
     * multiplies it by 60 * 1000.
     */
    private var mOutTime: String? = null

    override fun createPresenter() = PayInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_info)
        val billNo = intent.getStringExtra("billNo")
        val status = intent.getStringExtra("status")
        mOutTime = intent.getStringExtra("outTime")
        // Visibility comes from the intent's status, not the loaded order; only "0" shows the
        // submit button.
        if (status == "0") {
            tv_pay_commit.visibility = View.VISIBLE
        } else {
            tv_pay_commit.visibility = View.GONE
        }
        tv_pay_commit.setOnClickListener(this)
        // Returning here also skips the payment-success subscription below, so with no bill number
        // nothing loads and the screen never closes itself on payment.
        if (TextUtils.isEmpty(billNo)) return
        presenter?.getOrderInfo(billNo!!)

        //支付成功
        LiveEventBus
                .get()
                .with("live_pay_success", Any::class.java)
                .observe(this, Observer {

                    finish()

                })
    }

    /**
     * The order is stored first so onClick can use it, then each section is filled from the same
     * object.
     */
    override fun initData(payInfo: PayInfo) {
        mPayInfo = payInfo
        initNormalInfo(payInfo)
        initOrderInfo(payInfo)
        initPayInfo(payInfo)
    }

    @SuppressLint("SetTextI18n")
    private fun initNormalInfo(payInfo: PayInfo) {
        val status = payInfo.status
        when (status) {
            "0" -> {   //待支付
                tbv_pay_info.setTitleBackground("#F0A04C")
                ll_pay_info.setBackgroundColor(Color.parseColor("#F0A04C"))
                tv_status.text = "待支付"
                val drawable = resources.getDrawable(R.mipmap.icon_pay_info_wait)
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have no size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_status.setCompoundDrawables(drawable, null, null, null)
            }
            "1" -> {   //已完成
                tbv_pay_info.setTitleBackground("#4BB87F")
                ll_pay_info.setBackgroundColor(Color.parseColor("#4BB87F"))
                tv_status.text = "已完成"
                val drawable = resources.getDrawable(R.mipmap.icon_pay_info_finish)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_status.setCompoundDrawables(drawable, null, null, null)
            }
            else -> {  //已失效
                tbv_pay_info.setTitleBackground("#ADADAD")
                ll_pay_info.setBackgroundColor(Color.parseColor("#ADADAD"))
                tv_status.text = "已失效"
                val drawable = resources.getDrawable(R.mipmap.icon_pay_info_failure)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_status.setCompoundDrawables(drawable, null, null, null)
                when (status) {
                    "2" -> {  //支付失败
                        tv_reason.text = "原因:支付失败"
                    }
                    "3" -> {  //待同步
                        tv_reason.text = "原因:待同步"
                    }
                    "4" -> {  //已取消
                        tv_reason.text = "原因:订单已取消"
                    }
                    "5" -> {   //已超时
                        tv_reason.text = "原因:订单超时，已失效"
                    }
                }
            }
        }
        tv_pay_commit.text = "￥" + payInfo.amt + "提交订单"
    }

    private fun initOrderInfo(payInfo: PayInfo) {
        ImageLoaderUtil.loadRoundImage(this, payInfo.courseCover, iv_info_pic)
        tv_info_before_price.text = "￥" + payInfo.price
        if (payInfo.salePrice != null) {
            tv_info_after_price.text = "￥" + payInfo.salePrice
        } else {
            // A null sale price clears the field instead of showing the text "null".
            tv_info_after_price.text = null
        }
        tv_info_title.text = payInfo.courseTitle
        tv_info_class.text = "共" + payInfo.lessonCount + "个课节"
        // The discount rows are fixed values, and the amount actually paid is always amt.
        tv_pay_active.text = "暂无优惠"
        tv_pay_pref.text = "0.00"
        tv_pay_tag.visibility = View.GONE
        tv_pay_real.text = "￥" + payInfo.amt
        var userName = payInfo.userName
        if (TextUtils.isEmpty(userName)) {
            userName = ""
        }
        // Names longer than one character are masked: "ab" becomes "a*" and "abcde" becomes "a*e".
        // Empty names and one-character names are shown as they are.
        if (userName!!.length > 1) {
            if (userName.length <= 2) {
                userName = userName.substring(0, 1) + "*"
            } else {
                userName = userName.substring(0, 1) + "*" + userName.substring(userName.length - 1)
            }
        }
        tv_pay_numb.text = payInfo.empNum + "(" + userName + ")"
    }

    private fun initPayInfo(payInfo: PayInfo) {
        val status = payInfo.status
        if (status == "0") {
            tv_order_status.text = "待支付"
        } else if (status == "1") {
            tv_order_status.text = "已完成"
        } else {
            tv_order_status.text = "已失效"
        }
        tv_order_billNo.text = payInfo.billNo
        tv_order_time.text = payInfo.createTime
        val payType = payInfo.payType
        // A null payType and an unknown code both clear the field.
        if (payType == null) {
            tv_order_payType.text = null
        } else {
            when (payType) {
                "1" -> tv_order_payType.text = "微信支付"
                "2" -> tv_order_payType.text = "支付宝支付"
                "3" -> tv_order_payType.text = "云币支付"
                else -> tv_order_payType.text = null
            }
        }
    }

    /**
     * A countdown is checked before PayActivity opens, so an expired or unreadable order stops
     * here with a toast.
     */
    override fun onClick(v: View) {
        if (mPayInfo == null) {
            ToastUtil.showCustomToast("订单号无效!")
            return
        }
        val bundle = Bundle()
        val countDownTime = getCountDownTime(mPayInfo?.createTime)
        // Null means createTime or mOutTime is missing, or parsing failed; "0" means the time
        // window has passed.
        if (countDownTime == null || countDownTime == "0") {
            ToastUtil.showCustomToast("支付时间已到!")
            return
        }
        bundle.putString("courseId", mPayInfo?.courseId)
        bundle.putString("payAmt", mPayInfo?.amt)
        bundle.putString("billNo", mPayInfo?.billNo)
        bundle.putString("title", mPayInfo?.courseTitle)
        bundle.putString("cover", mPayInfo?.courseCover)
        // This is passed on as seconds left, while the incoming outTime was in minutes.
        bundle.putString("outTime", countDownTime)
        startActivity(PayActivity::class.java, bundle)
    }

    /**
     * Returns the whole seconds left in the payment window, or "0" once it has passed. Example:
     * outTime "30", created 10 minutes ago: 1,800,000 − 600,000 = 1,200,000 ms, giving "1200".
     */
    private fun getCountDownTime(createTime: String?): String? {
        if (TextUtils.isEmpty(createTime)) {
            return null
        }
        if (mOutTime == null) {
            return null
        }
        // createTime must match this pattern; anything else throws, and the catch turns it into
        // null.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val outTime = Integer.parseInt(mOutTime)
            val date = sdf.parse(createTime) as Date
            val date2 = Date()
            val time = date2.time - date.time
            val timeMill = outTime * 60 * 1000 - time
            if (timeMill > 0) {
                return (timeMill / 1000).toString()
            }
            return "0"
        } catch (e: Exception) {
            return null
        }
    }
}
