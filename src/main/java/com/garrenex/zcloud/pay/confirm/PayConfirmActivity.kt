/*
 * Shows the order confirmation page for either a single course or an exclusive package, chosen by
 * the "from" extra. onCreate reads the intent, sets up the discount rows and asks the presenter
 * for order details. The presenter answers through initOrderInfo or initSpCourseOderInfo, which
 * fill the views and store the title, cover and amount in fields. goToPay later reads those
 * fields, so it relies on one of the init methods having run first. A payment-success event on the
 * bus closes the page.
 */
package com.garrenex.zcloud.pay.confirm

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.pay.PayConfirm
import com.garrenex.zcloud.bean.pay.SpCoursePayConfirm
import com.garrenex.zcloud.pay.pay.PayActivity
import com.garrenex.zcloud.util.RoundTransform
import kotlinx.android.synthetic.main.activity_pay_confirm.*

import java.math.BigDecimal

/**
 * 支付确认页面
 */
class PayConfirmActivity : MvpActvity<PayConfirmPresenter>(),
    PayConfirmContract.View, View.OnClickListener {

    private var mCoursId : String?= null //购买的课程id
    private var mOrderFrom = 0 // 购买来源：0-普通课购买  其他-专属套餐购买
    private var mPackageId : String?= null //套餐id
    /**
     * Set as a string by whichever init method ran, from the list price, the sale price or the
     * order amount; it stays null until then, and goToPay forwards it as is.
     */
    private var mPayAmt : String?= null //支付金额
    private var mTransType = "1"//交易类型
    private var mPayTitle : String ?= null
    private var mCover : String ?= null

    override fun createPresenter() = PayConfirmPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_confirm)
        mCoursId = intent.getStringExtra("id")
        mOrderFrom = intent.getIntExtra("from",0)
        mPackageId = intent.getStringExtra("packageId")

        // Values used only by the package path; each defaults to 0 when its extra is missing,
        // which hides the matching discount row below.
        var lessonNum = intent.getIntExtra("lessonCount",0)
        var spPrice : Double = intent.getDoubleExtra("spPrice",0.0)
        var limitPrice : Double = intent.getDoubleExtra("limitPrice",0.0)
        var buyedPrice : Double = intent.getDoubleExtra("buyedPrice",0.0)
        var originPrice : Double = intent.getDoubleExtra("originPrice",0.0)


        tv_pay_commit.setOnClickListener(this)
        if(mOrderFrom == 0) { //普通课程购买
            tv_pay_confirm_sp_title.visibility = View.GONE
            tv_pay_confirm_sp.visibility = View.GONE
            tv_pay_confirm_limit_title.visibility = View.GONE
            tv_pay_confirm_limit.visibility = View.GONE
            tv_pay_confirm_buyed_title.visibility = View.GONE
            tv_pay_confirm_buyed.visibility = View.GONE
            getPresenter()?.queryOrderInfo(mCoursId) //查询课程信息
        }else {
            tv_pay_total.visibility = View.GONE
            tv_total_title.text = "共计" + lessonNum + "个课节"
            // Comparing BigDecimals built from the double's string form shows a row only for a
            // strictly positive amount: spPrice 12.5 shows "-¥12.5", while 0.0 or a negative value
            // hides both the title view and the value view. The two checks below follow the same
            // rule.
            if(BigDecimal("0.0").compareTo(BigDecimal(spPrice.toString())) < 0) {
                tv_pay_confirm_sp_title.visibility = View.VISIBLE
                tv_pay_confirm_sp.visibility = View.VISIBLE
                tv_pay_confirm_sp.text = "-¥" + spPrice
            }else{
                tv_pay_confirm_sp_title.visibility = View.GONE
                tv_pay_confirm_sp.visibility = View.GONE
            }
            if(BigDecimal("0.0").compareTo(BigDecimal(limitPrice.toString())) < 0) {
                tv_pay_confirm_limit_title.visibility = View.VISIBLE
                tv_pay_confirm_limit.visibility = View.VISIBLE
                tv_pay_confirm_limit.text = "-¥" + limitPrice
            }else{
                tv_pay_confirm_limit_title.visibility = View.GONE
                tv_pay_confirm_limit.visibility = View.GONE
            }
            if(BigDecimal("0.0").compareTo(BigDecimal(buyedPrice.toString())) < 0) {
                tv_pay_confirm_buyed_title.visibility = View.VISIBLE
                tv_pay_confirm_buyed.visibility = View.VISIBLE
                tv_pay_confirm_buyed.text = "-¥" + buyedPrice
            }else{
                tv_pay_confirm_buyed_title.visibility = View.GONE
                tv_pay_confirm_buyed.visibility = View.GONE
            }
            tv_pay_before.setTextColor(Color.BLACK)
            tv_pay_before.text = "¥" + originPrice
            // If packageId is null, the presenter returns early and the page stays unfilled.
            getPresenter()?.querySpCourseOrderInfo(mPackageId)
        }

        // Bound to this activity's lifecycle; any value posted on "live_pay_success" finishes the
        // page.
        LiveEventBus.get().with("live_pay_success", Any::class.java).observe(this, Observer {
            finish()
        })

    }


    /**
     * 普通课程的订单信息
     */
    override fun initOrderInfo(data: PayConfirm?) {
        // A null response leaves the views and fields untouched.
        if(data == null) return
        mPayTitle = data.title
        mCover = data.cover

        Glide.with(this)
            .load(data.cover)
            .transform(RoundTransform(3))
            .into(iv_pay_confirm)

        tv_pay_course_tiltle.text = data?.title
        tv_total_title.text = "共计"+ data.lessonCount +"个课节"
        tv_pay_before.text = "¥"+ data.price

        // A salePrice of exactly 0.0 counts as no sale, so the list price is charged: price 99.0
        // gives mPayAmt "99.0" and the button text "¥99.0 提交订单".
        if(data.salePrice == 0.0) {
            mPayAmt = data.price.toString()
            tv_pay_after.text = null
            tv_pay_total.text = "小计:¥"+ data.price
            tv_pay_real.text = "实付金额:¥"+ data.price
            val pay = SpannableString("¥"+ data.price+" 提交订单")
            // The last four characters are the button label and get 12dp, and everything before
            // them, including the space, gets 30dp. For "¥99.0 提交订单" (length 10), indices 0–6 are
            // large and 6–10 are small.
            pay.setSpan(AbsoluteSizeSpan(30,true),0, pay.length-4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            pay.setSpan(AbsoluteSizeSpan(12,true),pay.length-4, pay.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_pay_commit.text = pay
        }else {
            mPayAmt = data.salePrice.toString()
            tv_pay_after.text = "¥"+ data.salePrice
            tv_pay_total.text = "小计:¥"+ data.salePrice
            tv_pay_real.text = "实付金额:¥"+ data.salePrice
            val pay = SpannableString("¥"+ data.salePrice+" 提交订单")
            pay.setSpan(AbsoluteSizeSpan(30,true),0, pay.length-4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            pay.setSpan(AbsoluteSizeSpan(12,true),pay.length-4, pay.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_pay_commit.text = pay
        }

        var userName = data.userName
        // Masks the name to its first character plus "*", so "Ann" becomes "A*"; a null or empty
        // name skips this step.
        if(!userName.isNullOrEmpty()) {
            userName = userName.substring(0,1) + "*"
        }
        tv_pay_name.text = (data.empNum ?: "") + "(" + userName + ")"

        // Both branches show 0.00. A saleFlag of "1" greys the value and hides the tag; any other
        // value shows the tag with darker text.
        if(data.saleFlag == "1") {
            tv_pay_perf.text = "0.00"
            tv_pay_perf.setTextColor(Color.parseColor("#ADADAD"))
            tv_pref_tag.visibility = View.GONE
        }else {
            tv_pay_perf.text = "0.00"
            tv_pay_perf.setTextColor(Color.parseColor("#292929"))
            tv_pref_tag.visibility = View.VISIBLE
        }
    }

    /**
     * 套餐课程的订单信息
     */
    override fun initSpCourseOderInfo(data: SpCoursePayConfirm?) {
        if(data == null) return

        mPayTitle = data.packageTitle
        mCover = data.packageCover
        mPayAmt = data.orderAmt.toString()

        Glide.with(this)
            .load(data.packageCover)
            .transform(RoundTransform(3))
            .into(iv_pay_confirm)

        tv_pay_course_tiltle.text = data?.packageTitle

        // Index 5 splits the black label "实付金额:" from the rest. The rest starts with the space and
        // holds "¥" and the amount, in the accent color and bold. The whole string is 14dp.
        val real = SpannableString("实付金额: ¥"+ data.orderAmt)
        real.setSpan(AbsoluteSizeSpan(14,true),0, real.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        real.setSpan(ForegroundColorSpan(Color.BLACK),0, 5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        real.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")),5, real.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        real.setSpan(StyleSpan(Typeface.BOLD),5, real.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_pay_real.text = real

        val pay = SpannableString("¥"+ data.orderAmt+" 提交订单")
        pay.setSpan(AbsoluteSizeSpan(30,true),0, pay.length-4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pay.setSpan(AbsoluteSizeSpan(12,true),pay.length-4, pay.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_pay_commit.text = pay


        // The name and employee number come from the logged-in user in UserContext, not from the
        // response, and the name is masked the same way.
        val user = UserContext.getUser()
        var userName = user?.userName
        if(!userName.isNullOrEmpty()) {
            userName = userName.substring(0,1) + "*"
        }
        tv_pay_name.text = user?.empNum + "(" + userName + ")"

        // Package orders always show the tag and the darker 0.00, with no saleFlag check.
        tv_pay_perf.text = "0.00"
        tv_pay_perf.setTextColor(Color.parseColor("#292929"))
        tv_pref_tag.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        ToastUtil.showToast("功能调整中")
    }

    /**
     * 跳转到支付页面
     */
    override fun goToPay(billNo : String,outTime : String) {
        val bundle = Bundle()
        bundle.putString("courseId",mCoursId)
        bundle.putString("payAmt",mPayAmt)
        bundle.putString("billNo",billNo)
        bundle.putString("title",mPayTitle)
        bundle.putString("cover",mCover)
        try {
            // outTime is read as a whole number and multiplied by 60, so "15" becomes "900". If it
            // does not parse as an Int, the exception is caught and the key is left out.
            bundle.putString("outTime",(outTime.toInt()*60).toString())
        }catch (e : java.lang.Exception) {
        }
        startActivity(PayActivity::class.java,bundle)
    }


}
