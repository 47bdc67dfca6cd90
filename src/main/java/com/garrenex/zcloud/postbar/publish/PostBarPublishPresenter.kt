/*
 * Checks the question form, then either publishes at once or first uploads the picked images and
 * publishes with the returned path. The loading indicator is shown once before the work starts and
 * hidden at every end: publish success, publish failure or upload failure. Both requests are
 * registered through addSubscriber.
 */
package com.garrenex.zcloud.postbar.publish

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.PostBarModle

/**
 * Publishes a question of the post bar: the images (the "-1" entries are the add cell, not files)
 * are uploaded first and their path is sent as linkAddr.
 */
class PostBarPublishPresenter : BasePresenter<PostBarPublishContract.View>(), PostBarPublishContract.Presenter {

    private val mPostBarModle = PostBarModle()
    private var mFileMode: UploadFileModle? = null

    override fun publishPostBar(context: Context, groupId: String?, askTitle: String?, askContent: String?,
                                linkAddr: MutableList<String>?, isAnonymous: String?, isStudyShow: String?, studyCode: String?) {
        // In the "XBDyna" flow the study code stands for the group, so no type need be picked.
        if (studyCode.isNullOrEmpty() && groupId.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请选择问题类型")
            return
        }
        if (askTitle.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请输入问题标题")
            return
        }
        // With linkAddr [a, -1], only a is uploaded. A null list, or one holding only add cells,
        // skips the upload and publishes with linkAddr null.
        val images = linkAddr?.filter { it != "-1" }
        view?.showLoading()
        if (images.isNullOrEmpty()) {
            publish(groupId, askTitle, askContent, null, isAnonymous, isStudyShow, studyCode)
            return
        }
        // The upload model is created on first use and kept for later publishes.
        if (mFileMode == null) {
            mFileMode = UploadFileModle()
        }
        addSubscriber(mFileMode?.uploadFile(images, context, object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // Only the path entry of the upload reply is sent; a null reply or a missing key
                // publishes without images.
                publish(groupId, askTitle, askContent, data?.get("path"), isAnonymous, isStudyShow, studyCode)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    private fun publish(groupId: String?, askTitle: String, askContent: String?, linkAddr: String?,
                        isAnonymous: String?, isStudyShow: String?, studyCode: String?) {
        // askTitle is non-null here because publishPostBar has already rejected an empty one.
        addSubscriber(mPostBarModle.publishPostBar(groupId, askTitle, askContent, linkAddr, isAnonymous, isStudyShow, studyCode,
            object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast("发布成功")
                    view?.publishSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }))
    }
}
