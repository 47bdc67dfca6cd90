/*
 * Renders each Course as a grid cell with a cover, a title, a heat count with an icon, a discount
 * tag and a learned-count line, and opens the course when the cell is tapped. The two heat icons
 * are loaded and sized once in init and shared by every row. bindHolder picks one of them for each
 * row by the tr threshold. Each field is set in both branches, so a recycled view never keeps an
 * earlier course's icon, tag or text.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course

class StudyHomeCourseRecAdapter(val context: Context):CommonRvAdapter<Course,StudyHomeCourseRecAdapter.ViewHolder>(context) {
    private var mCourseUtil: CheckCourseUtil?=null
    private var mBlackHot: Drawable?=null
    private var mReadHot:Drawable?=null

    /**
     * setCompoundDrawables draws each icon inside the drawable's own bounds, so each icon is sized
     * to its minimum width and height here. With the default zero bounds the icon would not show.
     */
    init {
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(0, 0, mBlackHot?.minimumWidth ?: 0, mBlackHot?.minimumHeight ?: 0)
        mReadHot  = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0, 0, mReadHot?.minimumWidth ?: 0, mReadHot?.minimumHeight ?: 0)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_study_home_course_rec,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        ImageLoaderUtil.loadRoundCourseCover(context,
                data.gifCover?: data.cover,
                holder.itemView.findViewById(R.id.iv_study_course_cover))

        holder.itemView.findViewById<TextView>(R.id.tv_study_course_title).text=data.title
        holder.itemView.findViewById<TextView>(R.id.tv_study_course_tr).text= NumberUtil.formatNumber(data.tr)
        // A tr of 10000 or more gets the red icon, and anything below that, such as 9999, gets the
        // black one.
        if(data.tr>=10000)holder.itemView.findViewById<TextView>(R.id.tv_study_course_tr).
                    setCompoundDrawables(mReadHot,null,null,null)
        else holder.itemView.findViewById<TextView>(R.id.tv_study_course_tr).
                setCompoundDrawables(mBlackHot,null,null,null)
        // Only the exact string "1" counts as discounted. Null or any other value clears the tag
        // image.
        if ("1" == data.isDiscountPrice) {
            ImageLoaderUtil.loadImage(context, R.drawable.icon_limmit_recom_tag, holder.itemView.findViewById(R.id.iv_discount_flag))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_discount_flag).setImageDrawable(null)
        }
        val studyCount = data.studyCount
        // A null or zero count clears the line. Any other count is formatted and wrapped in the
        // learned text, so 25 becomes 已学习, then the formatted 25, then 次.
        holder.itemView.findViewById<TextView>(R.id.tv_study_course_learned).text=if(studyCount==null || studyCount==0){
            null
        } else "已学习${NumberUtil.formatNumber(studyCount)}次"
        holder.itemView.setOnClickListener {
            // One CheckCourseUtil is created on the first tap and reused for later taps in this
            // adapter.
            if(mCourseUtil==null){
                mCourseUtil=CheckCourseUtil()
            }
            mCourseUtil?.startCheckCourse(context,data.courseId)
        }
    }

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView)


}
