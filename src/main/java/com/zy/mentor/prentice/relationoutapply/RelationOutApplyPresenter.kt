/*
 * Serves the apply form with two requests. The master brief comes from MasterModle. The
 * relation-out application goes through a PrenticeModle created on first use. Each request checks
 * its inputs first and toasts instead of sending on bad data. It shows loading before sending and
 * hides it in both callbacks. The result goes back to the view, and failures only show the
 * server's message.
 */
package com.zy.mentor.prentice.relationoutapply

import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.modle.MasterModle
import com.zy.mentor.modle.PrenticeModle

class RelationOutApplyPresenter : BasePresenter<RelationOutApplyContract.View>() ,RelationOutApplyContract.Presenter{
    private val mMasterModle = MasterModle()
    /**
     * Created lazily on the first valid apply, so loading only the brief never constructs it.
     */
    private var mPrenticeModle : PrenticeModle?=null
    override fun getMasterBrief(masterId: String?) {
        // A null id stops here with a toast and no loading indicator, so the card stays empty and
        // submitting stays blocked.
        if (masterId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        view?.showLoading()
        addSubscriber(mMasterModle.getMasterBrief(masterId,object: SubscribeCallback<MasterInfo>(){
            override fun onSuccess(response: BaseResponse<MasterInfo>, data: MasterInfo?) {
                view?.hideLoading()
                view?.initData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    override fun applyRelationOut(reason: String?, relationId: String?, masterId: String?, type: String) {
        // isEmpty is true for both null and an empty string; the activity trims the text first, so
        // whitespace alone also counts as empty.
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showCustomToast("请填写原因")
            return
        }
        // The reason is checked before the ids, so a blank reason shows its own toast even when
        // ids are missing.
        if (relationId == null || masterId == null) {
            ToastUtil.showCustomToast("数据错误，请重试!")
            return
        }
        if (mPrenticeModle == null) {
            mPrenticeModle = PrenticeModle()
        }
        view?.showLoading()
        // reason is non-null here because of the isEmpty check above.
        addSubscriber(mPrenticeModle?.applyRelationOut(reason!!,relationId,masterId,type,object :SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                // Only types "1" and "2" get a success toast; any other type still reaches
                // applySuccess silently.
                if (type == "1") {
                    ToastUtil.showCustomToast("关系解除申请成功,等待师傅审核")
                }
                if (type == "2") {
                    ToastUtil.showCustomToast("出师申请成功,等待师傅审核")
                }
                view?.applySuccess(type)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // On failure applySuccess is not called, so the typed reason stays in the field.
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }
}
