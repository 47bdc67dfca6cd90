/*
 * Binds Course items into RecyclerView rows that show a cover, title, synopsis, a formatted count
 * with a flame icon, a creation-time label and an optional tag image. Both icons get their bounds
 * once in init and are shared by every row, and bindHolder picks one per row from tr. Each bind
 * also replaces the row's click listener: a tap opens SpCourseDetailActivity when cpType is "2",
 * and otherwise passes the id to CheckCourseUtil.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.databinding.CourItemRvHomeNeastBinding
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity

class NeastCourseAdapter(val context: Context) :
    CommonRvAdapter<Course, NeastCourseAdapter.ViewHolder>(context) {
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null

    init {
        mBlackHot = ResourcesCompat.getDrawable(context.resources, R.mipmap.cour_play_hot, null)
        // setCompoundDrawables draws a drawable at the bounds it already has, so each icon is
        // sized from its minimum dimensions here; without bounds the icon would not appear.
        mBlackHot?.setBounds(0, 0, mBlackHot!!.minimumWidth, mBlackHot!!.minimumHeight)

        mReadHot =
            ResourcesCompat.getDrawable(context.resources, R.mipmap.cour_play_hot_red, null)
        mReadHot?.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CourItemRvHomeNeastBinding.inflate(
                mInflater, parent, false
            )
        return ViewHolder(binding)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // gifCover is used whenever it is non-null, even if empty, and cover only when gifCover is
        // null.
        val cover = data.gifCover ?: data.cover
        GlideUtil.loadImageWithPlaceHolderCacheAll(
            context,
            cover,
            holder.binding.ivTop20Cover
        )
        holder.binding.tvTop20Title.text = data.title
        holder.binding.tvTop20SubTitle.text = data.synopsis
        holder.binding.tvTop20Hot.text = NumberUtil.formatNumber(data.tr)
        // Counts up to 9999 get the dark icon, while 10000 and above get the red one.
        if (data.tr < 10000) {
            holder.binding.tvTop20Hot.setCompoundDrawables(mBlackHot, null, null, null)
        } else {
            holder.binding.tvTop20Hot.setCompoundDrawables(mReadHot, null, null, null)
        }

        holder.binding.tvCoursePlayDate.text = formatCreateTime(data.createTime)

        // This is set on every bind so that a recycled row opens the course it now shows, not the
        // one it showed before.
        holder.itemView.setOnClickListener {
            if (data.cpType == "2") {
                SpCourseDetailActivity.startThisActivity(context, data.id)
            } else {
                CheckCourseUtil().startCheckCourse(context, data.id)
            }
        }

        val courseIcon = data.courseIcon
        if (courseIcon.isNullOrEmpty()) {
            holder.binding.ivTag.visibility = View.INVISIBLE//防止布局塌陷
        } else {
            holder.binding.ivTag.visibility = View.VISIBLE
            GlideUtil.loadImage(context, courseIcon, holder.binding.ivTag)
        }
    }

    //格式化时间显示
    private fun formatCreateTime(createTime: String?): String? {
        // Null or empty input returns null, which leaves the label blank; otherwise a fixed suffix
        // is appended, so an input X gives "X 上新".
        if (TextUtils.isEmpty(createTime)) return null

        return "$createTime 上新"
    }

    inner class ViewHolder(val binding: CourItemRvHomeNeastBinding) :
        RecyclerView.ViewHolder(binding.root)

}
