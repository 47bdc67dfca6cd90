/*
 * Loads a searched list of grades for the view, choosing between course grades and exam grades by
 * type code. getAchievement can show the loading page first, then creates the matching model if
 * needed and registers its request with addSubscriber. Each callback ends the refresh and then
 * passes the list or the error message to the view. Each model is created on its first use and
 * reused by later searches.
 */
package com.garrenex.zcloud.activity.achieve.search

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.Achievement
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.modle.CourseModel
import com.garrenex.zcloud.modle.TryExamModel

class AchieveSearchPresenter : BasePresenter<AchieveSearchContract.View>(), AchieveSearchContract.Presenter {

    /**
     * 课程成绩
     */
    private var mCourseModel: CourseModel? = null

    /**
     * 考试成绩
     */
    private var mExamMode: TryExamModel? = null

    /**
     * With showLoading false no loading page is shown, but every callback in both branches still
     * calls refreshComplete.
     */
    override fun getAchievement(keywords: String?, typeCode: String?, startNum: Int, showLoading: Boolean) {
        if (showLoading) {
            getView()?.showLoadingPage()
        }
        // "ZSK" 查课程成绩，其余类型查考试成绩
        if ("ZSK" == typeCode) {
            // A typeCode of null or any value other than "ZSK" goes to the exam branch instead.
            if (mCourseModel == null) {
                mCourseModel = CourseModel()
            }
            // keywords and startNum are passed on unchanged, and the returned subscription is
            // handed to addSubscriber.
            addSubscriber(mCourseModel?.getMyAchievement(null, null, null, keywords,
                    startNum, object : SubscribeCallback<ListResponse<Achievement>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<Achievement>>, data: ListResponse<Achievement>?) {
                    getView()?.refreshComplete()
                    // If the response body or its list is null, the view receives null.
                    getView()?.initAchievement(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    // The message goes to the error page as given, even when it is null.
                    getView()?.showErrorPage(errorMsg)
                }

            }))
        } else {
            if (mExamMode == null) {
                mExamMode = TryExamModel()
            }
            addSubscriber(mExamMode?.getMyExamList(keywords, startNum, object : SubscribeCallback<ListResponse<TryExam>>() {
                override fun onSuccess(response: BaseResponse<ListResponse<TryExam>>, data: ListResponse<TryExam>?) {
                    getView()?.refreshComplete()
                    getView()?.initExamData(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.refreshComplete()
                    getView()?.showErrorPage(errorMsg)
                }

            }))
        }
    }

}
