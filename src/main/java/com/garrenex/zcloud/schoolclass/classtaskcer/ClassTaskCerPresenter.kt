/*
 * Fetches the certificate list for one class through SchModle and hands the unwrapped list to the
 * view. Both outcomes call refreshComplete first, so the pull header closes. A failure is shown
 * only as a toast, not through the view's error page.
 */
package com.garrenex.zcloud.schoolclass.classtaskcer

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo
import com.garrenex.zcloud.modle.SchModle

class ClassTaskCerPresenter:BasePresenter<ClassTaskCerContract.View>(),ClassTaskCerContract.Presenter{

    private val mClassModle = SchModle()

    override fun getClassJYZS(classId: String?, startNum: Int) {
        // With a null classId, run yields null, so no request is made, null is passed to
        // addSubscriber, and the view gets no callback.
        addSubscriber(classId?.run {
            mClassModle.getClassJYZS(this,startNum,object : SubscribeCallback<ListResponse<ClassGetCerInfo>>(){
                override fun onSuccess(
                    response: BaseResponse<ListResponse<ClassGetCerInfo>>,
                    data: ListResponse<ClassGetCerInfo>?
                ) {
                    // The header is closed before the data is handed over, so it closes even when
                    // the list is null.
                    view?.refreshComplete()
                    // A null body or list reaches initDataInfo as null, which the view treats as
                    // an empty page.
                    view?.initDataInfo(data?.list)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.refreshComplete()
                    ToastUtil.showToast(errorMsg)
                }
            })
        })
    }

}
