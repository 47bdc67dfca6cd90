/*
 * Feeds the lessonItemList into a RecyclerView through BaseProvider's hooks, drawing each
 * LessonInfo with CourseLessonItemBinder; items join the inherited mNetDatas only in bindNetData,
 * while bindLocaData calls display without adding any.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.CourseLessonItemBinder

class LessonDataProvider constructor(context: Context, recyclerLayout: RecyclerView, var lessonItemList: List<LessonInfo>) : BaseProvider(context, recyclerLayout) {

    override fun registerHolders() {
        mAdapter.register(LessonInfo::class.java, CourseLessonItemBinder())
    }

    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
    }

    override fun bindLocaData() {
        display()
    }

    override fun bindNetData() {
        // addAll appends to what mNetDatas already holds, so a second call adds the same lessons
        // again.
        mNetDatas.addAll(lessonItemList)
        display()
    }

    override fun onVHCreate(vh: RecyclerView.ViewHolder) {
    }
}
