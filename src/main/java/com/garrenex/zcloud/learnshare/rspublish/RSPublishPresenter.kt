/*
 * Checks a reading-share post, uploads any real images first, then submits the post and reports
 * the result to the view. publishDynamic stops at the first failed check with a toast. It then
 * goes straight to publish, or through uploadMultiImages, whose success callback calls publish
 * with the returned path. Both network calls are registered through addSubscriber. The two model
 * objects are created on first use and reused afterwards.
 */
package com.garrenex.zcloud.learnshare.rspublish

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.CircleModle

class RSPublishPresenter : BasePresenter<RSPublishContract.View>(), RSPublishContract.Presenter {

    private var mFileMode: UploadFileModle? = null
    private var mCircleMode: CircleModle? = null

    override fun publishDynamic(context: Context, bookName: String?, xdth: String?, images: List<String>?, recomNum: Float) {
        if (bookName.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请填写书籍名称")
            return
        }
        if (xdth.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请填写你的读书心得")
            return
        }
        // Length counts UTF-16 chars, so a 9-char text stops here and a 10-char text passes.
        if (xdth!!.length < 10) {
            ToastUtil.showCustomToast("心得不能少于10个字")
            return
        }
        // Only an exact zero is rejected, so a score such as 0.5 passes.
        if (recomNum == 0f) {
            ToastUtil.showCustomToast("请给一个推荐分数")
            return
        }

        //过滤占位图
        val resultImages = images?.filter {
            it != "-1"
        }

        // When images is null or every entry was "-1", nothing is uploaded and the post is sent
        // with a null link.
        if (resultImages.isNullOrEmpty()) {
            //没有图片需要上传
            view?.showLoading()
            publish(bookName, xdth, null, recomNum)
        }else {
            //图片上传
            uploadMultiImages(context, bookName, xdth, resultImages, recomNum)
        }
    }

    private fun uploadMultiImages(context: Context, bookName: String, xdth: String, images: List<String>,
                                  recomNum: Float) {
        // The no-image branch shows loading before calling publish. Either way, only the callbacks
        // in this file hide it again.
        view?.showLoading()
        if (mFileMode == null) {
            mFileMode = UploadFileModle()
        }
        addSubscriber(mFileMode?.uploadFile(images, context, object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // Only the "path" entry is forwarded. If it is missing, the post is still
                // published with a null link.
                val path = data?.get("path")

                publish(bookName, xdth, path, recomNum)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    private fun publish(bookName: String, xdth: String, linkAddr: String?, recomNum: Float) {
        if (mCircleMode == null) {
            mCircleMode = CircleModle()
        }
        addSubscriber(mCircleMode?.publishReadShare(bookName, xdth, linkAddr, recomNum, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showCustomToast("发布成功")

                // Broadcasts the server's response data under this key before telling the view it
                // succeeded.
                LiveEventBus.get().with("read_share_publish_suc").post(data)

                view?.publishSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
