/*
 * Flattens a region's nested groups of check items into a single list for the view, and passes
 * drafts on to AbilityModel. resetCheckData emits the region through a Flowable and maps it on an
 * io thread. The result is delivered on the main thread. Both subscriptions are registered through
 * addSubscriber.
 */
package com.garrenex.zcloud.abilitycheck.ability

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import com.garrenex.zcloud.modle.AbilityModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AbilityPresenter : BasePresenter<AbilityContract.View>(), AbilityContract.Presenter {

    /**
     * Created on the first saveAbilityDraft call and reused after that.
     */
    private var mModle: AbilityModel? = null

    override fun resetCheckData(regionData: AbilityCheckInfo?, bigIndex: Int) {
        if (regionData == null) return
        // A null region is ignored, and no list is sent to the view.
        addSubscriber(Flowable.just(regionData)
                .observeOn(Schedulers.io())
                .map { t ->
                    val datas = mutableListOf<AbilitySetScoreInfo>()
                    t.itemView?.let {
                        if (it.isNotEmpty()) {
                            val index = bigIndex
                            // Example: groups A, B, C with index 1 produce the order B, C, A. The
                            // items of B get bigIndex 1, C gets 2 and A gets 0, so each item keeps
                            // its original group number.
                            if (index > 0) {
                                // Items from index onward come first, then the ones before it
                                if (index < it.size) {
                                    // If index is greater than or equal to the group count,
                                    // nothing is added and the view receives an empty list.
                                    val prefixData = it.subList(0, index)
                                    val sufData = it.subList(index, it.size)
                                    sufData.forEachIndexed { bi, bb ->
                                        val size = bb.checkView?.size ?: 0
                                        bb.checkView?.forEachIndexed { ci, ai ->
                                            ai.apply {
                                                this.title = bb.title
                                                this.bigIndex = bi + index
                                                this.littleIndex = ci
                                                this.littleSize = size
                                                datas.add(this)
                                            }
                                        }
                                    }
                                    prefixData.forEachIndexed { bi, bb ->
                                        val size = bb.checkView?.size ?: 0
                                        bb.checkView?.forEachIndexed { ci, ai ->
                                            ai.apply {
                                                this.title = bb.title
                                                this.bigIndex = bi
                                                this.littleIndex = ci
                                                this.littleSize = size
                                                datas.add(this)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An index of 0 or below keeps the original group order.
                                it.forEachIndexed { bi, bb ->
                                    val size = bb.checkView?.size ?: 0
                                    bb.checkView?.forEachIndexed { ci, ai ->
                                        ai.apply {
                                            this.title = bb.title
                                            this.bigIndex = bi
                                            this.littleIndex = ci
                                            this.littleSize = size
                                            datas.add(this)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If itemView is null or empty, an empty list is returned.
                    return@map datas
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If the view is null, nothing is delivered.
                    view?.initData(it)
                }, {
                    // Errors are only printed, and the view gets no callback.
                    it?.printStackTrace()
                }))
    }

    override fun saveAbilityDraft(draft: AbilityUploadBean?) {
        if (draft == null) return
        if (mModle == null) {
            mModle = AbilityModel()
        }
        // Both callbacks are empty, so the view is not told whether the save worked.
        addSubscriber(mModle?.saveAbilityDraft(draft, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

}
