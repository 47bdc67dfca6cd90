/*
 * Loads a page of exam entries for a course type, checks growth-pass access and routes a course to
 * the right assessment screen. Each method sends one request through a model and reacts in a
 * SubscribeCallback. The view is read with ?. so callbacks do nothing while it is null. The course
 * model is created on the first startCheckExam call and reused after that.
 */
package com.garrenex.zcloud.fragment.tasklist

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.TryExamModel
import com.garrenex.zcloud.spexercise.trynext.TryExamNextActivity
import java.util.ArrayList

class TaskListPresenter : BasePresenter<TaskListContract.View>(), TaskListContract.Presenter {

    private var mCourseModel: CourseModel? = null  //课程model

    private val mTryExamModel: TryExamModel = TryExamModel()  //解析model

    private val mRcomentModle = RecommendModel()

    /**
     * 获取课程及解析数据
     * @param courseTypeId String?
     */
    override fun getExamData(courseTypeId: String?, examType: String?, qrMonth: String?, startNum: Int, showLoading: Boolean) {
        // Only the show step depends on showLoading. Both callbacks call hideLoading either way,
        // so a call with false simply hides an indicator that is not showing.
        if (showLoading) {
            view?.showLoading()
        }
        // Registering the request through addSubscriber lets the base presenter track it. The
        // fourth argument is always null here.
        addSubscriber(mTryExamModel.getAloneExamListV2(examType, qrMonth, courseTypeId, null, startNum,
                object : SubscribeCallback<ListResponse<TryExam>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<TryExam>>, data: ListResponse<TryExam>?) {
                        // refreshComplete runs on both success and failure, so the refresh
                        // indicator always ends. A null response body passes a null list to
                        // initExamData.
                        view?.refreshComplete()
                        view?.hideLoading()
                        view?.initExamData(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        view?.hideLoading()
                        view?.showCourseError(errorMsg)
                    }
                }))
    }

    override fun checkGrowthPermission(context: Context) {
        view?.showLoading()
        addSubscriber(mRcomentModle.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                view?.hideLoading()
                // A successful call with no body is reported through growthError(null, null)
                // instead of navigating.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg,errorCode)
            }

        }))
    }

    override fun startCheckExam(context: Context, courseId: String?, title: String?) {
        // A null course id shows a toast and sends no request.
        if (courseId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (mCourseModel == null) mCourseModel = CourseModel()
        mCourseModel?.queryCourseList(courseId, object : SubscribeCallback<ListResponse<LessonInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
                // Only lessons with isCheck == 0 are collected. A null body or null list leaves
                // this empty, which leads to the no-assessment branch.
                val checkCourseList: MutableList<LessonInfo> = ArrayList()
                if (data != null) {
                    data.list?.let {
                        for (lessonInfo in it) {
                            if (lessonInfo.isCheck == 0) {
                                checkCourseList.add(lessonInfo)
                            }
                        }
                    }

                }
                when {
                    // With isCheck values 0, 1, 0, two lessons are collected, so the else branch
                    // opens TryExamNextActivity. With exactly one, its paperId and title go to
                    // PaperInfoActivity.
                    checkCourseList.isEmpty() -> {  //无考核
                        CheckCourseUtil().startCheckCourse(context, courseId)
                    }
                    checkCourseList.size == 1 -> {  //单个考核
                        PaperInfoActivity.startThisActivity(checkCourseList[0].paperId, checkCourseList[0].title, context)
                    }
                    else -> {  //多个考核
                        TryExamNextActivity.startThisActivity(context, courseId, title)
                    }
                }
            }

            // A failed query shows no message and opens nothing.
            override fun onFailure(errorMsg: String?, errorCode: Int?) { }
        })
    }
}
