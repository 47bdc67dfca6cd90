/*
 * Consumer for the upload reply. A reply with ret 0 and a non-empty path gets the image size
 * appended and goes to presenter.publish with the report fields given at construction. Every other
 * reply shows a toast and hides the loading view.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import android.graphics.BitmapFactory
import android.text.TextUtils

import com.garrenex.core.http.BaseResponse
import com.garrenex.core.util.ToastUtil

import io.reactivex.functions.Consumer

/**
 * Handles the upload reply. It reads size from the same option instance that was passed to the
 * upload mapper.
 */
class WeekDetailPresenterUploadSingleImageResponseHandler(private val option: BitmapFactory.Options,
                                private val presenter: WeekDetailPresenter,
                                private val reportId: String?,
                                private val classId: String?,
                                private val bzsh: String,
                                private val xzjh: String,
                                private val xdth: String,
                                private val status: String?,
                                private val reportUser: String?) : Consumer<BaseResponse<Map<String, String>>> {

    override fun accept(response: BaseResponse<Map<String, String>>?) {
        // ret 0 is success; a null response falls through to the failure toast.
        if (response != null &&
                response.ret == 0) {
            val filePath = response.data?.get("path")
            // A missing or empty path counts as a failure even though ret was 0.
            if (!TextUtils.isEmpty(filePath)) {
                // The size is appended as query parameters, e.g. "a.jpg?width=1080&height=720".
                val realPath = filePath + "?width=" + option.outWidth + "&height=" + option.outHeight
                //发布周报到服务器
                presenter.publish(reportId, classId, bzsh, xzjh, xdth, realPath, status, reportUser)
            } else {
                // On any failure loading is hidden here, because publish is never reached to end
                // it.
                ToastUtil.showCustomToast("发布失败")
                // When view is null, nothing is hidden.
                presenter.view?.hideLoading()
            }
        } else {
            // A null reply or a null retInfo falls back to "发布失败".
            ToastUtil.showCustomToast(response?.retInfo ?: "发布失败")
            presenter.view?.hideLoading()
        }
    }
}
