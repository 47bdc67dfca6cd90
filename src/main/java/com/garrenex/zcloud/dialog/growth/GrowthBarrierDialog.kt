/*
 * Shows a two-column grid of post barriers and routes each tap: a barrier with an empty category
 * list opens a lock dialog, any other opens GrowthEnterDialog. That dialog reports the chosen
 * level through growthEnter, and this dialog then closes both and passes the level, the tapped
 * position and an intrude type to the registered BarrierCallback. updateBarrier supplies the list
 * and computes mMaxCategoryIndex. onBarrierCallback stores the position and type until growthEnter
 * reads them.
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growth.GrowthBarrierAdapter
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growth.GrowthPostBarrier
import com.garrenex.zcloud.bean.growth.GrowthUserInfo
import com.garrenex.zcloud.util.DisplayUtil

class GrowthBarrierDialog(context: Context) : BaseDialog(context, R.style.callPhoneStyle), GrowthBarrierAdapter.BarrierCallback, GrowthEnterDialog.GrowthEnterCallback {

    /**
     * Created in the first onCreate and reused after that, so it is still null before the dialog
     * has been shown.
     */
    private var mAdapter: GrowthBarrierAdapter? = null
    //进入闯关弹窗
    private var mEnterDialog: GrowthEnterDialog? = null
    //未解锁弹窗
    private var mLockDialog: GrowthLockDialog? = null
    //闯关弹窗回调
    private var mCallback: BarrierCallback? = null
    //闯关关卡索引
    private var mBarrierIndex: Int? = null
    //闯关类型 1或-1
    private var mIntrudeType: Int? = null
    //最后一个有品类关卡的岗位索引
    private var mMaxCategoryIndex: Int = 0
    //用户信息
    private var mUserInfo: GrowthUserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_barriers)
        val params = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Full width and 72.9% of the display height, so a 2000 px display gives a height of
            // 1458 px.
            height = (DisplayUtil.getDisplayHeight(context) * 0.729).toInt()
        }
        window?.attributes = params
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_close, findViewById(R.id.iv_barrier_close))
        findViewById<ImageView>(R.id.iv_barrier_close).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<RecyclerView>(R.id.rv_barrier).layoutManager = GridLayoutManager(context, 2)
        if (mAdapter == null) mAdapter = GrowthBarrierAdapter(context)
        mAdapter?.setBarrierListener(this)
        (findViewById<RecyclerView>(R.id.rv_barrier).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.rv_barrier).adapter = mAdapter
    }

    /**
     * 刷新关卡
     */
    fun updateBarrier(barriers: List<GrowthPostBarrier>?, userInfo: GrowthUserInfo?) {
        // The adapter exists only after onCreate, so the list is filled only when this runs after
        // show(). The user info is kept for the enter dialog.
        mUserInfo = userInfo
        mAdapter?.refreshData(barriers)
        // Sets mMaxCategoryIndex to the last index whose category list is non-empty. For example,
        // non-empty lists at 0, 1 and 3 give 3.
        barriers?.forEachIndexed { index, growthPostBarrier ->
            if (!growthPostBarrier.growBarrierList.isNullOrEmpty()) mMaxCategoryIndex = index
        }
    }

    /**
     * 关卡点击事件
     */
    override fun onBarrierCallback(data: GrowthPostBarrier, position: Int) {
        mBarrierIndex = position
        if (data.growBarrierList.isNullOrEmpty()) showLockDialog()
        else {
            showEnterDialog(data)
            // With mMaxCategoryIndex 3, tapping position 3 gives type 1 and tapping position 1
            // gives -1.
            mIntrudeType = if (position >= mMaxCategoryIndex) 1 else -1
        }
    }

    /**
     * 显示进入闯关弹窗
     */
    private fun showEnterDialog(data: GrowthPostBarrier) {
        if (mEnterDialog == null) mEnterDialog = GrowthEnterDialog(context)
        mEnterDialog?.setGrowthListener(this)
        // initData runs after show() because it looks up views that exist only once the enter
        // dialog's onCreate has set its layout.
        if (!mEnterDialog!!.isShowing) mEnterDialog?.show()
        mEnterDialog?.initData(data, mUserInfo)
    }

    /**
     * 未解锁
     */
    private fun showLockDialog() {
        // The child dialogs are created once and reused, and a dialog already on screen is not
        // shown again.
        if (mLockDialog == null) mLockDialog = GrowthLockDialog(context)
        if (!mLockDialog!!.isShowing) mLockDialog?.show()
    }

    /**
     * 关闭闯关弹窗 --进入闯关
     */
    override fun growthEnter(barrier: GrowthLevel) {
        if (mEnterDialog != null && mEnterDialog!!.isShowing) mEnterDialog?.dismiss()
        dismiss()
        // Both dialogs close before the level is handed on. Index 0 and type 1 are the defaults if
        // no barrier was tapped.
        mCallback?.goBarrirer(barrier, mBarrierIndex ?: 0, mIntrudeType ?: 1)
    }

    interface BarrierCallback {
        fun goBarrirer(barrier: GrowthLevel, barrierIndex: Int, intrudeType: Int)
    }

    /**
     * 设置监听
     */
    fun setBarrierListener(listener: BarrierCallback) {
        mCallback = listener
    }

}
