/*
 * Submits a piece of work with its text and optional images, edits already-submitted content, and
 * loads work details into the view. commit and changeContent sort the image list first. If local
 * images remain, they are uploaded in one request, and the returned "path" is sent with the text;
 * otherwise the text is sent directly. Every request shows the loading state, hides it in both
 * success and failure callbacks, and is registered through addSubscriber. Upload failures show a
 * fixed toast, while server failures show the server's error message.
 */
package com.zy.mentor.prentice.work.commit

import android.content.Context
import android.text.TextUtils
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.modle.MasterModle
import com.zy.mentor.modle.PrenticeModle

class PrenCommitPresenter: BasePresenter<PrenCommitContract.View>(), PrenCommitContract.Presenter {

    private val mPrenModle = PrenticeModle()
    private val mMasterModle = MasterModle()
    private val mUploadFileModle = UploadFileModle()

    /**
     * Returns silently if either id is null, so no loading indicator appears and the view's
     * initData is never called.
     */
    override fun getWorkData(taskId: String?, disciptId: String?) {
        if(taskId == null){
            return
        }
        if(disciptId == null){
            return
        }
        view?.showLoading()
        addSubscriber(mMasterModle.getWorkDetail(taskId, disciptId, object: SubscribeCallback<MasterWorkInfo>() {
            override fun onSuccess(response: BaseResponse<MasterWorkInfo>, data: MasterWorkInfo?) {
                view?.hideLoading()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    fun commitUploadFile(context: Context, taskId: String, taskMasterId: String, complete:String, images: MutableList<String>) {

        view?.showLoading()
        // The whole list goes up in one call. A failure, a null or empty map, or a missing or
        // empty "path" entry all show the same toast and stop before anything is committed.
        addSubscriber(mUploadFileModle.uploadFile(images, context, object: SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                view?.hideLoading()
                if(data == null || data.isEmpty()){
                    ToastUtil.showCustomToast("图片上传失败，请重试！")
                }else{
                    val path = data.get("path")
                    if(TextUtils.isEmpty(path)){
                        ToastUtil.showCustomToast("图片上传失败，请重试！")
                    }else{
                        // Loading was just hidden, and commitData shows it again for the second
                        // request, so the indicator briefly blinks between the two calls.
                        commitData(taskId, taskMasterId, complete, path)
                    }
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("图片上传失败，请重试！")
            }
        }))
    }

    /**
     * Entries equal to "-1" are dropped before uploading. For example, ["-1"] leaves an empty list
     * and commits with a null link, while ["a.jpg", "-1"] uploads only ["a.jpg"].
     */
    override fun commit(context: Context, taskId: String, taskMasterId: String, complete:String, images: List<String>?) {
        if(images == null || images.isEmpty()){
            commitData(taskId, taskMasterId, complete, null)
        }else{
            // work on a copy so the caller's list stays untouched
            val list = images.toMutableList()
            // Removing through the iterator avoids a ConcurrentModificationException that
            // list.remove would raise during traversal.
            val iterator = list.iterator()
            while (iterator.hasNext()){
                val image = iterator.next()
                if("-1" == image){
                    iterator.remove()
                }
            }
            if(list.isEmpty()){
                commitData(taskId, taskMasterId, complete, null)
            }else{
                commitUploadFile(context, taskId, taskMasterId, complete, list)
            }
        }
    }

    /**
     * A null linkAddr is passed whenever no image survived filtering, so the work is committed as
     * text only.
     */
    private fun commitData(taskId: String, taskMasterId: String, complete:String, linkAddr: String?) {

        view?.showLoading()
        addSubscriber(mPrenModle.commitWork(taskId, taskMasterId, complete, linkAddr, object: SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("提交成功")
                view?.commitSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * 在线图文编辑
     */
    fun changeContentUploadFile(context: Context, taskCompleteId: String, complete:String, localImages: MutableList<String>, thumbImages: String?) {
        // Uploads only the local images. The upload's path is then put in front of the
        // comma-joined remote addresses that changeContent already collected.
        view?.showLoading()
        addSubscriber(mUploadFileModle.uploadFile(localImages, context, object: SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                view?.hideLoading()
                if(data == null || data.isEmpty()){
                    ToastUtil.showCustomToast("图片上传失败，请重试！")
                }else{
                    val path = data.get("path")
                    if(TextUtils.isEmpty(path)){
                        ToastUtil.showCustomToast("图片上传失败，请重试！")
                    }else{
                        if(!TextUtils.isEmpty(thumbImages)){
                            changeData(taskCompleteId, complete, path + "," + thumbImages)
                        }else{
                            changeData(taskCompleteId, complete, path)
                        }
                    }
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("图片上传失败，请重试！")
            }
        }))
    }

    override fun changeContent(context: Context, taskCompleteId: String, complete:String, images: List<String>?) {
        if(images == null || images.isEmpty()){
            changeData(taskCompleteId, complete, null)
        }else{
            // work on a copy so the caller's list stays untouched
            val list = images.toMutableList()
            val iterator = list.iterator()
            val thumbImages = StringBuilder()
            while (iterator.hasNext()){
                val image = iterator.next()
                when {
                    "-1" == image -> {
                        iterator.remove()
                    }
                    image.startsWith("http://") -> {
                        thumbImages.append(image).append(",")
                        iterator.remove()
                    }
                }

            }

            // Local images force an upload first. Without any, the collected remote addresses are
            // sent directly.
            if(!list.isEmpty()){
                if(thumbImages.isNotEmpty()){
                    changeContentUploadFile(context, taskCompleteId, complete, list, thumbImages.substring(0, thumbImages.length -1))
                }else{
                    changeContentUploadFile(context, taskCompleteId, complete, list, null)
                }
            }else{
                if(thumbImages.isNotEmpty()){
                    changeData(taskCompleteId, complete, thumbImages.substring(0, thumbImages.length -1))
                }else{
                    // An empty string is sent when every entry was "-1". A null link is sent only
                    // when the incoming list was null or empty.
                    changeData(taskCompleteId, complete, "")
                }
            }
        }
    }

    private fun changeData(taskCompleteId: String, complete:String, linkAddr: String?) {

        view?.showLoading()
        // Only the completion id, the text and linkAddr are filled in. Every other argument of
        // comment is null.
        addSubscriber(mMasterModle.comment(taskCompleteId, complete, null, null, linkAddr, null,null,null,null,object: SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("修改成功")
                // The view receives the same text and link that were sent, so it can update
                // without reloading the details.
                view?.refreshWorkDetail(complete, linkAddr)
                view?.commitSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
}
