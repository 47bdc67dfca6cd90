/*
 * Shows a "related recommendations" card for a lesson by reusing the HotCourseBinder.ViewHolder
 * loading flow. It points that flow at the lesson-recommend URL and adds the lesson id to its
 * request parameters. The binder-level lessonId starts empty. The first bind copies the item's
 * lessonId into it and calls saveBind, which resets startNum to 0 and triggers onRefresh.
 */
package com.garrenex.zcloud.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garrenex.core.http.Constants
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.CourseListActivity
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.bean.study.RecommendCourse
import com.garrenex.zcloud.holder.recommend.HotCourseBinder

import me.drakeet.multitype.ItemViewBinder

class CourseRecommendBinder : ItemViewBinder<RecommendCourse, CourseRecommendBinder.ViewHolder>() {

    /**
     * An empty value means no load has been started yet. Once set, later binds only update the
     * title and do not reload.
     */
    var lessonId: String = ""

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendCourse) {
        holder.mTitle.text = item.cTitle
        if (TextUtils.isEmpty(lessonId)) {
            lessonId = item.lessonId
            holder.saveBind(lessonId)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.layout_card_hot, parent, false))
    }

    class ViewHolder(itemView: View) : HotCourseBinder.ViewHolder(itemView) {

        var lessonId: String = ""
        /**
         * These override the inherited values; startNum stays at -4 until saveBind sets it to 0.
         */
        override val qs: Int = 4
        override var startNum: Int = -4

        override fun bind(datas: List<Course>?, showPrice: Boolean) {
            super.bind(datas, showPrice)
        }

        fun saveBind(id: String) {
            lessonId = id
            startNum = 0
            onRefresh()
        }

        override fun getNextUrl(): String {
            return Constants.URL_LESSON_RECOMMEND
        }

        override fun showMore() {
            CourseListActivity.navToHot(itemView.context, "相关推荐")
        }

        /**
         * The request parameters are the parent's parameters with lessonId added, so the lessonId
         * from saveBind is sent with the request.
         */
        override fun getParams(): MutableMap<String, String> {
            val params = super.getParams()
            params["lessonId"] = lessonId
            return params
        }
    }
}
