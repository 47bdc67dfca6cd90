/*
 * Sends a new item with optional images. addNewPro drops "-1" entries from the image list, then
 * either commits at once or first uploads the files and commits with the returned path. Each
 * network step shows loading before it starts, hides it on both success and failure, and reports
 * errors by toast. Only a successful commit calls the view's addSuccess.
 */
package com.zy.feedback.ui.addnew

import android.content.Context

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.zy.feedback.modle.FeedBackModle

class FeeAddPresenter: BasePresenter<FeeAddContract.View>(), FeeAddContract.Presenter{

    private val mFeedBackModle = FeedBackModle()
    private val mUploadFiModle = UploadFileModle()//上传图片

    override fun addNewPro(context: Context, infoId: String, content: String, images: List<String>?) {
        // Covers both a null list and an empty one; no upload is attempted.
        if(images.isNullOrEmpty()) {//没图片
            commit(infoId, content, null)
            return
        }
        // Works on a copy, so the removal below does not change the caller's adapter list.
        val urls=images.toMutableList()
        val iterator=urls.iterator()
        while (iterator.hasNext()) {
            val next=iterator.next()
            if ("-1" == next) {
                iterator.remove()
            }
        }
        // A list holding only "-1", such as ["-1"], ends up empty here and commits with null
        // images.
        if(urls.isEmpty()) {//没图片
            commit(infoId, content, null)
        } else uploadFiles(context, infoId, content, urls)
    }

    /**
     * 上传多个文件
     */
    private fun uploadFiles(context: Context, infoId: String, content: String, urls: List<String>) {
        view?.showLoading()
        addSubscriber(mUploadFiModle.uploadFile(urls, context, object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                view?.hideLoading()
                // Only the "path" entry of the returned map is passed on. A null or empty map
                // stops here with a toast and no commit.
                if (data.isNullOrEmpty()) {
                    ToastUtil.showToast("图片上传失败!")
                } else{
                    commit(infoId,content,data["path"])
                }
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 问题简释新增
     */
    private fun commit(infoId: String,desc: String,images :String?){
        view?.showLoading()
        addSubscriber(mFeedBackModle.addNewPro(infoId,desc,images,object :SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showToast("问题新增成功")
                view?.addSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

}
