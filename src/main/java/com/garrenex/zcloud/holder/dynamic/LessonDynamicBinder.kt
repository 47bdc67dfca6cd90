/*
 * Binds lesson-type feed entries in a MultiType list. onCreateViewHolder inflates the lesson
 * layout into a ViewHolder. onBindViewHolder builds a Glide loader from the item view's context
 * and passes the item, loader, target and mIsDynamic to ViewHolder.bind. There, the base
 * DynamicViewHolder binding runs first. The holder then fills the cover, title and description
 * from either news or course fields, chosen by publishType, and sets a debounced click handler.
 */
package com.garrenex.zcloud.holder.dynamic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.circle.LessonDynamic
import com.garrenex.zcloud.util.GlideImageLoader
import me.drakeet.multitype.ItemViewBinder

/**
 * target and mIsDynamic are not read here; they are forwarded unchanged to every bind call.
 */
class LessonDynamicBinder(
    var target: String?,
    var mIsDynamic: Int = -2
) : ItemViewBinder<LessonDynamic, LessonDynamicBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: LessonDynamic) {
        val context = holder.itemView.context
        // The loader is only non-null when the item view's context matches one of these checks;
        // otherwise the !! below throws.
        val imageLoader = if (context is Fragment) GlideImageLoader(context) else {
            if (context is Activity) GlideImageLoader(context) else null
        }
        holder.bind(item, imageLoader!!, target, mIsDynamic)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_dynamic_lesson, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : DynamicViewHolder(itemView) {
        val courseCoverIV: ImageView = itemView.findViewById(R.id.courseCoverIV)
        val courseTitleTV: TextView = itemView.findViewById(R.id.courseTitleTV)
        val courseDescriptionTV: TextView = itemView.findViewById(R.id.courseDescriptionTV)
        val lessonInfoLayout: LinearLayout = itemView.findViewById(R.id.lessonInfoLayout)

        override fun bind(data: Dynamic, imageLoader: GlideImageLoader, target: String?, isDynamic: Int) {
            super.bind(data, imageLoader, target, isDynamic)
            // A publishType of 4 takes the news fields and its click opens newsLink; any other
            // value, such as 1, takes the course fields and its click starts the course check.
            if (data.publishType == 4) {
                imageLoader.loadRoundImage(
                    data.newsCover,
                    R.drawable.def_image,
                    R.drawable.def_image,
                    courseCoverIV
                )
                // The description is cleared here, so a recycled view does not keep the previous
                // item's course synopsis.
                courseTitleTV.text = data.newsTitle
                courseDescriptionTV.text = ""
            } else {
                imageLoader.loadRoundImage(
                    data.courseCover,
                    R.drawable.def_image,
                    R.drawable.def_image,
                    courseCoverIV
                )
                courseTitleTV.text = data.courseTitle
                courseDescriptionTV.text = data.courseSynopsis
            }
            // The listener is replaced on every bind, so it captures the current item rather than
            // a recycled one.
            lessonInfoLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // lastClickTime is shared through its import and is updated only after an
                    // accepted click. For example, an accepted click at 1000 ms followed by one at
                    // 1300 ms gives a gap of 300, so the second is ignored.
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        if (data.publishType == 4) {
                            WebActivity.nav(context, data.newsLink)
                        } else {
                            CheckCourseUtil().startCheckCourse(context, data.courseId)
                        }
                        lastClickTime = System.currentTimeMillis()
                    }
                }
            })
        }
    }
}
