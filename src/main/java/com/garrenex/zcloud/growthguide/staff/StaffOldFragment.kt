/*
 * Shows the employee's growth barriers, which are levels grouped by category, lets the user open a
 * barrier's courses, and offers a switch to the other learning path. After the view is created it
 * fills in user info, sets up a reverse-ordered RecyclerView with GrowthOldAdapter, and asks
 * LevelChoosePresenter for growth permissions. initData then receives the barriers and user info,
 * and a "growth_pass_all" event asks for them again. A tap on a barrier reaches onBarrierCallback,
 * which shows a lock dialog, shows an enter dialog or enters directly. growthEnter sends the
 * chosen level to the presenter, and hasCourse opens GrowthCourseActivity.
 */
package com.garrenex.zcloud.growthguide.staff

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growth.GrowthOldAdapter
import com.garrenex.zcloud.bean.growth.GrowthLevel
import com.garrenex.zcloud.bean.growth.GrowthPostBarrier
import com.garrenex.zcloud.bean.growth.GrowthPostRight
import com.garrenex.zcloud.bean.growth.GrowthUserInfo
import com.garrenex.zcloud.dialog.growth.GrowthEnterDialog
import com.garrenex.zcloud.dialog.growth.GrowthLockDialog
import com.garrenex.zcloud.growth.courselist.GrowthCourseActivity
import com.garrenex.zcloud.growth.levelchoose.LevelChooseContract
import com.garrenex.zcloud.growth.levelchoose.LevelChoosePresenter
import com.garrenex.zcloud.growthguide.guide.GrowthGuideActivity
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity
import com.zy.mentor.category.CategoryActivity
import com.zy.mentor.dialog.AsMasterApplyDialog

class StaffOldFragment : MvpFragment<LevelChoosePresenter>(), LevelChooseContract.View,
    View.OnClickListener,
    GrowthOldAdapter.BarrierCallback, GrowthEnterDialog.GrowthEnterCallback {

    private var mConfirmDialog: AsMasterApplyDialog? = null
    private var mAdapter: GrowthOldAdapter? = null
    private var mGrowthBarriers: List<GrowthPostBarrier>? = null
    private var mUserInfo: GrowthUserInfo? = null
    private var mEnterDialog: GrowthEnterDialog? = null
    private var mLockDialog: GrowthLockDialog? = null
    /**
     * Position of the last tapped barrier, kept for growthEnter; growthEnter falls back to 0 while
     * it is null.
     */
    private var mBarrierIndex: Int? = null
    /**
     * Set to -1 or 1 in onBarrierCallback for the presenter's checkHasCourse; growthEnter falls
     * back to 1 while it is null.
     */
    private var mIntrudeType: Int? = null
    /**
     * Highest barrier index whose level list is non-empty; initData raises it and never lowers it.
     */
    private var mMaxCategoryIndex: Int = 0

    override fun createPresenter(): LevelChoosePresenter = LevelChoosePresenter()

    override fun getLayoutId(): Int = R.layout.activity_growth_level_choose

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_growth_lv_back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_growth_lv_back).setOnClickListener(this)
        requireView().findViewById<RoundBgTextView>(R.id.rtv_staff_change_old).setOnClickListener(this)
        requireView().findViewById<RoundBgTextView>(R.id.rtv_staff_change_old).visibility = View.VISIBLE
        // The !! throws if the fragment has no context at this point.
        context!!.let {
            mAdapter = GrowthOldAdapter(it)
            mAdapter?.setBarrierListener(this)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_growth_center).layoutManager =
            LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.rv_growth_center).layoutManager as LinearLayoutManager).reverseLayout =
            true
        requireView().findViewById<RecyclerView>(R.id.rv_growth_center).adapter = mAdapter

        //用户信息
        val userInfo = UserContext.getUser()
        requireView().findViewById<TextView>(R.id.tv_growth_name).text = userInfo?.userName
        requireView().findViewById<TextView>(R.id.tv_growth_dept).text = userInfo?.dept
        ImageLoaderUtil.loadLittleAvatar(
            context, userInfo?.headUrl,
            requireView().findViewById<CircleImageView>(R.id.civ_growth_center)
        )
        // Placeholder text until initData supplies a category name.
        requireView().findViewById<TextView>(R.id.tv_growth_category).text = "当前品类: 暂无"

        presenter?.getGrowthPermisson(true)

        //刷新页面
        LiveEventBus.get().with("growth_pass_all", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                presenter?.getGrowthPermisson(false)
            }
        })
    }

    override fun initData(data: GrowthPostRight?) {
        mGrowthBarriers = data?.growPostBarrierList
        mUserInfo = data?.userInfo
        requireView().findViewById<TextView>(R.id.tv_growth_category).text =
            "当前品类: ${mUserInfo?.categoryName ?: "暂无"}"
        // The adapter gets the list before the loop below, so mMaxCategoryIndex only changes after
        // the rows are refreshed.
        mAdapter?.refreshData(mGrowthBarriers)
        // With barriers at indexes 0 to 3 where only 0 and 2 have levels, mMaxCategoryIndex
        // becomes 2.
        mGrowthBarriers?.forEachIndexed { i, b ->
            val growBarrierList = b.growBarrierList
            if (growBarrierList?.isNotEmpty() == true) {
                mMaxCategoryIndex = i
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_growth_lv_back -> CategoryActivity.startThisActivity(context!!, true)
            R.id.rtv_staff_change_old -> changePlatform()
        }
    }

    /**
     * The position is stored first, so growthEnter later reports this barrier even when the user
     * picks a level from the enter dialog.
     */
    override fun onBarrierCallback(data: GrowthPostBarrier, position: Int) {
        mBarrierIndex = position
        val barrierList = data.growBarrierList
        if (barrierList.isNullOrEmpty()) {
            showLockDialog()
        } else {
            // With mMaxCategoryIndex 2, position 1 gives -1, and position 2 gives 1 only if
            // barrierRight is "1".
            mIntrudeType = when {
                position < mMaxCategoryIndex -> -1
                data.barrierRight != "1" -> -1
                else -> 1
            }
            // The list is non-empty here, so a size of 1 means entering directly with its only
            // level and skipping the dialog.
            if (data.growBarrierList.size > 1) {
                showEnterDialog(data)
            } else {
                growthEnter(data.growBarrierList[0])
            }
        }
    }

    /**
     * One dialog is created and reused, and the listener is set again on each call. initData runs
     * after show, so an already open dialog is refilled with the new barrier.
     */
    private fun showEnterDialog(data: GrowthPostBarrier) {
        if (null == mEnterDialog) {
            mEnterDialog = context!!.let { GrowthEnterDialog(it) }
        }
        mEnterDialog?.setGrowthListener(this)
        if (mEnterDialog?.isShowing != true) {
            mEnterDialog?.show()
        }
        mEnterDialog?.initData(data, mUserInfo)
    }

    /**
     * The lock dialog is created once and reused, and it is only shown if not already visible.
     */
    private fun showLockDialog() {
        if (null == mLockDialog) {
            mLockDialog = context!!.let { GrowthLockDialog(it) }
        }
        if (mLockDialog?.isShowing != true) {
            mLockDialog?.show()
        }
    }

    override fun growthEnter(barrier: GrowthLevel) {
        mEnterDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }

        // The enter dialog is dismissed before the check, so it is closed whichever path led here.
        presenter?.checkHasCourse(barrier, mBarrierIndex ?: 0, mIntrudeType ?: 1)
    }

    override fun hasCourse(barrier: GrowthLevel, barrierIndex: Int, intrudeType: Int) {
        val intent = Intent(context, GrowthCourseActivity::class.java)
        // The fallback values keep every extra non-null for GrowthCourseActivity, with -1 standing
        // for a missing studyDay.
        intent.putExtra("barrierId", barrier.barrierId ?: "")
        intent.putExtra("index", barrierIndex)
        intent.putExtra("intrudeType", intrudeType)
        intent.putExtra("studyDay", barrier.studyDay ?: -1)
        intent.putExtra("postName", barrier.postName ?: "")
        intent.putExtra("categoryName", barrier.categoryName ?: "")
        startActivity(intent)
    }

    /**
     * 切换平台
     */
    private fun changePlatform() {
        // The confirm dialog is created once, but its listener is replaced on every call.
        if (null == mConfirmDialog) {
            mConfirmDialog = context!!.let { AsMasterApplyDialog(it) }
        }
        mConfirmDialog?.run {
            setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    // GrowthGuideActivity is started only when it is not already in the activity
                    // stack, so no second copy is opened. NGrowthHomeActivity is finished either
                    // way.
                    if (!StackActivitys.getInstance()
                            .hasThisActivity(GrowthGuideActivity::class.java)
                    ) {
                        GrowthGuideActivity.startThisActivity(context, true)
                    }
                    StackActivitys.getInstance().finishActivity(NGrowthHomeActivity::class.java)
                }
            })
            // The message is built only when the dialog is not already showing, so an open dialog
            // keeps its text.
            if (!isShowing) {
                show()
                val userInfo = UserContext.getUser()
                val str =
                    "亲！系统已识别到你的学习路径为${if (userInfo?.mdType == "1") "【门店员工】" else "【平台员工】"}，修改学习路径会影响考试结果，确认要修改路径吗？"
                val spanStr = SpannableString(str)
                // The red span runs from offset 15 to 24 characters before the end, so any change
                // to the message wording must keep both offsets correct.
                spanStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#E60026")),
                    15,
                    spanStr.length - 24,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setMessageNote(spanStr)
                setRightBtnText("确认")
            }
        }
    }
}
