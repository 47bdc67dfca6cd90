/*
 * Shows the punch ranking, with the first three users in fixed podium views and the remaining
 * users in a list inside a bottom sheet. onCreate builds the list and sizes the sheet before
 * asking the presenter to load; the presenter later calls initData with the result. The sheet is
 * sized only after layout, because its height depends on the measured heights of the other views.
 */
package com.garrenex.zcloud.activity.punch.rank

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.punch.PunchRankViewBinder
import com.garrenex.zcloud.bean.punch.PunchRank
import com.garrenex.zcloud.bean.punch.PunchRankBean

import kotlinx.android.synthetic.main.activity_punch_rank.*
import me.drakeet.multitype.MultiTypeAdapter

class PunchRankActivity : MvpActvity<PunchRankPresenter>(), PunchRankContract.View {
    private var mAdapter: MultiTypeAdapter? = null
    override fun createPresenter(): PunchRankPresenter? {
        return PunchRankPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_punch_rank)
        initView()
        getPresenter()?.getPunchRank()
    }

    private fun initView() {
        mAdapter = MultiTypeAdapter()
        // Only PunchRankBean items have a binder, so the list can hold nothing but rank entries,
        // which initRankData supplies.
        mAdapter!!.register(PunchRankBean::class.java, PunchRankViewBinder())
        rv_punch_rank.layoutManager = LinearLayoutManager(this)
        rv_punch_rank.adapter = mAdapter
        //1.根view的高度
        cl_root_view.post {
            // The sheet fills everything below the toolbar; for example, a root of 2000 and a
            // toolbar of 150 give a sheet 1850 high.
            val rootViewHeight = cl_root_view.height - tbv_punch_rank.height
            val layoutParams = ll_rank_bottom_sheet.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = rootViewHeight
            ll_rank_bottom_sheet.layoutParams = layoutParams

            val behavior = BottomSheetBehavior.from(ll_rank_bottom_sheet)
            // When collapsed, the sheet shows the area below the podium header; with a root of
            // 2000, a header of 800 and a toolbar of 150, it peeks 1050.
            behavior.peekHeight = cl_root_view.height - cl_punch_rank.height - tbv_punch_rank.height

        }
    }

    override fun initData(data: PunchRank?) {
        if (data != null) {
            // The note is read as "current||difference"; with fewer than two parts both texts stay
            // unchanged, and any parts after the second are ignored.
            val split = data.note?.split("||")
            if (split != null && split.size >= 2) {
                tv_rank_current.text = split.get(0)
                tv_rank_difference.text = split.get(1)
            }
            // A null or empty list leaves the podium and the list untouched, but any note text is
            // still applied.
            if (data.list.isNullOrEmpty()) return
            initRankData(data.list)
        }
    }

    /**
     * 已有的排名
     */
    private fun initRankData(data: MutableList<PunchRankBean>) {
        val size = data.size
        if (size >= 1) {//第一名
            val punchRankBean = data.get(0)
            ImageLoaderUtil.loadLittleAvatar(this, punchRankBean.headUrl, civ_punch_avatar1)
            tv_punch_name1.text = punchRankBean.userName
            tv_punch_rank_day1.text = "${punchRankBean.maxStudyDay}天"
        }
        if (size >= 2) {
            val punchRankBean = data.get(1)
            ImageLoaderUtil.loadLittleAvatar(this, punchRankBean.headUrl, civ_punch_avatar2)
            tv_punch_name2.text = punchRankBean.userName
            tv_punch_rank_day2.text = "${punchRankBean.maxStudyDay}天"
        }
        if (size >= 3) {
            val punchRankBean = data.get(2)
            ImageLoaderUtil.loadLittleAvatar(this, punchRankBean.headUrl, civ_punch_avatar3)
            tv_punch_name3.text = punchRankBean.userName
            tv_punch_rank_day3.text = "${punchRankBean.maxStudyDay}天"

            //前三名 从集合中移除
            for (index in 0..2) {
                // Removing index 0 three times drops the first three entries from the same list
                // object held by PunchRank, since the list is not copied.
                data.removeAt(0)
            }
            // The list is filled only when there are more than three entries; for example, five
            // entries put ranks 4 and 5 in the sheet.
            if (!data.isNullOrEmpty()) {//剩余的排名数据
                mAdapter?.items = data
                mAdapter?.notifyDataSetChanged()
            }
        }
    }
}
