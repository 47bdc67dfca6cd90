/*
 * Fetches the data TaskFragment shows, through HomeModle and UserInfoModle, and forwards each
 * successful result to the attached view. Failures are swallowed without telling the view. Each
 * request is registered with addSubscriber from BasePresenter, and the three requests run
 * independently of one another.
 */
package com.garrenex.zcloud.fragment.tasknew

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.TaskData
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.recommend.CourseType
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.UserInfoModle

class TaskPresenter : BasePresenter<TaskContract.View>(), TaskContract.Presenter {

    private var mHomeModle = HomeModle()
    private val mUserInfoModle = UserInfoModle()


    /**
     * Passes the fixed arguments "1" and null to the user query; any success, even with a null
     * body, goes to showUserInfo, which ignores null.
     */
    override fun queryUserInfo() {
        addSubscriber(mUserInfoModle.queryUserInfo("1",
            null, object : SubscribeCallback<UserHomePageInfo>() {
                override fun onSuccess(t: BaseResponse<UserHomePageInfo>,data: UserHomePageInfo?) {
                    view?.showUserInfo(data)
                }
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            })
        )
    }

    /**
     * The list goes to initCourseData, which puts the "全部" entry in front of it.
     */
    override fun getCourseTypeData() {
        addSubscriber(mHomeModle.getHomeTitles(object : SubscribeCallback<List<CourseType>>(){
            override fun onSuccess(t: BaseResponse<List<CourseType>>, data: List<CourseType>?) {
                view?.initCourseData(data!!)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
        })
        )
    }

    /**
     * Arguments arrive from TaskFragment as mType, mTime, mStatus; the null-safe view call drops
     * the result when no view is attached.
     */
    override fun getAloneExamInfoData(courseTypeId: String?, qrMonth: String?, searchName: String?) {
        addSubscriber(mHomeModle.getAloneExamInfoData(courseTypeId,qrMonth,searchName,object : SubscribeCallback<TaskData>(){
            override fun onSuccess(t: BaseResponse<TaskData>, data: TaskData?) {
                view?.initTaskData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }

        }))
    }

}
