/*
 * Sends a tapped lesson to the right screen. Link-type lessons open the web page at once and the
 * visit is recorded. Every other lesson first asks the course model for course detail, and the
 * reply picks either lesson detail or course detail. All navigation goes through ARouter paths
 * with string extras. Lesson navigation first posts a "lesson_detail_finish" event on
 * LiveEventBus. The model and context fields must be set before checkIsCharge or recordLinkTr can
 * do anything. Both dialogs are created on first use and then reused.
 */
package com.garrenex.core

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.bean.CourseCheckBean
import com.garrenex.core.bean.CourseCheckLessonBean
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.CourseCheckModle

class CheckExamUtil {

    //数据交互层
    private var mCourseModle: CourseCheckModle? = null
    private var mContext: Context? = null

    //弹窗
    private var mLoadingDialog: CommonLoadingDialog? = null
    private var mMessageDialog: CommonMsgDialog? = null

    /**
     * 根据课程的购买状态跳转到章节详情或课程详情
     */
    private fun checkIsCharge(courseId: String, lessonInfo: CourseCheckLessonBean, packageId: String) {
        // With no model nothing happens at all, not even the link-type navigation below.
        if (mCourseModle == null) return

        // Lesson type "5" skips the purchase lookup; putting the literal first keeps the
        // comparison from throwing on a null type.
        if ("5" == lessonInfo.lessonType){//链接类型直接跳转,无需查询
            ARouter.getInstance()
                .build("/lb/web")
                .withString("url", lessonInfo.lessonPath)
                .withString("title", lessonInfo.title)
                .withString("lessonId", lessonInfo.id)
                .navigation()
            // The visit is recorded after navigation has started, and its response is ignored.
            recordLinkTr(lessonInfo.id, packageId)
        }else{
            mCourseModle!!.getCourseDetail(courseId, packageId,object :
                SubscribeCallback<CourseCheckBean>(){
                override fun onSuccess(response: BaseResponse<CourseCheckBean>, data: CourseCheckBean?) {
                    // Null data gives null payFlag and toView, which falls through to course
                    // detail. For example, payFlag=1 with toView="2" opens lesson detail, and
                    // payFlag=null with toView="1" opens course detail.
                    val payFlag = data?.payFlag
                    val toView = data?.toView
                    if (payFlag != null && payFlag==0){//已购买
                        startGotoLessonDetail(lessonInfo.id, packageId)
                    }else if ("2" == toView){//跳转章节页
                        startGotoLessonDetail(lessonInfo.id, packageId)
                    }else{//跳转课程详情
                        startGotoCourseDetail(courseId, packageId)
                    }
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    // Only error code 1125 shows the server message instead of navigating; any
                    // other failure, including a null code, opens course detail.
                    if (errorCode!=null && errorCode == 1125){
                        if (mMessageDialog==null)mMessageDialog = CommonMsgDialog(mContext!!)
                        mMessageDialog?.let {
                            // show() runs before setMsgContent because CommonMsgDialog copies its
                            // stored content into its views during onCreate on first show. A
                            // second 1125 while the dialog is visible leaves the first message on
                            // screen.
                            if (!it.isShowing){
                                it.show()
                                it.setMsgContent(errorMsg)
                            }
                        }
                    }else{
                        startGotoCourseDetail(courseId, packageId)
                    }
                }
            })
        }
    }


    //课程详情跳转
    private fun startGotoCourseDetail(courseId: String, packageId: String) {
        ARouter.getInstance()
            .build("/app/courseDetail")
            .withString("courseId", courseId)
            .withString("packageId", packageId)
            .navigation()
    }

    private fun startGotoLessonDetail(lessonId: String, packageId: String) {
        // 发送章节详情结束事件
        LiveEventBus.get()
            .with("lesson_detail_finish")
            .post(Any())
        //章节详情
        ARouter.getInstance()
            .build("/app/lessonDetail")
            .withString("lessonId", lessonId)
            .withString("packageId", packageId)
            .navigation()
    }


    /**
     * 链接请求
     * @param lessonId 章节id
     */
    private fun recordLinkTr(lessonId: String?, packageId: String) {
        // A null lesson id or model skips the request.
        if (lessonId==null || mCourseModle==null)return
        mCourseModle!!.getLessonDetail(
            lessonId, packageId, object :
                SubscribeCallback<Any>(){

                // Both callbacks are empty, so the request is made only for its server-side
                // effect.
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }
        )
    }

    /**
     * Needs a context; the dialog is built once, and show() is called only when it is not already
     * visible.
     */
    private fun showLoadingDialog() {
        if (mContext==null)return
        if (mLoadingDialog==null){
            mLoadingDialog = CommonLoadingDialog(mContext!!)
        }
        mLoadingDialog?.let {
            if (!it.isShowing){
                it.show()
            }
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private fun hideLoadingDialog() {
        mLoadingDialog?.let {
            if (it.isShowing){
                it.dismiss()
            }
        }
    }

}
