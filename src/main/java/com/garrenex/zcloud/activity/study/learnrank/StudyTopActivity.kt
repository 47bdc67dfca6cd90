/*
 * Shows a study ranking screen: onCreate sets up the collapsing app bar, back button and list
 * adapter, then asks the presenter for the user's own rank and for the ranked user list. Results
 * return through the contract's view callbacks. The own rank picks which of two "mine" layouts is
 * visible, and the list fills the adapter or shows an empty state. Follow taps toggle the item's
 * followStatus locally and redraw before the request is sent. App bar scrolling switches the
 * toolbar between a transparent style with a white icon and a light style with a dark icon and
 * title.
 */
package com.garrenex.zcloud.activity.study.learnrank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.StatusBarUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.LearnRankInfo
import com.garrenex.zcloud.bean.UserInfo
import com.garrenex.zcloud.holder.StudyTopItemHolder
import com.garrenex.zcloud.view.Views
import kotlinx.android.synthetic.main.activity_study_top.*
import kotlin.math.abs

/**
 * 学习排行榜
 */
class StudyTopActivity : MvpActvity<StudyTopPresenter>(), StudyTopContract.View,StudyTopItemHolder.FollowCallback {
    companion object{
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun nav(context: Context) {
            context.startActivity(Intent(context, StudyTopActivity::class.java))
        }
    }

    /**
     * Pixel height of the 44dp title bar, set in onCreate. The offset listener uses it as the
     * threshold for switching the toolbar style.
     */
    var navTitleHeight: Int = 0
    private var mAdapter:StudyTopItemHolder?=null

    override fun createPresenter(): StudyTopPresenter {
        return StudyTopPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_top)
        Views.statusBar(statusBar)
        navTitleHeight = Views.dp2px(this, 44F)
        appBarLayout.addOnOffsetChangedListener(onOffsetChangeListener)
        back.setOnClickListener {
            // Ignores back taps within 500 ms of the imported lastClickTime, then records the
            // current time.
            if (System.currentTimeMillis() - lastClickTime > 500){
                onBackPressed()
                lastClickTime = System.currentTimeMillis()
            }
        }

        mAdapter = StudyTopItemHolder(this)
        mAdapter?.setFollowListener(this)
        recycleView.layoutManager =  LinearLayoutManager(this)
        recycleView.adapter = mAdapter

        // The two requests are independent: one fills the own-rank header and the other fills the
        // list.
        presenter?.getRankInfo()
        presenter?.getLearnRank()
    }

    override fun initRankInfo(info: LearnRankInfo?) {
        info?.apply {
            // A seq below 1 becomes 101, which handMineStudy treats as outside the top 100. For
            // example, seq 0 becomes 101, so myLayout1 is shown.
            if (seq<1){
                seq =101
            }
            handMineStudy(seq,diffTime)
        }
    }

    override fun getRankFailure() {
        // Uses 101 so a failed request shows the same layout as being unranked.
        handMineStudy(101)
    }

    override fun initLearnRank(userse: List<UserInfo>?) {
        // refreshData runs even for a null or empty list, and the empty state is then applied on
        // top.
        mAdapter?.refreshData(userse)
        if (userse.isNullOrEmpty()){
            mAdapter?.showEmptyState(ResourcesCompat.getDrawable(resources, R.mipmap.icon_empty_bee,null),"暂无数据")
        }
    }

    override fun onFollowCallback(data: UserInfo) {
        // Maps 0 to 1 and any other value to 0. The new value is stored and redrawn before the
        // request is sent, and the same value is sent as the follow type.
        val type = if(data.followStatus== 0) 1 else 0
        data.followStatus = type
        mAdapter?.notifyDataSetChanged()
        presenter?.followUser(data.userId,type.toString())
    }

    private var onOffsetChangeListener = object : AppBarLayout.OnOffsetChangedListener{
        // Records whether the transparent, white-icon style is applied, so styles change only on
        // transitions. It starts false, so the first non-collapsed scroll applies the white style.
        var isWhite: Boolean = false
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            val offset = abs(verticalOffset)
            val scrollRange = appBarLayout!!.totalScrollRange
            // When the bar is fully expanded or cannot scroll, the method returns and leaves the
            // current style in place.
            if (offset == 0 || scrollRange == 0){
                return
            }
            // For example, with scrollRange 300, navTitleHeight 132 and offset 200, the remaining
            // 100 is at most 132, so the light toolbar and the title are shown.
            if (scrollRange - offset <= navTitleHeight) {
                if (isWhite){
                    StatusBarUtil.initImmersionBar(this@StudyTopActivity, true)
                    back.setImageResource(R.mipmap.icon_back)
                    tvTitle.visibility = View.VISIBLE
                    isWhite = !isWhite
                    toolbar.setBackgroundColor(Color.parseColor("#f7f7f7"))
                }

            } else {
                if (!isWhite){
                    StatusBarUtil.initImmersionBar(this@StudyTopActivity, false)
                    back.setImageResource(R.mipmap.icon_back_white)
                    tvTitle.visibility = View.INVISIBLE
                    isWhite = !isWhite
                    toolbar.setBackgroundColor(Color.parseColor("#00ffffff"))
                }
            }
        }
    }

    private fun handMineStudy(seq:Int,diffTime:String?=null){
        // A seq above 100 shows only myLayout1. Otherwise myLayout2 shows the rank and the
        // formatted diffTime.
        if (seq>100){
            myLayout1.visibility = View.VISIBLE
            myLayout2.visibility = View.INVISIBLE
        }else{
            myLayout1.visibility = View.INVISIBLE
            myLayout2.visibility = View.VISIBLE
            seqTv.text = seq.toString()
            if (!diffTime.isNullOrEmpty()){
                try {
                    // diffTime is read as seconds. Non-numeric text throws, the exception is
                    // swallowed, and diffTimeTv keeps its previous text.
                    val diff = diffTime.toLong()
                    if (diff<60){
                        diffTimeTv.text = "小于一分钟"
                        return
                    }
                    // For example, 3725 gives "1小时" plus "2分钟". Zero hours still prints as "0小时".
                    val diffHour = (diff/3600).toString()+"小时"
                    val diffMin = (diff%3600/60).toString()+"分钟"

                    diffTimeTv.text = diffHour + diffMin
                }catch (e:Exception){
                }

            }

        }
    }
}
