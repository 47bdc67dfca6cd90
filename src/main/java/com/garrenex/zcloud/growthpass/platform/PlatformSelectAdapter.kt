/*
 * RecyclerView adapter that keeps its own copy of platform beans and renders each one as an
 * ItemPlatformSelectBinding row. Each row shows a label built from the type name. Its background
 * cycles through four drawables according to its position. Row clicks are forwarded to the onClick
 * lambda supplied through the constructor. submitList replaces the whole list and rebinds every
 * row.
 */
package com.garrenex.zcloud.growthpass.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.databinding.ItemPlatformSelectBinding

class PlatformSelectAdapter(val onClick: (GrPlatformBean) -> Unit) : RecyclerView.Adapter<PlatformSelectAdapter.ViewHolder>() {

    /**
     * ViewHolder，用于创建子布局 ItemPlatformSelectBinding 和绑定数据
     */
    class ViewHolder(val binding : ItemPlatformSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The backgrounds cycle in this order, keyed by adapter position.
         */
        private val colors = listOf(R.drawable.shape_platform_select_yellow_item, R.drawable.shape_platform_select_theme_item,
            R.drawable.shape_platform_select_light_theme_item, R.drawable.shape_platform_select_blue_item)

        fun bind(data : GrPlatformBean, position: Int, onClick: (GrPlatformBean) -> Unit) {
            binding.apply {
                // The listener is reset on every bind, so a recycled row reports the item it
                // currently shows.
                this.root.setOnClickListener {
                    onClick.invoke(data)
                }

                this.tvName.text = "我是${data.typeName}员工"

                this.root.setBackgroundResource(getBackgroundResource(position))
            }
        }

        private fun getBackgroundResource(position: Int) : Int {
            // For example, position 5 gives 5 % 4 = 1, the theme drawable, and positions 0, 4 and
            // 8 all get the yellow drawable.
            val index = position % (colors.size)
            return colors[index]
        }

        companion object {
            /**
             * 创建 ViewHolder，传入父布局
             */
            fun create(parent : ViewGroup) : ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                return ViewHolder(ItemPlatformSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Owned by the adapter; submitList is the only way its contents change.
     */
    private val platformList = mutableListOf<GrPlatformBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return platformList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(platformList[position], position, onClick)
    }

    /**
     * 主动传入数据集合，更新列表
     */
    fun submitList(dataList: List<GrPlatformBean>?) {
        // A null or empty input returns before clearing, so the old rows stay visible.
        if (dataList.isNullOrEmpty()) {
            return
        }
        this.platformList.run {
            this.clear()
            this.addAll(dataList)
            // With no diffing, every row is rebound and gets its background recomputed.
            notifyDataSetChanged()
        }
    }
}
