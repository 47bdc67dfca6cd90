/*
 * Adapts the course introduction fragment for grow lessons. getInstance packs the lesson id,
 * lesson type, grow course id and the GROW_LESSON marker into the arguments that the parent's
 * onViewCreated reads. The fragment registers with RxBus in onCreateView and unregisters in
 * onDestroy. While registered, it receives code-3 events carrying a hot or latest comment and
 * turns each into a praise request on the inherited data provider.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garrenex.zcloud.bean.study.comment.HotComment
import com.garrenex.zcloud.bean.study.comment.LatestComment
import com.garrenex.zcloud.bean.study.comment.LessonComment

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

class GrowLessonFragment: CourseIntroduceFragment() {
    companion object{
        /**
         * No courseId or lecturerId is put in, so the parent passes null for both to the provider.
         */
        fun getInstance(lessonId: String?, lessonType: Int, growCourseId : String): GrowLessonFragment{
            val fragment = GrowLessonFragment()
            val argument = Bundle()
            argument.putString("lessonId", lessonId)
            argument.putInt("lessonType", lessonType)
            argument.putString("growCourseId", growCourseId)
            argument.putString("whichActivity", CourseIntroduceDataProvider.GROW_LESSON)
            fragment.arguments = argument
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers before the parent inflates the view, so a code-3 event that arrives before
        // onViewCreated finds dataProvider still null and fails at !!.
        RxBus.get().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 课程评论点赞
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    fun onCommentPraise(lessonComment: HotComment) {
        //是否点赞  0-否 1-是
        val operation = if (lessonComment.isPraise == "0") "1" else "2"//当前为0表示没赞，1表示赞
        // An isPraise of "0" sends "1", and any other value, including null, sends "2". The cast
        // requires HotComment to be a LessonComment subtype, or it throws ClassCastException.
        dataProvider!!.praiseComment(operation, lessonComment as LessonComment)
    }

    /**
     * 课程评论点赞
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    fun onCommentPraise(lessonComment: LatestComment) {
        //是否点赞  0-否 1-是
        val operation = if (lessonComment.isPraise == "0") "1" else "2"//当前为0表示没赞，1表示赞
        // The same mapping as the HotComment overload; RxBus chooses between the two overloads by
        // the event's runtime type.
        dataProvider!!.praiseComment(operation, lessonComment as LessonComment)
    }


    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }
}
