/*
 * Binds leaderboard rows with score, user name and a reformatted pass time. The top three ranks
 * get a medal image as the rank background with no text, and every other row shows its rank number
 * on white.
 */
package com.garrenex.zcloud.adapter.growthpass

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrowthRankInfo
import com.yh.base.lib.utils.StringUtils
import kotlinx.android.synthetic.main.item_rv_growthpass_rank.view.*

import java.text.SimpleDateFormat

class GrowthRankAdapter(val context: Context) : CommonRvAdapter<GrowthRankInfo, GrowthRankAdapter.ViewHolder>(context) {


    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mTargetFormat = SimpleDateFormat("yyyy年MM月dd日")

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrowthRankInfo) {
        // Cleared first so that a recycled holder which showed a number does not keep it over a
        // medal image.
        holder.itemView.tv_rank.text = ""
        if (data.rank=="1"){
            holder.itemView.tv_rank.setBackgroundResource(R.mipmap.icon_list_1)
        }else if(data.rank=="2"){
            holder.itemView.tv_rank.setBackgroundResource(R.mipmap.icon_list_2)
        }else if(data.rank=="3"){
            holder.itemView.tv_rank.setBackgroundResource(R.mipmap.icon_list_3)
        }else{
            // Each branch sets its own background, so a recycled medal background is always
            // replaced.
            holder.itemView.tv_rank.setBackgroundColor(Color.parseColor("#FFFFFF"))
            // An empty rank falls back to the list position, so row index 4 shows "5".
            holder.itemView.tv_rank.text = if(StringUtils.isEmpty(data.rank))(position+1).toString() else data.rank.toString()
        }
        holder.itemView.tv_score.text=data.score
        // Both date patterns are fields, created once per adapter rather than on every bind.
        holder.itemView.tv_use_time.text=DateUtil.formatDate(data.passTime,mRegionFormat,mTargetFormat)
        holder.itemView.tv_name.text=data.userName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_growthpass_rank, parent, false)
        return ViewHolder(view)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    private var mCallback: GrowthChooseCallback? = null

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setChooseTypeListener(listener: GrowthChooseCallback) {
        mCallback = listener
    }

    /**
     * Receives the chosen rank entry together with its position.
     */
    interface GrowthChooseCallback {
        fun chooseGrowth(growthRank: GrowthRankInfo, position: Int)
    }
}
