/*
 * Serves the exercise search screen with two server calls. The first is a paged exam search whose
 * list or error goes back to the view. The second is a lesson query for one course, whose result
 * decides which screen opens next. Each model is created on first use and then reused for the rest
 * of the presenter's life.
 */
package com.garrenex.zcloud.spexercise.search

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.study.exam.paperinfo.PaperInfoActivity
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.TryExamModel
import com.garrenex.zcloud.spexercise.trynext.TryExamNextActivity

class ExerciseSearchPresenter :BasePresenter<ExerciseSearchContract.View>(), ExerciseSearchContract.Presenter{

    /**
     * Created on the first startSearch call and reused by every later search.
     */
    private var mTryExamModel: TryExamModel? = null
    private var mCourseModel: CourseModel? = null

    /**
     * startNum and the filter strings go unchanged to getAloneExamListV2, and showLoading only
     * decides whether the full loading page appears before the request.
     */
    override fun startSearch(
        keywords: String?, courseTypeId: String?, examType: String?,
        qrMonth: String?, startNum: Int,
        showLoading: Boolean
    ) {
        if (mTryExamModel == null) {
            mTryExamModel = TryExamModel()
        }
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        // The call is registered through addSubscriber, so the presenter base class holds this
        // subscription.
        addSubscriber(mTryExamModel?.getAloneExamListV2(examType,
            qrMonth, courseTypeId, keywords, startNum, object : SubscribeCallback<ListResponse<TryExam>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<TryExam>>, data: ListResponse<TryExam>?) {
                    // refreshComplete runs on both success and failure, so the view's pull
                    // indicator stops in either case.
                    getView()?.refreshComplete()
                    // The list may be null when the response has no data, and it is passed on as
                    // is.
                    getView()?.initSearchData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    getView()?.showErrorPage(errorMsg)
                }

            }))
    }

    override fun startCheckExam(context: Context,courseId: String?,title:String?) {
        // A null course id stops here with a toast and sends no request.
        if (courseId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }

        if (mCourseModel == null) {
            mCourseModel = CourseModel()
        }
        mCourseModel?.queryCourseList(courseId, object : SubscribeCallback<ListResponse<LessonInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<LessonInfo>>, data: ListResponse<LessonInfo>?) {
                // Only lessons whose isCheck equals 0 are collected.
                val currentList = arrayListOf<LessonInfo>()
                data?.list?.forEach {
                    if (it.isCheck == 0) {
                        currentList.add(it)
                    }
                }
                // The number of matches picks the target: none calls CheckCourseUtil, exactly one
                // opens that lesson's paper, and two or more open TryExamNextActivity. For
                // example, isCheck values 0, 1, 0 give two matches, so the next-step screen opens.
                if (currentList.isEmpty()) {
                    CheckCourseUtil().startCheckCourse(context,courseId)
                } else if (currentList.size == 1) {
                    PaperInfoActivity.startThisActivity(currentList[0].paperId,currentList[0].title,context)
                } else {
                    TryExamNextActivity.startThisActivity(context,courseId,title)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        })
    }
}
