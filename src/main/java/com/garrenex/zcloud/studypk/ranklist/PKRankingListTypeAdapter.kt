/*
 * Shows ranking-list type rows in a RecyclerView, where title rows act as plain headings and type
 * rows can be clicked to select them. Selection is held only as an infoId. submitList sets it to
 * the first type row with an id, a click sets it to the clicked row's id, and setSelectInfoId lets
 * the owner set it directly. Each change rebinds every row, and a row is highlighted when its
 * infoId equals the held id.
 */
package com.garrenex.zcloud.studypk.ranklist

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.studypk.PKRankingListTypeBean
import com.garrenex.zcloud.bean.studypk.isTitle
import com.garrenex.zcloud.databinding.ItemPkRankingListTypeBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class PKRankingListTypeAdapter(context: Context, private val onTypeClick: (PKRankingListTypeBean) -> Unit) :
    RecyclerView.Adapter<PKRankingListTypeAdapter.ViewHolder>() {

    /**
     * Owned and filled only by submitList. The popup also reads it when it resets its selection.
     */
    val typeList = mutableListOf<PKRankingListTypeBean>()
    /**
     * -1 means nothing is selected yet; submitList selects the first type row again, as the popup
     * does with its chosen id.
     */
    private var selectInfoId: Long = -1

    private val selectTextColor by lazy { ResourceUtil.getColor(context.resources, R.color.color_31B871)}
    private val normalTextColor by lazy { ResourceUtil.getColor(context.resources, R.color.text_525865)}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    override fun getItemCount(): Int = typeList.size

    /**
     * Both view types inflate the same layout, and bind only toggles which TextView shows. The
     * type value matters to a GridLayoutManager span lookup, which widens title rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (typeList[position].isTitle()) TYPE_TITLE else TYPE_TYPE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = typeList[position]
        if (bean.isTitle()) {
            holder.binding.tvTitle.visible()
            holder.binding.tvTitle.text = bean.title ?: ""
            holder.binding.tvType.gone()
        } else {
            holder.binding.tvTitle.gone()
            holder.binding.tvType.visible()
            holder.binding.tvType.text = bean.typeName ?: ""

            // A row with a null infoId never shows as selected, even when selectInfoId is -1.
            val isSelect = bean.infoId != null && selectInfoId == bean.infoId
            holder.binding.tvType.setTextColor(if (isSelect) selectTextColor else normalTextColor)
            holder.binding.tvType.setBackgroundResource(
                if (isSelect) R.drawable.bg_pk_ranking_list_type_selected
                else R.drawable.shape_radius4_white_bg
            )
            // Only type rows get a listener. The row is highlighted and the owner notified before
            // the owner decides what to do, then every row is rebound so the old highlight clears.
            holder.binding.tvType.setOnClickListener {
                selectInfoId = bean.infoId!!
                onTypeClick(bean)
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(dataList: List<PKRankingListTypeBean>?) {
        // A null or empty list changes nothing, so the previous rows and selection stay.
        if (dataList.isNullOrEmpty()) return
        // The default is the first type row that has an id; leading title rows are skipped.
        val firstType = dataList.firstOrNull { !it.isTitle() && it.infoId != null }
        // If no type row has an id, the previous selection is kept for the new rows.
        if (firstType != null) {
            selectInfoId = firstType.infoId!!
        }
        this.typeList.clear()
        this.typeList.addAll(dataList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectInfoId(id: Long) {
        selectInfoId = id
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemPkRankingListTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemPkRankingListTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_TYPE = 2
    }
}
