/*
 * Bridges the task-handling screen and the network models: submitTask sends a task result through
 * TeachingTaskModel and reports back to the view, while uploadImages turns a mixed list of image
 * paths into TaskAttachment objects. Paths starting with "http" are kept as existing attachments,
 * other paths except "-1" are uploaded through UploadFileModle, and the returned comma-separated
 * URLs are appended after them. uploadImages hands its result to a caller-supplied callback rather
 * than to the view, and that result has the same type as the attachments argument of submitTask.
 * Each request is registered with addSubscriber, and every view call goes through getView()?, so a
 * detached view is skipped.
 */
package com.zy.mentor.master.task

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.TaskAttachment
import com.zy.mentor.modle.TeachingTaskModel

class TaskHandlePresenter : BasePresenter<TaskHandleContract.View>(), TaskHandleContract.Presenter {

    private val mTeachingTaskModel = TeachingTaskModel()
    private val mUploadFileModle = UploadFileModle()

    /**
     * Shows a loading indicator; on success it hides the indicator, shows a confirmation toast and
     * calls submitSuccess, and on failure it hides the indicator and shows the server's errorMsg.
     */
    override fun submitTask(
        relationId: String,
        taskNo: Int,
        taskDesc: String,
        attachments: List<TaskAttachment>?,
        userId: Long?
    ) {
        getView()?.showLoading()
        addSubscriber(
            mTeachingTaskModel.submitTask(
                relationId,
                taskNo,
                taskDesc,
                attachments,
                userId,
                object : SubscribeCallback<Any>() {
                    override fun onSuccess(
                        response: BaseResponse<Any>,
                        data: Any?
                    ) {
                        getView()?.hideLoading()
                        ToastUtil.showToast("提交成功")
                        getView()?.submitSuccess()
                    }

                    override fun onFailure(
                        errorMsg: String?,
                        errorCode: Int?
                    ) {
                        getView()?.hideLoading()
                        ToastUtil.showToast(errorMsg)
                    }
                })
        )
    }

    override fun uploadImages(
        context: Context,
        images: List<String>,
        callback: (List<TaskAttachment>) -> Unit
    ) {
        // An empty input returns at once without touching the view or the network.
        if (images.isEmpty()) {
            callback(emptyList())
            return
        }

        // 过滤出本地图片（不是 http 开头的）
        val localImages = images.filter { path ->
            path != "-1" && !path.startsWith("http")
        }

        // 如果没有本地图片，直接返回已有的网络图片附件列表
        if (localImages.isEmpty()) {
            // Only "http" paths become attachments here; because localImages was empty, every path
            // left out is "-1". fileSize is set to 0 for every attachment this method builds.
            val networkImages = images.filter { it.startsWith("http") }
            val attachments = networkImages.map { url ->
                TaskAttachment().apply {
                    fileName = getFileNameFromUrl(url)
                    fileUrl = url
                    fileSize = 0
                }
            }
            callback(attachments)
            return
        }

        // 上传本地图片
        getView()?.showLoading("上传中...")
        // One request uploads all local paths together, and the success handler reads the uploaded
        // URLs from the "path" entry of the returned map.
        addSubscriber(
            mUploadFileModle.uploadFile(
                localImages,
                context,
                object : SubscribeCallback<Map<String, String>>() {
                    override fun onSuccess(
                        response: BaseResponse<Map<String, String>>,
                        data: Map<String, String>?
                    ) {
                        getView()?.hideLoading()
                        // A null or empty map, or a missing "path" entry, counts as a failed
                        // upload: the callback receives an empty list, so the existing network
                        // images are not passed on either.
                        if (data == null || data.isEmpty()) {
                            ToastUtil.showToast("图片上传失败")
                            callback(emptyList())
                            return
                        }

                        val urlString = data["path"]
                        if (urlString.isNullOrEmpty()) {
                            ToastUtil.showToast("图片上传失败")
                            callback(emptyList())
                            return
                        }

                        // 解析 URL 并组装附件列表
                        val attachments = mutableListOf<TaskAttachment>()
                        
                        // 添加原有的网络图片附件
                        val networkImages = images.filter { it.startsWith("http") }
                        attachments.addAll(networkImages.map { url ->
                            TaskAttachment().apply {
                                fileName = getFileNameFromUrl(url)
                                fileUrl = url
                                fileSize = 0
                            }
                        })

                        // 添加新上传的图片附件
                        val uploadedUrls = urlString.split(",")
                        // Each comma-separated entry becomes one attachment, so "u1,u2" yields
                        // two; the count comes from the response, not from localImages.
                        attachments.addAll(uploadedUrls.map { url ->
                            TaskAttachment().apply {
                                fileName = getFileNameFromUrl(url)
                                fileUrl = url
                                fileSize = 0
                            }
                        })

                        callback(attachments)
                    }

                    // Any request failure drops all images, including existing network ones, and
                    // reports an empty list.
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showToast("图片上传失败")
                        callback(emptyList())
                    }
                })
        )
    }

    private fun getFileNameFromUrl(url: String): String {
        val lastSlashIndex = url.lastIndexOf("/")
        return if (lastSlashIndex != -1 && lastSlashIndex < url.length - 1) {
            url.substring(lastSlashIndex + 1)
        } else {
            "file"
        }
    }
}
