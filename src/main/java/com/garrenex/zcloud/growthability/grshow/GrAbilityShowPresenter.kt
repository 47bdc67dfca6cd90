/*
 * Annotates an ability-check tree on a background thread, then passes the same object to the view
 * on the main thread. Each sub item gets its group's title, its group position, its own position
 * and its group's size. Groups without a check user also get a count of their scored items.
 */
package com.garrenex.zcloud.growthability.grshow

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.zcloud.bean.ability.AbilityCheckInfo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GrAbilityShowPresenter : BasePresenter<GrAbilityShowContract.View>(), GrAbilityShowContract.Presenter {

    override fun resetCheckData(regionData: AbilityCheckInfo?) {
        // A null argument is ignored, so the view gets no initData call.
        if (regionData != null) {
            addSubscriber(Flowable.just(regionData)
                .observeOn(Schedulers.io())
                .map { t ->
                    // Tag each sub item with its position and count the scored ones per group
                    t.itemView?.let {
                        it.forEachIndexed { index, bean ->
                            var currentCheckNum = 0
                            // A null checkView counts as size 0, so such a group without a check
                            // user gets isCheck "1".
                            val currentCheckSize = bean.checkView?.size ?: 0
                            bean.checkView?.let {
                                it.forEachIndexed { subIndex, subBean ->
                                    subBean.title = bean.title
                                    subBean.bigIndex = index
                                    subBean.littleIndex = subIndex
                                    subBean.littleSize = currentCheckSize
                                    // Only non-null scores count, so scores null, 5 and 0 give 2.
                                    subBean.score?.let { currentCheckNum ++}
                                }
                            }
                            // Groups with a dsCheckUser keep their existing isCheck and scoreNum.
                            if (bean.dsCheckUser == null) {
                                // Otherwise isCheck keeps its prior value.
                                if (currentCheckNum == currentCheckSize) {
                                    bean.isCheck = "1"
                                }
                                bean.scoreNum = currentCheckNum
                            }
                        }
                    }
                    t
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    view?.initData(t)
                }, {t ->
                    t?.printStackTrace()
                }))
        }
    }

}
