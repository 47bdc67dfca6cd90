/*
 * Binds Course rows: title, synopsis, a formatted play count with a hot icon, a rounded cover and
 * an optional course icon. A tap opens one of several screens, chosen by the course's isSchool,
 * lessonType and cpType codes. The itemType field on the holder picks which of the date and price
 * views show and how many lines the synopsis gets. The two icon drawables are built once per
 * holder and reused on every bind.
 */
package com.garrenex.zcloud.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.spexercise.detail.SpCourseDetailActivity
import com.garrenex.zcloud.view.GlideRoundTransform

import me.drakeet.multitype.ItemViewBinder

class CourseListItemBinder: ItemViewBinder<Course, CourseListItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Course) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_course_list_item, parent, false)
        return CourseListItemBinder.ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var title: TextView
        lateinit var desc: TextView
        lateinit var playCountTV: TextView
        /**
         * Bounds are set in init because setCompoundDrawables draws nothing for a drawable without
         * bounds.
         */
        private var mBlackHot: Drawable? = null
        private var mReadHot: Drawable? = null
        lateinit var image: ImageView
        /**
         * Selects the layout variant in bind. With 3 the date goes into salePrice and the synopsis
         * gets one line. With 4 createTime shows with a suffix and both prices hide. Any other
         * value gives a two-line synopsis and hides both prices.
         */
        var itemType = 1//动态调整问题UI
        lateinit var costPrice: TextView//原价
        lateinit var salePrice: TextView//现价
        lateinit var createTime: TextView
        lateinit var tag: ImageView//课程图标，无图标时隐藏


        init {
            title = itemView.findViewById(R.id.title)
            desc = itemView.findViewById(R.id.desc)
            playCountTV = itemView.findViewById(R.id.playCountTV)
            image = itemView.findViewById(R.id.image)
            costPrice = itemView.findViewById(R.id.cost_price)
            salePrice = itemView.findViewById(R.id.sale_price)
            createTime = itemView.findViewById(R.id.createTime)
            tag = itemView.findViewById(R.id.tag)

            val context = itemView.context
            mBlackHot = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot)
            mBlackHot?.setBounds(0, 0, mBlackHot?.minimumWidth ?: 0, mBlackHot?.minimumHeight ?: 0)
            mReadHot = ResourceUtil.getDrawable(context.resources, R.mipmap.cour_play_hot_red)
            mReadHot?.setBounds(0, 0, mReadHot?.minimumWidth ?: 0, mReadHot?.minimumHeight ?: 0)
        }

        fun bind(item: Course) {
            // Stores the bound course on the row so code holding only the view can get it back.
            itemView.tag = item
            val context = itemView.context
            // When isSchool is "2", lessonType "7" runs the course check by id and "5" opens the
            // web page at lessonPath. Every other lessonType, including "1" and "2", opens the
            // lesson detail by lessonId. For other courses, cpType "2" opens the special course
            // detail, and anything else runs the course check.
            itemView.setOnClickListener { 
                if (item.isSchool == "2") {
                    if (item.lessonType == "1") {
                       LessonDetailActivity.startThisActivity(context, item.lessonId)
                    } else if (item.lessonType == "2") {
                        LessonDetailActivity.startThisActivity(context, item.lessonId)
                    } else if (item.lessonType == "7") {
                        CheckCourseUtil().startCheckCourse(context, item.id)
                    } else if (item.lessonType == "5") {
                        LBWebActivity.startThisActivity(context, item.lessonPath, item.title, item.lessonId)
                    } else {
                        LessonDetailActivity.startThisActivity(context, item.lessonId)
                    }
                } else {
                    if (item.cpType == "2") {
                        SpCourseDetailActivity.startThisActivity(context, item.id)
                    } else {
                        CheckCourseUtil().startCheckCourse(context, item.id)
                    }
                }
            }

            title.text = item.title
            desc.text = item.synopsis
            playCountTV.text = NumberUtil.formatNumber(item.tr)
            // The threshold is strict: 10000 plays get the black icon and 10001 get the red one.
            if (item.tr > 10_000) {
                playCountTV.setCompoundDrawables(mReadHot, null, null, null)
            } else {
                playCountTV.setCompoundDrawables(mBlackHot, null, null, null)
            }
            // The cover is cached in its transformed form on disk, and def_image stands in while
            // loading and on failure.
            Glide.with(itemView.context)
                .load(item.cover)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(GlideRoundTransform(itemView.context, 5)))
                .placeholder(R.drawable.def_image)
                .error(R.drawable.def_image)
                .into(image)
            // INVISIBLE rather than GONE keeps the date's space reserved, so rows of the same type
            // line up.
            createTime.visibility = if (this.itemType == 4) View.VISIBLE else View.INVISIBLE//不需要时为INVISIBLE
            if (itemType == 3) {
                salePrice.visibility = View.VISIBLE
                desc.setLines(1)
                if (!item.createTime.isNullOrEmpty()) {
                    salePrice.text = item.createTime
                }
                if (item.payFlag != 0) {
                    
                    if (item.price != null && item.price != "0.00" && item.discountPrice != null && item.discountPrice != "0.00") {
                    }
                }
            } else if (itemType == 4) {
                // The date is shown with a fixed suffix, so a null createTime renders as "null"
                // followed by the suffix.
                createTime.text = """${item.createTime}上新"""
                salePrice.visibility = View.GONE
                costPrice.visibility = View.GONE
            } else {
                desc.setLines(2)
                salePrice.visibility = View.GONE
                costPrice.visibility = View.GONE
            }

            val courseIcon = item.courseIcon
            // The icon is hidden as INVISIBLE, keeping its space so the rest of the row does not
            // shift.
            if (courseIcon.isNullOrEmpty())
                tag.visibility = View.INVISIBLE
            else {
                tag.visibility = View.VISIBLE
                GlideUtil.loadImage(context, courseIcon, tag)
            }
        }

    }
}
