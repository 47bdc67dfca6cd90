/*
 * Loads a zone's job list through AbilityModel and passes it to the view, checks access to one
 * assessment form before it opens, and moves the selected mark to another form. Network results
 * arrive through SubscribeCallback. List filtering and reselection run in a Flowable on the io
 * scheduler and report back on the main thread. Every request goes through addSubscriber, and each
 * view call uses view?, so nothing is called when the view is null.
 */
package com.garrenex.zcloud.abilitycheck.list.content

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityDetail
import com.garrenex.zcloud.bean.ability.AbilityListJob
import com.garrenex.zcloud.modle.AbilityModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AbilityContentPresenter : BasePresenter<AbilityContentContract.View>(), AbilityContentContract.Presenter {

    private val mModle = AbilityModel()

    override fun getAbilityList(zoneCode: String?) {
        view?.showLoadingPage()
        // The loading page is shown first. On success, null or empty data goes straight to
        // initData and any other list goes through removeEmptyAbility. On failure, the error page
        // shows the message.
        addSubscriber(mModle.getAbilityList(zoneCode, object : SubscribeCallback<List<AbilityListJob>>() {
            override fun onSuccess(response: BaseResponse<List<AbilityListJob>>, data: List<AbilityListJob>?) {
                if (data.isNullOrEmpty()) view?.initData(data)
                else removeEmptyAbility(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.showErrorPage(errorMsg)
            }
        }))
    }

    //剔除模块里面没有具体考核表的模块
    private fun removeEmptyAbility(data: List<AbilityListJob>) {
        addSubscriber(Flowable.just(data)
            .observeOn(Schedulers.io())
            .map{ list ->
                (list as MutableList<AbilityListJob>).iterator().apply {
                    while (hasNext()) {
                        val item = next()
                        if (item.abilityInfoRespVoList.isNullOrEmpty()) {
                            remove()
                        }
                    }
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { list ->
                view?.initData(list)
            } ,{ err ->
                if (err!=null) err.printStackTrace()
                // On any error the view still gets initData, with null instead of a list.
                view?.initData(null)
            }))
    }

    override fun permissionCheck(id: String?, isDs: String?, showLoading: Boolean) {
        if (id.isNullOrEmpty()) {
            ToastUtil.showCustomToast("考核表不存在!")
            return
        }
        if (showLoading) view?.showLoading()
        addSubscriber(mModle.getAbilityBrief(id, object : SubscribeCallback<AbilityBrief>() {
            override fun onSuccess(response: BaseResponse<AbilityBrief>, data: AbilityBrief?) {
                view?.hideLoading()
                view?.permissionCheck(true, id, isDs)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // Only errorCode 1023 reaches the view as a denied check. Any other failure shows
                // the message as a toast, and the view gets no permissionCheck call.
                if (errorCode==1023) {
                    //当前无权限
                    view?.permissionCheck(false, id, isDs)
                } else {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
        }))
    }

    override fun formatData(data: List<AbilityListJob>?, item: AbilityDetail) {
        if (data.isNullOrEmpty()) return

        addSubscriber(Flowable.just(data)
            .observeOn(Schedulers.io())
            .map { list ->
                //先取消之前已选中
                list.forEach { job ->
                    if (job.abilityInfoRespVoList!=null) {
                        for (info in job.abilityInfoRespVoList!!) {
                            if (info.isSelected) {
                                info.isSelected = false
                                break
                            }
                        }
                    }
                }
                // item is marked even if it is not inside data. formatSuccess receives no list, so
                // the view works from objects that were changed here in place.
                item.isSelected = true
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { list ->
                view?.formatSuccess()
            } ,{ err ->
                if (err!=null) err.printStackTrace()
            }))

    }

}
