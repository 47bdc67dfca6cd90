/*
 * Fetches data through AbilityModel and relays results to the attached view, with each request
 * handed to `addSubscriber`. The disciple-list load is guarded by an in-flight flag so that
 * overlapping calls are dropped. The loading indicator appears only for non-pull loads, and a pull
 * refresh that is dropped still has its indicator completed.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.DisciplesAbilityCheckResp
import com.garrenex.zcloud.modle.AbilityModel

class GrMentorDisciplesCheckPresenter : BasePresenter<GrMentorDisciplesCheckContract.View>(),
    GrMentorDisciplesCheckContract.Presenter {

    /** 防止并发触发多次列表请求 */
    private var disciplesListInFlight = false

    private val mModel = AbilityModel()

    /**
     * Blank ids return without a request or a view call. On failure only a toast is shown and the
     * view is not told.
     */
    override fun getAbilityCheckInfo(abilityId: String?, abilityUserId: String?, position: Int) {
        if (abilityId.isNullOrEmpty() || abilityUserId.isNullOrEmpty()) return
        addSubscriber(
            mModel.getCheckInfo(
                abilityId,
                abilityUserId,
                object : SubscribeCallback<AbilityCheckInfo>() {
                    override fun onSuccess(response: BaseResponse<AbilityCheckInfo>, data: AbilityCheckInfo?) {
                        view?.onGetCheckInfoSuccess(position, data)
                    }
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        ToastUtil.showCustomToast(errorMsg)
                    }
                }
            )
        )
    }

    override fun loadDisciplesAbilityCheckList(fromPullRefresh: Boolean) {
        // A pull refresh that arrives during a load must still stop its indicator, or it would
        // keep spinning.
        if (disciplesListInFlight) {
            if (fromPullRefresh) view?.completeDisciplesPtrRefresh()
            return
        }
        disciplesListInFlight = true
        // Paired with `hideLoading` in both callbacks, under the same condition.
        if (!fromPullRefresh) view?.showLoading()
        addSubscriber(mModel.getDisciplesAbilityCheck(object : SubscribeCallback<DisciplesAbilityCheckResp>() {
            override fun onSuccess(response: BaseResponse<DisciplesAbilityCheckResp>, data: DisciplesAbilityCheckResp?) {
                // Cleared before the view call in both branches, so a reload started from inside
                // the view callback is not dropped.
                disciplesListInFlight = false
                if (!fromPullRefresh) view?.hideLoading()
                view?.onDisciplesAbilityCheckListLoaded(data, fromPullRefresh)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                disciplesListInFlight = false
                if (!fromPullRefresh) view?.hideLoading()
                ToastUtil.showToast(errorMsg)
                view?.onDisciplesAbilityCheckListLoadFailed(fromPullRefresh)
            }
        }))
    }
}
