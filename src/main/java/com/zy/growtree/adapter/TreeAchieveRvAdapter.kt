/*
 * Binds achievement voucher tiles in a RecyclerView. Each tile is a square sized from the screen
 * width. It is dimmed, with its counter hidden, when getUserCollectListCount is zero or less, and
 * it is enlarged when isSelected is set. A click reaches the listener set through
 * setAchieveListener only for tiles with a positive count, and every click is also passed to the
 * analytics tracker.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeAchieve

class TreeAchieveRvAdapter(val context: Context) : CommonRvAdapter<TreeAchieve, TreeAchieveRvAdapter.ViewHolder>(context) {

    /**
     * Stays null until setAchieveListener is called; until then clicks are only tracked.
     */
    private var mCallback: AchieveClick? = null
    /**
     * Read once when the adapter is built; a null width makes every tile zero-sized in bindHolder.
     */
    private var mScreenWidth: Int? = DisplayUtil.getScreenWidth(context)

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeAchieve) {
        holder.itemView.findViewById<TextView>(R.id.tv_achieve_tree_name).text = "${data.treeName?:""}凭证"

        //按屏幕宽度设置背景的宽高
        val lp = holder.itemView.findViewById<ImageView>(R.id.iv_achieve_item_bg).layoutParams
        // Scales 51.4 against a 375-wide screen: on a 1080 px screen, 1080 × 51.4 / 375 = 148.03,
        // which truncates to 148 px.
        val viewWidth: Int = ((mScreenWidth ?: 0) * 51.4 / 375).toInt()
        val imgWidth = viewWidth
        // The height equals the width, so each tile is square.
        val imgHeight = viewWidth * 1
        lp.width = imgWidth
        lp.height = imgHeight
        holder.itemView.findViewById<ImageView>(R.id.iv_achieve_item_bg).layoutParams = lp

        ImageLoaderUtil.loadImage(context, R.mipmap.tree_ic_item_achieve, holder.itemView.findViewById(R.id.iv_achieve_item_bg))
        ImageLoaderUtil.loadImage(context, data.achievementVoucherUrl, holder.itemView.findViewById(R.id.iv_achieve_tree))
        // Each branch resets what the other sets because holders are reused across rows. INVISIBLE
        // keeps the counter's space, so the tile layout does not shift.
        if (data.getUserCollectListCount > 0) {
            holder.itemView.findViewById<ImageView>(R.id.iv_achieve_item_bg).alpha = 1f
            holder.itemView.findViewById<ImageView>(R.id.iv_achieve_tree).alpha = 1f
            holder.itemView.findViewById<TextView>(R.id.tv_achieve_num).visibility = View.VISIBLE
            // Counts above 99 show as "99+": 150 shows "99+", while 99 shows "99".
            holder.itemView.findViewById<TextView>(R.id.tv_achieve_num).text = if(data.getUserCollectListCount <= 99) "${data.getUserCollectListCount}" else "99+"
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_achieve_item_bg).alpha = 0.6f
            holder.itemView.findViewById<ImageView>(R.id.iv_achieve_tree).alpha = 0.6f
            holder.itemView.findViewById<TextView>(R.id.tv_achieve_num).visibility = View.INVISIBLE
        }
        // Both scales are written on every bind, so a recycled holder does not keep the 1.1
        // enlargement from a row that was selected earlier.
        if (data.isSelected) {
            holder.itemView.scaleX = 1.1f
            holder.itemView.scaleY = 1.1f
        } else {
            holder.itemView.scaleX = 1.0f
            holder.itemView.scaleY = 1.0f
        }


        // The listener captures this bind's data, so it is set again on every bind. Tiles with a
        // count of zero still log the click but notify no listener.
        holder.itemView.setOnClickListener() {
            if (data.getUserCollectListCount > 0) {
                mCallback?.achieveCallback(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.tree_item_rv_achieve, parent, false))
    }

    fun setAchieveListener(listener: AchieveClick) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface AchieveClick {

        fun achieveCallback(achieve: TreeAchieve)

    }

}
