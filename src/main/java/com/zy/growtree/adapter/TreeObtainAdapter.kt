/*
 * Binds each reward into a row showing its prize image, loaded from prizeUrl through
 * ImageLoaderUtil, and its prize name. Rows carry no listener and keep no state beyond the context
 * used for image loading. Binding therefore depends only on that row's data.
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
import kotlinx.android.synthetic.main.tree_item_rv_obtain.view.*

/**
 * 已获得的奖品示例
 */
class TreeObtainAdapter(val context: Context) : CommonRvAdapter<TreeRewards, TreeObtainAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeRewards) {
        ImageLoaderUtil.loadImage(context, data.prizeUrl, holder.itemView.iv_obtain)
        holder.itemView.tv_obtain_name.text = data.prizeName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.tree_item_rv_obtain, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
