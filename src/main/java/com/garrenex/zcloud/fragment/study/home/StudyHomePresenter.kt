/*
 * Drives the study home screen. Each method starts one network request through a model object,
 * registers it with addSubscriber, and reports the result to the View returned by getView();
 * null-safe calls skip the View when that is null. HomeModle and DrawModel are created with the
 * presenter, while RecommendModel and SystemModel are created on first use and shared by later
 * calls. Several queries read one system parameter by key and pass the SystemBean, or its
 * paramValue, to a matching View method. Some methods also open activities or dialogs directly
 * with the Context they receive.
 */
package com.garrenex.zcloud.fragment.study.home

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.dialog.LuckGradeDialog
import com.garrenex.zcloud.fragment.study.home.modle.StudyHome
import com.garrenex.zcloud.luckydraw.index.LuckDrawActivity
import com.garrenex.zcloud.modle.DrawModel
import com.garrenex.zcloud.modle.HomeModle
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.SystemModel
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

class StudyHomePresenter : BasePresenter<StudyHomeContract.View>(), StudyHomeContract.Presenter {

    private val mHomeModle: HomeModle = HomeModle()
    private val mDrawModel = DrawModel()
    /**
     * Created by whichever of checkGrowthPermission or mentorRecognise runs first, then reused by
     * both.
     */
    private var mRecommendMold: RecommendModel? = null
    /**
     * Shared by the four system-parameter queries, each of which creates it if it is still null.
     */
    private var mSystemModel: SystemModel? = null

    /**
     * Ends the pull-to-refresh on either outcome, then shows the data or the error page.
     */
    override fun getStudyIndex(showLoading: Boolean) {
        addSubscriber(mHomeModle.getStudyIndex(object : SubscribeCallback<StudyHome>() {
            override fun onSuccess(response: BaseResponse<StudyHome>, data: StudyHome?) {
                getView()?.refreshComplete()
                getView()?.initStudyInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                getView()?.showErrorPage(errorMsg, errorCode)
            }
        }))
    }

    /**
     * Unlike getStudyIndex, this never calls refreshComplete. On failure only error code 1029
     * reaches the View, as notSingle, and every other failure is silent.
     */
    override fun reloadData() {
        addSubscriber(mHomeModle.getStudyIndex(object : SubscribeCallback<StudyHome>() {
            override fun onSuccess(response: BaseResponse<StudyHome>, data: StudyHome?) {
                getView()?.initStudyInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if (errorCode == 1029) {
                    getView()?.notSingle()
                }
            }
        }))
    }

    override fun checkGrowthPermission(context: Context) {
        if (mRecommendMold == null) {
            mRecommendMold = RecommendModel()
        }
        // showLoading is paired with hideLoading on both paths. A success without data is handled
        // like a failure with a null message and a null code.
        getView()?.showLoading()
        addSubscriber(mRecommendMold?.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                getView()?.hideLoading()
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    override fun mentorRecognise(context: Context) {
        if (this.mRecommendMold == null) {
            this.mRecommendMold = RecommendModel()
        }
        getView()?.showLoading()
        addSubscriber(mRecommendMold?.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                getView()?.hideLoading()
                // Only mentorType equal to "1" opens MasterHomeActivity. Any other value, or null
                // data, opens PrenticeHomeActivity with mentorRead, which is null when data is
                // null.
                if (data?.mentorType == "1") {
                    MasterHomeActivity.nav(context, data.mentorRead)
                } else {
                    PrenticeHomeActivity.startThisActivity(context, data?.mentorRead)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun queryGrowthPermission() {
        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }

        // Only the paramValue of STUDY_GROW_SHOW_FLAG is forwarded, so a null bean becomes a null
        // flag; failures are ignored.
        addSubscriber(mSystemModel?.getSystemParams("STUDY_GROW_SHOW_FLAG", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                getView()?.initGrowthPermission(data?.paramValue)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun queryShopPermission() {
        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }

        // Unlike the growth flag, the whole bean is forwarded here, and failures are shown as a
        // toast.
        addSubscriber(mSystemModel?.getSystemParams("STORE_MENU_STATUS", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                getView()?.initShopPermission(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun queryShopUrl() {
        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }
        // The loading indicator shown here is hidden on both outcomes before the View or the toast
        // is updated.
        getView()?.showLoading()
        addSubscriber(mSystemModel?.getSystemParams("STORE_MENU_URL", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                getView()?.hideLoading()
                getView()?.initShopUrl(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun queryCourseTask(isRefresh: Boolean) {
        // Only a non-refresh call shows the full loading page. The same flag is passed on to
        // initCourseTask, and failures are ignored.
        if (!isRefresh) {
            getView()?.showLoadingPage()
        }

        if (mSystemModel == null) {
            mSystemModel = SystemModel()
        }

        addSubscriber(mSystemModel?.getSystemParams("COURSE_TASK_SHOW_FLAG", object : SubscribeCallback<SystemBean>() {
            override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                getView()?.initCourseTask(data,isRefresh)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    /**
     * Kept as a field so that the same dialog is reused across failed draw lookups.
     */
    var luckGradeDialog: LuckGradeDialog? = null
    override fun getDrawInfo(id: String,context:Context?) {
        addSubscriber(mDrawModel.getScoreDrawInfo(id,object : SubscribeCallback<DrawScoreInfo>(){
            override fun onSuccess(response: BaseResponse<DrawScoreInfo>, data: DrawScoreInfo?) {
                // context must be non-null here and in the failure branch, since both dereference
                // it with !!.
                LuckDrawActivity.startThisActivity(context!!,data,id)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if (luckGradeDialog == null) {
                    luckGradeDialog = LuckGradeDialog(context!!)
                }
                // The text is set after show, and only when the dialog was not already showing, so
                // repeated failures do not reopen it.
                if (!luckGradeDialog?.isShowing!!) {
                    luckGradeDialog?.show()
                    luckGradeDialog?.setTextInfo("奖池暂未开放，请等候！")
                }

            }

        }))
    }


}
