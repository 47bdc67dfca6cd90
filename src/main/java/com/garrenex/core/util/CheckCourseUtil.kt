/*
 * Decides where to send the user when a course is opened: a web page, the lesson player or the
 * course detail page. startCheckCourse asks the model for the course's lessons. Only a list with
 * exactly one lesson goes on to checkIsCharge, and every other outcome, including a failed
 * request, opens course detail. checkIsCharge either routes an external-link lesson straight to
 * the web page or asks for purchase state and chooses lesson or course detail from it. The context
 * from the latest call is kept for dialogs, and the model is created once and reused.
 */
package com.garrenex.core.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.CommonLoadingDialog
import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.bean.CourseCheckBean
import com.garrenex.core.bean.CourseCheckLessonBean
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.CourseCheckModle

class CheckCourseUtil {

    /**
     * Created lazily by the first startCheckCourse and kept for later calls; checkIsCharge and
     * recordLinkTr return early while it is null.
     */
    private var mCourseModle: CourseCheckModle? = null
    private var mContext: Context? = null
    private var mLoadingDialog: CommonLoadingDialog? = null
    private var mMessageDialog: CommonMsgDialog? = null

    /**
     * packageId：如果传入套餐id，进入课程/课程表时，表明只显示此套餐中课程
     */
    fun startCheckCourse(context: Context, courseId: String?, packageId: String? = null) {
        mContext = context
        // The context is stored before this check, so even a call rejected here replaces the
        // context later used for the message dialog.
        if (courseId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (mCourseModle == null) {
            mCourseModle = CourseCheckModle()
        }
        mCourseModle!!.queryCourseList(courseId, object: SubscribeCallback<ListResponse<CourseCheckLessonBean>>() {

            override fun onSuccess(response: BaseResponse<ListResponse<CourseCheckLessonBean>>, data: ListResponse<CourseCheckLessonBean>?) {
                // Exactly one lesson passes: the null-or-empty check rules out zero, and size <= 1
                // rules out two or more. Null data, an empty list and several lessons all open
                // course detail.
                if (data != null && !data.list.isNullOrEmpty() && data.list!!.size <= 1) {//只有一节
                    val lessonBean = data.list!![0]
                    checkIsCharge(courseId, lessonBean, packageId)
                } else {//多节课程
                    startGotoCourseDetail(courseId, packageId)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                startGotoCourseDetail(courseId, packageId)
            }
        })
    }

    private fun checkIsCharge(courseId: String, lessonBean: CourseCheckLessonBean, packageId: String?) {
        if (mCourseModle == null) return

        // Lesson type "5" skips the purchase request entirely: it opens the web route with the
        // lesson's path, title and id, fires recordLinkTr, and returns.
        if (lessonBean.lessonType == "5") {//外链课程
            ARouter.getInstance()
                    .build("/lb/web")
                    .withString("url", lessonBean.lessonPath)
                    .withString("title", lessonBean?.title)
                    .withString("lessonId", lessonBean?.id)
                    .navigation()
            recordLinkTr(lessonBean.id, packageId)
            return
        }

        mCourseModle!!.getCourseDetail(courseId, packageId, object: SubscribeCallback<CourseCheckBean>() {

            override fun onSuccess(response: BaseResponse<CourseCheckBean>, data: CourseCheckBean?) {
                val payFlag = data?.payFlag
                val toView = data?.toView
                // A payFlag of 0 opens the player. Any other value, including null from missing
                // data, falls through to toView, where only "2" also opens the player. For
                // example, payFlag 1 with toView "1" opens course detail.
                if (payFlag != null && payFlag == 0) {//已购--跳转到课程详情页播放
                    startGotoLessonDetail(lessonBean.id, packageId)
                } else {//如果toView等于2，则说明不用显示试听列表，同播放
                    if (toView == "2") {
                        startGotoLessonDetail(lessonBean.id, packageId)
                    } else {
                        startGotoCourseDetail(courseId, packageId)
                    }
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Only code 1125 shows the server's message instead of navigating. The dialog is
                // built once from mContext. While it is already showing, a later failure neither
                // reshows it nor changes its text.
                if (errorCode != null &&errorCode == 1125) {
                    if(mMessageDialog == null ) {
                        mMessageDialog = CommonMsgDialog(mContext!!)
                    }
                    if(mMessageDialog?.isShowing == false) {
                        mMessageDialog?.show()
                        mMessageDialog?.setMsgContent(errorMsg)
                    }
                } else {//其他错误都直接进入课程详情页
                    startGotoCourseDetail(courseId, packageId)
                }
            }
        })
    }

    /**
     * 进入课程详情页
     */
    private fun startGotoCourseDetail(courseId: String?, packageId: String?) {
        ARouter.getInstance()
                .build("/app/courseDetail")
                .withString("courseId", courseId)
                .withString("packageId", packageId)
                .navigation()
    }

    /**
     * 进入课节详情播放页
     */
    private fun startGotoLessonDetail(lessonId: String, packageId: String?) {
        //先关闭播放界面，再进入
        LiveEventBus.get().with("lesson_detail_finish").post(Any())
        // The posted payload is an empty Any, so receivers can react only to the event key.
        ARouter.getInstance()
            .build("/app/lessonDetail")
            .withString("lessonId", lessonId)
            .withString("packageId", packageId)
            .navigation()
    }

    /**
     * 外链课程需要向后端请求课节详情
     */
    private fun recordLinkTr(lessonId: String?, packageId: String?) {
        if (lessonId == null || mCourseModle == null) return
        // The response is ignored, since both callbacks are empty and success and failure alike
        // leave the user on the web page.
        mCourseModle!!.getLessonDetail(lessonId, packageId, object: SubscribeCallback<Any>() {

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        })
    }

    private fun showLoadingDialog() {
        if (mContext == null) return
        // Needs mContext from startCheckCourse; it builds the dialog once and shows it only when
        // it is not already visible.
        if (mLoadingDialog == null) {
            mLoadingDialog = CommonLoadingDialog(mContext!!)
        }
        if(mLoadingDialog?.isShowing == false) {
            mLoadingDialog?.show()
        }
    }

    private fun hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing; before any show, this does nothing.
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }
}
