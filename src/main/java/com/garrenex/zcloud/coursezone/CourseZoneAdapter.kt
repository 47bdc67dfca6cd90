/*
 * Binds course zone items as cards showing a background image or grey placeholder plus a title,
 * and marks the card tapped last. A tap stores its position, redraws every row so only that row
 * shows ivSelected, then passes the item to onClick.
 */
package com.garrenex.zcloud.coursezone

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.databinding.ItemCourseZoneBinding

/**课程专区*/
class CourseZoneAdapter(
    private val context: Context,
    private val onClick: (CourseZoneBean) -> Unit
) : CommonRvAdapter<CourseZoneBean, CourseZoneAdapter.ViewHolder>(context) {
    /**
     * A value of -1 means no row is marked until the first tap.
     */
    private var selectedItem: Int = -1//选中位置

    inner class ViewHolder(val binding: ItemCourseZoneBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseZoneBean) {
        holder.binding.run {
            ivSelected.isVisibleOrGone(position == selectedItem)
            // A null or empty imgUrl shows the grey drawable; otherwise Glide loads the URL into
            // ivBg.
            if (data.imgUrl.isNullOrEmpty()) ivBg.setImageResource(R.drawable.shape_radius4_grey_bg)
            else GlideUtil.loadImage(context, data.imgUrl, ivBg)
            tvTitle.text = data.title
            root.setOnClickListener {
                selectedItem = position
                // The full redraw is needed because both the old and the new selected rows change.
                notifyDataSetChanged()
                onClick(data)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCourseZoneBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }
}
