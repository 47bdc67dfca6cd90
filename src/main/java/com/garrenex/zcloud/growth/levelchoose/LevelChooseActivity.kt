/*
 * Shows the current user's name, department, avatar and category above a bottom-up list of barrier
 * groups, and sends a tapped group to a lock dialog, a picker dialog or a course check. onCreate
 * asks the presenter for permission data, and the presenter hands it back through initData.
 * initData stores the groups and user info, refreshes the adapter and finds the highest group that
 * has levels. A tap sets mBarrierIndex and mIntrudeType before growthEnter asks the presenter to
 * check for courses. When that check succeeds, hasCourse opens GrowthLevelActivity with those
 * values.
 */
package com.garrenex.zcloud.growth.levelchoose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growth.GrowthOldAdapter
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growth.GrowthPostBarrier
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.bean.growth.GrowthUserInfo
import com.garrenex.zcloud.dialog.growth.GrowthEnterDialog
import com.garrenex.zcloud.dialog.growth.GrowthLockDialog
import com.garrenex.zcloud.growthpass.level.GrowthLevelActivity
import com.zy.mentor.category.CategoryActivity

class LevelChooseActivity : MvpActvity<LevelChoosePresenter>(), LevelChooseContract.View, View.OnClickListener, GrowthOldAdapter.BarrierCallback, GrowthEnterDialog.GrowthEnterCallback {
    /**
     * Position of the last tapped group, set in onBarrierCallback before growthEnter reads it;
     * growthEnter uses 0 while it is still null.
     */
    private var mBarrierIndex: Int? = null
    /**
     * Either 1 or -1, worked out on each tap; growthEnter uses 1 while it is still null.
     */
    private var mIntrudeType: Int? = null
    /**
     * Highest index whose growBarrierList is non-empty, found in initData; it stays 0 until such a
     * group appears.
     */
    private var mMaxCategoryIndex = 0
    private var mUserInfo: GrowthUserInfo? = null
    private var mGrowthBarriers: List<GrowthPostBarrier>? = null
    private var mLockDialog: GrowthLockDialog? = null
    private var mEnterDialog: GrowthEnterDialog? = null
    private var mAdapter: GrowthOldAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_level_choose)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_growth_level_choose_back, findViewById(R.id.iv_growth_lv_back))
        ImageLoaderUtil.loadImage(this, R.drawable.icon_growth_level_choose_pen, findViewById(R.id.iv_growth_lv_pen))
        findViewById<ImageView>(R.id.iv_growth_lv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_growth_lv_pen).setOnClickListener(this)
        mAdapter = GrowthOldAdapter(this)
        mAdapter!!.setBarrierListener(this)
        findViewById<RecyclerView>(R.id.rv_growth_center).layoutManager = LinearLayoutManager(this)
        (findViewById<RecyclerView>(R.id.rv_growth_center).layoutManager as LinearLayoutManager).reverseLayout = true
        findViewById<RecyclerView>(R.id.rv_growth_center).adapter = mAdapter
        val user = UserContext.user
        findViewById<TextView>(R.id.tv_growth_name).text = user?.userName
        findViewById<TextView>(R.id.tv_growth_dept).text = user?.dept
        ImageLoaderUtil.loadLittleAvatar(this, user?.headUrl, findViewById(R.id.civ_growth_center))
        // Placeholder text until initData writes the category name from the response.
        findViewById<TextView>(R.id.tv_growth_category).text = "当前品类: 暂无"
        // The first load passes true so a loading indicator covers the initial fetch.
        presenter?.getGrowthPermisson(true)

        //收到 growth_pass_all 事件时重新获取权限数据（不显示loading）
        LiveEventBus
                .get()
                .with("growth_pass_all", Any::class.java)
                .observe(this, object : Observer<Any?> {
                    // Refreshes on the event without a loading indicator; the observer is tied to
                    // this activity's lifecycle.
                    override fun onChanged(t: Any?) {
                        presenter?.getGrowthPermisson(false)
                    }
                })
    }

    override fun createPresenter(): LevelChoosePresenter {
        return LevelChoosePresenter()
    }

    override fun initData(data: GrowthPostRight?) {
        mGrowthBarriers = data?.growPostBarrierList
        mUserInfo = data?.userInfo
        findViewById<TextView>(R.id.tv_growth_category).text = "当前品类: ${mUserInfo?.categoryName ?: "暂无"}"
        mAdapter?.refreshData(mGrowthBarriers)
        // Example: groups whose level lists are [non-empty, empty, non-empty] give
        // mMaxCategoryIndex = 2, since each non-empty group overwrites the value.
        mGrowthBarriers?.forEachIndexed { index, growthPostBarrier ->
            if (!growthPostBarrier.growBarrierList.isNullOrEmpty()) {
                mMaxCategoryIndex = index
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_growth_lv_back -> finish()
            R.id.iv_growth_lv_pen -> CategoryActivity.startThisActivity(this, true)
        }
        // Runs after the when block, so clicks on any other id are also tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBarrierCallback(data: GrowthPostBarrier, position: Int) {
        mBarrierIndex = position
        // A null or empty level list counts as locked, and only the lock dialog is shown.
        if (data.growBarrierList.isNullOrEmpty()) {
            showLockDialog()
        } else {
            // Example: with mMaxCategoryIndex = 2, tapping position 2 with barrierRight "1" gives
            // 1, while position 1 or any other barrierRight gives -1.
            mIntrudeType = if (position >= mMaxCategoryIndex && data.barrierRight == "1") 1 else -1
            // Several levels open the picker dialog; a single level goes straight to growthEnter.
            if (data.growBarrierList.size > 1) {
                showEnterDialog(data)
            } else {
                growthEnter(data.growBarrierList[0])
            }
        }
    }

    /**
     * One dialog instance is reused. It is shown before initData loads the tapped group and the
     * user info.
     */
    private fun showEnterDialog(data: GrowthPostBarrier) {
        if (mEnterDialog == null) {
            mEnterDialog = GrowthEnterDialog(this)
        }
        mEnterDialog?.setGrowthListener(this)
        if (!mEnterDialog!!.isShowing) {
            mEnterDialog?.show()
        }
        mEnterDialog?.initData(data, mUserInfo)
    }

    /**
     * Creates the lock dialog once and shows it only if it is not already visible.
     */
    private fun showLockDialog() {
        if (mLockDialog == null) {
            mLockDialog = GrowthLockDialog(this)
        }
        if (!mLockDialog!!.isShowing) {
            mLockDialog?.show()
        }
    }

    /**
     * Reached directly for single-level groups or from the picker dialog's callback. In the second
     * case the dialog is dismissed before the presenter request starts.
     */
    override fun growthEnter(barrier: GrowthLevel) {
        if (mEnterDialog != null && mEnterDialog!!.isShowing) {
            mEnterDialog?.dismiss()
        }
        presenter?.checkHasCourse(barrier, mBarrierIndex ?: 0, mIntrudeType ?: 1)
    }

    /**
     * Called by the presenter after the course request succeeds. Null barrier fields become "" or
     * -1 in the extras.
     */
    override fun hasCourse(barrier: GrowthLevel, barrierIndex: Int, intrudeType: Int) {
        val i = Intent(this, GrowthLevelActivity::class.java)
        i.putExtra("barrierId", barrier.barrierId ?: "")
        i.putExtra("index", barrierIndex)
        i.putExtra("intrudeType", intrudeType)
        i.putExtra("studyDay", barrier.studyDay ?: -1)
        i.putExtra("postName", barrier.postName ?: "")
        i.putExtra("categoryName", barrier.categoryName ?: "")
        startActivity(i)
    }

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, LevelChooseActivity::class.java))
        }
    }
}
