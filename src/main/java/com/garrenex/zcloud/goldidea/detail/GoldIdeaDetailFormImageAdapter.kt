/*
 * Shows one form field's image URLs, loading each string into a cell through GlideUtil. When
 * previewing is enabled, tapping a cell opens ImageUtil.previewImages with the whole list,
 * starting at the tapped position. The flag is read when a row binds, so it must be set before the
 * list is submitted. Rows already on screen keep their old behaviour until they are bound again.
 */
package com.garrenex.zcloud.goldidea.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.base.adapter.BaseSimpleListAdapter
import com.garrenex.zcloud.databinding.ItemGoldIdeaDetailFormImageBinding
import com.garrenex.zcloud.util.ImageUtil

class GoldIdeaDetailFormImageAdapter: BaseSimpleListAdapter<String, GoldIdeaDetailFormImageAdapter.Holder> () {

    /**
     * Off by default, so images are not tappable unless setIsCanPreview(true) is called.
     */
    private var mIsCanPreview = false

    override fun createHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        return Holder.create(layoutInflater, parent)
    }

    override fun bindData(holder: Holder, data: String, position: Int) {
        with(holder.binding) {
            GlideUtil.loadImage(root.context, data, ivImage)
            if (mIsCanPreview) {
                ivImage.setOnClickListener {
                    ImageUtil.previewImages(root.context, getDataList(), position)
                }
            } else {
                // Clearing the listener stops a recycled holder from keeping a preview click from
                // an earlier bind.
                ivImage.setOnClickListener(null)
            }
        }
    }

    fun setIsCanPreview(can: Boolean) {
        mIsCanPreview = can
    }

    class Holder(val binding: ItemGoldIdeaDetailFormImageBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = Holder(
                ItemGoldIdeaDetailFormImageBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

}
