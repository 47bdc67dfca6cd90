/*
 * Shows a modal achievement popup over loaded artwork, with a looping light animation and a
 * bobbing bee, and routes its two buttons to the host. The host builds it with an optional flag,
 * may store exam data through initExamResultData, and registers a GrowthSucCallback. onCreate then
 * builds the views and wires the clicks. With flag "2" the popup becomes a plain confirmation that
 * closes without opening the exam report. Both animations run until the dismiss listener cancels
 * them.
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.exam.ExamResultActivity
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.GrowthIntr
import com.zy.mentor.widget.GrantBtnView

/**
 * @ClassName GrowthIntrudeSucDialog
 * @Description 成就弹窗
 */
class GrowthIntrudeSucDialog : BaseDialog {

    constructor(context: Context, growthFlag: String? = null) : super(context, R.style.dialog) {
        // Property initializers run before a secondary constructor's body, so the null initializer
        // of mGrowthFlag does not overwrite this value.
        mGrowthFlag = growthFlag
    }

    private var mGrowthFlag: String? = null//2：全部课程完成

    private lateinit var mStartAnimation: Animation

    private lateinit var translateAnimation: TranslateAnimation

    private var mExamResult: ExamResult? = null

    private var mTitle: String? = null

    private var mCallback: GrowthSucCallback? = null

    private var mWXApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_intrude_suc)
        setWidthAndHeight(false)
        // Back presses and outside touches do not close the popup; in this class only the detail
        // button calls dismiss.
        setCancelable(false)
        window?.let {
            it.setDimAmount(0.8f)
        }
        //背景
        ImageLoaderUtil.loadImage(context, R.drawable.icon_intr_suc_bg, findViewById(R.id.iv_intr_suc_bg))
        //光线
        ImageLoaderUtil.loadImage(
            context,
            R.drawable.men_master_light,
            findViewById<ImageView>(R.id.iv_intr_suc_light)
        )
        ImageLoaderUtil.loadImage(context, R.drawable.icon_intr_suc_flower, findViewById(R.id.iv_intr_flower))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_intr_suc_text, findViewById(R.id.iv_intr_text))
        //蜜蜂
        ImageLoaderUtil.loadImage(context, R.drawable.icon_intr_suc_bee, findViewById<ImageView>(R.id.iv_intr_suc_bee))
        //启动动画
        mStartAnimation = AnimationUtils.loadAnimation(context, R.anim.luck_draw_anim)
        val lin = LinearInterpolator()//采用线性均匀速度
        mStartAnimation.interpolator = lin
        findViewById<ImageView>(R.id.iv_intr_suc_light).startAnimation(mStartAnimation)
        //蜜蜂动画
        setTranslateAnimation(findViewById<ImageView>(R.id.iv_intr_suc_bee))
        // translateAnimation is lateinit and is assigned by setTranslateAnimation just above, so
        // it is initialized here. Cancelling both infinite animations stops them once the dialog
        // closes.
        setOnDismissListener {
            mStartAnimation.cancel()
            translateAnimation.cancel()
        }
        if(mGrowthFlag == "2"){
            findViewById<GrantBtnView>(R.id.gbv_intr_suc_detail).setText("确认")
            findViewById<TextView>(R.id.tv_intr_suc_note).setTextColor(Color.BLACK)
            findViewById<TextView>(R.id.tv_intr_suc_note).setText("恭喜你，已完成“星辉计划”全部课程！")
        }
        // The dialog is dismissed first. For any flag other than "2" the exam report then opens
        // with what initExamResultData stored, which is null if that method was never called. The
        // host is notified last.
        findViewById<GrantBtnView>(R.id.gbv_intr_suc_detail).setOnClickListener {
            dismiss()
            if(mGrowthFlag != "2" ){
                //跳转到考试报告
                ExamResultActivity.startThisActivity(context, mExamResult, mTitle)
            }
            mCallback?.growthCallback()
        }
        findViewById<GrantBtnView>(R.id.gbv_intr_suc_share).setOnClickListener {
            // The WeChat API instance is created and registered only on the first share tap and
            // reused after that; the sharing itself is left to the host's shareCourse callback.
            if (mWXApi == null) {
                //创建一个IWXAPI的实例
                mWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                //将该app注册到微信
                mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
            }
            mCallback?.shareCourse()
        }
    }

    /**
     * Keeps the result and title for the detail button and, when the course list has items,
     * rebuilds the note from its first item.
     */
    fun initExamResultData(
        examResult: ExamResult?,
        growthCourse: ArrayList<GrowthIntr>?,
        title: String?
    ) {
        this.mExamResult = examResult
        this.mTitle = title
        //设置文本
        if (!growthCourse.isNullOrEmpty()) {
            val growthIntr = growthCourse[0]
            val note = "你已通过「${growthIntr.categoryName ?: ""}-${growthIntr.postName ?: ""}」的所有课程"
            val str = SpannableString(note)
            // The fixed text is 12 characters, so the offsets stay in range even when both names
            // are null. With "A" and "B" the note has 14 characters: 0..4 and 9..14 are coloured
            // black, and 4..9, the bracketed name, is bold.
            str.setSpan(ForegroundColorSpan(Color.BLACK), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(ForegroundColorSpan(Color.BLACK), str.length - 5, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(
                StyleSpan(Typeface.BOLD),
                4,
                str.length - 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The ?. call skips the update when the lookup returns null. Whichever runs later,
            // this call or onCreate's flag "2" text, decides the note.
            findViewById<TextView>(R.id.tv_intr_suc_note)?.setText(str)
        }
    }


    //图片移动动画
    private fun setTranslateAnimation(imageView: ImageView) {
        // TranslateAnimation takes deltas from the view's own position, computed from left and top
        // as read at call time. With top 0, the bee swings from 20 px above its place to 15 px
        // below it.
        translateAnimation = TranslateAnimation(
            imageView.left.toFloat(), imageView.left.toFloat(),
            imageView.top.toFloat() - 20.toFloat(), imageView.top.toFloat() + 15.toFloat()
        )
        translateAnimation.duration = 1000
        // -1 is Animation.INFINITE. With REVERSE, each 1000 ms pass runs back and forth until it
        // is cancelled on dismiss.
        translateAnimation.repeatCount = -1
        translateAnimation.repeatMode = Animation.REVERSE
        imageView.animation = translateAnimation
        translateAnimation.start()
    }

    interface GrowthSucCallback {
        fun shareCourse()

        fun growthCallback()
    }

    fun setGrowthListener(listener: GrowthSucCallback) {
        this.mCallback = listener
    }
}
