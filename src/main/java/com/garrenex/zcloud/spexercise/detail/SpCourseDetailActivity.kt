/*
 * Shows a course package's detail screen. onCreate wires the lesson list, the two-tab indicator,
 * the collapsing app bar, the share button and the buy area, then asks the presenter to load data.
 * The presenter reports back through initSpCourseInfo, which stores mSpCourse, and
 * initSpCourseData, which fills the list and the price panel. Sharing and buying do nothing until
 * mSpCourse is set. The payment-success and lesson-complete events, and the error page's retry,
 * reload the data so the screen reflects a purchase or progress. Scrolling the list and tapping a
 * tab keep the indicator and list position in step.
 */
package com.garrenex.zcloud.spexercise.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ArithUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.StatusBarUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.exercise.detail.SpCourseDetailAdapter
import com.garrenex.zcloud.adapter.lesson.LessonIndicatorAdapter
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.dialog.ShareCourseDialog
import com.garrenex.zcloud.pay.confirm.PayConfirmActivity

import java.io.File
import java.math.BigDecimal
import java.util.concurrent.Executors

import kotlinx.android.synthetic.main.activity_course_sp_detail.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SpCourseDetailActivity : MvpActvity<SpCourseDetailPresenter>(), SpCourseDetailContract.View {

    private var mId: String? = null
    private var mAdapter: SpCourseDetailAdapter? = null
    private var indicatorAdapter: LessonIndicatorAdapter? = null
    /**
     * Only appbarListener writes this flag, so the toolbar, scrim and status bar are restyled once
     * per collapse or expand rather than on every offset callback.
     */
    private var STATUS = 0 //0为原始排列  1为折叠排列
    private var mShareDialog: ShareCourseDialog? = null
    private var mSpCourse: SpCourse? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * The first visible row the scroll listener last saw. It starts at 0, so scrolling that keeps
     * row 0 on top does not touch the indicator.
     */
    private var mFirstVisibleItemPositon: Int = 0

    companion object {
        /**
         * Stores the id under "id", which onCreate reads back. A null id is passed through to the
         * presenter unchanged.
         */
        fun startThisActivity(context: Context, id: String?) {
            val intent = Intent(context, SpCourseDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * The bar counts as collapsed once the offset reaches the full scroll range. For example, with
     * range 300, an offset of -300 collapses it and -299 expands it. The white scrim and black
     * title then appear only in the collapsed state.
     */
    private val appbarListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (STATUS == 0) {
                tbv_sp_course_detail.setLeftIv(R.mipmap.icon_back)
                tbv_sp_course_detail.setTitleColor(Color.BLACK)
                tbv_sp_course_detail.getRightIv().setImageResource(R.mipmap.icon_lb_share)
                ctl_sp_detail.setContentScrimColor(Color.WHITE)
                StatusBarUtil.initImmersionBar(this, true)
                STATUS = 1
            }
        } else {
            if (STATUS == 1) {
                tbv_sp_course_detail.setLeftIv(R.mipmap.icon_back_white)
                tbv_sp_course_detail.setTitleColor(Color.TRANSPARENT)
                tbv_sp_course_detail.getRightIv().setImageResource(R.mipmap.icon_lb_share_white)
                ctl_sp_detail.setContentScrimColor(Color.TRANSPARENT)
                StatusBarUtil.initImmersionBar(this, false)
                STATUS = 0
            }
        }
    }

    override fun createPresenter(): SpCourseDetailPresenter? {
        return SpCourseDetailPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_sp_detail)
        mId = intent.getStringExtra("id")
        ImageLoaderUtil.loadImage(this,R.drawable.common_place_holder_img,iv_sp_course_cover)
        mAdapter = SpCourseDetailAdapter(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        rv_sp_course.layoutManager = mLinearLayoutManager
        rv_sp_course.adapter = mAdapter
        // listener and appbarListener are property initializers, so they are already built when
        // onCreate registers them.
        rv_sp_course.addOnScrollListener(listener)
        abl_sp_detail.addOnOffsetChangedListener(appbarListener)
        initTabs()
        // The first load passes true. Every later reload, whether from an event or the retry
        // button, passes false.
        presenter?.getSpCourseDetail(mId, true)
        tbv_sp_course_detail.setRightIv(R.mipmap.icon_lb_share_white) {
            if (mSpCourse != null) {
                shareCourse()
            }
        }
        v_detail_bg.setOnClickListener {
            if (mSpCourse != null) {
                val intent = Intent(this, PayConfirmActivity::class.java)
                intent.putExtra("packageId", mSpCourse?.id)
                intent.putExtra("from", 1)
                intent.putExtra("lessonCount", mSpCourse?.lessonCount)
                // With isSale "1", the special discount is originalPrice minus totalPrice, and the
                // limited-time discount is totalPrice minus orderAmt. For example, 100/80/60 gives
                // spPrice 20 and limitPrice 20. When the special discount is 0 or below, spPrice
                // is left out but limitPrice is still sent.
                if (mSpCourse!!.isSale == "1") {//限时特惠状态
                    val sp = ArithUtil.sub(mSpCourse!!.originalPrice, mSpCourse!!.totalPrice)
                    val limit = ArithUtil.sub(mSpCourse!!.totalPrice, mSpCourse!!.orderAmt)
                    if (BigDecimal("0.0").compareTo(BigDecimal(sp.toString())) < 0) {//专项特惠大于0
                        intent.putExtra("spPrice", sp)
                    }
                    intent.putExtra("limitPrice", limit)
                }
                // The reduction and the original price are sent whether or not a sale is running.
                intent.putExtra("buyedPrice", mSpCourse!!.buyedTotalPrice)//减免
                intent.putExtra("originPrice", mSpCourse!!.originalPrice)//原价
                startActivity(intent)
            }
        }
        // Both observers are bound to this activity's lifecycle. Each one reloads the detail with
        // false, so a purchase or a finished lesson refreshes the prices and the list.
        LiveEventBus.get().with("live_pay_success", Any::class.java).observe(this, Observer {
            presenter?.getSpCourseDetail(mId, false)
        })

        LiveEventBus.get().with("lesson_study_complete", Any::class.java)
                .observe(this, Observer {
                    presenter?.getSpCourseDetail(mId, false)
                })
    }

    /**
     * Tab i scrolls the list so that row i sits at the top. The tabs therefore rely on the first
     * rows of the list matching the tab order.
     */
    private fun initTabs() {
        val list = mutableListOf("简介", "目录")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        indicatorAdapter = LessonIndicatorAdapter()
        indicatorAdapter?.addData(list)
        commonNavigator.adapter = indicatorAdapter
        indicatorAdapter?.setIndicatorListener {
            mic_sp_course.onPageSelected(it)
            indicatorAdapter?.notifyDataSetChanged()
            mLinearLayoutManager?.scrollToPositionWithOffset(it, 0)
        }
        mic_sp_course.navigator = commonNavigator
    }

    override fun initSpCourseInfo(data: SpCourse) {
        mSpCourse = data
        if (data.title != null) {
            tbv_sp_course_detail.setTitleName(data.title!!)
        }
        ImageLoaderUtil.loadImageWithPlaceHolder(this, data.cover ,iv_sp_course_cover)
    }

    override fun initSpCourseData(data: List<SpCourse>?) {
        // Only the first item drives the price panel and the tab label. For a null or empty list,
        // the panel is left as it was, setIsBuy receives nulls, and the adapter is still refreshed
        // with the data.
        val firstItem = if (!data.isNullOrEmpty()) data[0] else null
        if (firstItem != null) {
            initBottomActiveInfo(firstItem)
            // The second tab's label shows firstItem.courseId in parentheses. addData is called
            // again here with this two-entry list.
            val list = mutableListOf("简介", "目录(${firstItem.courseId})")
            indicatorAdapter?.addData(list)//tab数据有两个
        }
        mAdapter?.setIsBuy(firstItem?.isBuy, firstItem?.id)
        mAdapter?.refresh(data)
    }

    override fun showLoadingPage() {
        pl_sp_course.showLoading()
    }

    override fun showContentPage() {
        pl_sp_course.showContent()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_sp_course, R.mipmap.img_bad_net, errorMsg, "点击重试!") {
            presenter?.getSpCourseDetail(mId, false)
        }
    }


    /**
     * Keeps the indicator in step with the first visible list row. It reacts only when that row
     * changes.
     */
    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (mFirstVisibleItemPositon == firstItem) {
                return
            }
            mFirstVisibleItemPositon = firstItem
            if (indicatorAdapter != null) {
                // findFirstVisibleItemPosition returns -1 when no row is visible, and rows past
                // the tab count have no tab. For example, with 2 tabs and first row 3, no tab is
                // selected, but the indicator is still redrawn.
                if (firstItem >= 0 && firstItem < indicatorAdapter!!.count) {
                    mic_sp_course.onPageSelected(firstItem)
                }
                indicatorAdapter?.notifyDataSetChanged()
            }

        }
    }

    private fun shareCourse() {
        if (mShareDialog == null) {
            mShareDialog = ShareCourseDialog()
        }
        val unId = AppSetting.inst.userId
        // The share URL swaps "hyzxapi/" in BASE_URL for the page path, then appends packageId,
        // unitId and userId. A null course id appears as the text "null".
        var shareUrl = Constants.BASE_URL.replace(
                "hyzxapi/",
                "bonusMall/SpecialStudy.html?packageId=", false) +
                "${mSpCourse?.id}" +
                "&unitId=" + AppSetting.inst.unitId + "&userId=" + unId


        mShareDialog?.setWxShareTitle(mSpCourse?.title)
        mShareDialog?.setIsShowClass(false)
        mShareDialog?.setWxShareDesc(mSpCourse?.synopsis)
        mShareDialog?.setWxShareUrl(shareUrl)
        mShareDialog?.setWxShareThumUrl(mSpCourse?.cover)
        mShareDialog?.setShareListener(object : ShareCourseDialog.ShareCallback {
            override fun shareType(scene: Int) {
                donwLoadCover(scene)
            }
            override fun shareToLittleClass() {

            }
            override fun shareToWorkWechat() {
                shareWorkWechat()
            }
        })
        // The dialog is shown only while its dialog is null, so a repeat tap while it is open does
        // not show it twice.
        if (mShareDialog?.dialog == null) {
            mShareDialog?.show(supportFragmentManager, "shareDialog")
        }
    }


    /**
     * The cover is downloaded on a new single-thread executor because futureTarget.get() blocks.
     * The file is decoded and scaled to a 100x100 thumbnail, and the source bitmap is recycled. If
     * the file is missing or fails to decode, a null thumbnail is still handed to shareToSesion.
     * Both the success and the failure result go back through runOnUiThread, which also hides the
     * loading dialog.
     */
    private fun donwLoadCover(scene: Int) {
        if (mSpCourse?.cover == null) {
            ToastUtil.showCustomToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        val singleThreadPool = Executors.newSingleThreadExecutor()
        singleThreadPool.submit {
            val futureTarget = Glide.with(this).load(mSpCourse?.cover).downloadOnly(500, 500)
            try {
                val file: File = futureTarget.get()
                var thumBmp: Bitmap? = null
                if (file.exists()) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    if (bitmap != null) {
                        thumBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
                        bitmap.recycle()
                    }
                }
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareToSesion(scene, thumBmp)
                }
            } catch ( e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showCustomToast("分享失败，请重试!")
                }
            }
        }
    }

    /**
     * Needs a non-null cover just as donwLoadCover does, although nothing is downloaded here. The
     * worker thread only posts shareWork back to the UI thread.
     */
    private fun shareWorkWechat() {
        if (mSpCourse?.cover == null) {
            ToastUtil.showCustomToast("分享失败，请重试!")
            return
        }
        showLoadingDialog()
        val singleThreadPool = Executors.newSingleThreadExecutor()
        singleThreadPool.submit {
            try {
                runOnUiThread {
                    hideLoadingDialog()
                    mShareDialog?.shareWork()
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoadingDialog()
                    ToastUtil.showCustomToast("分享失败，请重试!")
                }
            }
        }
    }

    /**
     * The price panel is shown only when the first item's isBuy is "1". Otherwise the whole panel
     * is hidden.
     */
    private fun initBottomActiveInfo(data: SpCourse) {
        if (data.isBuy == "1") {
            //已经购买
            cl_sp_price_info.visibility = View.VISIBLE

            // A reduction above 0 shows the reduction row and the buyer-count row. A reduction of
            // 0 or less shows only the combined buyer-count label.
            if (BigDecimal("0.0").compareTo(BigDecimal(data.buyedTotalPrice.toString())) < 0) {
                //已购减免大于0 减免价格
                cpbv_detail_buyed.visibility = View.GONE
                cprv_minus_price.visibility = View.VISIBLE
                cprv_buyed_price.visibility = View.VISIBLE
                val minus = SpannableString("已购课程减免:-¥" + data.buyedTotalPrice)
                // "已购课程减免:" is 7 characters, so the red span covers "-¥" and the amount.
                minus.setSpan(ForegroundColorSpan(Color.RED), 7, minus.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                cprv_minus_price.text = minus
                cprv_buyed_price.text = "已有" + data.buyCount + "人购买"

            } else {
                //已购减免小于0显示已购(数字)人购买
                cpbv_detail_buyed.visibility = View.VISIBLE
                cprv_minus_price.visibility = View.GONE
                cprv_buyed_price.visibility = View.GONE
                cpbv_detail_buyed.text = "已有" + data.buyCount + "人购买"

            }

            tv_detail_price.text = "¥" + data.orderAmt
            val origin = SpannableString("原价:¥" + data.originalPrice)
            // "原价:" is 3 characters, so bold and strikethrough cover only "¥" and the price.
            origin.setSpan(StyleSpan(Typeface.BOLD), 3, origin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            origin.setSpan(StrikethroughSpan(), 3, origin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_detail_price_origin.text = origin
            // Uses the same discount arithmetic as the buy click handler. The limited-time label
            // is always written here, even when the amount is 0 or negative.
            if (data.isSale == "1") {
                //限时状态
                val spPrice = ArithUtil.sub(data.originalPrice, data.totalPrice)
                if (BigDecimal("0.0").compareTo(BigDecimal(spPrice.toString())) < 0) {
                    //专项特惠大于0
                    tv_detail_sp.visibility = View.VISIBLE
                    tv_detail_sp.text = "专项特惠:-¥" + spPrice
                } else {
                    tv_detail_sp.visibility = View.GONE
                }
                val limitPrice = ArithUtil.sub(data.totalPrice, data.orderAmt)
                tv_detail_limit.text = "限时特惠:-¥" + limitPrice
            } else {
                //非限时状态
                tv_detail_limit.visibility = View.GONE

                // When no sale is running, a zero or negative special discount also hides the
                // divider and moves the price to horizontal bias 0.45, filling the space the
                // hidden views leave.
                val sp = ArithUtil.sub(data.originalPrice, data.totalPrice)

                if (BigDecimal("0.0").compareTo(BigDecimal(sp.toString())) < 0) {
                    tv_detail_sp.visibility = View.VISIBLE
                    tv_detail_sp.text = "专项特惠:-¥" + sp
                } else {
                    tv_detail_sp.visibility = View.GONE
                    v_detail_line.visibility = View.GONE
                    val params = tv_detail_price.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 0.45f
                    tv_detail_price.layoutParams = params
                }
            }

        } else {
            //未购买
            cl_sp_price_info.visibility = View.GONE
        }
    }
}
