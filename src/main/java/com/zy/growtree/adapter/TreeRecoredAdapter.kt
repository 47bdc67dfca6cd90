/*
 * Binds growth-value records into rows showing a description, an amount in grams and a date. The
 * description comes from formatDynamicInfo, which picks a fixed text for source codes 1, 3, 4 and
 * 5. Any other code, including 2, falls back to the record's own billMsg.
 */
package com.zy.growtree.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.zy.growtree.R
import com.zy.growtree.bean.TreeDynamic
import kotlinx.android.synthetic.main.tree_item_rv_recored.view.*

/**
 * 流水记录
 */
class TreeRecoredAdapter(context: Context) : CommonRvAdapter<TreeDynamic, TreeRecoredAdapter.ViewHolder>(context) {

    override fun bindHolder(holder: ViewHolder, position: Int, data: TreeDynamic) {
        holder.itemView.tv_tree_record_name.text = formatDynamicInfo(data)
        // The sign is dropped, so both +20 and -20 are shown as "20g". Only the description tells
        // the direction.
        holder.itemView.tv_tree_record_num.text = "${Math.abs(data.happenNum)}g"
        holder.itemView.tv_tree_record_time.text = DateUtil.formatOnlyDate(data.dateTime)
    }

    private fun formatDynamicInfo(data: TreeDynamic): CharSequence {
        return when (data.source) {
            1 -> "收取成长值"
            3 -> "给成长树浇水"
            // A null userName is left out of the text instead of being printed as "null".
            4 -> "帮${data.userName ?: ""}浇水"
            5 -> "${data.userName ?: ""}帮我浇水"
            else -> data.billMsg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = mInflater.inflate(R.layout.tree_item_rv_recored, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
