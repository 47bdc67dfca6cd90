/*
 * Binds each reward into a row showing its prize image, loaded from prizeUrl through
 * ImageLoaderUtil, and its prize name, using the tree_item_rv_rewards layout. TreeObtainAdapter
 * binds the same TreeRewards data with another layout. This adapter keeps no listener or other
 * state beyond its context.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeRewards
import kotlinx.android.synthetic.main.tree_item_rv_rewards.view.*

/**
 * 奖品
 */
class TreeRewardAdapter(val context: Context) : CommonRvAdapter<TreeRewards, TreeRewardAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeRewards) {
        ImageLoaderUtil.loadImage(context, data.prizeUrl, holder.itemView.iv_reward_img)
        holder.itemView.tv_first_reward_name.text = data.prizeName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.tree_item_rv_rewards, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
