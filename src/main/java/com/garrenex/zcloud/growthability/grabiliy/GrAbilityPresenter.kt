/*
 * Builds the flat list of scoring items for the view from an AbilityCheckInfo, whose itemView
 * holds groups that each carry a checkView list of items. Both reset methods flatten on an IO
 * thread and stamp each item in place with its group title, group index, index within the group
 * and group size. They then hand the list to the view's initData on the main thread; errors are
 * only printed. resetCheckData covers all groups starting from a chosen one, while
 * resetCheckBigData covers only the chosen group. saveAbilityDraft passes a draft to AbilityModel,
 * and every subscription is registered through addSubscriber.
 */
package com.garrenex.zcloud.growthability.grabiliy

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.bean.ability.AbilityUploadBean
import com.garrenex.zcloud.modle.AbilityModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GrAbilityPresenter : BasePresenter<GrAbilityContract.View>(), GrAbilityContract.Presenter {
    /**
     * Created on the first draft save and reused after that.
     */
    private var mModle: AbilityModel? = null
    override fun resetCheckData(regionData: AbilityCheckInfo?, bigIndex: Int) {
        if (regionData == null) return
        addSubscriber(
                Flowable.just(regionData)
                        .observeOn(Schedulers.io())
                        .map { t: AbilityCheckInfo ->
                            val result: MutableList<AbilitySetScoreInfo> = java.util.ArrayList()
                            val itemView = t.itemView
                            if (itemView != null && itemView.isNotEmpty()) {
                                // A positive bigIndex rotates the groups so the chosen one comes
                                // first. For example, 4 groups with bigIndex 2 give the order 2,
                                // 3, 0, 1, and each item keeps its original group number in
                                // bigIndex. When bigIndex is at or past the group count, nothing
                                // is added and the view receives an empty list.
                                if (bigIndex > 0) {
                                    if (bigIndex < itemView.size) {
                                        val previous = itemView.subList(0, bigIndex)
                                        val nexts = itemView.subList(bigIndex, itemView.size)
                                        //塞递增序
                                        for ((nextIndex, view) in nexts.withIndex()) {
                                            val size = view.checkView?.size ?: 0
                                            view.checkView?.forEachIndexed { index, item ->
                                                item.title = view.title
                                                // nextIndex counts from zero within the tail
                                                // sublist, so adding bigIndex restores the group's
                                                // position in the full list.
                                                item.bigIndex = bigIndex + nextIndex
                                                item.littleIndex = index
                                                item.littleSize = size
                                                result.add(item)
                                            }
                                        }
                                        //塞往前
                                        for ((previousIndex, view) in previous.withIndex()) {
                                            val size = view.checkView?.size ?: 0
                                            view.checkView?.forEachIndexed { index, item ->
                                                item.title = view.title
                                                item.bigIndex = previousIndex
                                                item.littleIndex = index
                                                item.littleSize = size
                                                result.add(item)
                                            }
                                        }
                                    }
                                } else {
                                    // A zero or negative bigIndex keeps the groups in their
                                    // original order.
                                    itemView.forEachIndexed { index: Int, view: AbilityFirstCheck ->
                                        val size = view.checkView?.size ?: 0
                                        view.checkView?.forEachIndexed { position, item ->
                                            item.title = view.title
                                            item.bigIndex = index
                                            item.littleIndex = position
                                            item.littleSize = size
                                            result.add(item)
                                        }
                                    }
                                }
                            }
                            return@map result
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resultData ->
                            view?.initData(resultData)
                        }, Throwable::printStackTrace))
    }

    override fun saveAbilityDraft(draft: AbilityUploadBean?) {
        if (draft == null) return
        if (mModle == null) mModle = AbilityModel()
        addSubscriber(mModle?.saveAbilityDraft(draft, object: SubscribeCallback<Any>(){
            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

            }

        }))
    }

    override fun resetCheckBigData(regionData: AbilityCheckInfo?, bigIndex: Int) {
        if (regionData == null) return
        addSubscriber(
            Flowable.just(regionData)
                .observeOn(Schedulers.io())
                .map { t: AbilityCheckInfo ->
                    val result: MutableList<AbilitySetScoreInfo> = java.util.ArrayList()
                    val itemView = t.itemView
                    if (itemView != null && itemView.isNotEmpty()) {
                            //做成上层轮播
                            regionData.itemView[bigIndex].checkView?.forEachIndexed { index: Int, item: AbilitySetScoreInfo ->
                                item.title = regionData.itemView[bigIndex].title
                                item.bigIndex = bigIndex
                                item.littleIndex = index
                                item.littleSize = regionData.itemView[bigIndex].checkView?.size ?: 0
                                result.add(item)
                            }
                    }
                    return@map result
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resultData ->
                    view?.initData(resultData)
                }, Throwable::printStackTrace))
    }


}
