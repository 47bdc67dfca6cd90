/*
 * Binds Course items to free-course rows. onCreateViewHolder inflates a row, and bindHolder fills
 * in its cover, title, hot count with icon, price label and click routing. The price label depends
 * on mShowFree, which showFreeTag sets and every later bind reads: while it is true each row shows
 * the free label whatever its price; otherwise the payFlag and price rules apply. Clicks go to one
 * of three destinations, chosen from isSchool and lessonType.
 */
package com.garrenex.zcloud.adapter.recommend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity

/**
 * 免费课 adapter
 */
class FreeCourseAdapter : CommonRvAdapter<Course, FreeCourseAdapter.ViewHolder>{

    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null
    val context: Context
    /**
     * Starts true, so rows show the free label until showFreeTag(false) is called.
     */
    private var mShowFree = true

    constructor(context: Context) : super(context) {
        this.context = context
        // Bounds are required because setCompoundDrawables uses them as given; unset bounds leave
        // the icon at zero size.
        mBlackHot = context.resources.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(0,0,mBlackHot!!.minimumWidth,mBlackHot!!.minimumHeight)
        mReadHot = context.resources.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(0,0,mReadHot!!.minimumWidth,mReadHot!!.minimumHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.cour_item_rv_home_free, parent, false)
        return ViewHolder(view)
    }
    override fun bindHolder(holder: ViewHolder, position: Int, data: Course) {
        // Unlike the other adapters in this package, the cover ignores gifCover and uses cover
        // alone.
        ImageLoaderUtil.loadRoundCourseCoverWithCache(context, data.cover, holder.itemView.findViewById(R.id.iv_discount_cover))
        holder.itemView.findViewById<TextView>(R.id.tv_discount_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_discount_hot).text =
            NumberUtil.formatNumber(data.tr)
        if (data.tr < 10000) {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_hot)
                .setCompoundDrawables(mBlackHot, null, null, null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_hot)
                .setCompoundDrawables(mReadHot, null, null, null)
        }
        // mShowFree为true时全部显示免费标记，否则根据价格显示
        if (mShowFree) {
            holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text = "免费"
        } else {
            //payFlag为0：直接显示"免费"
            //其余：折扣优先，折扣价或原价为0.00时显示"免费"
            if (data.payFlag != null && data.payFlag == (0)) {
                holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text = "免费"
            } else {
                val isDiscountPrice: Boolean = (data.isDiscountPrice == ("1"))
                if (isDiscountPrice) {
                    // This is an exact text match: "0.00" gives the free label, while "0" is shown
                    // as "￥0"; a null discountPrice also shows "￥0".
                    if (data.discountPrice == "0.00") {
                        holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text =
                            "免费"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text =
                            "￥${data.discountPrice ?: "0"}"
                    }
                } else {
                    if (data.price == "0.00") {
                        holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text =
                            "免费"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tv_discount_price).text =
                            "￥${data.price ?: "0"}"
                    }
                }
            }
        }

        holder.itemView.setOnClickListener {
            // Only isSchool "2" looks at lessonType; any other value, including null, goes to
            // CheckCourseUtil with id.
            if (data.isSchool == "2"){ //校内课
                if (data.lessonType == "1") { //直播课
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }else if (data.lessonType == "2") { //录播课
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }
                else if (data.lessonType == "7"){
                    // Type "7" passes the course id rather than lessonId, the same as courses
                    // outside the school.
                    CheckCourseUtil().startCheckCourse(context, data.id)
                }
                else if (data.lessonType == "5"){ //乐学云课
                    LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.lessonId)
                }
                else {//与直播课和录播课保持一致
                    // For example, lessonType "3" or null lands here and opens the lesson detail
                    // with lessonId.
                    LessonDetailActivity.startThisActivity(context, data.lessonId)
                }
            }else{
                CheckCourseUtil().startCheckCourse(context, data.id)
            }
            // Reported after whichever screen was started.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Only rows bound afterwards reflect the new value; rows already on screen keep their label
     * until they are bound again.
     */
    fun showFreeTag(isShow: Boolean) {
        this.mShowFree = isShow
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)
    }
}
