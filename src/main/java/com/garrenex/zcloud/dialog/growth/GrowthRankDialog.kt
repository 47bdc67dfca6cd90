/*
 * Shows a full-screen ranking list in a dialog, with an empty-state view and a highlighted line
 * for the user's own rank. onCreate builds the list and the close button, then setRankData fills
 * both. When a row's focus action is tapped, GrowthRankAdapter calls focusCallback, which passes
 * the row to the GrowthRankCallback set by setGrowthListener. The caller then calls focusSuccess
 * to redraw the rows.
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growth.GrowthRankAdapter
import com.garrenex.zcloud.bean.growth.GrowthRank
import kotlinx.android.synthetic.main.dialog_growth_rank.*

/**
 * 功能描述：成长体系排行榜dialog
 */
class GrowthRankDialog(context: Context) : BaseDialog(context, R.style.dialog), GrowthRankAdapter.GrowthFocusCallback{

    // Stays null until onCreate runs, so setRankData and focusSuccess do nothing on the list
    // before the dialog is created.
    private var mAdapter: GrowthRankAdapter? = null
    private var mCallback: GrowthRankCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_rank)
        // Both sizes are MATCH_PARENT so the dialog covers the whole window.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_close, iv_rank_close)
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_rank_bg, iv_growth_rank_bg)
        rv_growth_rank.layoutManager = LinearLayoutManager(context)
        mAdapter = GrowthRankAdapter(context)
        // The adapter reports focus taps back to this dialog, which forwards them to mCallback.
        mAdapter?.setGrowthListener(this)
        rv_growth_rank.adapter = mAdapter
        iv_rank_close.setOnClickListener {
            this.dismiss()
        }
    }

    fun setRankData(data: List<GrowthRank>?, rank: CharSequence?) {
        mAdapter?.refreshData(data)
        // If the adapter is still null, itemCount is null, not 0, so this falls through to
        // showContent.
        if (mAdapter?.itemCount == 0) {
            val drawable = context.resources.getDrawable(R.mipmap.icon_empty_bee)
            pl_growth_rank?.showEmpty(drawable, "暂无排名信息")
        } else {
            pl_growth_rank?.showContent()
        }
        // A null rank shows as "0"; the label prefix is exactly 7 characters long.
        val rankSp = SpannableString("我当前的排名:" + (rank ?: "0"))
        val colorSpan = ForegroundColorSpan(Color.parseColor("#e60026")) //设置颜色
        // The colour starts at index 7, right after the prefix, so only the rank value is red. For
        // rank "12" the text is 9 characters long and indices 7 to 9 cover "12".
        rankSp.setSpan(colorSpan, 7, rankSp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        gbv_rank?.setText(rankSp)
    }

    override fun focusCallback(data: GrowthRank) {
        // The tap is dropped if setGrowthListener has not been called yet.
        this.mCallback?.growthRank(data)
    }

    fun focusSuccess() {
        // Redraws every row so the adapter's current data shows after a focus succeeds.
        mAdapter?.notifyDataSetChanged()
    }

    fun setGrowthListener(listener: GrowthRankCallback) {
        this.mCallback = listener
    }

    interface GrowthRankCallback {
        fun growthRank(rank: GrowthRank)
    }
}
