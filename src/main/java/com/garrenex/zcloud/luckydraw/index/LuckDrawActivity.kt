/*
 * Runs a prize wheel screen where each spin costs credits. It shows the user's remaining credits,
 * the wheel image and a list of drawing users, and it animates a spin whose stopping slot comes
 * from the presenter's draw result. Data arrives through the presenter callbacks showMyScoreTotal,
 * initDrawInfo and drawView. These fill shared fields such as drawGrade, mOneGrade, drawPrizes,
 * noDrawUrl, mItemCount and mStyleType, which later steps read. A spin runs in a fixed order:
 * luckDrawStart checks the balance, locks the buttons, requests a draw and starts the looping
 * start animation; drawView picks the slot; endAnimation decelerates onto it; its end callback
 * unlocks the buttons and opens the result dialog, and dismissing that dialog re-queries the
 * balance.
 */
package com.garrenex.zcloud.luckydraw.index

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.DrawLuckInfo
import com.garrenex.zcloud.bean.schoolclass.DrawPrizesInfo
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.dialog.LuckDialog
import com.garrenex.zcloud.dialog.LuckGradeDialog
import com.garrenex.zcloud.dialog.LuckRuleDialog
import com.garrenex.zcloud.luckydraw.detail.RecordDetailActivity
import com.garrenex.zcloud.luckydraw.record.DrawRecordActivity
import kotlinx.android.synthetic.main.activity_luck_draw.*

class LuckDrawActivity : MvpActvity<LuckDrawPresenter>() ,LuckDrawContract.View , View.OnClickListener{

    private lateinit var mStartAnimation: Animation
    private lateinit var mEndAnimation: Animation
    // Current credit balance, either as last reported by the presenter or as reduced locally by
    // drawView; compared against mOneGrade before every spin.
    private var drawGrade = 0
    private var drawScoreInfo : DrawScoreInfo? = null
    // Prizes in wheel order; the index of a result's prize here gives its slot, shifted by one
    // when a no-win slot exists.
    private var drawPrizes : ArrayList<DrawPrizesInfo>? = null
    // True only during luckDrawStart, so stopAnimation relies mainly on the draw button being
    // unclickable to detect a spin in progress.
    private var isRunning = false
    // When non-null, the wheel has an extra no-win slot at position 0, and this image is shown for
    // a no-win result.
    private var noDrawUrl: String? = null
    private var mId: String? = null
    private var mIsRefresh = true
    private var mAdapter: AutoPollAdapter? = null
    // Credit cost of one spin; replaced by the server's expend value when present.
    private var mOneGrade = 50
    // Theme key read by setStyleView, the adapter and the dialogs; only "1", "2" and "3" change
    // the layout.
    private var mStyleType: String? = "2"
    private var rule = "暂无规则信息"
    private var luckGradeDialog: LuckGradeDialog? = null
    private var mLuckDialog : LuckDialog? = null
    private var luckRuleDialog : LuckRuleDialog? = null
    // Number of equal wheel slots, used to turn a slot index into a rotation angle.
    private var mItemCount = 6


    override fun createPresenter() = LuckDrawPresenter()

    // Reads the id and an optional preloaded DrawScoreInfo under the same keys that
    // startThisActivity writes, wires clicks and pull-to-refresh, then asks for the balance.
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_luck_draw)
        mId = intent.getStringExtra("id")
        drawScoreInfo = intent.getParcelableExtra("drawScoreInfo")
        iv_draw_back.setOnClickListener(this)
        iv_draw_btn.setOnClickListener(this)
        iv_draw_go.setOnClickListener(this)
        iv_draw_rule.setOnClickListener(this)
        iv_draw_record.setOnClickListener(this)
        pull_draw_user_list.setPtrHandler(handler)
        // 设置头部颜色
        pull_draw_user_list.headerView.setBackgroundResource(R.color.color_F7F7F7)
        rv_draw_user_list.layoutManager = LinearLayoutManager(this)
        mAdapter = AutoPollAdapter(this)
        rv_draw_user_list.adapter = mAdapter
        presenter?.queryScoreTotal()
        // With preloaded info the network call is skipped and initDrawInfo runs directly with
        // isUpdate true, so the wheel, rules, cost and theme are all applied.
        if (null == drawScoreInfo) {
            presenter?.getScoreDrawInfo(mId, true)
        } else {
            initDrawInfo(drawScoreInfo, true)
        }
        // 初始化加载动画
        initAnimViews()
    }

    // Null data is treated as a zero balance, so a later spin attempt fails the cost check in
    // luckDrawStart.
    override fun showMyScoreTotal(data: Int?) {
        if (null != data) {
            drawGrade = data
            tv_grade.text = "剩余学分$data"
        } else {
            drawGrade = 0
            tv_grade.text = "剩余学分0"
        }
    }

    // When isUpdate is true, applies the wheel image, rule text, cost, theme and slot count; in
    // both cases it refreshes the user list. Each null field in data leaves the earlier value of
    // its field in place.
    override fun initDrawInfo(data: DrawScoreInfo?, isUpdate: Boolean) {
        if (isUpdate) {
            //设置转盘图片
            ImageLoaderUtil.loadImage(this, data?.drawUrl, iv_draw)
            // noDrawUrl must be set before mItemCount below, since it decides whether an extra
            // slot is counted.
            if (null != data?.noDrawUrl) {
                noDrawUrl = data.noDrawUrl
            }
            if (null != data?.note) {
                rule = data.note!!
            }
            // expend is stored before setStyleView runs, so the tip text built there shows the new
            // cost.
            if (null != data?.expend) {
                mOneGrade = data.expend
            }
            if (null != data?.backdropUrl) {
                mStyleType = data.backdropUrl
                setStyleView()
                mAdapter?.setStyle(mStyleType)
            }
            // 转盘格子数
            if (null != data?.drawPrizes) {
                drawPrizes = data.drawPrizes
                // Example: 5 prizes plus a no-win image give 6 slots of 60 degrees each; without
                // the image, 5 slots of 72 degrees.
                mItemCount = if (null == noDrawUrl) {
                    data.drawPrizes!!.size
                } else {
                    //超出范围为不中奖
                    data.drawPrizes!!.size + 1
                }
            }
        }
        // A missing or empty user list shows the empty page; more than 10 users make the list
        // auto-scroll, and otherwise scrolling is stopped.
        if (null == data?.drawUsers || data.drawUsers.isEmpty()) {
            showEmptyStatus(pl_draw_user_list, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_draw_user_list?.showContent()
            mAdapter?.refreshData(data.drawUsers)
            if (data.drawUsers.size > 10) {
                rv_draw_user_list.start()
            } else {
                rv_draw_user_list.stop()
            }
        }
    }

    // Reuses one dialog instance and shows it only when it isn't already visible, so repeated
    // calls don't stack dialogs.
    override fun noDrawInfo() {
        if (null == luckGradeDialog) {
            luckGradeDialog = LuckGradeDialog(this)
        }
        if (!luckGradeDialog!!.isShowing) {
            luckGradeDialog!!.show()
            luckGradeDialog!!.setTextInfo("奖池暂未开放，请等候！")
        }
    }

    // Null means the draw request failed: the looping animation stops and the buttons unlock
    // without any credits being deducted.
    override fun drawView(data: DrawLuckInfo?) {
        if (null == data) {
            // 请求出错时停止动画
            stopAnimation()
            return
        }
        // Deducts the cost locally so the label updates at once; the server total is fetched again
        // when the result dialog is dismissed. Example: a balance of 120 with a cost of 50 shows
        // 70.
        drawGrade -= mOneGrade
        showMyScoreTotal(drawGrade)
        var position = 0
        // isDraw "1" is the no-win result and lands on slot 0.
        if (data.isDraw == "1") {
            position = 0
        } else {
            // 根据奖品id找到转盘上的位置
            drawPrizes?.forEachIndexed { index, drawPrizesInfo ->
                if (drawPrizesInfo.id == data.prizeId) {
                    position = index
                }
            }
            // Skips past the no-win slot at 0. Example: the prize at index 2 lands on slot 3.
            if (null != noDrawUrl) position ++
        }
        // The start animation keeps looping for another second before the decelerating spin takes
        // over.
        Handler().postDelayed( Runnable { endAnimation(position, data) }, 1000)
    }

    override fun showLoadingPage() {
        pl_draw_user_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry reloads with isUpdate true, so the whole wheel setup is applied again, not just
        // the list.
        showErrorStatus(pl_draw_user_list, R.mipmap.common_bad_net, errorMsg ?: "网络错误","点击重试", View.OnClickListener { presenter?.getScoreDrawInfo(mId, true) })
    }

    override fun refreshComplete() {
        pull_draw_user_list.refreshComplete()
    }

    // Pulling down reloads the draw info with isUpdate false, which refreshes only the user list;
    // load-more has no paging and just ends the gesture.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mIsRefresh = true
            presenter?.getScoreDrawInfo(mId, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            pull_draw_user_list.refreshComplete()
        }
    }

    /**
     * 结束动画是否已创建
     */
    private val isEndAnimation get() = this::mEndAnimation.isInitialized

    // Builds the spin-up animation from a resource and forces an accelerating interpolator;
    // luckDrawStart plays it until endAnimation or stopAnimation ends it.
    private fun initAnimViews() {
        // 初始化开始动画
        mStartAnimation = AnimationUtils
                .loadAnimation(this, R.anim.luck_draw_anim).apply {
                    // 加速
                    interpolator = AccelerateInterpolator()
                }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the wheel button and the go button start the same draw.
            R.id.iv_draw_btn, R.id.iv_draw_go -> {
                // 一次捡学分
                luckDrawStart()
            }
            R.id.iv_draw_back -> {
                finish()
            }
            R.id.iv_draw_rule -> {
                // The rules dialog gets the rule text and theme; a single instance is reused and
                // only set up when not already showing.
                if (null == luckRuleDialog) {
                    luckRuleDialog = LuckRuleDialog(this)
                }
                if (!luckRuleDialog!!.isShowing) {
                    luckRuleDialog!!.show()
                    luckRuleDialog!!.setTextInfo(rule, mStyleType)
                }
            }
            R.id.iv_draw_record -> {
                // The record screen receives the draw id and theme key.
                DrawRecordActivity.startThisActivity(this, mId, mStyleType)
            }
        }
    }

    /**
     * 开始抽奖
     */
    private fun luckDrawStart() {
        // Example: a balance of 40 with a cost of 50 shows the low-credit dialog and starts
        // nothing; a balance of exactly 50 is enough.
        if (drawGrade >= mOneGrade) {
            isRunning = true
            // Both buttons stay locked until the end animation finishes or stopAnimation runs, so
            // a second request can't be sent mid-spin.
            iv_draw_btn.isClickable = false
            iv_draw_go.isClickable = false
        }else{
            isRunning = false
            if (null == luckGradeDialog) {
                luckGradeDialog = LuckGradeDialog(this)
            }
            if (!luckGradeDialog!!.isShowing) {
                luckGradeDialog!!.show()
                luckGradeDialog!!.setTextInfo("很遗憾学分不足，去赚学分吧！")
            }

        }

        if (isRunning) {
            // The request is sent before the animation starts; its answer comes back through
            // drawView.
            presenter?.scoreDraw(mId)
            isRunning = false
            iv_draw.startAnimation(mStartAnimation)
            // Guarded because mEndAnimation is lateinit and only exists after a first spin has
            // reached endAnimation.
            if (isEndAnimation) mEndAnimation.cancel()
        }
    }

    /**
     * 动画结束后-中奖信息
     * @param realPosition 指定旋转到的位置
     */
    private fun endAnimation(realPosition: Int, drawLuckInfo: DrawLuckInfo?) {
        // 转8圈(2880度) + 位置 * 每格角度 = 最后需要显示的角度
        val currentAngle = (realPosition * (360f / mItemCount)) + 2880
        // 以自身中心为轴旋转
        mEndAnimation = RotateAnimation(0f, currentAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Angle example: slot 2 of 6 gives 2 × 60 + 2880 = 3000 degrees, which is eight full turns
        // plus 120.
        mEndAnimation.apply {
            duration = 5000L
            repeatCount = 0
            fillAfter = true         //停留在终止位置
            // Decelerating over 5000 ms makes the wheel slow down and settle on the target angle.
            interpolator = DecelerateInterpolator()

            setAnimationListener(object : Animation.AnimationListener {
                // Unlocks the buttons and picks the result image: the no-win image for isDraw "1",
                // the prize image otherwise, and an empty string when isDraw or the chosen image
                // is null.
                override fun onAnimationEnd(animation: Animation) {
                    isRunning = false
                    iv_draw_btn.isClickable = true
                    iv_draw_go.isClickable = true

                    var showUrl = ""
                    if (null != drawLuckInfo?.isDraw) {
                        showUrl = if (drawLuckInfo.isDraw == "1") {
                            noDrawUrl ?: ""
                        } else {
                            drawLuckInfo.drawUrl ?: ""
                        }
                    }

                    showDrawInfo(showUrl , drawLuckInfo?.prizeType , mStyleType!!)
                }
                override fun onAnimationRepeat(animation: Animation) {
                }
                override fun onAnimationStart(animation: Animation) {
                }
            })
        }
        iv_draw.startAnimation(mEndAnimation)     // 开始动画
        mStartAnimation.cancel()                // 清除初始化动画
    }

    /**
     * 结束动画
     */
    private fun stopAnimation() {
        // Acts only when a spin looks active; because isRunning is cleared right after the
        // request, the locked draw button is what normally lets this run.
        if (isRunning || !iv_draw_btn.isClickable) {
            mStartAnimation.cancel()
            //清除动画
            iv_draw.clearAnimation()
            isRunning = false
            iv_draw_btn.isClickable = true
            iv_draw_go.isClickable = true
        }
    }

    /**
     * 动画停止后弹出信息
     */
    fun showDrawInfo(drawUrl: String, prizeType: String?, typeStyle: String) {
        // One dialog instance is reused; the setup below runs only when the dialog isn't already
        // showing.
        if (null == mLuckDialog) {
            mLuckDialog = LuckDialog(this)
        }
        if (!mLuckDialog!!.isShowing) {
            mLuckDialog!!.show()
            mLuckDialog?.setLuckInfo(drawUrl, prizeType, typeStyle)
            mLuckDialog?.findViewById<ImageView>(R.id.iv_draw_ok)?.setOnClickListener {
                // Prize type "2" makes the OK button open the record detail screen; every other
                // type just closes the dialog.
                if (prizeType == "2") {
                    RecordDetailActivity.startThisActivity(this, mId, null, 0, mStyleType)
                } else {
                    mLuckDialog?.dismiss()
                }
            }
            //重新获取抽奖列表信息
            presenter?.getScoreDrawInfo(mId, false)
        }
        // Set on every call, replacing the previous listener; it reloads the balance that drawView
        // reduced only locally.
        mLuckDialog?.setOnDismissListener {
            // 学分发生了变化,刷新剩余学分
            presenter?.queryScoreTotal()
        }
    }

    // Applies one of three themes by changing the top margins (converted from dp) of the tip,
    // button, spacer and list, along with colors and background images. Any other key leaves the
    // inflated layout as it is but still rebuilds the tip text.
    private fun setStyleView() {
        val layoutTipLayoutParams = tv_text_tip.layoutParams as ConstraintLayout.LayoutParams
        val layoutButtonLayoutParams = iv_draw_btn.layoutParams as ConstraintLayout.LayoutParams
        val layoutViewLayoutParams = v_empty.layoutParams as ConstraintLayout.LayoutParams
        val layoutListLayoutParams = pl_draw_user_list.layoutParams as LinearLayout.LayoutParams
        // Highlight color for the cost inside the tip text; each theme branch sets its own value.
        var topColor = "#FFE400"
        if (mStyleType == "1") {
            layoutButtonLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 100f).toInt(), 0, 0)
            layoutViewLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 270f).toInt(), 0, 0)
            layoutTipLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 200f).toInt(), 0, 0)
            layoutListLayoutParams.setMargins(DisplayUtil.dp2px(this, 20f).toInt(), DisplayUtil.dp2px(this, 50f).toInt(), DisplayUtil.dp2px(this, 20f).toInt(), DisplayUtil.dp2px(this, 20f).toInt())
            tv_text_tip.setTextColor(Color.parseColor("#F95538"))
            cl_root_view?.setBackgroundColor(Color.parseColor("#F95538"))
            v_draw_bg.setBackgroundResource(R.mipmap.icon_dr_bg_1)
            iv_draw_title.setBackgroundResource(R.mipmap.icon_dr_title_1)
            tv_grade.setBackgroundResource(R.mipmap.icon_dr_grade_1)
            iv_draw_plate.setBackgroundResource(R.mipmap.icon_dr_plate_1)
            ImageLoaderUtil.loadImage(this, R.mipmap.icon_dr_rule_1, iv_draw_rule)
            ImageLoaderUtil.loadImage(this, R.mipmap.icon_dr_record_1, iv_draw_record)
            iv_draw_go.setBackgroundResource(R.mipmap.icon_dr_go_1)
            iv_draw_btn.setBackgroundResource(R.mipmap.icon_dr_btn_1)
            ll_draw_user.setBackgroundResource(R.mipmap.icon_dr_list_bg_1)
            // Theme 1 hides both plate-bottom images; theme 2 sets their images and makes them
            // visible, so switching themes never leaves a stale state.
            iv_draw_plate_bottom1.visibility = View.GONE
            iv_draw_plate_bottom2.visibility = View.GONE
            topColor = "#C8A002"
        } else if (mStyleType == "2") {
            layoutViewLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 250f).toInt(), 0, 0)
            layoutButtonLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 125f).toInt(), 0, 0)
            layoutTipLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 210f).toInt(), 0, 0)
            layoutListLayoutParams.setMargins(DisplayUtil.dp2px(this, 20f).toInt(), DisplayUtil.dp2px(this, 70f).toInt(), DisplayUtil.dp2px(this, 20f).toInt(), 0)
            tv_text_tip.setTextColor(Color.parseColor("#FFFFFF"))
            cl_root_view?.setBackgroundColor(Color.parseColor("#85D4FF"))
            v_draw_bg.setBackgroundResource(R.mipmap.icon_dr_bg_2)
            iv_draw_title.setBackgroundResource(R.mipmap.icon_dr_title_2)
            tv_grade.setBackgroundResource(R.mipmap.icon_dr_grade_2)
            ImageLoaderUtil.loadImage(this, R.mipmap.icon_dr_rule_2, iv_draw_rule)
            ImageLoaderUtil.loadImage(this, R.mipmap.icon_dr_record_2, iv_draw_record)
            iv_draw_go.setBackgroundResource(R.mipmap.icon_dr_go_2)
            iv_draw_btn.setBackgroundResource(R.mipmap.icon_dr_btn_2)
            ll_draw_user.setBackgroundResource(R.mipmap.icon_dr_list_bg_2)
            iv_draw_plate.setBackgroundResource(R.mipmap.icon_dr_plate_2)
            iv_draw_plate_bottom1.setBackgroundResource(R.mipmap.icon_dr_plate_bottom1_2)
            iv_draw_plate_bottom2.setBackgroundResource(R.mipmap.icon_dr_plate_bottom2_2)
            iv_draw_plate_bottom1.visibility = View.VISIBLE
            iv_draw_plate_bottom2.visibility = View.VISIBLE
            topColor = "#FFE400"
        } else if (mStyleType == "3") {
            layoutViewLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 230f).toInt(), 0, 0)
            layoutTipLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 110f).toInt(), 0, 0)
            layoutButtonLayoutParams.setMargins(0, DisplayUtil.dp2px(this, 140f).toInt(), 0, 0)
            layoutListLayoutParams.setMargins(DisplayUtil.dp2px(this, 20f).toInt(), DisplayUtil.dp2px(this, 130f).toInt(), DisplayUtil.dp2px(this, 20f).toInt(), DisplayUtil.dp2px(this, 20f).toInt())
            tv_text_tip.setTextColor(Color.parseColor("#FFFFFF"))
            cl_root_view?.setBackgroundColor(Color.parseColor("#F9FAFF"))
            v_draw_bg.setBackgroundResource(R.mipmap.icon_dr_bg_3)
            iv_draw_title.setBackgroundResource(R.mipmap.icon_dr_title_3)
            tv_grade.setBackgroundResource(R.mipmap.icon_dr_grade_3)
            iv_draw_plate.setBackgroundResource(R.mipmap.icon_dr_plate_3)
            ImageLoaderUtil.loadImage(this, R.mipmap.icon_dr_rule_1, iv_draw_rule)
            ImageLoaderUtil.loadImage(this, R.mipmap.icon_dr_record_1, iv_draw_record)
            iv_draw_go.setBackgroundResource(R.mipmap.icon_dr_go_3)
            iv_draw_btn.setBackgroundResource(R.mipmap.icon_dr_btn_3)
            ll_draw_user.setBackgroundResource(R.mipmap.icon_dr_list_bg_3)
            iv_draw_plate_bottom1.visibility = View.GONE
            iv_draw_plate_bottom2.visibility = View.GONE
            topColor = "#FFE400"
        }

        // Span example: with a cost of 50, the colored range runs from 1 up to 2 + 3 = 5,
        // exclusive, covering the number and the two characters after it; the end index grows with
        // the digit count.
        val spannableString = SpannableString("每" + mOneGrade + "学分获取一次抽奖机会")
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor(topColor)), 1, mOneGrade.toString().length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_text_tip.text = spannableString
        // The modified params are assigned back so each view requests a new layout with its
        // changed margins.
        tv_text_tip.layoutParams = layoutTipLayoutParams
        v_empty.layoutParams = layoutViewLayoutParams
        iv_draw_btn.layoutParams = layoutButtonLayoutParams
        pl_draw_user_list.layoutParams = layoutListLayoutParams
    }

    companion object {
         /**
          * Stores the id and the optional info under the keys onCreate reads; the Parcelable? cast
          * selects the Parcelable putExtra overload, and a null info makes the screen fetch it
          * itself.
          */
         fun startThisActivity(context: Context, drawScoreInfo: DrawScoreInfo?,id: String?) {
             context.startActivity(Intent(context, LuckDrawActivity::class.java).apply {
                 putExtra("id", id)
                 putExtra("drawScoreInfo", drawScoreInfo as Parcelable?)
             })
        }
    }

}
