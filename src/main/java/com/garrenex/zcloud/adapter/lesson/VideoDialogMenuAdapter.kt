/*
 * Binds menu entries for a video dialog through view binding, setting each row's icon, text and
 * text color, and reports the entry's key to the onClickMenu function when its row is tapped.
 */
package com.garrenex.zcloud.adapter.lesson

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.bean.VideoDialogMenuBean
import com.garrenex.zcloud.databinding.ItemVideoDialogMenuBinding

class VideoDialogMenuAdapter(
    context: Context,
    private val onClickMenu: (String) -> Unit
) : CommonRvAdapter<VideoDialogMenuBean, VideoDialogMenuAdapter.Holder>(context) {
    override fun bindHolder(holder: Holder, position: Int, data: VideoDialogMenuBean) {
        holder.bind(data, onClickMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemVideoDialogMenuBinding.inflate(mInflater, parent, false)
        return Holder(binding)
    }

    class Holder(val binding: ItemVideoDialogMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: VideoDialogMenuBean, onClickMenu: (String) -> Unit) {
            binding.apply {
                ivIcon.setImageResource(data.icon)
                tvText.setText(data.text)
                // Color.parseColor throws IllegalArgumentException for a textColor it cannot
                // parse, which aborts the bind.
                tvText.setTextColor(Color.parseColor(data.textColor))
                // The listener is replaced on each bind, so a recycled row always reports the key
                // of the entry it now shows.
                root.setOnClickListener {
                    onClickMenu.invoke(data.key)
                }
            }
        }
    }
}
