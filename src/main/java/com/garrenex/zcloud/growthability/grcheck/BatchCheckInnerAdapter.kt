/*
 * Binds one skill block's check items for batch checking. Each row shows its number and title,
 * then either the first score or a start button. Taps go to a single listener set from outside.
 * That listener is read when the tap happens, so setting it after binding still takes effect.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.databinding.ItemRvGrAbilityCheckInnerBinding

/**
 * 导师批量检核中一个技能块下的检核项列表：已评分的项显示得分，未评分的项显示「开始检核」。
 * 点击整行查看检核项详情。Callbacks report the adapter position, which indexes the list given to
 * refreshData.
 */
class BatchCheckInnerAdapter(context: Context) :
    CommonHeaderRvAdapter<MyAbilityCheckDisplayItem, BatchCheckInnerAdapter.ViewHolder>(context) {

    /**
     * Null until setStartCheckListener runs; taps before then do nothing.
     */
    private var mCallback: InnerCheckCallback? = null

    interface InnerCheckCallback {
        fun onStartCheck(position: Int)
        fun onShowBigItemPreview(position: Int)
    }

    fun setStartCheckListener(listener: InnerCheckCallback) {
        mCallback = listener
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        return ViewHolder(ItemRvGrAbilityCheckInnerBinding.inflate(inflater, parent, false))
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: MyAbilityCheckDisplayItem?) {
        // A row without a holder or data is left unchanged and keeps whatever a recycled view last
        // showed.
        holder ?: return
        data ?: return
        with(holder.binding) {
            // itemIndex is zero-based; the label shows it one-based.
            tvCheckPosition.text = (data.itemIndex + 1).toString()
            tvCheckTitle.text = data.displayTitle()
            val score = data.item.firstScore
            if (score != null) {
                tvCheckScore.visibility = View.VISIBLE
                tvCheckScore.text = "得分 $score"
                tvCheckStart.visibility = View.GONE
                // Clearing the listener matters for recycled rows, which may still hold a start
                // handler from an unscored item.
                tvCheckStart.setOnClickListener(null)
            } else {
                tvCheckScore.visibility = View.GONE
                // Only an explicit canHandle == false hides the start button.
                tvCheckStart.visibility = if (data.checkInfo.canHandle != false) View.VISIBLE else View.GONE
                tvCheckStart.setOnClickListener { mCallback?.onStartCheck(position) }
            }
            root.setOnClickListener { mCallback?.onShowBigItemPreview(position) }
        }
    }

    class ViewHolder(val binding: ItemRvGrAbilityCheckInnerBinding) : RecyclerView.ViewHolder(binding.root)
}
