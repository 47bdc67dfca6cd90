/*
 * Binds each DynamicLike into an item_dynamic_like row: the avatar, the name with its vip and
 * lecturer flags, the signature line, and a follow button styled from followStatus. Taps on the
 * follow button go to the single DynamicLikeCallback registered through setDynamicListener, unless
 * followStatus is 3. Taps on the avatar open PersonHomePageActivity for that row's user. The
 * callback can be set at any time, but taps made before it is set are dropped.
 */
package com.garrenex.zcloud.holder.dynamic

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonStateAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.DynamicLike

class DynamicLikeAdapter(private val context:Context):
        CommonStateAdapter<DynamicLike,DynamicLikeAdapter.ViewHolder>(context){
    /**
     * Stays null until setDynamicListener runs, and while it is null the safe call in the click
     * listener makes follow taps do nothing.
     */
    private var mCallback:DynamicLikeCallback?=null

    /**
     * Hands the host the tapped row's DynamicLike, so the host can choose follow or unfollow by
     * reading its followStatus.
     */
    interface DynamicLikeCallback{
        fun onLikeCallback(data:DynamicLike)
    }

    inner class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = layoutInflater.inflate(
            R.layout.item_dynamic_like, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Parsed once per adapter and shared by both styled branches below, so no color string is
     * parsed on each bind.
     */
    private val mGreenColor = Color.parseColor("#30B872")
    /**
     * Every view and both click listeners are set again on each bind, because holders are recycled
     * and would otherwise keep the previous row's state and captured data.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: DynamicLike) {
        ImageLoaderUtil.loadLittleAvatar(context,data.headUrl,holder.itemView.findViewById(R.id.civ_dynamic_like_avatar))
        holder.itemView.findViewById<NameWithFlagView>(R.id.nwfv_dynamic_like).setNameValue(data.userName)
        holder.itemView.findViewById<NameWithFlagView>(R.id.nwfv_dynamic_like).setNameFlag(data.isVip,data.isLecturer)
        holder.itemView.findViewById<TextView>(R.id.tv_dynamic_like_dept).text=data.userSign
        // For example, 1 gives a filled green button with white followed text and 2 gives an
        // outlined green button with a follow prompt. Any other value, such as 3, clears the fill
        // and the text, so a recycled row shows no stale label.
        when(data.followStatus){
            1->{//已关注
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).setFullStatus(mGreenColor)
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).setTextColor(0xffffffff.toInt())
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).text="已关注"
            }
            2->{//未关注
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).setStrikeStatus(mGreenColor)
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).setTextColor(mGreenColor)
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).text="+ 关注"
            }
            else->{
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).setFullStatus(0)
                holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).text=null
            }
        }

        holder.itemView.findViewById<RoundBgTextView>(R.id.rtv_dynamic_like_focus).setOnClickListener {
            // Only status 3 is filtered out here, so 1, 2 and every other value reach the
            // callback.
            if(data.followStatus!=3)
                mCallback?.onLikeCallback(data)
        }
        //个人主页
        holder.itemView.findViewById<CircleImageView>(R.id.civ_dynamic_like_avatar).setOnClickListener {
            // The lambda captures this bind's data, so a recycled view opens the user it is
            // showing now.
            PersonHomePageActivity.nav(context,data.userId)
        }
    }

    /**
     * Holds one listener only, and each call replaces the one set before.
     */
    fun setDynamicListener(listener:DynamicLikeCallback){
        this.mCallback=listener
    }
}
