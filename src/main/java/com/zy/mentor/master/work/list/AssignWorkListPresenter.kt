/*
 * Presenter for a screen listing assigned work. It sends work-list, class-list and delete requests
 * to a MasterModle and registers each returned subscription with addSubscriber. Results go back to
 * the view, which may be null, so every call uses ?. Each request clears its loading or refresh
 * state on both success and failure. Two lazily filled lists hold status labels and status values
 * that line up by index.
 */
package com.zy.mentor.master.work.list

import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.modle.MasterModle

class AssignWorkListPresenter : BasePresenter<AssignWorkListContract.View>()
    , AssignWorkListContract.Presenter {

    private val mMasterModle: MasterModle = MasterModle()
    /**
     * Status labels, built on the first getNameList call and then reused; position i matches
     * position i of mStatusValueList.
     */
    private val mStatusNameList = mutableListOf<String>()
    /**
     * Nullable because position 0 holds null instead of a code.
     */
    private val mStatusValueList = mutableListOf<String?>()

    /**
     * Loads one page starting at startNum. Both callbacks call refreshComplete, so the view's
     * refresh state is cleared however the request ends.
     */
    override fun getWorkInfo(taskId: String,categoryBatch: String?,taskStatus:String?,startNum:Int) {
        // The model gets taskStatus before categoryBatch, the reverse of this method's parameter
        // order, so any change must keep positions matched to the model's signature rather than to
        // the names here.
        addSubscriber(
                mMasterModle.getWorkInfo(
                        null,
                        null,
                        taskId,
                        taskStatus,
                        categoryBatch,
                        startNum,
                        null,
                        object : SubscribeCallback<ListResponse<MasterWorkInfo>>() {
                            override fun onSuccess(response: BaseResponse<ListResponse<MasterWorkInfo>>, data: ListResponse<MasterWorkInfo>?) {
                                view?.refreshComplete()
                                // Either data or its list may be null, and initData then gets
                                // null.
                                view?.initData(data?.list)
                            }

                            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                view?.refreshComplete()
                                // errorMsg comes straight from the callback and may be null.
                                ToastUtil.showCustomToast(errorMsg)
                            }
                        }))
    }

    /**
     * Shows loading before the request; hideLoading runs in both callbacks so the indicator never
     * stays up.
     */
    override fun getClassList(taskId:String) {
        view?.showLoading()
        addSubscriber(
                mMasterModle.getClassListOfWork(
                        taskId,
                        object : SubscribeCallback<List<String>>() {
                            override fun onSuccess(response: BaseResponse<List<String>>, data: List<String>?) {
                                view?.hideLoading()
                                // Only a null body triggers the toast; a non-null empty list still
                                // goes to initClassData.
                                if (data == null){
                                    ToastUtil.showCustomToast("暂无班级信息")
                                }else{
                                    // toMutableList makes a new list, so the view can change it
                                    // without affecting the response data.
                                    view?.initClassData(data.toMutableList())
                                }
                            }

                            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                view?.hideLoading()
                                ToastUtil.showCustomToast(errorMsg)
                            }
                        }))
    }

    override fun deleteWorkTask(
            id: String?,
            taskSubject: String,
            taskTarget: String,
            endTime: String,
            assignUserId: String) {
        // TextUtils.isEmpty is true for both null and "", so either case stops here with a toast
        // and makes no request; this is also why id!! below cannot throw.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showCustomToast("删除失败!请重试")
            return
        }
        view?.showLoading()
        // The argument after assignUserId is always the literal "1" on this path; the other fields
        // are passed through unchanged.
        addSubscriber(
                mMasterModle.updateOrDeleteTask(
                        id!!,
                        taskSubject,
                        taskTarget,
                        endTime,
                        assignUserId,
                        "1",
                        object : SubscribeCallback<Any>() {
                            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                                view?.hideLoading()
                                ToastUtil.showCustomToast("删除成功!")
                                // deleteSuccess runs only after a successful response, following
                                // the toast.
                                view?.deleteSuccess()
                            }

                            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                                view?.hideLoading()
                                ToastUtil.showCustomToast(errorMsg)
                            }
                        }))
    }

    /**
     * Fills the list only while it is empty, so repeated calls add no duplicates and return the
     * same list instance.
     */
    fun getNameList(): List<String> {
        if (mStatusNameList.isEmpty()) {
            mStatusNameList.add("全部状态")
            mStatusNameList.add("待提交")
            mStatusNameList.add("待点评")
            mStatusNameList.add("已点评")
            mStatusNameList.add("已过期")
        }
        return mStatusNameList
    }

    /**
     * Same lazy fill as getNameList. Index 0 is null, and the codes go "1", "2", "3", "5", with no
     * "4". Changing either list means changing both at the same positions.
     */
    fun getValueList(): List<String?> {
        if (mStatusValueList.isEmpty()) {
            mStatusValueList.add(null)
            mStatusValueList.add("1")
            mStatusValueList.add("2")
            mStatusValueList.add("3")
            mStatusValueList.add("5")
        }
        return mStatusValueList
    }
}
