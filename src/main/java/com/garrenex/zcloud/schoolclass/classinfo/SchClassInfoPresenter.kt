/*
 * Loads a class's info and member list through SchModle and hands the results to the attached
 * view. Each request is registered with addSubscriber. Results reach the view only through
 * getView(), so nothing is delivered when no view is attached.
 */
package com.garrenex.zcloud.schoolclass.classinfo

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.modle.SchModle

class SchClassInfoPresenter : BasePresenter<SchClassInfoContract.View>(), SchClassInfoContract.Presenter {

    private val mClassModle = SchModle()


    override fun getClassInfo(classId: String?) {
        // A null or empty classId sends no request.
        if (classId.isNullOrEmpty()) return
        addSubscriber(mClassModle.getClassInfoList(classId, object : SubscribeCallback<List<ClassInfo>>() {
            override fun onSuccess(response: BaseResponse<List<ClassInfo>>, data: List<ClassInfo>?) {
                getView()?.initClassInfo(data)
            }

            // A failure only shows the error message as a toast.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }

        }))
    }


    override fun getClassMembers(classId: String?, startNum: Int) {
        if (classId.isNullOrEmpty()) return
        addSubscriber(mClassModle.getClassMembers(classId, null, startNum, object : SubscribeCallback<ListResponse<ClassMemberInfo>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<ClassMemberInfo>>, data: ListResponse<ClassMemberInfo>?) {
                // refreshComplete runs on success and on failure, so the view's refresh state
                // always ends; only success passes the list on.
                getView()?.refreshComplete()
                getView()?.initClassMembers(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
            }
        }))
    }
}
