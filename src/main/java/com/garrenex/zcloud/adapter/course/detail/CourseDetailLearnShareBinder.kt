/*
 * Binds one CourseLearnShare item in a multi-type list into a card that holds a publish prompt, a
 * nested list of shared posts and a completed-sharers count with a "view all" link. Each bind
 * pushes the item's push flag and share list into the holder's views, then shows or hides the
 * count and link. The course id and name come from the setters and are only read when the user
 * taps, so they must be set before the tap, not before binding. Share, delete and like events from
 * the nested list adapter pass through the holder to the one callback given to setLearnListener.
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

import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.bean.course.CourseLearnShare
import com.garrenex.zcloud.learnshare.list.LearnShareListAdapter
import com.garrenex.zcloud.learnshare.old.LearnShareOldActivity
import com.garrenex.zcloud.learnshare.publish.LSPublishActivity
import com.garrenex.zcloud.view.course.CourseLearnShareBlankView

import me.drakeet.multitype.ItemViewBinder

import net.lucode.hackware.magicindicator.buildins.UIUtil

class CourseDetailLearnShareBinder(val context : Context): ItemViewBinder<CourseLearnShare, CourseDetailLearnShareBinder.ViewHolder>() {

    /**
     * Only one listener is kept; a later call to setLearnListener replaces it, and while it is
     * null the forwarded events are dropped.
     */
    private var mCallback : LearnShareCallback? = null

    /**
     * Read inside the click handlers at tap time, so a later setCourseId also affects holders that
     * are already bound.
     */
    private var mCourseId : String? = null

    private var mCourseName : String? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_course_detail_learn_share, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CourseLearnShare) {
        holder.shareBlank.setIsPush(item.isPush)
        holder.shareAdapter?.refreshData(item.shareList)
        // Holders are reused, so both branches must set the text and visibility. With shareCount
        // 12 the count line shows the formatted number and the link appears; with 0 or a negative
        // count the text is cleared and the link becomes INVISIBLE, which keeps its layout space.
        if(item.shareCount > 0) {
            //已经完成的人数
            holder.sharePersons.text = "(已有${NumberUtil.formatNumber(item.shareCount)}人完成分享)"
            //"查看全部"按钮的状态
            if(holder.showAll.visibility == View.INVISIBLE) {
                holder.showAll.visibility = View.VISIBLE
            }
        }
        else {
            //已经完成的人数
            holder.sharePersons.text = null
            //"查看全部"按钮的状态
            if(holder.showAll.visibility == View.VISIBLE) {
                holder.showAll.visibility = View.INVISIBLE
            }
        }
    }

    fun setCourseId(courseId : String?) {
        mCourseId = courseId
    }

    fun setCourseName(coursName : String?) {
        mCourseName = coursName
    }

    fun setLearnListener(listener : LearnShareCallback) {
        mCallback = listener
    }

    /**
     * Declared inner so the click handlers and event forwarders can read the binder's course id,
     * name and callback.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), LearnShareListAdapter.LearnShareCallback {
        private val learnShareView = itemView.findViewById<RecyclerView>(R.id.rv_cls_to_share).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            isFocusableInTouchMode = false
        }
        val sharePersons = itemView.findViewById<TextView>(R.id.tv_cls_title1)

        val showAll = itemView.findViewById<TextView>(R.id.tv_cls_look_all)

        val shareBlank = itemView.findViewById<CourseLearnShareBlankView>(R.id.clsb_cls_to_share)

        /**
         * The adapter, its listener and the divider are set up once per holder here, so rebinding
         * only refreshes data and never stacks extra item decorations.
         */
        var shareAdapter : LearnShareListAdapter? = LearnShareListAdapter(context).apply {
            setLearnShareListener(this@ViewHolder)
            learnShareView.adapter = this
            learnShareView.addItemDecoration(CommonItemDivider(Color.parseColor("#F2F2F2"), UIUtil.dip2px(context, 1.0), false))
        }

        init {
            //发布分享点击
            shareBlank.setOnShareListener {
                // Passes whatever course id and name are set at tap time, possibly null, plus a
                // null last argument.
                LSPublishActivity.startThisActivity(context, mCourseId, mCourseName, null)
            }
            //点击查看全部进入学分享详情
            showAll.setOnClickListener {
                LearnShareOldActivity.startThisActivity(context, mCourseId, mCourseName)
            }
        }

        override fun onShare(data: Dynamic) {
            mCallback?.onShare(data)
        }

        override fun onDelete(data: Dynamic) {
            mCallback?.onDelete(data)
        }

        /**
         * The nested adapter's position is dropped because LearnShareCallback.onGoodUp takes only
         * the data.
         */
        override fun onGoodUp(data: Dynamic, position: Int) {
            mCallback?.onGoodUp(data)
        }
    }

    interface LearnShareCallback {

        fun onShare(data: Dynamic)

        fun onDelete(data: Dynamic)

        fun onGoodUp(data : Dynamic)
    }
}
