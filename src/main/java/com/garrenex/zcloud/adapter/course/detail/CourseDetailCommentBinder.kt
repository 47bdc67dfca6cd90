/*
 * Displays a course's evaluation section as a single multitype item. Each holder owns a nested
 * AppariseDetailAdapter with a CourseApprHeaderView header and a footer, and onBindViewHolder
 * pushes the item's list and counts into them. The show-all link is shown only when totalCount is
 * at least 10, and it opens the full evaluation screen with the course fields saved by
 * setCourseShowInfo. Row actions and header type choices pass from the nested adapter through the
 * holder to the binder's ApprCallback. Holders read that callback and the course fields only when
 * an event fires, so setApprListener and setCourseShowInfo take effect even after the holders
 * exist.
 */
package com.garrenex.zcloud.adapter.course.detail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.cdetail.CourseApprItemDivider
import com.garrenex.zcloud.activity.study.course.courseapprdetail.CourseApprDetailActivity
import com.garrenex.zcloud.activity.study.course.courseapprdetail.CourseApprHeaderView
import com.garrenex.zcloud.adapter.course.apparise.AppariseDetailAdapter
import com.garrenex.zcloud.bean.course.CourseAppraiseDetail
import com.garrenex.zcloud.bean.course.CourseUserEvaInfo
import com.garrenex.zcloud.fragment.me.MeFooterView
import me.drakeet.multitype.ItemViewBinder

class CourseDetailCommentBinder : ItemViewBinder<CourseAppraiseDetail, CourseDetailCommentBinder.ViewHolder>() {

    private var mTitle: String? = null
    private var mCourseId: String? = null
    private var mCover: String? = null
    private var mDes: String? = null

    /**
     * Shared by every holder this binder creates; while it is null, forwarded events are dropped.
     */
    internal var mCallback: ApprCallback? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_course_detail_comment, parent, false)
        return ViewHolder(view)
    }

    /**
     * Binding only refreshes the nested list and header; the adapter, header, footer and divider
     * were already set up in the holder's init.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: CourseAppraiseDetail) {
        holder.mAdapter?.refreshData(item.list)
        holder.mHeaderView?.setCommentCount(item.totalCount)
        // With a totalCount of 9 the show-all link becomes invisible and the score info is hidden.
        // With 10 both are shown and the header is filled from evaInfo. INVISIBLE keeps the link's
        // space in the layout.
        if (item.totalCount >= 10) {
            if (holder.showAll.visibility == View.INVISIBLE) {
                holder.showAll.visibility = View.VISIBLE
            }
            holder.mHeaderView?.showScoreInfo()
            holder.mHeaderView?.initHeaderMyData(item.evaInfo)
        } else {
            if (holder.showAll.visibility == View.VISIBLE) {
                holder.showAll.visibility = View.INVISIBLE
            }
            holder.mHeaderView?.hideScoreInfo()
        }
    }

    /**
     * These values are stored, not applied, and the show-all click reads them at tap time.
     */
    fun setCourseShowInfo(courseId: String?, title: String?, cover: String?, des: String?) {
        this.mCourseId = courseId
        this.mTitle = title
        this.mCover = cover
        this.mDes = des
    }

    /**
     * The holder acts as the nested adapter's ApprItemCallback, and it is inner so it can reach
     * the binder's mCallback and course fields.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        AppariseDetailAdapter.ApprItemCallback {

        val showAll: TextView = itemView.findViewById(R.id.tv_course_score_all) // 显示更多

        private val commentView: RecyclerView = itemView.findViewById(R.id.rv_course_com)

        var mAdapter: AppariseDetailAdapter? = null
        var mHeaderView: CourseApprHeaderView? = null

        /**
         * Setting up here runs once per holder, so rebinding never adds a second header, footer or
         * item decoration to the same list.
         */
        init {
            val context = itemView.context
            mAdapter = AppariseDetailAdapter(context)
            mAdapter?.setApprItemListener(this);

            mHeaderView = CourseApprHeaderView(context)
            mHeaderView?.hideCourseInfo()
            // The chosen index is passed to mCallback unchanged; the binder does not filter the
            // list itself.
            mHeaderView?.setTypeChooseListener(object : CourseApprHeaderView.TypeChooseCallback {
                override fun chooseThisType(index: Int) {
                    mCallback?.onChooseThisType(index)
                }
            })

            // The header is added before the footer, so the nested list shows it above the
            // evaluation rows.
            mAdapter?.addHeaderView(mHeaderView)

            val view = MeFooterView(context)
            view.setBackgroundColor(Color.parseColor("#F7F7F7"))
            mAdapter?.addFooterView(view)

            // 评论列表
            commentView.layoutManager = LinearLayoutManager(context)
            commentView.adapter = mAdapter
            commentView.addItemDecoration(CourseApprItemDivider(context, true, true))

            showAll.setOnClickListener {
                // Any field never set through setCourseShowInfo is passed as null.
                CourseApprDetailActivity.startThisActivity(context, mCourseId, mCover, mTitle, mDes)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        }

        /**
         * Both row actions are passed straight to the binder-level callback with the same data.
         */
        override fun onShowCommentDialog(data: CourseUserEvaInfo) {
            mCallback?.onShowCommentDialog(data)
        }

        override fun onGoodUp(data: CourseUserEvaInfo) {
            mCallback?.onGoodUp(data)
        }
    }

    /**
     * Extends the row callbacks with onChooseThisType, which receives the type index chosen in the
     * header view.
     */
    interface ApprCallback {
        fun onShowCommentDialog(data: CourseUserEvaInfo)
        fun onGoodUp(data: CourseUserEvaInfo)

        fun onChooseThisType(index: Int)
    }

    fun setApprListener(listener: ApprCallback) {
        mCallback = listener
    }

}
