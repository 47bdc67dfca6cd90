/*
 * Prepares score items for the ability check view and saves drafts. The two reset methods take the
 * nested groups of a check, where each group holds its own list of score items. They flatten those
 * groups off the main thread into one list and write onto each included item its group title,
 * group position, position within the group and group size. The list is then passed to the view's
 * initData on the main thread. Items are tagged in place, so the objects reached through
 * regionData carry the new fields, and each subscription is registered through addSubscriber.
 */
package com.garrenex.zcloud.abilitycheck.ability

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

class DsAbilityPresenter : BasePresenter<DsAbilityContract.View>(), DsAbilityContract.Presenter {
    /**
     * Created on the first saveAbilityDraft call and reused afterwards.
     */
    private var mModle: AbilityModel? = null
    override fun resetCheckData(regionData: AbilityCheckInfo?, bigIndex: Int) {
        //重新组织数据
        regionData ?: return
        // The observeOn before map moves the regrouping onto an io thread, and the second
        // observeOn returns to the main thread before the view is touched.
        addSubscriber(Flowable.just(regionData)
            .observeOn(Schedulers.io())
            .map { t ->
                val tempList = ArrayList<AbilitySetScoreInfo>()
                t.itemView?.let {
                    if (!it.isNullOrEmpty()) {
                        if (bigIndex > 0) {
                            // A bigIndex at or past the group count adds no items, so the view
                            // receives an empty list. Example: with groups A, B, C, D and bigIndex
                            // 2, the order becomes C, D, A, B with bigIndex tags 2, 3, 0, 1, so
                            // every item keeps its original group number.
                            if (bigIndex < it.size) {
                                // 从 bigIndex 开始的项排在前面，之前的项排在后面
                                var head: MutableList<AbilityFirstCheck> = it.subList(0, bigIndex)
                                var last: MutableList<AbilityFirstCheck> = it.subList(bigIndex, it.size)
                                var bigSize: Int = 0
                                last.forEach { lastit ->
                                    var littleSize: Int = lastit.checkView?.size ?: 0
                                    lastit.checkView?.forEachIndexed { index, bean ->
                                        bean.title = lastit?.title
                                        // Groups from bigIndex onward are numbered by their offset
                                        // from bigIndex.
                                        bean.bigIndex = bigIndex + bigSize
                                        bean.littleIndex = index
                                        bean.littleSize = littleSize
                                        tempList.add(bean)
                                    }
                                    bigSize++
                                }
                                // Reset so the groups before bigIndex are numbered from 0.
                                bigSize = 0
                                head.forEach { headit ->
                                    var littleSize: Int = headit.checkView?.size ?: 0
                                    headit.checkView?.forEachIndexed { index, bean ->
                                        bean.title = headit.title
                                        bean.bigIndex = bigSize
                                        bean.littleIndex = index
                                        bean.littleSize = littleSize
                                        tempList.add(bean)
                                    }
                                    bigSize++
                                }
                            }
                        } else {
                            // A bigIndex of 0 or less keeps the groups in their original order and
                            // numbering.
                            it.forEachIndexed { bigPosition, bean ->
                                var bigSize: Int = bean.checkView?.size ?: 0
                                bean.checkView?.forEachIndexed { index, it ->
                                    it.title = bean.title
                                    it.bigIndex = bigPosition
                                    it.littleIndex = index
                                    it.littleSize = bigSize
                                    tempList.add(it)
                                }
                            }
                        }
                    }

                }
                tempList
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({ t ->
                getView()?.initData(t)
            }, { t -> t?.printStackTrace() })
        )
    }

    /**
     * Flattens only the single group at bigIndex, without reordering anything.
     */
    override fun resetCheckBigData(regionData: AbilityCheckInfo?, bigIndex: Int) {
        regionData ?: return
        addSubscriber(Flowable.just(regionData)
            .observeOn(Schedulers.io())
            .map { t ->
                val tempList = ArrayList<AbilitySetScoreInfo>()
                t.itemView?.let {
                    if (!it.isNullOrEmpty()) {
                        // bigIndex is used directly as the list index. The group's items get
                        // bigIndex as their group number and that group's size as littleSize.
                        val check = regionData.itemView[bigIndex]
                        var bigSize: Int = check.checkView?.size ?: 0
                        check.checkView?.forEachIndexed { index, it ->
                            it.title = check.title
                            it.bigIndex = bigIndex
                            it.littleIndex = index
                            it.littleSize = bigSize
                            tempList.add(it)
                        }
                    }
                }
                tempList
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({ t ->
                getView()?.initData(t)
            }, { t -> t?.printStackTrace() })
        )
    }


    override fun saveAbilityDraft(draft: AbilityUploadBean?) {
        draft ?: return
        // The model is built lazily here, so saving is the only path that needs it.
        if (mModle == null) mModle = AbilityModel()
        addSubscriber(mModle?.saveAbilityDraft(draft, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {

            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {

            }

        }))
    }
}
