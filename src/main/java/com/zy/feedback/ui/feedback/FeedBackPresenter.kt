/*
 * Loads the feedback categories and submits a feedback entry, uploading the selected images first
 * when there are any. addFeedBack filters the image paths and then either calls commit directly or
 * goes through uploadFiles, whose success passes the returned "path" value to commit as the link.
 * Each network call is registered through addSubscriber and reports back to a view that may be
 * null, so every view call is null-guarded. Loading is shown before the upload and again before
 * the commit, and each callback hides it.
 */
package com.zy.feedback.ui.feedback

import android.content.Context
import android.util.Log
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.zy.feedback.bean.FeedBackType
import com.zy.feedback.modle.FeedBackModle

class FeedBackPresenter : BasePresenter<FeedBackContract.View>(), FeedBackContract.Presenter {

    private val mFeedBackModle = FeedBackModle()
    private val mUploadFiModle = UploadFileModle()

    /**
     * The type list, which may be null, goes straight to the view; on failure the error is only
     * logged and the view is left as it was.
     */
    override fun getFeedBackTypes() {
        addSubscriber(mFeedBackModle.getFeedBackTypes(object : SubscribeCallback<List<FeedBackType>>(){
            override fun onSuccess(response: BaseResponse<List<FeedBackType>>, data: List<FeedBackType>?) {
                getView()?.initFeedBackTypes(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                Log.e("error", "$errorMsg.")
            }
        }))
    }

    /**
     * Works on a mutable copy, so the caller's list is not changed. For example, ["-1", "a.jpg"]
     * becomes ["a.jpg"] and is uploaded, while ["-1"] alone leaves the copy empty and commits with
     * no link.
     */
    override fun addFeedBack(context: Context, typeId: String, content: String, images: List<String>?) {
        if (images.isNullOrEmpty()){
            commit(typeId, content, null)
        } else {
            val noCamera = images.toMutableList()
            //循环时不能删除列表中的内容
            val iterator = noCamera.iterator()
            while (iterator.hasNext()){
                if ("-1" == iterator.next())
                    iterator.remove()
            }
            if (noCamera.isNotEmpty()){
                uploadFiles(context, typeId, content, noCamera)
            } else {
                commit(typeId, content, null)
            }
        }
    }

    private fun uploadFiles(context: Context, typeId: String, content: String, images: MutableList<String>){
        getView()?.showLoading()
        addSubscriber(mUploadFiModle.uploadFile(images, context, object : SubscribeCallback<Map<String, String>>(){
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                getView()?.hideLoading()
                // A null or empty map counts as an upload failure, so commit is skipped and the
                // feedback is not sent.
                if (data.isNullOrEmpty()){
                    ToastUtil.showCustomToast("图片上传失败!")
                    return
                }
                // Only the "path" entry is used; if the map lacks that key, commit still runs with
                // a null link.
                commit(typeId, content, data["path"])
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Final step for both routes. On success the view gets commitSuccess after the toast; on
     * failure only the server message is shown.
     */
    private fun commit(typeId: String, content: String, linkAddr: String?){
        getView()?.showLoading()
        addSubscriber(mFeedBackModle.addFeedBack(typeId, content, linkAddr, object : SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast("问题提交成功")
                getView()?.commitSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
