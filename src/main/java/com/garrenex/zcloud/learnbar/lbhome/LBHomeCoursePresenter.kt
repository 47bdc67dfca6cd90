/*
 * Implements the learn-bar home presenter. Each request method passes a SubscribeCallback to a
 * model, registers the returned subscription through addSubscriber, and forwards results to the
 * view. Every view call is null-safe, because the view may not be attached. The learn-bar model is
 * created up front, while the recommend model is created on first use and then shared by click
 * recording, the growth check and mentor recognition. showDetail routes a Banner by its type code
 * either to an activity or to one of those network checks.
 */
package com.garrenex.zcloud.learnbar.lbhome

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.activity.BigPhotoActivity
import com.garrenex.zcloud.bean.Banner
import com.garrenex.zcloud.bean.learnbar.LBDatas
import com.garrenex.zcloud.bean.learnbar.LBHomeHeaderBean
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.garrenex.zcloud.learnbar.honor.HonorWallActivity
import com.garrenex.zcloud.lessondetail.LessonDetailActivity
import com.garrenex.zcloud.modle.GrowthModle
import com.garrenex.zcloud.modle.LearnBarModle
import com.garrenex.zcloud.modle.RecommendModel
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

class LBHomeCoursePresenter : BasePresenter<LBHomeCourseContract.View>(), LBHomeCourseContract.Presenter{

    private var mLBModle = LearnBarModle()
    /**
     * This field is created on first need by recodeClickTr, checkGrowthPermission or
     * mentorRecognise, and later calls reuse it.
     */
    private var mRecomendModle: RecommendModel? = null
    private var mGrowthModle: GrowthModle? = null


    override fun getStudyBar(showLoading: Boolean, cityName: String?, firstTypeId: String?, startNum: Int) {
        // When showLoading is false, no loading page appears. refreshComplete runs on both success
        // and failure, so the view's refresh state always ends.
        if (showLoading) view?.showLoadingPage()
        addSubscriber(mLBModle.getLearnBarData("2", null, cityName, firstTypeId,
            null, startNum, null,
            object: SubscribeCallback<LBDatas>(){
                override fun onSuccess(response: BaseResponse<LBDatas>, data: LBDatas?) {
                    view?.refreshComplete()
                    // A missing ret is passed as 0, so the view always gets an Int code, even when
                    // data is null.
                    view?.initStudyBar(data, response.ret ?: 0)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    view?.showErrorPage(errorMsg)
                }
            }))
    }



    override fun getLearnBarHeadData(province: String?, firstTypeId: String?) {
        addSubscriber(mLBModle.getLearnBarHeaderData(province, firstTypeId,
            object: SubscribeCallback<LBHomeHeaderBean>(){
                override fun onSuccess(response: BaseResponse<LBHomeHeaderBean>, data: LBHomeHeaderBean?) {
                    // The view is only updated on success, and a null body is passed through as
                    // is. A failure leaves the header unchanged.
                    view?.initHeaderData(data)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }
            }))
    }

    override fun recodeClickTr(id: String?) {
        // A null id sends no request and does not create the recommend model.
        if (id == null) return
        if (mRecomendModle == null) mRecomendModle = RecommendModel()
        // Neither callback touches the view, so the outcome of this call never changes the screen.
        addSubscriber(mRecomendModle?.addLearnbarBannerAdsTr(id, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }
        }))
    }

    override fun showDetail(context: Context, data: Banner?) {
        if (data == null) return
        // Types "1" and "9" open LBWebActivity with lessonPath, title and lessonId. Type "3" with
        // lessonType "5" opens the same screen, while any other lessonType, including null, opens
        // LessonDetailActivity with moveId. Unmatched types, including null, fall to else and do
        // nothing.
        when (data.type) {
            "1" -> {
                //h5
                LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.lessonId)
            }
            "2" -> {
                CheckCourseUtil().startCheckCourse(context, data.moveId)
            }
            "3" -> {
                //课程
                when (data.lessonType) {
                    "1", "2" -> {
                        LessonDetailActivity.startThisActivity(context, data.moveId)
                    }
                    "5" -> {
                        LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.lessonId)
                    }
                    else -> {
                        LessonDetailActivity.startThisActivity(context, data.moveId)
                    }
                }
            }
            "6" -> {
                //荣誉墙
                HonorWallActivity.startThisActivity(context)
            }
            "7" -> {
                //判断成长值权限
                checkGrowthPermission(context)
            }
            "8" -> {
                //师徒认亲
                mentorRecognise(context)
            }
            "9" -> {
                LBWebActivity.startThisActivity(context, data.lessonPath, data.title, data.lessonId)
            }
            "10" -> {
                //大图
                BigPhotoActivity.startThisActivity(context,data.image)
            }
            else -> {
                //表示无操作
            }
        }
    }

    /**
     * 调用接口判断权限
     */
    private fun checkGrowthPermission(context: Context) {
        // Loading is shown before the request and hidden in both callbacks. A success with null
        // data goes to growthError with null arguments, the same handler that failures reach with
        // their message and code.
        view?.showLoading()
        if (mRecomendModle == null) mRecomendModle = RecommendModel()
        addSubscriber(mRecomendModle?.getGrowthPassIndex(
            object : SubscribeCallback<GrowthPassRight>() {


                override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                    view?.hideLoading()
                    data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    GrowthIntentUtil.growthError(errorMsg, errorCode)
                }

            }))
    }

    /**
     * 师徒认亲操作
     * 调用师徒认亲接口，判断是否是导师或者非导师
     */
    fun mentorRecognise(context: Context) {
        // This uses the same loading pattern. On failure, only a toast with the error message
        // appears and no screen opens.
        view?.showLoading()
        if (mRecomendModle == null) mRecomendModle = RecommendModel()
        addSubscriber(mRecomendModle?.mentorRecognise(
                object : SubscribeCallback<IdentityInfo>() {
                    override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                        view?.hideLoading()
                        recogniseResult(data, context)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }

                }))
    }


    /**
     * mentorType 为 1 时进入导师主页，否则进入徒弟主页
     */
    fun recogniseResult(data: IdentityInfo?, context: Context) {
        // Only a mentorType of exactly "1" opens MasterHomeActivity. Null data or any other
        // mentorType opens PrenticeHomeActivity with mentorRead, or with null when data is null.
        if (data?.mentorType == "1") {
            MasterHomeActivity.nav(context, data.mentorRead)
        } else {
            PrenticeHomeActivity.startThisActivity(context, data?.mentorRead ?: null)
        }
    }
}
