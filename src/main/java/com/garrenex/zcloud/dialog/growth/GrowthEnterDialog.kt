/*
 * Asks the user to confirm entering a barrier. initData fills a user header and then handles the
 * post's levels: with several it shows a three-column chooser, and with one it hides the chooser
 * and names that barrier. The chosen level is held in mChooseBarrier and updated by the adapter
 * through onGrowthEnter. The confirm button resolves a level and passes it to GrowthEnterCallback.
 * initData looks up views, so it has to be called after show().
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growth.GrowthEnterChooseAdapter
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growth.GrowthPostBarrier
import com.garrenex.zcloud.bean.growth.GrowthUserInfo
import com.zy.mentor.widget.GrantBtnView

/**
 * 闯关确认弹窗
 */
class GrowthEnterDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle), GrowthEnterChooseAdapter.GrowthEnterChooseCallback {

    /**
     * Created on the first initData that has several levels, and reused after that.
     */
    private var mAdapter: GrowthEnterChooseAdapter? = null
    //闯关回调
    private var mCallback: GrowthEnterCallback? = null
    //所有闯关数据
    private var mBarrierList: List<GrowthLevel>? = null
    //选择的闯关关卡
    private var mChooseBarrier: GrowthLevel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_enter)
        setWidthAndHeight(false)
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_close, findViewById(R.id.iv_growth_close))
        // A default head image stays in place until initData loads the user's avatar.
        ImageLoaderUtil.loadImage(context, R.mipmap.img_def_head, findViewById<CircleImageView>(R.id.civ_growth_avatar))
        findViewById<RecyclerView>(R.id.rv_enter).layoutManager = GridLayoutManager(context, 3)
        findViewById<ImageView>(R.id.iv_growth_close).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<GrantBtnView>(R.id.gbv_grows_enter).setOnClickListener {
            // If the list is empty or has not been set, the button does nothing beyond tracking
            // the click.
            if (!mBarrierList.isNullOrEmpty()) {
                if (mBarrierList!!.size > 1) {
                    // With several levels, the choice comes from the isSelected flags in the list,
                    // with the last flagged level winning, and not from mChooseBarrier.
                    val barrier = mBarrierList?.lastOrNull { level -> level.isSelected }
                    if (barrier == null) ToastUtil.showToast("请选择品类")
                    else mCallback?.growthEnter(barrier)
                } else {
                    // With a single level, mChooseBarrier was already set to it by initData.
                    if (mChooseBarrier == null) ToastUtil.showToast("请选择品类")
                    else mCallback?.growthEnter(mChooseBarrier!!)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 数据设置
     */
    fun initData(data: GrowthPostBarrier, userInfo: GrowthUserInfo?) {
        // The list must be non-empty, because index 0 is read below; GrowthBarrierDialog sends
        // posts with empty lists to the lock dialog.
        mBarrierList = data.growBarrierList
        ImageLoaderUtil.loadLittleAvatar(context, userInfo?.headUrl, findViewById<CircleImageView>(R.id.civ_growth_avatar))
        findViewById<TextView>(R.id.tv_enter_name)?.text = userInfo?.userName
        findViewById<TextView>(R.id.tv_enter_dept)?.text = userInfo?.dept
        val categoryStr = SpannableString("当前品类:${userInfo?.categoryName ?: ""}")
        val categoryColor = ForegroundColorSpan(Color.parseColor("#E60026"))
        // The prefix 当前品类: is 5 characters long, so the red span covers only the category name. An
        // empty name gives an empty span from 5 to 5.
        categoryStr.setSpan(categoryColor, 5, categoryStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_enter_category)?.text = categoryStr
        //当前岗位是否还有其他品类
        if (data.growBarrierList.size > 1) {
            //存在品类关卡-显示选择列表
            if (null != findViewById<RecyclerView>(R.id.rv_enter) && findViewById<RecyclerView>(R.id.rv_enter).visibility == View.GONE) {
                findViewById<RecyclerView>(R.id.rv_enter).visibility = View.VISIBLE
            }
            var choosePostName = data.postName
            var selectedFlag = false
            // If several levels are flagged, the last one sets the choice and the post name shown.
            data.growBarrierList.forEach {
                if (it.isSelected) {
                    choosePostName = it.categoryName
                    mChooseBarrier = it
                    selectedFlag = true
                }
            }
            if (!selectedFlag) {
                // When no level is flagged, the first one is marked on the data itself, so the
                // chooser and the confirm button both see it as selected.
                data.growBarrierList[0].isSelected = true
                mChooseBarrier = data.growBarrierList[0]
                choosePostName = data.growBarrierList[0]?.categoryName
            }
            val categoryStr = SpannableString("即将进入「${choosePostName ?: ""}」,请选择品类,请在90天内完成闯关")
            val categoryColor = ForegroundColorSpan(Color.parseColor("#E60026"))
            // The 「 sits at index 4 and the name starts at 5, so an end of 6 plus the length
            // covers 「name」; for example, a 3-character name gives a span from 4 to 9.
            categoryStr.setSpan(categoryColor, 4, 6 + (choosePostName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_enter_note)?.text = categoryStr
            if (mAdapter == null) {
                mAdapter = GrowthEnterChooseAdapter(context)
                findViewById<RecyclerView>(R.id.rv_enter).adapter = mAdapter
            }
            // The listener is set on every call, and refreshData redraws the chooser with the
            // current flags.
            mAdapter?.setGrowthEnterListener(this)
            mAdapter?.refreshData(data.growBarrierList)
        } else {
            // This branch handles exactly one level, so the note names the barrier instead of a
            // category.
            mChooseBarrier = data.growBarrierList[0]
            //当前品类无其他品类了-不显示选择列表
            if (null != findViewById<RecyclerView>(R.id.rv_enter) && findViewById<RecyclerView>(R.id.rv_enter).visibility == View.VISIBLE) {
                findViewById<RecyclerView>(R.id.rv_enter).visibility = View.GONE
            }
            val categoryStr = SpannableString("即将进入「${mChooseBarrier?.barrierName ?: ""}」关卡,请在90天内完成闯关")
            val categoryColor = ForegroundColorSpan(Color.parseColor("#E60026"))
            categoryStr.setSpan(categoryColor, 4, 6 + (mChooseBarrier?.barrierName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_enter_note)?.text = categoryStr
        }
    }

    /**
     * 品类选择
     */
    override fun onGrowthEnter(data: GrowthLevel) {
        // Only mChooseBarrier and the note change here. In the multi-level case, the confirm
        // button reads the isSelected flags instead.
        mChooseBarrier = data
        val categoryStr = SpannableString("即将进入「${data.categoryName ?: ""}」,请选择品类,请在90天内完成闯关")
        val categoryColor = ForegroundColorSpan(Color.parseColor("#E60026"))
        categoryStr.setSpan(categoryColor, 4, 6 + (data.categoryName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_enter_note)?.text = categoryStr
    }

    interface GrowthEnterCallback {
        fun growthEnter(barrier: GrowthLevel)
    }

    /**
     * 设置监听
     */
    fun setGrowthListener(listener: GrowthEnterCallback) {
        mCallback = listener
    }

}
