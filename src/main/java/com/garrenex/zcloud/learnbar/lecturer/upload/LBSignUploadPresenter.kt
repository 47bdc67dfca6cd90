/*
 * Uploads sign-in images in two chained requests. First UploadFileModle uploads the files and
 * returns a "path"; then LearnBarModle.uploadSignImgs links that path to the course's offineId.
 * Loading is shown once before the first request and hidden on every failure branch and on final
 * success. Both models are created lazily and reused across calls, and each request is registered
 * through addSubscriber.
 */
package com.garrenex.zcloud.learnbar.lecturer.upload

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.LearnBarModle

class LBSignUploadPresenter :
    BasePresenter<LBSignUploadContract.View>(),
    LBSignUploadContract.Presenter {

    private var mUpLoadModle: UploadFileModle? = null

    private var mLearnBarModle: LearnBarModle? = null

    override fun uploadImages(imgs: MutableList<String>?, offine: String?, context: Context) {
        // Checked first, so nothing is uploaded for a missing course id.
        if (offine.isNullOrEmpty()) {
            ToastUtil.showCustomToast("该培训不存在")
            return
        }
        val imgList = mutableListOf<String>()
        // Drops the "-1" add-button entry. A list holding only that entry ends in the "no images
        // selected" toast.
        imgs?.forEach {
            if(it != "-1") {
                imgList.add(it)
            }
        }
        if (imgList.isEmpty()) {
            ToastUtil.showCustomToast("请选择要上传的图片")
            return
        }

        if (mUpLoadModle == null) {
            mUpLoadModle = UploadFileModle()
        }

        view?.showLoading()
        addSubscriber(
            mUpLoadModle?.uploadFile(imgList, context, object : SubscribeCallback<Map<String, String>>() {
                override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                    val path = data?.get("path")
                    // A missing or empty path counts as a failure even though the request
                    // succeeded.
                    if (path.isNullOrEmpty()) {
                        view?.hideLoading()
                        ToastUtil.showCustomToast("图片上传失败")
                    } else {
                        // Loading stays visible through this second request.
                        uploadImg(offine, path)
                    }
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        )
    }

    private fun uploadImg(offine: String, sceneUrl: String) {
        if (mLearnBarModle == null) {
            mLearnBarModle = LearnBarModle()
        }
        addSubscriber(
            mLearnBarModle?.uploadSignImgs(offine, sceneUrl, object : SubscribeCallback<Any>() {
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast("上传成功")
                    //通知签到图上传成功
                    LiveEventBus.get()
                        .with("lb_upload_img_suc")
                        .post(data)
                    view?.uploadSuccess()
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            })
        )
    }

}
