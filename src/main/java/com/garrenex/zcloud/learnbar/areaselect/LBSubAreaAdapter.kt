/*
 * Shows second-level areas as a list of rows and highlights the row whose twoAreaId equals
 * selectTwoAreaId. A click only passes the item to onClick and does not change the highlight, so
 * the caller must call setSelectTwoAreaId. Both submitList and setSelectTwoAreaId redraw every
 * row.
 */
package com.garrenex.zcloud.learnbar.areaselect

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBTwoArea
import com.garrenex.zcloud.databinding.ItemLbSubAreaBinding

class LBSubAreaAdapter(private val onClick: (LBTwoArea) -> Unit) : RecyclerView.Adapter<LBSubAreaAdapter.ViewHolder>() {

    private val subAreaList = mutableListOf<LBTwoArea>()

    /**
     * Compared with == in onBindViewHolder, so a null value highlights any item whose twoAreaId is
     * also null.
     */
    private var selectTwoAreaId: String? = null


    /**
     *  设置选中bar的id
     */
    fun setSelectTwoAreaId(id: String?) {
        selectTwoAreaId = id
        // Rebinding every row also clears the previously highlighted one.
        notifyDataSetChanged()
    }

    fun submitList(dataList: List<LBTwoArea>?) {
        subAreaList.clear()
        // Copies the items into the adapter's own list; null input shows no rows.
        subAreaList.addAll(dataList ?: arrayListOf())
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return subAreaList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = subAreaList[position]
        val binding = holder.binding
        // Both branches set the colour and the background, because a recycled row would otherwise
        // keep the previous item's highlight.
        if (selectTwoAreaId == data.twoAreaId) {
            binding.tvName.setTextColor(Color.parseColor("#ffffff"))
            binding.root.setBackgroundResource(R.drawable.shape_green_bg_radius_10)
        } else {
            binding.tvName.setTextColor(Color.parseColor("#525865"))
            binding.root.setBackgroundResource(R.drawable.shape_white_bg_radius_10_border_green_1)
        }
        binding.tvName.text = data.twoAreaName ?: ""
        // The listener is set again on each bind so it captures the item now shown in this row.
        binding.root.setOnClickListener { onClick(data) }
    }


    class ViewHolder(
        val binding: ItemLbSubAreaBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(area: LBTwoArea) {

        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = ItemLbSubAreaBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }


}
