/*
 * Loads the growth sequences and each sequence's job ability lists for the view, and handles the
 * view's ability selection and a brief lookup. Requests go through model callbacks, and in-memory
 * work goes through RxJava chains that run on the io scheduler and deliver to the main thread.
 * Sequence loading uses a GrowthNewModle created on first use. Ability lists and briefs come from
 * a GrAbilityModle made with the presenter. Every subscription is handed to addSubscriber.
 */
package com.garrenex.zcloud.growthability.list.abilityer

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.growthpass.GrAbilityDetail
import com.garrenex.zcloud.bean.growthpass.GrAbilityListJob
import com.garrenex.zcloud.bean.growthpass.GrowthSequenceInfo
import com.garrenex.zcloud.modle.GrAbilityModle
import com.garrenex.zcloud.modle.GrowthNewModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class AbilityerPresenter : BasePresenter<AbilityerContract.View>(), AbilityerContract.Presenter {
    /**
     * Stays null until the first getGrowthSequenceList call creates it, then that instance is
     * reused.
     */
    private var mGrowthModle: GrowthNewModle? = null
    private val mModle = GrAbilityModle()

    override fun getGrowthSequenceList(orgUnitCode: String) {
        if (null == mGrowthModle) {
            mGrowthModle = GrowthNewModle()
        }
        // Both callback outcomes call hideLoading, so this spinner is always paired with a
        // dismissal.
        getView()?.showLoading()
        addSubscriber(mGrowthModle?.getGrowthSequenceList(orgUnitCode,
                object : SubscribeCallback<ListResponse<GrowthSequenceInfo>>(){
                    override fun onSuccess(response: BaseResponse<ListResponse<GrowthSequenceInfo>>, data: ListResponse<GrowthSequenceInfo>?) {
                        // A response without data sends null to initSequenceData, not an empty
                        // list.
                        getView()?.initSequenceData(data?.list)
                        getView()?.hideLoading()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }

                }))
    }

    override fun getPassAbilityList(sequenceId: String?) {
        // Page-level loading state: success ends in initData, directly or through
        // removeEmptyAbility, and failure ends in showErrorPage.
        getView()?.showLoadingPage()
        addSubscriber(mModle.getPassAbilityList(sequenceId,object : SubscribeCallback<List<GrAbilityListJob>>(){
            override fun onSuccess(response: BaseResponse<List<GrAbilityListJob>>, data: List<GrAbilityListJob>?) {
                // Null or empty results skip filtering, so the view may receive null here as well
                // as an empty list.
                if (data == null || data.isEmpty()) {
                    getView()?.initData(data)
                } else {
                    removeEmptyAbility(data)
                }
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.showErrorPage(errorMsg)
            }

        }))
    }

    /**
     * Filters the list it was given in place and passes that same instance to initData. For
     * example, jobs [A with 2 abilities, B with an empty list, C with null] leave [A].
     */
    private fun removeEmptyAbility(data: List<GrAbilityListJob>) {
        addSubscriber(Flowable.just(data)
                .observeOn(Schedulers.io())
                .map(object : Function<List<GrAbilityListJob>, List<GrAbilityListJob>> {
                    override fun apply(data: List<GrAbilityListJob>): List<GrAbilityListJob> {
                        // drop jobs that carry no abilities
                        val it = (data as MutableList<GrAbilityListJob>).iterator()
                        while (it.hasNext()) {
                            val abilityInfoList = it.next().abilityInfoList
                            if (abilityInfoList == null || abilityInfoList.isEmpty()) {
                                it.remove()
                            }
                        }
                        return data
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<GrAbilityListJob>> {
                    override fun accept(objects: List<GrAbilityListJob>?) {
                        getView()?.initData(objects)
                    }
                }, object : Consumer<Throwable> {
                    // On error the view gets null, the same as the no-data case.
                    override fun accept(throwable: Throwable?) {
                        throwable?.printStackTrace()
                        getView()?.initData(null)
                    }
                }))
    }

    override fun permissionCheck(id: String?, isDs: String?, showLoading: Boolean) {
        // A null or empty id shows the toast and returns before any loading or request.
        if (null == id || id.isEmpty()) {
            ToastUtil.showCustomToast("考核表不存在!")
            return
        }
        // hideLoading runs on both outcomes even when showLoading was false here.
        if (showLoading) getView()?.showLoading()
        addSubscriber(mModle.getAbilityBrief(id, object : SubscribeCallback<AbilityBrief>(){
            override fun onSuccess(response: BaseResponse<AbilityBrief>, data: AbilityBrief?) {
                getView()?.hideLoading()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // The toast is suppressed only for code 1023, and a null code still shows it.
                if (errorCode == null || 1023 != errorCode) {
                    ToastUtil.showCustomToast(errorMsg)
                }
            }

        }))
    }

    /**
     * Moves the selection mark to item. For each job, only the first selected detail is cleared,
     * so a job with [x selected, y selected] ends with x cleared and y still selected.
     */
    override fun formatData(data: List<GrAbilityListJob>?, item: GrAbilityDetail) {
        if (data == null || data.isEmpty()) return
        addSubscriber(Flowable.just(data)
                .observeOn(Schedulers.io())
                .map(object : Function<List<GrAbilityListJob>, List<GrAbilityListJob>>{
                    override fun apply(data: List<GrAbilityListJob>): List<GrAbilityListJob> {
                        data.forEach {
                            val abilityInfoList = it.abilityInfoList
                            // clear the first selected ability of each job
                            for (detail in abilityInfoList) {
                                if (detail.isSelected) {
                                    detail.isSelected = false
                                    break
                                }
                            }
                        }
                        // Set after the clearing loop, so item ends selected even if the loop just
                        // cleared it.
                        item.isSelected = true
                        return data
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<GrAbilityListJob>> {
                    override fun accept(t: List<GrAbilityListJob>?) {
                        // The view is only told that the work finished, because the details were
                        // changed in place.
                        getView()?.formatSuccess()
                    }
                }, object : Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        // Errors are only printed, and formatSuccess is not called.
                        t?.printStackTrace()
                    }
                }))
    }

}
