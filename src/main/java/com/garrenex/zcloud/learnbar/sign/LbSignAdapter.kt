/*
 * Renders offline project items as list rows, showing each item's sequence, title and content.
 * Rows are inflated through ItemLbSignBinding with the base adapter's mInflater, and bindHolder
 * fills one row per item.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.bean.learnbar.OfflineProjectItem
import com.garrenex.zcloud.databinding.ItemLbSignBinding

class LbSignAdapter(val context: Context) : CommonRvAdapter<OfflineProjectItem, LbSignAdapter.ViewHolder>(context) {
    override fun bindHolder(holder: ViewHolder, position: Int, data: OfflineProjectItem) {
        holder.binding.tvSeq.text = data.seq
        holder.binding.tvTitle.text = data.title
        // Null or empty content shows the placeholder "无" so the row is never blank.
        holder.binding.tvContent.text = if (data.content.isNullOrEmpty()) "无" else data.content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLbSignBinding.inflate(mInflater, parent, false))
    }

    class ViewHolder(val binding: ItemLbSignBinding) : RecyclerView.ViewHolder(binding.root)
}
