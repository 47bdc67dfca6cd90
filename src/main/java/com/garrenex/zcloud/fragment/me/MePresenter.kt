/*
 * Backs the "me" screen: each public method starts one request through a model object, hands the
 * returned subscription to addSubscriber, and passes the result to the optional view. Several
 * calls wrap their request in showLoading and hideLoading, and hide on both success and failure.
 * The lucky-draw flow chains two requests: it first reads a system parameter, then fetches draw
 * info using that value as the id. The recommend model is created on first use and shared by the
 * mentor and growth checks, and the draw dialog is kept in a field and reused.
 */
package com.garrenex.zcloud.fragment.me

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.bean.UserHomePageInfo
import com.garrenex.zcloud.bean.menu.MeFunData
import com.garrenex.zcloud.bean.schoolclass.DrawScoreInfo
import com.garrenex.zcloud.bean.score.ScoreRecord
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.dialog.LuckGradeDialog
import com.garrenex.zcloud.luckydraw.index.LuckDrawActivity
import com.garrenex.zcloud.modle.DrawModel
import com.garrenex.zcloud.modle.LoginModle
import com.garrenex.zcloud.modle.RecommendModel
import com.garrenex.zcloud.modle.ScoreObtainModle
import com.garrenex.zcloud.modle.SystemModel
import com.garrenex.zcloud.modle.UserInfoModle
import com.garrenex.zcloud.util.ScoreDateUtil
import com.zy.mentor.bean.IdentityInfo
import com.zy.mentor.master.MasterHomeActivity
import com.zy.mentor.prentice.PrenticeHomeActivity

import java.util.Date

/**
 * @Desc: 我的Fragment持有层
 */
class MePresenter : BasePresenter<MeContract.View>(), MeContract.Presenter {

    /**
     * Created lazily by whichever of mentorRecognise or checkGrowthPermission runs first; later
     * calls reuse the same instance.
     */
    private var mRecommendMold: RecommendModel? = null
    private val mUserInfoModle = UserInfoModle()
    private val mSystemModel = SystemModel()
    private val mLoginModle = LoginModle()
    private val mRecoredeModle = ScoreObtainModle()
    private val mDrawModel = DrawModel()
    /**
     * Held so that repeated draw failures reuse one dialog instead of creating a new one each
     * time.
     */
    var luckGradeDialog: LuckGradeDialog? = null

    override fun queryShopPermission() {
        addSubscriber(mSystemModel.getSystemParams("STORE_MENU_STATUS",
                object : SubscribeCallback<SystemBean>() {
                    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                        view?.initShopPermission(data)
                    }

                    // A failure only shows a toast; the view is not told, so any shop menu state
                    // stays as it was.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    override fun queryShopUrl() {
        view?.showLoading()
        addSubscriber(mSystemModel.getSystemParams("STORE_MENU_URL",
                object : SubscribeCallback<SystemBean>() {
                    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                        view?.hideLoading()
                        view?.initShopUrl(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    override fun queryHasSign() {
        // Today's date, formatted by ScoreDateUtil, selects the score record; a failed request is
        // ignored and no sign animation runs.
        var nowTime = ScoreDateUtil.getNowTime(Date())
        addSubscriber(mRecoredeModle.getScoreRecored(nowTime, object : SubscribeCallback<ScoreRecord>(){
            override fun onSuccess(response: BaseResponse<ScoreRecord>, data: ScoreRecord?) {
                view?.initSignAnimation(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun queryUserInfo() {
        addSubscriber(mUserInfoModle.queryUserInfo("1", null, object : SubscribeCallback<UserHomePageInfo>() {
            override fun onSuccess(response: BaseResponse<UserHomePageInfo>, data: UserHomePageInfo?) {
                view?.showUserInfo(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                //请求失败不提醒
            }
        }))
    }

    override fun getFeedBackCount() {
        addSubscriber(mUserInfoModle.getFeedBackCount(object : SubscribeCallback<MutableMap<String, Int>>() {
            override fun onSuccess(response: BaseResponse<MutableMap<String, Int>>, data: MutableMap<String, Int>?) {
                // The view is updated only when at least one of the two counts is positive, and a
                // missing count is sent as 0. For example, {newReplyNum=0, newReplyNum2=3} gives
                // initFeedBackCount(0, 3), while two zeros or two missing keys leave the view
                // untouched.
                data?.apply {
                    get("newReplyNum").let {
                        get("newReplyNum2").let { b ->
                            if ((it != null && it > 0) || (b != null && b > 0))
                                view?.initFeedBackCount(it ?: 0, b ?: 0)
                        }
                    }
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun checkNewVersion(context: Context) {
        addSubscriber(mLoginModle.checkVersion(context,
                object : SubscribeCallback<AppNewVersion>() {
                    override fun onSuccess(response: BaseResponse<AppNewVersion>, data: AppNewVersion?) {
                        view?.checkNewVersionSuccess(data)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {}
                }))
    }

    override fun queryEntrances() {
        addSubscriber(mSystemModel.getEntranceInfo(object : SubscribeCallback<List<MeFunData>>() {
            override fun onSuccess(response: BaseResponse<List<MeFunData>>, data: List<MeFunData>?) {
                // A null list and an empty list both fall back to the default entrances, as a
                // failed request does, so the menu shows defaults whenever no entries arrive.
                if (data.isNullOrEmpty()) {
                    view?.initDefaultEntrances()
                } else {
                    view?.initEntrances(data)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.initDefaultEntrances()
            }
        }))
    }


    override fun mentorRecognise(context: Context) {
        if (mRecommendMold == null) {
            mRecommendMold = RecommendModel()
        }
        view?.showLoading()
        addSubscriber(mRecommendMold?.mentorRecognise(object : SubscribeCallback<IdentityInfo>() {
            override fun onSuccess(response: BaseResponse<IdentityInfo>, data: IdentityInfo?) {
                view?.hideLoading()
                // Only the exact string "1" leads to the master home. Any other type, and also a
                // null data object, leads to the prentice home with whatever read value is
                // present.
                if (data?.getMentorType() == "1") {
                    //是师父
                    MasterHomeActivity.nav(context, data?.getMentorRead())
                } else {
                    //不是师父都是徒弟
                    PrenticeHomeActivity.startThisActivity(context, data?.getMentorRead())
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun checkGrowthPermission(context: Context) {
        if (mRecommendMold == null) {
            mRecommendMold = RecommendModel()
        }
        view?.showLoading()
        addSubscriber(mRecommendMold?.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                view?.hideLoading()
                // A successful response with no body is reported through growthError(null, null),
                // the same handler that failures use.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    override fun queryLuckDraw(context: Context?) {
        view?.showLoading()
        addSubscriber(mSystemModel.getSystemParams("SCORE_DROW_ID",
                object : SubscribeCallback<SystemBean>() {
                    override fun onSuccess(response: BaseResponse<SystemBean>, data: SystemBean?) {
                        // Loading is hidden before the second request starts, so getDrawInfo runs
                        // without a loading indicator.
                        view?.hideLoading()
                        // If the response or its paramValue is null, the flow stops here with no
                        // message; otherwise paramValue becomes the draw id.
                        data?.apply {
                            paramValue?.let {
                                getDrawInfo(it, context)
                            }
                        }
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    /**
     * On success this opens LuckDrawActivity with the draw info and the same id. On any failure it
     * shows the pool-not-open notice instead, using a dialog that is created once and shown only
     * if it is not already on screen.
     */
    private fun getDrawInfo(id:String, context: Context?) {
        addSubscriber(mDrawModel.getScoreDrawInfo(id, object : SubscribeCallback<DrawScoreInfo>(){
            override fun onSuccess(response: BaseResponse<DrawScoreInfo>, data: DrawScoreInfo?) {
                LuckDrawActivity.startThisActivity(context!!, data, id)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if (luckGradeDialog == null){
                    luckGradeDialog = LuckGradeDialog(context!!)
                }
                if (luckGradeDialog?.isShowing == false){
                    luckGradeDialog?.show()
                    luckGradeDialog?.setTextInfo("奖池暂未开放，请等候！")
                }
            }
        }))
    }
}
