/*
 * Turns view requests for class chat data into network calls through a lazily created SchModle and
 * passes the results back to the view. Each method returns early on a missing id, creates the
 * model on first use and hands the call to addSubscriber, which the base presenter keeps.
 * confirmReceived leads into queryTaskInfo on success, so the view receives the updated task. Most
 * failures are silent: only the notice request shows a toast, and the member query still ends the
 * view's refresh state.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.ClassNoteInfo
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.modle.SchModle

class SchGroupChatPresenter : BasePresenter<SchGroupChatContract.View>(), SchGroupChatContract.Presenter{
    /**
     * Null until the first request from any method creates it; later requests reuse the same
     * instance.
     */
    private var mClassModle: SchModle? = null

    override fun queryTaskInfo(taskId: String?, taskType: String?) {
        // Both values are required; if either is null or empty, no request is made and the view is
        // not told.
        if(taskId.isNullOrEmpty() || taskType.isNullOrEmpty()) return
        if(mClassModle == null) mClassModle = SchModle()
        addSubscriber(mClassModle?.queryTaskInfo(taskId, taskType, object : SubscribeCallback<WorkPublishBean>() {
            override fun onSuccess(response: BaseResponse<WorkPublishBean>, data: WorkPublishBean?) {
                // The requested taskId goes back with the data, which may be null.
                getView()?.initTaskInfo(data, taskId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun queryUserContact(classId: String?, condition: String?, startNum: Int) {
        if(classId.isNullOrEmpty()) return
        if(mClassModle == null) mClassModle = SchModle()
        addSubscriber(mClassModle?.getClassMembers(classId, condition, startNum, object :SubscribeCallback<ListResponse<ClassMemberInfo>>() {
            override fun onSuccess(
                    response: BaseResponse<ListResponse<ClassMemberInfo>>,
                    data: ListResponse<ClassMemberInfo>?
            ) {
                // Refresh is ended on success and on failure alike, so either reply clears the
                // view's loading state.
                getView()?.atRefreshComplete()
                // data?.list is null when the response has no body, and the view receives that
                // null unchanged.
                getView()?.initUserContact(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.atRefreshComplete()
            }
        }))
    }

    override fun confirmReceived(taskId: String?, taskType: String?) {
        // taskType is not checked here, but the follow-up queryTaskInfo skips the reload if
        // taskType is null or empty.
        if(taskId.isNullOrEmpty()) return
        if(mClassModle == null) mClassModle = SchModle()
        addSubscriber(mClassModle?.confirmReceived(taskId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                // Reloads the task after confirming so the view shows its new state; on failure
                // the view keeps the old one.
                queryTaskInfo(taskId, taskType)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }

    override fun getClassNotice(classId: String?) {
        if(classId.isNullOrEmpty()) return
        if(mClassModle == null) mClassModle = SchModle()
        addSubscriber(mClassModle?.getClassNotice(classId, object : SubscribeCallback<ClassNoteInfo>() {
            override fun onSuccess(
                    response: BaseResponse<ClassNoteInfo>,
                    data: ClassNoteInfo?
            ) {
                getView()?.getClassNoticeSuccess(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                // Only this request reports failure to the user; a null errorMsg is shown as the
                // text "null" because of the string template.
                ToastUtil.showCustomToast("$errorMsg")
            }
        }))
    }
}
