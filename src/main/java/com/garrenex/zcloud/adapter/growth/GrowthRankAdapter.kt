/*
 * Binds growth-ranking rows in a RecyclerView. onCreateViewHolder inflates each row, and
 * bindHolder fills it from one GrowthRank: a rank badge or number, the name, avatar, department,
 * pass count and average score, and a follow button. The button's label and color pair depend on
 * isOneself and isFollow. A click on the button goes to the GrowthFocusCallback registered through
 * setGrowthListener, and the adapter itself does not change the row after that click.
 */
package com.garrenex.zcloud.adapter.growth

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthRank
import com.zy.mentor.widget.GrantBtnView

/**
 * @Description: 成长排行榜适配器
 */
class GrowthRankAdapter(val context: Context) :
    CommonRvAdapter<GrowthRank, GrowthRankAdapter.ViewHolder>(context) {

    /**
     * Background and foreground pair passed to setBtnColor when isFollow is exactly "0".
     */
    private val mFocusBgColor = Color.parseColor("#6E7C75")
    private val mFocusForceColor = Color.parseColor("#9FA9A4")

    /**
     * Pair used for any other isFollow value, null included.
     */
    private val mUnFocusBgColor = Color.parseColor("#179964")
    private val mUnFocusForceColor = Color.parseColor("#30B871")

    /**
     * Stays null until setGrowthListener is called, so until then a follow click only records the
     * tracking event.
     */
    private var mCallback: GrowthFocusCallback? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mInflater.inflate(R.layout.item_rv_growth_rank, parent, false).let {
            return ViewHolder(it)
        }
    }

    /**
     * Rows are recycled, so every branch below sets both the rank image and the rank text. The
     * button's text, colors and listener are also set again on each bind, so nothing from a
     * previously bound row survives.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthRank) {
        //排行数字
        when(position){
            // The first three positions show a badge drawable and clear the number text.
            0 -> {
                ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_rank1,holder.itemView.findViewById(R.id.iv_rank_seq))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_rank).text = null
            }
            1 -> {
                ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_rank2,holder.itemView.findViewById(R.id.iv_rank_seq))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_rank).text = null
            }
            2 -> {
                ImageLoaderUtil.loadImage(context,R.drawable.icon_growth_rank3,holder.itemView.findViewById(R.id.iv_rank_seq))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_rank).text = null
            }
            else -> {
                // Later rows pass resource id 0 instead of a badge and show the one-based rank, so
                // position 3 shows "4".
                ImageLoaderUtil.loadImage(context,0,holder.itemView.findViewById<ImageView>(R.id.iv_rank_seq))
                holder.itemView.findViewById<TextView>(R.id.tv_growth_rank).text = "${position + 1}"
            }
        }
        //用户名字
        holder.itemView.findViewById<TextView>(R.id.tv_rank_name).text = data.userName
        //头像
        ImageLoaderUtil.loadLittleAvatar(context,data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_growth_rank))
        //部门
        holder.itemView.findViewById<TextView>(R.id.tv_rank_dept).text = data.dept
        //通关关数
        holder.itemView.findViewById<TextView>(R.id.tv_rank_suc_sum).text = "已通关${data.passCount ?: "0" }关"
        //平均得分
        holder.itemView.findViewById<TextView>(R.id.tv_rank_score).text = "平均得分${data.avgScore ?: "0"}分"
        //是否关注
        if (data.isOneself == "1") {    //查看的为自己
            // The user's own row gets no label and 0 for both colors, and its click handler below
            // skips the callback.
            holder.itemView.findViewById<GrantBtnView>(R.id.gbv_rank_focus_status).text = null
            holder.itemView.findViewById<GrantBtnView>(R.id.gbv_rank_focus_status).setBtnColor(0,0)
        }else {
            // Only the exact string "0" takes this branch; null or any other value falls to the
            // unfollowed branch.
            if (data.isFollow == "0")   {   //已关注
                holder.itemView.findViewById<GrantBtnView>(R.id.gbv_rank_focus_status).text = "已关注"
                holder.itemView.findViewById<GrantBtnView>(R.id.gbv_rank_focus_status).setBtnColor(
                    mFocusBgColor,
                    mFocusForceColor
                )
            }else {     //未关注
                holder.itemView.findViewById<GrantBtnView>(R.id.gbv_rank_focus_status).text = "关注"
                holder.itemView.findViewById<GrantBtnView>(R.id.gbv_rank_focus_status).setBtnColor(
                    mUnFocusBgColor,
                    mUnFocusForceColor
                )
            }
        }
        //点击关注
        holder.itemView.findViewById<GrantBtnView>(R.id.gbv_rank_focus_status)
            .setOnClickListener {
                // The listener captures the GrowthRank bound at this moment. The click is tracked
                // whether or not the callback runs.
                if (!(data.isOneself == "1")) {
                    mCallback?.focusCallback(data)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
    }

    /**
     * The callback receives the whole GrowthRank of the clicked row, not its position.
     */
    interface GrowthFocusCallback{
        fun focusCallback(data: GrowthRank)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setGrowthListener(listener: GrowthFocusCallback) {
        mCallback = listener
    }


}
