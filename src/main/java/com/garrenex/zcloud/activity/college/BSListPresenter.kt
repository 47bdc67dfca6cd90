/*
 * Loads the academy list and sends a chosen AdvertModule to a destination picked by its numeric
 * type. Most types open an activity directly with moveId. Types 6 and 7 first make a request,
 * cover it with the view's loading overlay and hide the overlay on both success and failure before
 * navigating or reporting an error. Each request is registered with addSubscriber.
 */
package com.garrenex.zcloud.activity.college

import android.content.Context
import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.BigPhotoActivity
import com.garrenex.zcloud.activity.WebActivity
import com.garrenex.zcloud.activity.study.CourseListActivity
import com.garrenex.zcloud.activity.teacherdetail.TeacherDetailActivity
import com.garrenex.zcloud.bean.recommend.AdvertModule
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.modle.GrowthModle
import com.garrenex.zcloud.modle.RecommendModel
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

/**
 *
 * Description: 荟学院列表
 */
class BSListPresenter: BasePresenter<BSListContract.View>(), BSListContract.Presenter {

    private var mGrowthModle: GrowthModle? = null
    /**
     * mCollegeModle and mRecommendModle are separate RecommendModel instances: the list uses the
     * first, and the growth and mentor checks use the second.
     */
    private val mCollegeModle = RecommendModel()
    private val mRecommendModle = RecommendModel()

    override fun getCollegeList() {
        getView()?.showLoadingPage()
        addSubscriber(mCollegeModle.getCollegeList(object : SubscribeCallback<List<AdvertModule>>(){
            override fun onSuccess(response: BaseResponse<List<AdvertModule>>, data: List<AdvertModule>?) {
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showError(errorMsg)
            }
        }))
    }

    override fun showDetail(context: Context, data: AdvertModule) {
        // A type that matches no branch, such as 0 or 9, does nothing.
        when(data.type) {
            1 -> //跳转H5
                WebActivity.nav(context, data.moveId,data.title)
            2 -> {
                // 跳转微课详情
                if (!TextUtils.isEmpty(data.moveId)) {
                    LessonDetailActivity.startThisActivity(context, data.moveId)
                } else {
                    ToastUtil.showCustomToast("数据错误，请重试!")
                }
            }
            3 ->
                //跳转直播或者录播
                CheckCourseUtil().startCheckCourse(context, data.moveId)
            4 ->
                //跳转带筛选的课程列表
                CourseListActivity.navToType(context, data.moveId, data.typeName)
            5 ->
                //跳转老师首页
                TeacherDetailActivity.start(context, data.moveId)
            7 ->
                //预判断权限--->跳转成长之路
                checkGrowthPermission(context)
            8 ->
                //跳转大图页
                BigPhotoActivity.startThisActivity(context, data.image)
            // Type 6 is listed after 8, but when matches by value, so the order of branches does
            // not change the result.
            6 -> {
                // 首页的师徒认证
                mentorRecognise(context)
            }
        }
    }

    /**
     * 预判断权限--->跳转成长之路
     */
    private fun checkGrowthPermission(context: Context) {
        getView()?.showLoading()
        addSubscriber(
            mRecommendModle.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                getView()?.hideLoading()
                // 正常跳转页面
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    /* 师徒认证*/
    private fun mentorRecognise(context: Context) {
        getView()?.showLoading()
        addSubscriber(
            mRecommendModle.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
                override fun onSuccess(
                    response: BaseResponse<IdentityInfo>,
                    data: IdentityInfo?
                ) {
                    getView()?.hideLoading()
                    recogniseResult(data, context)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    // On failure the user stays on this screen and sees only the server's message.
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }

    /*根据身份跳转师傅或徒弟首页*/
    private fun recogniseResult(data: IdentityInfo?, context: Context) {
        // Only mentorType "1" opens the master home. Any other value, or null data, falls through
        // to the apprentice home, where mentorRead may then be null.
        if (data?.mentorType == "1") {
            // 师傅
            MasterHomeActivity.nav(context, data.mentorRead)
            return
        }
        // 徒弟
        PrenticeHomeActivity.startThisActivity(context, data?.mentorRead)

    }

}
