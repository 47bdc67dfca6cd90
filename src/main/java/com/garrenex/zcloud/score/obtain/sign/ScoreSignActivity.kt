/*
 * Shows a credit sign-in screen with a horizontally paged calendar of the last five months, the
 * sign-in status and monthly total, and a sign button. onCreate builds the month list on a
 * background thread. Back on the UI thread it fills the pager, jumps to the newest page and asks
 * the presenter for that month's record. The presenter answers through initData or refreshItem.
 * Signing goes sign() then signSuccess, which refetches the record, broadcasts SIGN_SUCCESS and
 * queues a SignDialog. Swiping to another page replaces mCurrentDate and refetches that month.
 */
package com.garrenex.zcloud.score.obtain.sign

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalInfo
import com.mm.http.MedalList
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.adapter.score.ScoreRecoredPagerAdapter
import com.garrenex.zcloud.bean.score.ScoreRecord
import com.garrenex.zcloud.dialog.SignDialog
import com.garrenex.zcloud.util.ScoreDateUtil
import com.garrenex.zcloud.view.SnapPageScrollListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors

class ScoreSignActivity : MvpActvity<ScoreSignPresenter>(), ScoreSignContract.View,
    SnapPageScrollListener.OnPageChangeListener {

    /**
     * One entry per calendar page: the list ScoreDateUtil.getCurrentMonthLastDay returns for that
     * month. It is filled together with mMonths, so index i in both lists refers to the same page.
     */
    private val mDates: MutableList<List<String>> = ArrayList()
    private val mMonths: MutableList<String> = ArrayList()
    private var mPagerAdapter: ScoreRecoredPagerAdapter? = null
    /**
     * Month passed to getScoreRecorde. It starts as getNowTime(today) and is later replaced by the
     * mMonths entry of the selected page, so signSuccess refetches whichever month is on screen.
     */
    private var mCurrentDate: String? = null
    /**
     * Created once on the first sign-in and reused for later ones.
     */
    private var mSignDialog: SignDialog? = null

    override fun createPresenter(): ScoreSignPresenter {
        return ScoreSignPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(com.garrenex.zcloud.R.layout.activity_score_sign)
        val date = Date()
        mCurrentDate = ScoreDateUtil.getNowTime(date)
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_score_date).text =
            SimpleDateFormat("yyyy年MM月").format(date)
        ImageLoaderUtil.loadImage(
            this,
            com.garrenex.zcloud.R.drawable.icon_sign_bee,
            findViewById<ImageView>(com.garrenex.zcloud.R.id.iv_sign_bee)
        )
        // The same PagerSnapHelper is handed to SnapPageScrollListener below, which reports the
        // snapped page through onPageSelected.
        mPagerAdapter = ScoreRecoredPagerAdapter(this)
        findViewById<RecyclerView>(com.garrenex.zcloud.R.id.rv_sign_day).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val pageHelper = PagerSnapHelper()
        pageHelper.attachToRecyclerView(findViewById<RecyclerView>(com.garrenex.zcloud.R.id.rv_sign_day))
        findViewById<RecyclerView>(com.garrenex.zcloud.R.id.rv_sign_day).adapter =
            mPagerAdapter
        findViewById<RecyclerView>(com.garrenex.zcloud.R.id.rv_sign_day).addOnScrollListener(
            SnapPageScrollListener(
                pageHelper,
                this
            )
        )
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).setOnClickListener {
            presenter?.sign()
        }
        // The button stays disabled until initData receives a record whose status is not 0.
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).isEnabled = false

        // The first record fetch is not made here; it runs at the end of initCaledarData, once the
        // pages exist.
        initCaledarData()
    }

    override fun initData(data: ScoreRecord?) {
        // With no record, only the pager is redrawn, and the labels and button keep their previous
        // state.
        if (data == null) {
            mPagerAdapter?.notifyDataSetChanged()
            return
        }
        val status = data.status
        val obtainScore = data.integral
        val totalScore = data.totalIntegral
        val signDes = data.signInDes
        val dates = data.list
        // Status 0 is treated as already signed (disabled, dimmed button); any other value enables
        // signing.
        if (status == 0) {
            val spanSign = SpannableString("恭喜今日签到已赚了" + obtainScore + "学分");
            // The prefix before the score is nine characters and "学分" is two, so only the score is
            // enlarged to 25dp. For example, a score of 5 gives a length-12 string and the span
            // covers index 9 to 10.
            spanSign.setSpan(AbsoluteSizeSpan(25, true), 9, spanSign.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_score_sign_desc).text =
                spanSign
            ImageLoaderUtil.loadImage(this, com.garrenex.zcloud.R.drawable.icon_score_sign_finished_v4, findViewById<ImageView>(com.garrenex.zcloud.R.id.iv_score_sign_status))
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).text = "已签到"
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).alpha = 0.6f
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).isEnabled = false
        } else {
            ImageLoaderUtil.loadImage(this, com.garrenex.zcloud.R.drawable.icon_score_sign_v3, findViewById<ImageView>(com.garrenex.zcloud.R.id.iv_score_sign_status))
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_score_sign_desc).text = "签到领学分，今天你签到了吗?"
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).text = "立即签到"
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).alpha = 1f
            findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).isEnabled = true
        }
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_score_sign_month).text =
            "当月签到已赚取" + totalScore + "学分"
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_desc).text = signDes
        mPagerAdapter?.setSignDates(dates)
    }

    override fun signSuccess(integral: Int?, medalList: List<MedalList>?) {
        // The button is disabled right away, before the refetched record arrives, so a second tap
        // cannot call sign() again.
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).text = "已签到"
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).alpha = 0.6f
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_sign_now).isEnabled = false
        presenter?.getScoreRecorde(mCurrentDate!!)
        // The payload is an empty Any(), so receivers get only the signal.
        LiveEventBus.get().with(SIGN_SUCCESS).post(Any())
        showSignDialog(integral, medalList)
    }

    override fun refreshItem() {
        mPagerAdapter?.notifyDataSetChanged()
    }

    private fun initCaledarData() {
        // Runs on a new single-thread executor. The pager is touched only inside runOnUiThread.
        Executors.newSingleThreadExecutor().submit {
            val beforeCalendar = Calendar.getInstance()
            beforeCalendar.add(Calendar.MONTH, -4)
            var currentMonth: String
            // The calendar starts four months back, and the four passes add months -4 to -1. After
            // the loop it sits on the current month, which is added last. For example, in June the
            // pages are February through June, five in all.
            for (i in 1..4) {
                currentMonth = ScoreDateUtil.getNowTime(beforeCalendar.time)
                mDates.add(ScoreDateUtil.getCurrentMonthLastDay(currentMonth))
                mMonths.add(currentMonth)
                beforeCalendar.add(Calendar.MONTH, 1)
            }
            currentMonth = ScoreDateUtil.getNowTime(beforeCalendar.time)
            mDates.add(ScoreDateUtil.getCurrentMonthLastDay(currentMonth))
            mMonths.add(currentMonth)
            runOnUiThread {
                mPagerAdapter?.chooseMonth(mMonths)
                mPagerAdapter?.refreshData(mDates)
                findViewById<RecyclerView>(com.garrenex.zcloud.R.id.rv_sign_day)
                    .scrollToPosition(mDates.size - 1)
                presenter?.getScoreRecorde(mCurrentDate!!)
            }
        }
    }

    /**
     * 分页切换调用
     */
    override fun onPageSelected(position: Int) {
        // Pages can report before the background fill finishes, or with an out-of-range position.
        // Both are ignored.
        if (mMonths.isEmpty() || position < 0 || position >= mMonths.size)
            return
        // mMonths entries are rendered as the title by swapping "-" for 年 and adding 月.
        mCurrentDate = mMonths[position]
        findViewById<TextView>(com.garrenex.zcloud.R.id.tv_score_date).text =
            mCurrentDate?.replace("-", "年") + '月'
        presenter?.getScoreRecorde(mCurrentDate!!)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

    }

    private fun showSignDialog(integral: Int?, medalList: List<MedalList>?) {
        if (mSignDialog == null) {
            mSignDialog = SignDialog(this)
        }
        // Medals are broadcast on "medal_obtain" only when the list is non-empty.
        if (!medalList.isNullOrEmpty()) {
            val medalInfo = MedalInfo.getInstance().setMedalList(medalList)
            LiveEventBus.get().with("medal_obtain").post(medalInfo)
        }
        mSignDialog?.setContent(integral)
        // The dialog is queued through ZYDialogSeqManager rather than shown directly.
        ZYDialogSeqManager.addDialog(mSignDialog!!)
    }

    companion object {
        val SIGN_SUCCESS = "sign_success"
    }

}
