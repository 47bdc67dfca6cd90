/*
 * Feeds a RecyclerView with one row per GrPlatformBean, followed by a single footer row.
 * submitList replaces the adapter's own copy of the list and redraws every row. getItemViewType
 * marks the position equal to the list size as the footer, and onCreateViewHolder uses that type
 * to pick FooterHolder or ViewHolder. Only item rows are bound. Each gets the caller's onClick
 * callback plus a background and a text-shadow colour chosen by its position, so the look repeats
 * every four rows.
 */
package com.garrenex.zcloud.growthguide.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrPlatformBean
import com.garrenex.zcloud.databinding.FooterGuidePlatformSelectBinding
import com.garrenex.zcloud.databinding.ItemGuidePlatformSelectBinding

class GuidePlatformSelectAdapter(val onClick: (GrPlatformBean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }

    /**
     * The adapter owns this list, and submitList copies the caller's elements into it, so later
     * changes to the caller's list are not seen here.
     */
    private val platformList = mutableListOf<GrPlatformBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            FooterHolder.create(parent)
        } else {
            ViewHolder.create(parent)
        }
    }

    /**
     * The extra slot is for the footer, so an empty list still gives a count of 1 and shows the
     * footer alone.
     */
    override fun getItemCount() = platformList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Footer holders pass through untouched. For item holders, position is below
            // platformList.size because only that range gets TYPE_ITEM, so the lookup stays in
            // bounds.
            holder.bind(platformList[position], position, onClick)
        }
    }

    fun submitList(dataList: List<GrPlatformBean>?) {
        // A null or empty list returns early and leaves the previous rows on screen instead of
        // clearing them.
        if (dataList.isNullOrEmpty()) return
        platformList.clear()
        platformList.addAll(dataList)
        // The whole list is swapped without diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    // The last position is reserved for the footer
    override fun getItemViewType(position: Int): Int {
        return if (position == platformList.size) TYPE_FOOTER else TYPE_ITEM
    }

    class FooterHolder(
        val binding: FooterGuidePlatformSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = FooterGuidePlatformSelectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return FooterHolder(binding)
            }
        }
    }

    class ViewHolder(
        val binding: ItemGuidePlatformSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = ItemGuidePlatformSelectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }

        /**
         * Both style lists hold four entries in matching order, so a row's background and its name
         * shadow come from the same slot.
         */
        private val backgrounds by lazy {
            listOf(
                R.drawable.shape_platform_select_yellow_item,
                R.drawable.shape_platform_select_theme_item,
                R.drawable.shape_platform_select_light_theme_item,
                R.drawable.shape_platform_select_blue_item
            )
        }

        private val shadowColors by lazy {
            listOf(
                R.color.color_growth_platform_item_yellow,
                R.color.color_growth_platform_item_forest,
                R.color.color_growth_platform_item_moss,
                R.color.color_growth_platform_item_blue
            )
        }

        fun bind(data: GrPlatformBean, position: Int, onClick: (GrPlatformBean) -> Unit) {
            // The listener is set again on every bind, so a recycled holder reports the bean it
            // shows now. The click is then passed to the analytics tracker.
            binding.root.setOnClickListener {
                onClick.invoke(data)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.tvName.text = "我是" + data.typeName + "员工"
            // The shadow has radius 4 and sits 1 px below the text, with its colour chosen by
            // position.
            binding.tvName.setShadowLayer(4f, 0f, 1f, getTextShadowColor(position))
            binding.ivBg.setBackgroundResource(getBackgroundResource(position))
        }

        private fun getTextShadowColor(position: Int): Int {
            // The position wraps at the list size: position 5 with four colours gives index 1, the
            // second colour resource, which is resolved against the item's context.
            return ContextCompat.getColor(itemView.context, shadowColors[position % shadowColors.size])
        }

        private fun getBackgroundResource(position: Int): Int {
            return backgrounds[position % backgrounds.size]
        }
    }
}
