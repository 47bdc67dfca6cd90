/*
 * Fills in position fields on each sub-item of an ability check sheet and counts how many
 * sub-items are scored, then passes the same changed object to the view. The first
 * observeOn(Schedulers.io()) runs the map step on a background thread, and the second brings the
 * result back to the main thread for view.initData.
 */
package com.garrenex.zcloud.abilitycheck.abilityshow

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DsAbilityShowPresenter : BasePresenter<DsAbilityShowContract.View>(), DsAbilityShowContract.Presenter {

    override fun resetCheckData(regionData: AbilityCheckInfo?) {
        if(regionData == null){
            return
        }
        addSubscriber(
            Flowable.just(regionData)
                .observeOn(Schedulers.io())
                .map {
                    //在io线程中计算下标和已评分数
                    for ((bindex, ability) in it.itemView.orEmpty().withIndex()){
                        var scoreNum = 0
                        val littleSize = ability.checkView?.size ?: 0
                        ability.checkView?.withIndex()?.forEach { (littleIndex, little) ->
                            little.title = ability.title
                            little.bigIndex = bindex
                            little.littleIndex = littleIndex
                            little.littleSize = littleSize
                            if(little.score != null) {
                                scoreNum++
                            }
                        }
                        // Totals are written only when dsCheckUser is null. An item with a null
                        // checkView has littleSize 0 and scoreNum 0, so it gets isCheck "1". With
                        // 3 sub-items and 2 scores, scoreNum becomes 2 and isCheck stays as it
                        // was.
                        if(ability.dsCheckUser == null) {
                            if (scoreNum == littleSize) {
                                ability.isCheck = "1"
                            }
                            ability.scoreNum = scoreNum
                        }
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.initData(it)

                }, {
                    // Errors are only printed, so the view gets no initData call.
                    it?.printStackTrace()
                })
        )
    }

}
