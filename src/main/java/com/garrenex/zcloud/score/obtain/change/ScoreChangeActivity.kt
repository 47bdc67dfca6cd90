/*
 * Shows the credit page: current total, credits earned today, the task list, and buttons for the
 * credit explanation, the credit history and the shop. onCreate wires the views and then asks the
 * presenter for score info and shop permission. The presenter answers through initData,
 * initShopPermission and initShopUrl. A SIGN_SUCCESS event from ScoreSignActivity reloads the
 * score info. Each task callback from the adapter either starts another screen or posts an Int
 * under HOME_PAGE_CHANGE, and then closes this page.
 */
package com.garrenex.zcloud.score.obtain.change

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.activity.credit.CreditActivity
import com.garrenex.zcloud.activity.knowsupermarket.KSuperActivity
import com.garrenex.zcloud.activity.lecture.LecturerListActivity
import com.garrenex.zcloud.activity.punch.PunchActivity
import com.garrenex.zcloud.activity.shopweb.ShopWebActivity
import com.garrenex.zcloud.activity.study.recommend.NewsListActivity
import com.garrenex.zcloud.adapter.score.ScoreTaskAdapter
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.score.ScoreInfo
import com.garrenex.zcloud.score.obtain.sign.ScoreSignActivity
import kotlinx.android.synthetic.main.activity_score_change.*

/**
 * 学分兑换页
 */
class ScoreChangeActivity : MvpActvity<ScoreChangePresenter>(), ScoreChangeContract.View,
    ScoreTaskAdapter.ScoreTaskCallback {

    companion object {
        /**
         * LiveEventBus key; the task callbacks below post an Int under it right before finishing.
         */
        val HOME_PAGE_CHANGE = "score_learn_after_day"
    }

    private var mAdapter: ScoreTaskAdapter? = null
    // Credit description taken from the last ScoreInfo; while null or empty, the explanation
    // button is hidden and a tap only shows a toast.
    private var mScoreInfo: String? = null
    // Shop address cached from the first successful STORE_MENU_URL lookup; it stays null until
    // then, so every tap before that queries the presenter again.
    private var mShopUrl: String? = null

    override fun createPresenter(): ScoreChangePresenter {
        return ScoreChangePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_change)

        mAdapter = ScoreTaskAdapter(this)
        // The adapter reports task taps back through the ScoreTaskCallback methods below.
        mAdapter?.setScoreTaskListener(this)
        rv_score_info.layoutManager = LinearLayoutManager(this)
        rv_score_info.adapter = mAdapter

        tv_score_know.setOnClickListener {
            if (TextUtils.isEmpty(mScoreInfo)) {
                ToastUtil.showToast("当前不支持查看")
            } else {
                WebActivity.nav(this, mScoreInfo)
            }
        }
        tv_score_change.setOnClickListener {
            // The first tap only fetches the address, and initShopUrl opens the page when it
            // arrives; later taps open the cached address directly.
            if (mShopUrl == null) {
                presenter?.queryShopUrl()
            } else {
                val intent = Intent(this, ShopWebActivity::class.java)
                intent.putExtra("url", mShopUrl)
                startActivity(intent)
            }
        }
        tv_score_list.setOnClickListener {
            CreditActivity.startThisActivity(this)
        }
        // Both requests are issued here; their results come back through initData and
        // initShopPermission.
        presenter?.getScoreInfo()
        presenter?.queryShopPermission()

        //监听签到成功事件
        LiveEventBus.get().with<Any>(ScoreSignActivity.SIGN_SUCCESS, Any::class.java)
            .observe(this, object : Observer<Any> {
                // Reloads after a sign success so the totals and task list include the newly
                // earned credits.
                override fun onChanged(t: Any?) {
                    presenter?.getScoreInfo()
                }
            })
    }

    override fun initData(data: ScoreInfo?) {
        // Null data leaves the screen as it was.
        data?.let {
            mScoreInfo = data.creditsDes
            if (!TextUtils.isEmpty(mScoreInfo)) {
                tv_score_know.visibility = View.VISIBLE
            } else {
                tv_score_know.visibility = View.GONE
            }
            tv_score_current.text = data.totalIntegral
            mAdapter?.refreshData(data.taskList)
            val count = "今日已累计${data.acquireIntegral}学分"
            val spannable = SpannableString(count)
            // The prefix 今日已累计 is five characters long, so the span starts at the number. For
            // acquireIntegral 12 the text 今日已累计12学分 has length 9, and indices 5–9 ("12学分") are
            // colored.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 5, count.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_score_today.text = spannable
        }
    }

    override fun initShopPermission(data: SystemBean?) {
        // Only the value "0" shows the exchange button; any other value or a null bean leaves the
        // visibility from the layout unchanged.
        if (data?.paramValue == "0") {
            tv_score_change.visibility = View.VISIBLE
        }
    }

    override fun initShopUrl(data: SystemBean?) {
        // A null bean or value leaves the cache null, so nothing opens and the next tap queries
        // again.
        mShopUrl = data?.paramValue
        mShopUrl?.let {
            val intent = Intent(this, ShopWebActivity::class.java)
            intent.putExtra("url", mShopUrl)
            startActivity(intent)
        }
    }

    override fun learnDayAfterDay() {
        // Posts 0; goShareLecturerAndCourse posts the same value, and the three dynamic callbacks
        // post 3.
        LiveEventBus.get().with<Int>(HOME_PAGE_CHANGE).post(0)
        finish()
    }

    override fun lessonBuy() {
        startActivity(KSuperActivity::class.java)
        finish()
    }

    override fun goLookNews() {
        startActivity(NewsListActivity::class.java)
        finish()
    }

    override fun publishDynamic() {
        LiveEventBus.get().with<Int>(HOME_PAGE_CHANGE).post(3)
        finish()
    }

    // Like the other navigation callbacks, this starts the target screen and then finishes this
    // page, so Back does not return here.
    override fun goCareLectruer() {
        startActivity(LecturerListActivity::class.java)
        finish()
    }

    override fun goPunch() {
        startActivity(PunchActivity::class.java)
        finish()
    }

    override fun goGoodDynamic() {
        LiveEventBus.get().with<Int>(HOME_PAGE_CHANGE).post(3)
        finish()
    }

    override fun goPublicDynamic() {
        LiveEventBus.get().with<Int>(HOME_PAGE_CHANGE).post(3)
        finish()
    }

    override fun goShareLecturerAndCourse() {
        LiveEventBus.get().with<Int>(HOME_PAGE_CHANGE).post(0)
        finish()
    }

}
