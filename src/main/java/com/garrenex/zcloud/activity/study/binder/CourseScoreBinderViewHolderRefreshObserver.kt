/*
 * Binds a refreshed lesson comment into a CourseScoreBinder view holder, passing the result
 * straight to bindView.
 */
package com.garrenex.zcloud.activity.study.binder

import com.mm.http.SimpleObserver
import com.garrenex.zcloud.bean.study.comment.LessonComment

class CourseScoreBinderViewHolderRefreshObserver(private val holder: CourseScoreBinder.ViewHolder) : SimpleObserver<LessonComment>() {

    override fun next(data: LessonComment?) {
        // A null comment is passed on as is, so bindView must accept null.
        holder.bindView(data)
    }

    override fun error(errorMsg: String?) {
        // A failed load binds null, so the holder takes the same path as a missing comment.
        holder.bindView(null)
    }

}
