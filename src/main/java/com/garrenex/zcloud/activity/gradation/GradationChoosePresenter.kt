/*
 * Loads the label categories for a view and saves the user's label changes. getLabelInfo fetches a
 * list of LabelType through LoginModle and gives it to initLabelData. chooseFlags compares new and
 * old selections, which are keyed by category index from 0 to itemSize-1, and sends one list of
 * add and remove operations. Both requests show loading first, hide it in either callback, and
 * hand the subscription to addSubscriber from BasePresenter.
 */
package com.garrenex.zcloud.activity.gradation

import android.util.SparseArray

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.login.LabelBean
import com.garrenex.zcloud.bean.login.LabelType
import com.garrenex.zcloud.modle.LoginModle

class GradationChoosePresenter : BasePresenter<GradationChooseContract.View>(), GradationChooseContract.Presenter {

    private val mModle = LoginModle()

    override fun getLabelInfo() {
        view?.showLoading()
        val subscriber = object : SubscribeCallback<List<LabelType>>() {
            override fun onSuccess(response: BaseResponse<List<LabelType>>, data: List<LabelType>?) {
                view?.hideLoading()
                view?.initLabelData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }
        // getUserLabel takes the callback, and whatever it returns is registered with the base
        // presenter.
        addSubscriber(mModle.getUserLabel(subscriber))
    }

    /**
     * flags holds the current picks and oldFlags the saved ones, indexed by category slot;
     * itemSize is the number of slots to check.
     */
    override fun chooseFlags(flags: SparseArray<LabelBean>?, oldFlags: SparseArray<LabelBean>?, itemSize: Int) {
        if (flags == null || flags.size() == 0) {
            ToastUtil.showCustomToast("请先选择标签")
            return
        }
        // A first choice, with no old labels, must fill every slot: with itemSize 3 and two picks
        // it stops here. Once old labels exist, a partial selection passes.
        if ((oldFlags == null || oldFlags.size() == 0) && flags.size() != itemSize) {
            ToastUtil.showToast("请完成所有标签")
            return
        }

        //先校验是否有更改
        var count = 0
        // A slot counts as unchanged when both ids are equal, and that includes null against null.
        // If every slot is unchanged, there is nothing to submit.
        for (i in 0 until itemSize) {
            val newFlagId = flags.get(i)?.id
            val oldFlagId = oldFlags?.get(i)?.id
            if (newFlagId == oldFlagId) {
                count++
            }
        }
        if (count == itemSize) {
            ToastUtil.showToast("修改内容不能与原内容相同!")
            return
        }

        view?.showLoading()
        //获取要操作的标签数据
        val paramsList = ArrayList<Map<String, String>>()
        // For slot 0 with old "a" and new "b", this adds {labelId b, status 0} then {labelId a,
        // status 1}. A slot whose new id is null or empty is skipped, so its old label is neither
        // added nor removed.
        for (i in 0 until itemSize) {
            val newFlagId = flags.get(i)?.id
            val oldFlag = oldFlags?.get(i)
            val oldFlagId = oldFlag?.id
            if (!newFlagId.isNullOrEmpty() && newFlagId != oldFlagId) {
                //添加新的标签
                paramsList.add(mapOf("labelId" to newFlagId, "status" to "0"))
                //删除旧的标签
                if (!oldFlagId.isNullOrEmpty()) {
                    paramsList.add(mapOf("labelId" to oldFlagId, "status" to "1"))
                }
            }
        }
        val subscriber = object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                view?.chooseFlagSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }
        // A single request carries the whole operation list; on success the view is told through
        // chooseFlagSuccess.
        addSubscriber(mModle.operUserLabel(paramsList, subscriber))
    }
}
