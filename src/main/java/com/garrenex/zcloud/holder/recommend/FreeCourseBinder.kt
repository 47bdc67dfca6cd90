/*
 * Shows a free-course section: a title, a two-column grid of courses and a refresh area with a
 * spinning icon. A click on that area spins the icon and notifies the one callback held by the
 * binder. The same callback is shared by every holder this binder creates. The binder does not
 * reload anything itself; new courses reach the grid only when a later bind calls refreshData.
 */
package com.garrenex.zcloud.holder.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.recommend.RealFreeRecomCourseAdapter
import com.garrenex.zcloud.bean.recommend.FreeCourseBean

import me.drakeet.multitype.ItemViewBinder

class FreeCourseBinder : ItemViewBinder<FreeCourseBean, FreeCourseBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rv_home_top20, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FreeCourseBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_course_free).text = formatTitle(item.title ?: "免费好课")
        // Attaching the holder's animation here lets the click handler restart it on this same
        // icon.
        holder.itemView.findViewById<ImageView>(R.id.iv_course_free_refresh).animation = holder.mRotatAnimation
        // The listener is set again on every bind. The callback is read when the click happens, so
        // a listener registered after binding is still called. With none registered, only the icon
        // spins.
        holder.itemView.findViewById<View>(R.id.v_course_click).setOnClickListener{
            holder.mRotatAnimation?.start()
            mCallback?.freeCourseCallback()
        }
        holder.mAdapter?.apply {
            //设置数据
            refreshData(item.freeCourse)
        }
    }

    /**
     * A single listener for the whole binder; setting a new one replaces the old.
     */
    private var mCallback: FreeCourseCallback? = null
    fun setFreeCourseListener(listener: FreeCourseCallback){
        this.mCallback = listener
    }
    interface FreeCourseCallback {
        fun freeCourseCallback()
    }

    /**
     * Cuts titles past 12 characters to 12 plus "..."; shorter ones pass through unchanged.
     */
    private fun formatTitle(title: String): String {
        if(title.length > 12){
            return title.substring(0, 12) + "..."
        }
        return title
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var mAdapter: RealFreeRecomCourseAdapter? = null
        var mRotatAnimation: RotateAnimation? = null

        init {
            val mContext = itemView.context
            mAdapter = RealFreeRecomCourseAdapter(mContext)
            val mRecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_course_free)
            // Fixed at two columns, unlike the exercise binder, which changes its column count per
            // item.
            mRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
            mRecyclerView.adapter = mAdapter
            mRecyclerView.isFocusableInTouchMode = false

            //图片旋转动画
            mRotatAnimation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            // One turn takes 1000 ms; no repeat count is set, so each click gives a single turn.
            mRotatAnimation!!.duration = 1000
        }
    }
}
