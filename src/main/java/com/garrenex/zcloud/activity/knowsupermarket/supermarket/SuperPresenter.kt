/*
 * Requests one page of courses from KnowledgeModle for the given type, sort value and start
 * number. Both callbacks first call refreshComplete so the list's loading indicator stops. On
 * success it then passes the page's list, possibly null, to initData, and on failure it only
 * toasts the message.
 */
package com.garrenex.zcloud.activity.knowsupermarket.supermarket

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.Course
import com.garrenex.zcloud.modle.KnowledgeModle

class SuperPresenter() : BasePresenter<SuperContract.View>(), SuperContract.Presenter {
    private val mKnowlegeModle: KnowledgeModle = KnowledgeModle()
    override fun getData(typeId: String?,seqType:String?, startNum: Int) {
        addSubscriber(mKnowlegeModle.getChargeCourse(typeId,seqType,startNum,object: SubscribeCallback<ListResponse<Course>>(){
            override fun onSuccess(response: BaseResponse<ListResponse<Course>>, data: ListResponse<Course>?) {
                getView()?.refreshComplete()
                // refreshComplete runs before initData, so the list stops loading before its rows
                // change.
                getView()?.initData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
