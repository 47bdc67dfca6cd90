/*
 * Backs a study ranking list. createHolder inflates one row per user, and bindHolder fills it
 * through ViewHolder.bind. bindHolder also wires the follow button to the single listener stored
 * by setFollowListener. Deciding what a follow tap does is left to whoever registers that
 * callback, so a tap before any listener is set does nothing. Tapping the rest of the row opens
 * the user's home page, throttled through lastClickTime.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonStateAdapter
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.UserInfo

import kotlinx.android.synthetic.main.layout_study_top_rank.view.*

/**
 * 学习排行榜
 */
class StudyTopItemHolder(val context:Context): CommonStateAdapter<UserInfo, StudyTopItemHolder.ViewHolder>(context) {
    // Only one listener is kept, and a later setFollowListener call replaces it.
    private var mCallback:FollowCallback? = null
    interface FollowCallback{
        fun onFollowCallback(data:UserInfo)
    }
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.layout_study_top_rank, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: UserInfo) {
        holder.bind(data)
        // The click listener is set again on every bind, so a recycled row reports the UserInfo it
        // currently shows rather than an earlier one.
        holder.follow.setOnClickListener {
            mCallback?.onFollowCallback(data)
        }
    }

    fun setFollowListener(listener:FollowCallback){
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var follow: TextView = itemView.findViewById(R.id.follow)
        fun bind(item: UserInfo) {
            // The defaults are reassigned on each bind, so a recycled view that last showed a
            // top-three row falls back to normal styling.
            var textColor = Color.parseColor("#292929")
            var rankColor = Color.parseColor("#E60026")
            var textSize: Float = 17f
            // Ranks 1, 2 and 3 each get their own color for both rank and name, plus a 28f rank
            // size. Any other rank keeps the 17f size and the default colors.
            when(item.rankSeq){
                1 -> {
                    rankColor = Color.parseColor("#f9d011")
                    textColor = Color.parseColor("#f9d011")
                    textSize = 28f
                }
                2 -> {
                    rankColor = Color.parseColor("#C5D2E0")
                    textColor = Color.parseColor("#C5D2E0")
                    textSize = 28f
                }
                3 -> {
                    rankColor = Color.parseColor("#F8A86E")
                    textColor = Color.parseColor("#F8A86E")
                    textSize = 28f
                }
            }
            itemView.rankTv.textSize = textSize
            itemView.rankTv.setTextColor(rankColor)
            itemView.userName.setTextColor(textColor)
            itemView.rankTv.text = "${item.rankSeq}"
            itemView.userName.text = item.userName
            // Status 0 shows the followed label and 1 shows the follow prompt. Status 2 hides the
            // button but keeps its space in the layout.
            when(item.followStatus){
                0 -> {
                    follow.text = "已关注"
                    follow.visibility = View.VISIBLE
                }
                1 -> {
                    follow.text = "+ 关注"
                    follow.visibility = View.VISIBLE
                }
                2 -> follow.visibility = View.INVISIBLE
            }
            itemView.labTextView.text = item.dept //T科室
            // watchTime is split as seconds into whole hours and leftover minutes, and the
            // remaining seconds are dropped. For example, 7500 gives 2 hours and 5 minutes.
            val time = item.watchTime.toLong()
            val hours = time/3600 //时
            val minutes = (time%3600)/60 //分

            itemView.totalStudy.text = "${hours}小时${minutes}分钟"
            ImageLoaderUtil.loadLittleAvatar(context, item.headUrl, itemView.userHeard)
            //点击用户信息
            val container = itemView.findViewById<View>(R.id.container)
            container.setOnClickListener {
                // lastClickTime comes from com.garrenex.core.os rather than from this row, so the
                // 500 ms window is not per row. The timestamp is updated only when navigation
                // actually happens.
                if(System.currentTimeMillis() - lastClickTime > 500){
                    PersonHomePageActivity.nav(itemView.context, item.userId)
                    lastClickTime = System.currentTimeMillis()
                }
            }

        }
    }


}
