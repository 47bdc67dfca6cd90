/*
 * Runs the permission check behind GrAbilityListActivity. It requests the ability list with a null
 * argument and maps the outcome onto the view.
 */
package com.garrenex.zcloud.growthability.list

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.modle.AbilityModel

/**
 * 增长丙方能力列表
 */
class GrAbilityListPresenter : BasePresenter<GrAbilityListContract.View>(), GrAbilityListContract.Presenter {
    private val mModle = AbilityModel()
    /**
     * Any successful response counts as permission, whatever the list holds. On failure, error
     * code 1023 selects noPermission, and every other failure, including a null code, shows the
     * error page with the server's message.
     */
    override fun checkAbilityPermission() {
        getView()?.showLoadingPage()
        addSubscriber(mModle.getAbilityList(null,object : SubscribeCallback<List<AbilityListJob>>(){
            override fun onSuccess(response: BaseResponse<List<AbilityListJob>>, data: List<AbilityListJob>?) {
                getView()?.hasPermission()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                if(errorCode != null && errorCode == 1023){
                    getView()?.noPermission()
                }else{
                    getView()?.showErrorPage(errorMsg)
                }
            }
        }))
    }
}
