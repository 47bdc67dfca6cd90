/*
 * Shows the introduction tab of a lesson, building on CourseIntroduceFragment, and reacts to RxBus
 * events while it is registered. It registers each time its view is created and unregisters in
 * onDestroy. Praise events become praise or cancel requests on dataProvider. A deletion event
 * reloads both comment lists. The lecturer follow button is disabled while a request is pending
 * and re-enabled when the success (code 12) or error (code 13) event arrives.
 */
package com.garrenex.zcloud.activity.study.lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrenex.core.os.enableClick
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.CourseAuthor
import com.garrenex.zcloud.bean.study.comment.HotComment
import com.garrenex.zcloud.bean.study.comment.LatestComment
import com.garrenex.zcloud.bean.study.comment.LessonComment
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

/**
 * 课节 - 简介 - Fragment
 *
 */
class LessonFragment : CourseIntroduceFragment() {

    companion object {

        /**
         * @param lecturerId        讲师Id
         * @param lessonId          课节Id
         * @param whichActivity     用于共用Fragment时判断显示相应视图
         */
        fun getInstance(courseId: String?, lecturerId: String?, lessonId: String?, lessonType: Int, whichActivity: String): LessonFragment {
            // The IDs, lesson type and whichActivity go into the arguments Bundle so the view
            // logic can read them later; null IDs are stored as null.
            val fragment = LessonFragment()
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putString("lecturerId", lecturerId)
            bundle.putString("lessonId", lessonId)
            bundle.putInt("lessonType", lessonType)
            //获得Bundle对象,获取能用于识别这是课节详情Fragment还是课程详情Fragment的字段,判断以什么形式进行显示
            bundle.putString("whichActivity", whichActivity)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registering in onCreateView while unregistering in onDestroy means a view recreated on
        // the same instance registers again before any unregister. The subscribers below skip
        // their view updates if an event arrives while no view exists.
        RxBus.get().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 点赞-评论回复列表（点赞）
     * 状态 1 点赞     2 取消点赞
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    fun onCommentPraise(lessonComment: HotComment) {
        // Only "0" counts as not yet praised and maps to "1" (praise). Any other value, null
        // included, maps to "2" (cancel), so "1" becomes "2".
        val praiseStatus =
            if (lessonComment.isPraise == "0") {   //当前未点赞
                "1"
            } else {                               //当前已点赞
                "2"
            }
        // The cast throws if a HotComment is not a LessonComment, and the !! throws if
        // dataProvider is null.
        dataProvider!!.praiseComment(praiseStatus, lessonComment as LessonComment)
    }

    /**
     * 评论回复列表（点赞）
     * 状态 1 点赞     2 取消点赞
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    fun onCommentPraise(lessonComment: LatestComment) {
        val praiseStatus =
            if (lessonComment.isPraise == "0") {   //当前未点赞
                "1"
            } else {                               //当前已点赞
                "2"
            }
        dataProvider!!.praiseComment(praiseStatus, lessonComment as LessonComment)
    }

    /**
     * 删除评论
     */
    @Subscribe(code = 1003, threadMode = ThreadMode.MAIN)
    fun onDeleteComment() {
        // Both the latest list and the hot list are reloaded because the deleted comment may
        // appear in either.
        refreshCommentList()
        refreshHotCommentList()
    }

    /**
     * 讲师头像点击：关注，取消关注
     */
    @Subscribe(code = 7, threadMode = ThreadMode.MAIN)
    fun onLecturerSubscriptionClick(author: CourseAuthor) {
        // The button is disabled before the request so repeated taps don't send duplicate follow
        // requests; the code 12 or 13 handler enables it again.
        view?.findViewById<TextView>(R.id.subscriptionTV)?.let { enableClick(it, false) }
        dataProvider!!.focusOrCancelLecturer(author)
    }

    @Subscribe(code = 12, threadMode = ThreadMode.MAIN)
    fun onLecturerSubscriptionSuccess(author: CourseAuthor) {
        view?.findViewById<TextView>(R.id.subscriptionTV)?.let { enableClick(it, true) }
        // "0" is treated as just followed: the text changes and the icon is removed. Any other
        // status restores the follow text with the plus icon on the left.
        if (author.followStatus == "0") {//关注成功
            view?.findViewById<TextView>(R.id.subscriptionTV)?.text = getString(R.string.attentioned)
            view?.findViewById<TextView>(R.id.subscriptionTV)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else { //取消关注
            view?.findViewById<TextView>(R.id.subscriptionTV)?.text = getString(R.string.attention)
            view?.findViewById<TextView>(R.id.subscriptionTV)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_add_subscrition, 0, 0, 0)
        }
        // The view is updated first, then the new follow status is passed to dataProvider.
        dataProvider!!.refreshLecturerSubscriptionStutas(author)
    }

    @Subscribe(code = 13, threadMode = ThreadMode.MAIN)
    fun onLecturerSubscriptionError() {
        // On failure only the click is restored; the text and icon keep their previous state.
        view?.findViewById<TextView>(R.id.subscriptionTV)?.let { enableClick(it, true) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops bus events after destruction. A view recreated on this same
        // instance has already registered again by then.
        RxBus.get().unRegister(this)
    }

}
