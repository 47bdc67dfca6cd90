/*
 * Binds each special-training course to a row that shows its cover, title and synopsis, a price or
 * free tag, a learn button or view count, and a collapsible list of its lessons. Each row's
 * ViewHolder owns a nested SpCourseDetailAdapter4. On every bind that adapter gets the course and
 * package id, and it gets the lesson list only while the course's isExpand flag is set. Tapping
 * the cover or the arrow flips isExpand and rebinds all rows, while tapping the row opens the
 * course through CheckCourseUtil when it is free or bought. setIsBuy supplies the whole-package
 * purchase flag and the package id that binding reads, so it should be called before rows are
 * bound.
 */
package com.garrenex.zcloud.adapter.exercise.detail

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.SpCourse
import com.garrenex.zcloud.view.course.CourseStartLearnView

/**
 * 特训专用课程列表显示适配器
 */
class SpCourseDetailAdapter3(val context: Context) :
    CommonRvAdapter<SpCourse, SpCourseDetailAdapter3.ViewHolder>(context) {

    //黑色
    private val mBlackColor = Color.parseColor("#494949")

    //红色
    private val mThemeColor = Color.parseColor("#E60026")

    /**
     * Hot icons shown to the left of the view count: the black one below 10000 views, the red one
     * at or above 10000.
     */
    private var mBlackHot: Drawable? = null
    private var mReadHot: Drawable? = null

    //是否已经购买 1 表示已经购买(购买全部)
    private var mIsBuyAll: String? = null

    /**
     * Package id passed to the nested lesson adapter and to CheckCourseUtil when a course is
     * opened; it is set only by setIsBuy.
     */
    private var mPackageId: String? = null

    /**
     * Bounds are set here because setCompoundDrawables draws a drawable with its own bounds, and a
     * drawable with empty bounds would not show.
     */
    init {
        mBlackHot = context.getDrawable(R.mipmap.cour_play_hot)
        mBlackHot?.setBounds(
            0,
            0,
            mBlackHot?.minimumWidth ?: 0,
            mBlackHot?.minimumHeight ?: 0
        )
        mReadHot = context.getDrawable(R.mipmap.cour_play_hot_red)
        mReadHot?.setBounds(
            0,
            0,
            mReadHot?.minimumWidth ?: 0,
            mReadHot?.minimumHeight ?: 0
        )
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_cousre_sp_detail3, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(
        holder: ViewHolder,
        position: Int,
        data: SpCourse
    ) {
        ImageLoaderUtil.loadImageWithPlaceHolder(
            context,
            data.cover,
            holder.itemView.findViewById(R.id.iv_course_item_cover)
        )
        holder.itemView.findViewById<TextView>(R.id.tv_course_item_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_course_item_desc).text = data.synopsis
        // Holders are recycled across courses, so the nested adapter is given this row's course on
        // every bind, before its lessons are set.
        holder.mAdapter?.setCourseInfo(data, mPackageId)
        //展开
        if (data.isExpand) {
            // Lessons are pushed only while the row is expanded; the collapsed branch passes null
            // so a reused holder shows no lessons from an earlier course.
            holder.mAdapter?.refreshData(data.packageLessonList)
            ImageLoaderUtil.loadImage(
                context, R.drawable.icon_spec_up,
                holder.itemView.findViewById(R.id.iv_sp_course_expand)
            )
        } else {
            holder.mAdapter?.refreshData(null)
            ImageLoaderUtil.loadImage(
                context, R.drawable.icon_spec_down,
                holder.itemView.findViewById(R.id.iv_sp_course_expand)
            )
        }
        //设置购买状态
        holder.setCourseFlag(data)
        //设置学习按钮
        holder.itemView.findViewById<CourseStartLearnView>(R.id.rtv_course_flag_learn).initLearnBtn(data)
        // The listener is created again on each bind so that it captures the current course id
        // rather than one from a recycled row.
        holder.itemView.findViewById<CourseStartLearnView>(R.id.rtv_course_flag_learn).setCourseLearnListener(object :
            CourseStartLearnView.CourseStartLearnCallback{
            override fun startLearn() {
                CheckCourseUtil().startCheckCourse(context, data.id, mPackageId)
            }
        })
        // This check reads the visibility left by setCourseFlag and initLearnBtn above, so those
        // calls must run first. When the learn button shows, the view count is hidden; otherwise
        // the count shows with a hot icon.
        if(holder.itemView.findViewById<CourseStartLearnView>(R.id.rtv_course_flag_learn).visibility == View.VISIBLE){
            if(holder.itemView.findViewById<TextView>(R.id.tv_course_item_tr).visibility == View.VISIBLE){
                holder.itemView.findViewById<TextView>(R.id.tv_course_item_tr).visibility = View.GONE
            }
        }else{
            if(holder.itemView.findViewById<TextView>(R.id.tv_course_item_tr).visibility == View.GONE){
                holder.itemView.findViewById<TextView>(R.id.tv_course_item_tr).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<TextView>(R.id.tv_course_item_tr).text = NumberUtil.formatNumber(data.tr)
            // Example: tr 12000 gets the red icon and tr 9999 the black one.
            if(data.tr >= 10000){
                holder.itemView.findViewById<TextView>(R.id.tv_course_item_tr).setCompoundDrawables(mReadHot,null,null,null)
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_course_item_tr).setCompoundDrawables(mBlackHot,null,null,null)
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_sp_course_expand)
            .setOnClickListener {
                // The flag is stored on the bean, so it survives rebinds and recycling;
                // notifyDataSetChanged rebinds every row, not just this one.
                data.isExpand = !data.isExpand
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        holder.itemView.findViewById<ImageView>(R.id.iv_course_item_cover)
            .setOnClickListener {
                data.isExpand = !data.isExpand
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        // Full-row tap: a free course (payFlag "0") or a bought one (isBuy "2") is opened through
        // CheckCourseUtil, and any other course only toggles its lesson list.
        holder.itemView.findViewById<View>(R.id.v_click_view).setOnClickListener {
            //免费 ,购买
            if (data.payFlag == "0" || data.isBuy == "2") {
                CheckCourseUtil().startCheckCourse(
                    context,
                    data.id,
                    mPackageId
                )
            } else {
                data.isExpand = !data.isExpand
                notifyDataSetChanged()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Created once per holder in init and reused for every course bound to that holder.
         */
        var mAdapter: SpCourseDetailAdapter4? = null

        init {
            itemView.findViewById<RecyclerView>(R.id.rv_sp_course_lesson).layoutManager =
                LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rv_sp_course_lesson).isFocusableInTouchMode = false
            // Nested scrolling is off so that drag gestures scroll the outer list.
            itemView.findViewById<RecyclerView>(R.id.rv_sp_course_lesson).isNestedScrollingEnabled = false
            mAdapter = SpCourseDetailAdapter4(context)
            itemView.findViewById<RecyclerView>(R.id.rv_sp_course_lesson).adapter = mAdapter
        }

        /*
       *设置标记
       */
        fun setCourseFlag(data: SpCourse) {
            // Chooses whether the price text or the learn button shows. A free course gets the
            // text "免费". A paid course shows a price text only when the whole package is bought
            // (mIsBuyAll "1"); otherwise it shows the learn button.
            if (data.payFlag == "0") {
                itemView.findViewById<CourseStartLearnView>(R.id.rtv_course_flag_learn).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.tv_course_flag_learn).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_course_flag_learn).text = "免费"
            } else {
                if (mIsBuyAll == "1") {
                    itemView.findViewById<CourseStartLearnView>(R.id.rtv_course_flag_learn).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.tv_course_flag_learn).visibility =
                        View.VISIBLE
                    val isBuy = (data.isBuy == "2")
                    val isSale = (data.isSale == "1")
                    // The text is the current price, then the list price, then "(已购买)" when this
                    // course is bought. The current price is salePrice when the course is on sale
                    // (isSale "1"), else packagePrice.
                    val mSpanText = if (isSale) {
                        SpannableString("¥" + data.salePrice + " ¥" + data.price + if (isBuy) "(已购买)" else "")
                    } else {
                        SpannableString("¥" + data.packagePrice + " ¥" + data.price + if (isBuy) "(已购买)" else "")
                    }
                    // mBegin points at the list price's ¥ and mEnd at the end of the list price;
                    // the bought suffix "(已购买)" is five characters long, hence length - 5.
                    // Example: "¥99 ¥199" gives mBegin 4 and mEnd 8, and "¥99 ¥199(已购买)" has
                    // length 13, so mEnd is still 8.
                    val mBegin = mSpanText.lastIndexOf("¥")
                    val mEnd =
                        if (isBuy) {
                            mSpanText.length - 5
                        } else {
                            mSpanText.length
                        }
                    // When bought, both prices are struck through and the suffix is drawn in the
                    // theme red. When not bought, only the list price is struck through.
                    if (isBuy) {
                        /*设置删除线*/
                        mSpanText.setSpan(
                            StrikethroughSpan(),
                            0,
                            mEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        mSpanText.setSpan(
                            ForegroundColorSpan(mThemeColor),
                            mEnd,
                            mSpanText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        /*设置删除线*/
                        mSpanText.setSpan(
                            StrikethroughSpan(),
                            mBegin,
                            mSpanText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The list price, from mBegin to mEnd, is then drawn at normal weight, in dark
                    // grey and at 10dp, so it reads as the secondary price.
                    mSpanText.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        mBegin,
                        mEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mSpanText.setSpan(
                        ForegroundColorSpan(mBlackColor),
                        mBegin,
                        mEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mSpanText.setSpan(
                        AbsoluteSizeSpan(10, true),
                        mBegin,
                        mEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    itemView.findViewById<TextView>(R.id.tv_course_flag_learn).text = mSpanText
                } else {
                    itemView.findViewById<CourseStartLearnView>(R.id.rtv_course_flag_learn).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_course_flag_learn).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores the whole-package purchase flag ("1" means all bought) and the package id. Both are
     * read while binding, so rows bound earlier keep the old values until they are bound again.
     */
    fun setIsBuy(isBuy: String?, packageId: String?) {
        mIsBuyAll = isBuy
        mPackageId = packageId
    }
}
