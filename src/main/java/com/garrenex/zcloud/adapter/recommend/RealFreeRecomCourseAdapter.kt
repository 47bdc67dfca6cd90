/*
 * Renders Course items as rows showing a cover, title and a formatted count with a flame icon,
 * looking up views by id on each bind. Most of the logic is in the click handler, which routes to
 * one of several screens. School items (isSchool "2") are dispatched by lessonType, and all other
 * items by cpType. The icons are prepared once in init and shared across rows.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity

class RealFreeRecomCourseAdapter(context: Context) :
    CommonRvAdapter<Course, RealFreeRecomCourseAdapter.ViewHolder>(context) {
    private var mShowFree = true
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null

    init {
        // Bounds come from each icon's minimum size because setCompoundDrawables draws a drawable
        // at the bounds it already has.
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(0, 0, mBlackHot!!.minimumWidth, mBlackHot!!.minimumHeight)

        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot!!.minimumWidth, mReadHot!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_home_recom_free, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // The constructor's context is a plain parameter, not a property, so bind code takes the
        // context from the row's view instead.
        val context = holder.itemView.context
        val cover = data.gifCover ?: data.cover
        GlideUtil.loadImageWithPlaceHolderCacheAll(
            context,
            cover,
            holder.itemView.findViewById<ShapeableImageView>(R.id.iv_discount_cover)
        )
        holder.itemView.findViewById<TextView>(R.id.tv_discount_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_discount_hot).text =
            NumberUtil.formatNumber(data.tr)
        // Below 10000 the dark icon is used; 10000 itself and above get the red one.
        if (data.tr < 10000) {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_hot)
                .setCompoundDrawables(mBlackHot, null, null, null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_hot)
                .setCompoundDrawables(mReadHot, null, null, null)
        }

        // The listener is replaced on each bind so a recycled row routes by the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            // For school items, lessonType "7" goes to CheckCourseUtil with the course id, and "5"
            // opens LBWebActivity with the lesson path, title and lessonId. "1", "2" or any other
            // value, null included, opens LessonDetailActivity with lessonId.
            if (data.isSchool == "2") {
                if (data.lessonType == "1") {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                } else if (data.lessonType == "2") {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                } else if (data.lessonType == "7") {
                    val checkCourseUtil = CheckCourseUtil()
                    checkCourseUtil.startCheckCourse(context, data.id)
                } else if (data.lessonType == "5") {
                    LBWebActivity.startThisActivity(
                        context,
                        data.lessonPath,
                        data.title,
                        data.lessonId
                    )
                } else {
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }
            } else {
                // Non-school items, including those with a null isSchool, go to
                // SpCourseDetailActivity when cpType is "2" and otherwise to CheckCourseUtil, both
                // with the course id.
                if (data.cpType == "2") {
                    SpCourseDetailActivity.startThisActivity(context, data.id)
                } else {
                    val checkCourseUtil = CheckCourseUtil()
                    checkCourseUtil.startCheckCourse(context, data.id)
                }
            }
        }
    }


    fun showFreeTag(isShow: Boolean) {
        mShowFree = isShow
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
