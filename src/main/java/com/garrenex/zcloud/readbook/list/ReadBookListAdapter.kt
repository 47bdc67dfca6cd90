/*
 * Binds each Course to a list row showing cover, title, tag icon, synopsis, lecturer and a hot
 * count, and starts a course check with the course id when the row is tapped. The two hot icons
 * are loaded once per adapter and shared by every row.
 */
package com.garrenex.zcloud.readbook.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.ItemReadGoodBookListBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class ReadBookListAdapter(val context: Context) : CommonHeaderRvAdapter<Course, ReadBookListAdapter.ViewHolder>(context) {
    private val mBlackHot =
        ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot)
    private val mRedHot =
        ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot_red)


    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemReadGoodBookListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course?) {
        val binding = holder.binding
        binding.root.setOnClickListener {
            CheckCourseUtil().startCheckCourse(context, data?.id)
        }
        binding.tvTitle.text = data?.title
        // A missing or empty cover falls back to a grey rounded placeholder, so a reused row does
        // not keep the previous image; the non-null assertion holds because the else branch is
        // reached only with a non-empty cover.
        if (data?.verticalCover.isNullOrEmpty()) {
            binding.ivCover.setImageResource(R.drawable.shape_radius4_grey_bg)
        } else {
            GlideUtil.loadImage(context, data!!.verticalCover, binding.ivCover)
        }
        // The tag view is hidden when there is no icon and made visible again otherwise, because
        // rows are reused.
        if (data?.courseIcon.isNullOrEmpty()) {
            binding.ivTag.gone()
        } else {
            data?.courseIcon?.let { GlideUtil.loadImage(context, it, binding.ivTag) }
            binding.ivTag.visible()
        }
        binding.tvDesc.text = data?.synopsis

        binding.tvAuthor.text = data?.lecturerName
        data?.tr?.let {
            // Counts above 10000 use the red icon: 12000 shows red, while exactly 10000 stays
            // black.
            if (it > 10000) {
                binding.ivHot.setImageDrawable(mRedHot)
            } else {
                binding.ivHot.setImageDrawable(mBlackHot)
            }
            binding.tvHotNum.text = NumberUtil.formatNumber(it)
        }
    }

    inner class ViewHolder(val binding: ItemReadGoodBookListBinding) : RecyclerView.ViewHolder(binding.root)
}
