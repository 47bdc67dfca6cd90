/*
 * Runs the four category requests through DataModle and reports the results to the view. Each call
 * shows loading, registers its request with addSubscriber, and hides loading on either outcome. On
 * success it forwards the data or calls a success callback; on failure it only toasts the error
 * message, so the screen stays as it is and the user can try again. The two write calls need a
 * category id from the confirm dialog.
 */
package com.zy.mentor.category

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.CategoryChangeBean
import com.zy.mentor.bean.GrowCategory
import com.zy.mentor.modle.DataModle
import com.zy.mentor.modle.MasterModle

class CategoryPresenter : BasePresenter<CategoryContract.View>(), CategoryContract.Presenter{

    private val mDataModle = DataModle()

    private val mMasterModle = MasterModle()

    override fun queryCategoryChage() {
        getView()?.showLoading()
        // Passes the response's list and msg fields on; a null body reaches the view as two nulls.
        addSubscriber(mDataModle.queryGrowChangeGory(object : SubscribeCallback<CategoryChangeBean>(){
            override fun onSuccess(response: BaseResponse<CategoryChangeBean>, data: CategoryChangeBean?) {
                getView()?.hideLoading()
                getView()?.initChangeCategory(data?.list,data?.msg)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun getGrowCategoy() {
        getView()?.showLoading()
        // The whole GrowCategory goes to the view, which reads both the user info and the list
        // from it.
        addSubscriber(mDataModle.getGrowCategory(object : SubscribeCallback<GrowCategory>(){
            override fun onSuccess(response: BaseResponse<GrowCategory>, data: GrowCategory?) {
                getView()?.hideLoading()
                getView()?.initGrowData(data)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 申请分类
     */
    override fun chooseGrowCategory(categoryId: String?) {
        // A null id returns at once, before any loading indicator, so nothing is sent and the view
        // gets no callback.
        val categoryId = categoryId?:return
        getView()?.showLoading()
        addSubscriber(mDataModle.chooseGrowCategory(categoryId, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                getView()?.chooseGrowCategorySuccess()
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 更换分类
     */
    override fun changeCtegory(categoryId: String?) {
        // Same null guard as chooseGrowCategory; on success the view posts its change event and
        // closes.
        val categoryId = categoryId ?: return
        getView()?.showLoading()
        addSubscriber(mDataModle.changeCategory(categoryId, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                getView()?.changeCategorySuccess()
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }
}
