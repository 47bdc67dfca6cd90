/*
 * Handles the main lesson info reply and drives the presenter's setup for a lesson. On success it
 * caches the course id and the lesson, sets the danmaku flag, restarts the study countdown by
 * lesson type and may query the exam answer state, and then it initialises the view. lessonId is
 * the id the request was made with, and it is used only for that answer query. On failure the
 * loading view closes and the error is shown as a toast, or as a dialog for code 1125.
 */
package com.garrenex.zcloud.lessondetail

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.study.ExamType
import com.garrenex.zcloud.bean.study.LessonInfo

/**
 * 获取课程信息回调
 */
class LessonDetailPresenterGetLessonInfoCallback internal constructor(private val presenter: LessonDetailPresenter, private val lessonId: String?) : SubscribeCallback<LessonInfo>(){
    override fun onSuccess(response: BaseResponse<LessonInfo>, data: LessonInfo?) {
        presenter.getView()?.hideLoading()
        // Any countdown from a previous lesson is released before a new one starts.
        presenter.releaseTimeCountdown()
        // The course id and lesson are cached before any timer or type check below, and both are
        // overwritten with null when data is null.
        presenter.mCourseId = data?.courseId
        presenter.mLessonInfo = data
        data?.apply {
            // A barrage value of 0 means danmaku is on.
            presenter.mIsOpenDM = (isOpenBarrage==0)
            // PPT or picture lessons count with zero times; audio and video start from the
            // server's video and watched times.
            if(presenter.isPptOrPictureType()){
                presenter.timeSwitch(true)
                presenter.startTimeDown(0,0)
            }else {
                presenter.startTimeDown(videoTime, watchTime)
            }
            // The answered state is only fetched for audio or video lessons with a video exam.
            if(presenter.isAudioOrVideoType() && ExamType.isVideoExam(examType)){//视频课加上试卷完成情况
                presenter.queryIsAnswer(lessonId)
            }
        }
        // The view is initialised even when data is null.
        presenter.getView()?.initData(data)
    }

    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        presenter.getView()?.hideLoading()
        // Code 1125 opens the no-permission dialog instead of a toast.
        if(errorCode == 1125) presenter.getView()?.showNotPermissionDialog(errorMsg)
        else ToastUtil.showToast(errorMsg)
    }

}
