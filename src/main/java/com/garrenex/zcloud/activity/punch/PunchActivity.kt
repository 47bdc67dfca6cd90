/*
 * Shows a daily check-in card: on creation it fills in today's date, starts a swinging animation
 * on iv_title_right, and asks the presenter for the download URL and the detail. The presenter
 * answers through initData and initDownloadQRCode. initData fills the card and unlocks the share
 * button. initDownloadQRCode draws a QR code with a logo. Tapping the button captures rootView
 * with the controls hidden and saves it as a PNG on a worker thread. It then restores the controls
 * on the UI thread and opens SharePunchDialog, whose callback reports the share with the record
 * id.
 */
package com.garrenex.zcloud.activity.punch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.FileUtil
import com.garrenex.core.zxing.encode.CodeCreator
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.punch.rank.PunchRankActivity
import com.garrenex.zcloud.bean.punch.PunchBean
import com.garrenex.zcloud.dialog.PunchRuleDialog
import com.garrenex.zcloud.dialog.SharePunchDialog
import com.garrenex.zcloud.view.animation.SwingAnimation

import kotlinx.android.synthetic.main.activity_punch.*

import java.util.Calendar
import java.util.concurrent.Executors

/**
 * 生成打卡
 */
class PunchActivity : MvpActvity<PunchPresenter>(), PunchContract.View, View.OnClickListener {

    /**
     * Written on the worker thread in snapshot() and read later on the UI thread by
     * showShareDialog to build the shared image path.
     */
    private var mSaveFileName: String? = null
    private var mShareDialog: SharePunchDialog? = null
    private var mStudyDay: String? = null
    private var mMotto: String? = null
    private var mPunchRuleDialog: PunchRuleDialog? = null
    private var mPunchBean: PunchBean? = null
    /**
     * Stays null until initData runs, and onClick does nothing while it is empty.
     */
    private var mShareUrl: String? = null

    override fun createPresenter(): PunchPresenter {
        return PunchPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_punch)
        initPunchDate()
        initAnimation()
        Glide.with(this).load(R.mipmap.icon_punch_def_bg).into(iv_punch_bg)
        tv_punch_btn.setOnClickListener(this)
        // Stays disabled unless initData receives canShare == 1.
        tv_punch_btn.setEnabled(false)//默认打卡分享按钮置为false
        tv_punch_rule.setOnClickListener {
            if (null == mPunchRuleDialog) {
                mPunchRuleDialog = PunchRuleDialog(this)
            }
            mPunchRuleDialog?.showDialog()
        }
        iv_title_left.setOnClickListener { finish() }
        //跳转我的排名页面
        fl_punch.setOnClickListener { startActivity(PunchRankActivity::class.java) }
        // Both requests go out together, and each result arrives separately through the View
        // callbacks, in no fixed order.
        presenter?.getDownloadUrl()
        presenter?.getDetail()
    }

    override fun initData(data: PunchBean?) {
        // A null result leaves the default background and the disabled button untouched.
        data ?: return
        mPunchBean = data
        loadImage(data.headUrl, civ_punch_avatar, R.mipmap.img_def_head)
        loadImage(data.backGroundImage, iv_punch_bg, R.mipmap.icon_punch_def_bg)
        tv_punch_name.text = data.userName
        tv_punch_desc.text = data.clockInContent
        // The font is loaded from the assets each time initData runs.
        tv_punch_motto.typeface = Typeface.createFromAsset(assets, "true_type.ttf")
        tv_punch_motto.text = data.motto
        tv_punch_motto.requestLayout()
        mShareUrl = data.skipUrl
        mStudyDay = data.studyDay
        mMotto = data.motto
        val percent = data.percent
        val totalTime = data.totalStudyTime
        //可分享
        if (data.canShare == 1) {
            // Any canShare value other than 1 keeps the button disabled with its layout text.
            tv_punch_btn.setEnabled(true)
            tv_punch_btn.setBackgroundResource(R.drawable.men_btn_theme_bg)
            tv_punch_btn.text = "打卡分享"
        }
        // The index chooses the formatting: 3 converts the raw total time, while 1 and 2 only
        // append the suffix.
        formatString(tv_punch_studyday, mStudyDay, "天", 1)
        formatString(tv_punch_percent, percent, "的伙伴", 2)
        formatString(tv_punch_total, totalTime, "分钟", 3)
    }

    override fun initDownloadQRCode(downloadUrl: String?) {
        // A null or empty URL returns before anything is decoded, so no QR code is shown.
        if (downloadUrl?.isNotEmpty() != true) return
        // The QR code is a square 70dp on each side, converted to pixels.
        val qcHeight = DisplayUtil.dp2px(this, 70f).toInt()
        val logoBitmap = BitmapFactory.decodeResource(this.resources, R.drawable.ic_share_logo2)
        try {
            // Any exception from encoding or loading is swallowed, and iv_punch_qrcode keeps its
            // previous image.
            val qcBitmap = CodeCreator.createQRCode(downloadUrl, qcHeight, qcHeight, logoBitmap)
            Glide.with(this).load(qcBitmap).into(iv_punch_qrcode)
        } catch (ex: Exception) {
        }
    }

    override fun onClick(v: View) {
        if (!TextUtils.isEmpty(mShareUrl)) {
            snapshot()
        }
    }

    /**
     * 屏幕快照并分享
     */
    private fun snapshot() {
        showLoadingDialog("生成图片中..")
        // The button is disabled so a second tap can't start another capture while the file is
        // being saved.
        tv_punch_btn.setEnabled(false)
        // These views are hidden before the drawing cache is built, so they don't appear in the
        // captured image.
        tbv_punch.visibility = View.INVISIBLE
        tv_punch_btn.visibility = View.INVISIBLE
        tv_punch_rule.visibility = View.INVISIBLE
        rootView.setDrawingCacheEnabled(true)
        rootView.buildDrawingCache()
        // The capture is cut to the root view's measured width and height.
        val bitmap = Bitmap.createBitmap(rootView.getDrawingCache(), 0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight())
        rootView.setDrawingCacheEnabled(false)
        rootView.destroyDrawingCache()
        // A new single-thread executor is created for each capture. The file name is the
        // millisecond clock value plus ".png".
        Executors.newSingleThreadExecutor().submit {
            mSaveFileName = "" + System.currentTimeMillis() + ".png";
            FileUtil.saveBitmap(this@PunchActivity, bitmap, mSaveFileName!!)
            // View changes and the dialog must run on the main thread, so they wait until the save
            // has finished.
            runOnUiThread {
                tv_punch_btn.setEnabled(true)
                tbv_punch.visibility = View.VISIBLE
                tv_punch_btn.visibility = View.VISIBLE
                tv_punch_rule.visibility = View.VISIBLE
                hideLoadingDialog()
                showShareDialog(mSaveFileName)
            }
        }
    }

    private fun showShareDialog(filePath: String?) {
        // The dialog object is reused, but its listener and its share URL, title, image and text
        // are set again on every call.
        if (mShareDialog == null) {
            mShareDialog = SharePunchDialog()
        }
        mShareDialog?.setShareListener(object : SharePunchDialog.ShareCallback {
            override fun shareResult() {
                // recordId is null if initData never stored a bean.
                presenter?.shareSuccess(mPunchBean?.recordId)
            }
        })
        // Only reached from onClick after mShareUrl was checked to be non-empty.
        mShareDialog?.setWxShareUrl(mShareUrl!!)
        mShareDialog?.run {
            setWxShareTitle(mMotto)
            // The image path is built from the image directory plus mSaveFileName, the name
            // snapshot() just saved.
            setWxShareImage(FileUtil.getImagePath(this@PunchActivity) + "/" + mSaveFileName)
            setWxShareDesc("我已坚持学习${mStudyDay}天了。每天20分钟，在「知云」上多学一点")
        }
        // getDialog() is used as the "not shown yet" test, so the same fragment isn't shown twice.
        if (mShareDialog != null && mShareDialog!!.getDialog() == null) {
            //未显示则显示
            mShareDialog?.run {
                this@PunchActivity.supportFragmentManager.let {
                    show(it, "shareDialog")
                }
            }
        }
    }

    /**
     * Leaves the TextView untouched when the content is empty or "--". Otherwise it writes the
     * number followed by a suffix drawn at 12sp.
     */
    private fun formatString(textView: TextView, content: String?, last: String, index: Int) {
        if (!TextUtils.isEmpty(content) && content != "--") {
            var msp: SpannableString? = null
            if (index == 3) {
                // The content is divided by 60. For example, "7200" gives 120 and "120分钟", with
                // the 12sp span covering characters 3 to 5.
                var totalStudyTime = Integer.parseInt(content!!) / 60
                val fontStr: String
                if (totalStudyTime < 1440) {
                    fontStr =  "${totalStudyTime}" + last
                    msp = SpannableString(fontStr);
                } else {
                    // Values of 1440 or more are divided by 24 and then by 60. For example, 1666
                    // gives 1 and "1天".
                    totalStudyTime = totalStudyTime / 24 / 60
                    fontStr =  "${totalStudyTime}" + "天"
                    msp = SpannableString(fontStr);
                }
                // The span starts right after the digits, so only the unit text shrinks.
                val fontSize = totalStudyTime.toString().length
                msp?.run {
                    setSpan(AbsoluteSizeSpan(12, true), fontSize, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                msp =  SpannableString(content + last)
                msp?.run {
                    // For the other indices the span covers exactly the suffix. For example, "12"
                    // plus "天" spans characters 2 to 3.
                    setSpan(AbsoluteSizeSpan(12, true), content!!.length, content.length + last.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            textView.setText(msp)
        }
    }

    private fun initPunchDate() {
        val calendar = Calendar.getInstance()
        tv_pt_day.text = "${calendar.get(Calendar.DATE)}"
        tv_pt_year.text = "${calendar.get(Calendar.YEAR)}"
        // Calendar.MONTH counts from zero, so 1 is added before the month is passed to DateUtil.
        tv_pt_month.text = DateUtil.getEnglishMonth(calendar.get(Calendar.MONTH) + 1)
    }

    private fun initAnimation() {
        val swingAnimation = SwingAnimation(0f, Animation.RELATIVE_TO_SELF, Animation.RELATIVE_TO_SELF,
                0.5f, 0.5f, 20f, -20f)
        swingAnimation?.run {
            duration = 1500
            interpolator = LinearInterpolator()
            //设置循环次数，-1代表一直循环
            repeatCount = Animation.INFINITE
            //控件会保留动画结束时的状态
            fillAfter = true
        }
        // The animation is attached to the view and started immediately. onDestroy clears it.
        iv_title_right.animation = swingAnimation
        swingAnimation.start()
    }

    /**
     * Caches both on disk and in memory, and shows errorImage if the load fails. Exceptions thrown
     * by Glide are swallowed.
     */
    private fun loadImage(url: String?, image: ImageView, errorImage: Int) {
        try {
            Glide.with(this).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorImage)
                    .skipMemoryCache(false)
                    .into(image)
        } catch (ex: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The synthetic view lookup can return null here, so the animation is only cleared when
        // the view is found.
        if(iv_title_right != null) {
            iv_title_right.clearAnimation()
        }
    }
}
