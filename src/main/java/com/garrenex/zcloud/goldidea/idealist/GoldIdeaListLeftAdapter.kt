/*
 * Shows group names as a selectable side list that holds one selected index. The selected row gets
 * a visible flag, bold green text and a white background. Tapping a row, next or previous moves
 * the selection, and next and previous wrap at the ends. Each move reports the group's id through
 * onSelectAction and then redraws every row.
 */
package com.garrenex.zcloud.goldidea.idealist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.isBoldOrNot
import com.garrenex.core.os.isVisibleOrInvisible
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.goldidea.GoldIdeaGroupBean
import com.garrenex.zcloud.databinding.ItemGoldIdeaListLeftBinding

class GoldIdeaListLeftAdapter(
    context: Context,
    private val onSelectAction: (groupId: Long)-> Unit
): CommonRvAdapter<GoldIdeaGroupBean, GoldIdeaListLeftAdapter.ViewHolder>(context) {
    class ViewHolder(val binding: ItemGoldIdeaListLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val binding = ItemGoldIdeaListLeftBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Starts at 0, so the first group is drawn as selected before any tap, even though
     * onSelectAction has not yet been called for it.
     */
    private var mSelectedPosition: Int = 0

    override fun bindHolder(holder: ViewHolder, position: Int, data: GoldIdeaGroupBean) {
        val isSelected = mSelectedPosition == position
        with(holder.binding) {
            viewFlag.isVisibleOrInvisible(isSelected)
            tvName.text = data.groupName
            tvName.isBoldOrNot(isSelected)
            tvName.setTextColor(ResourceUtil.getColor(root.context.resources,
                if (isSelected) R.color.text_green else R.color.text_525865))
            root.setBackgroundColor(ResourceUtil.getColor(root.context.resources,
                if (isSelected) R.color.white else R.color.transparent))

            // The listener captures the position at bind time. notifyDataSetChanged rebinds all
            // rows, so the old row loses its highlight and the tapped row gains it.
            root.setOnClickListener {
                mSelectedPosition = position
                onSelectAction(data.groupId)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(mInflater, parent)
    }

    /**
     * Example with 3 groups: from 1 the index goes to 2, and from 2 it wraps to 0. The list must
     * hold at least one group, because the new index is read straight back from getDatas().
     */
    fun next() {
        mSelectedPosition = if(mSelectedPosition < getDatas().size - 1) {
            mSelectedPosition + 1
        } else {
            0
        }
        onSelectAction(getDatas()[mSelectedPosition].groupId)
        notifyDataSetChanged()
    }

    /**
     * Example with 3 groups: from 0 the index wraps to 2 (size - 1), and otherwise it steps down
     * by one. The same non-empty requirement as next applies.
     */
    fun previous() {
        mSelectedPosition = if(mSelectedPosition > 0) {
            mSelectedPosition - 1
        } else {
            getDatas().size -1
        }
        onSelectAction(getDatas()[mSelectedPosition].groupId)
        notifyDataSetChanged()
    }

    /**
     * This index changes only through row taps, next and previous.
     */
    fun getCurrentPosition() = mSelectedPosition
}
