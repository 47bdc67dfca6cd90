/*
 * Turns form data into MasterModle requests and routes each result back to the view. Each request
 * shows the loading indicator, hides it in both callbacks and is registered through addSubscriber.
 * Failures only toast the server's message and leave the form as it was.
 */
package com.zy.mentor.master.work.assign

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterAddWork
import com.zy.mentor.modle.MasterModle

class AssignWorkPresenter : BasePresenter<AssignWorkContract.View>(), AssignWorkContract.Presenter  {

    private val mMasterModle = MasterModle()

    override fun getLastWorkInfo(taskId: String?) {
        // A null taskId sends no request, so the form stays blank.
        if (taskId == null) {
            return
        }
        view?.showLoading()
        addSubscriber(mMasterModle.getMasterWorkLastInfo(taskId, object : SubscribeCallback<MasterAddWork>(){
            override fun onSuccess(response: BaseResponse<MasterAddWork>, data: MasterAddWork?) {
                view?.hideLoading()
                // A null data is passed on as well; initData ignores it.
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun assignWork(taskSubject: String, taskTarget: String, endTime: String, assignUserId: List<String>) {
        view?.showLoading()
        // Builds the same string as the activity's edit path, for example "a" and "b" become
        // "a,b". The list must not be empty, which the activity's check ensures before calling.
        val idsBuilder = StringBuilder()
        for (id in assignUserId) {
            idsBuilder.append(id)
            idsBuilder.append(",")
        }
        addSubscriber(mMasterModle.assignWork(taskSubject, taskTarget, endTime, idsBuilder.substring(0, idsBuilder.length - 1), object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showToast("布置成功!")
                // The toast is shown first, then the view swaps to its success panel.
                view?.assignSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }

    override fun changeWork(
        id: String,
        taskSubject: String,
        taskTarget: String,
        endTime: String,
        assignUserId: String
    ) {
        view?.showLoading()
        // Edits go through updateOrDeleteTask with null as its sixth argument.
        addSubscriber(mMasterModle.updateOrDeleteTask(id, taskSubject, taskTarget, endTime, assignUserId, null, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showToast("修改成功")
                // The view then notifies the list screen and closes.
                view?.changeSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }))
    }
}
