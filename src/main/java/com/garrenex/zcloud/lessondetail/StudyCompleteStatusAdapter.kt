/*
 * Shows a list of study-completion rows, each with a label, a value and a status button, and
 * passes that row's bean to the caller's callback when its button is tapped. Each holder's views
 * come from a generated binding inflated with the base adapter's inflater, and each row's
 * completed flag picks its colours.
 */
package com.garrenex.zcloud.lessondetail

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ItemStudyCompleteStatusBinding

class StudyCompleteStatusAdapter(private val context: Context,
                                 private val onClickAction: (StudyCompleteStatusUiBean) -> Unit): CommonRvAdapter<StudyCompleteStatusUiBean, StudyCompleteStatusAdapter.Holder>(context) {
    class Holder(val binding: ItemStudyCompleteStatusBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemStudyCompleteStatusBinding.inflate(mInflater, parent, false))
    }

    /**
     * Each bind sets every text, colour and listener, because a recycled holder keeps whatever the
     * previous row left on it.
     */
    override fun bindHolder(holder: Holder, position: Int, data: StudyCompleteStatusUiBean) {
        val binding = holder.binding
        binding.tvLabel.text = data.label?:""
        binding.tvValue.text = data.value?:""
        binding.btnStatus.text = data.buttonStatus
        // Completed rows get a grey button with white text and muted label and value colours;
        // pending rows use green for all three.
        if(data.isCompleted) {
            binding.btnStatus.setBackgroundResource(R.drawable.shape_light_gray_bg_radius_10)
            binding.btnStatus.setTextColor(ResourceUtil.getColor(context.resources, R.color.white))
            binding.tvLabel.setTextColor(ResourceUtil.getColor(context.resources, R.color.text_525865))
            binding.tvValue.setTextColor(ResourceUtil.getColor(context.resources, R.color.color_838B98))
        } else {
            binding.btnStatus.setBackgroundResource(R.drawable.shape_light_green_bg_radius_10)
            binding.btnStatus.setTextColor(ResourceUtil.getColor(context.resources, R.color.text_green))
            binding.tvLabel.setTextColor(ResourceUtil.getColor(context.resources, R.color.text_green))
            binding.tvValue.setTextColor(ResourceUtil.getColor(context.resources, R.color.text_green))
        }
        // The listener is replaced on every bind, so a tap reports the bean most recently bound to
        // this holder.
        binding.btnStatus.setOnClickListener {
            onClickAction(data)
        }
    }
}
