/*
 * Validates the talk form, uploads any local images, then sends the create or update request and
 * reports the outcome to the view. publishTalk and updateTalk check input and show a toast on
 * failure without calling the view; otherwise they call showLoading and take either a direct path
 * (publish, update) or an upload-first path (uploadMultiImages, uploadMultiImagesUpdate) whose
 * success callback continues into that same publish or update call. Every success and failure
 * callback calls hideLoading, and success also calls publishSuccess. The two model objects are
 * created on first use and reused for later requests.
 */
package com.garrenex.zcloud.schoolclass.createtalk

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.ClassTaskUser
import com.garrenex.zcloud.bean.schoolclass.WorkPublishBean
import com.garrenex.zcloud.modle.SchModle

class SchCreateTalkPresenter : BasePresenter<SchCreateTalkContract.View>(),
    SchCreateTalkContract.Presenter {

    private var mClassModle: SchModle? = null
    private var mFileMode: UploadFileModle? = null

    override fun publishTalk(
        classId: String?,
        talkTitle: String?,
        talkNote: String?,
        imgUrls: List<String>?,
        endTime: String?,
        assignType: String?,
        assignUserIds: String?,
        context: Context
    ) {
        // Checks run in order and only the first failure is shown; the title length counts
        // characters, so a 4-character title is rejected and a 5-character one passes.
        when {
            classId.isNullOrEmpty() -> ToastUtil.showCustomToast("该班级不存在")
            talkTitle.isNullOrEmpty() || talkTitle.length < 5 -> ToastUtil.showCustomToast("输入议题标题不少于5个字")
            assignType.isNullOrEmpty() -> ToastUtil.showCustomToast("请选择布置对象")
            else -> {
                // "-1" is the add-image placeholder, not a real image
                val lastImage = imgUrls?.filter { it != "-1" }
                getView()?.showLoading()
                // When imgUrls is null or holds only placeholders, no upload is made and the image
                // field is sent as null.
                if (lastImage.isNullOrEmpty()) {
                    publish(classId,talkTitle, talkNote, null, endTime, assignType, assignUserIds)
                } else {
                    uploadMultiImages(classId,talkTitle, talkNote, lastImage, endTime, assignType, assignUserIds, context)
                }
            }
        }
    }

    private fun uploadMultiImages(
        classId: String,
        talkTitle: String,
        talkNote: String?,
        imgUrls: List<String>,
        endTime: String?,
        assignType: String,
        assignUserIds: String?,
        context: Context
    ) {
        mFileMode = mFileMode ?: UploadFileModle()
        addSubscriber(
            mFileMode?.uploadFile(imgUrls, context, object : SubscribeCallback<Map<String,String>>(){
                // The response map's "path" entry becomes the image value passed to publish; a
                // missing entry sends null, as if there were no images.
                override fun onSuccess(response: BaseResponse<Map<String,String>>, data: Map<String,String>?) {
                    val pathLink = data?.get("path")
                    publish(classId,talkTitle, talkNote, pathLink, endTime, assignType, assignUserIds)
                }

                // Failure here ends the flow: publish is not called, so the talk is not created.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
            )
        )
    }

    private fun publish(
        classId:String,
        talkTitle: String,
        talkNote: String?,
        imgUrls: String?,
        endTime: String?,
        assignType: String,
        assignUserIds: String?
    ) {
        mClassModle = mClassModle ?: SchModle()
        addSubscriber(
            mClassModle?.publishTalk(
                classId,talkTitle, talkNote, imgUrls, endTime, assignType, assignUserIds,
                object : SubscribeCallback<WorkPublishBean>() {
                    override fun onSuccess(
                        response: BaseResponse<WorkPublishBean>,
                        data: WorkPublishBean?
                    ) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast("发布成功")
                        getView()?.publishSuccess()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }

                }
            )
        )
    }

    override fun updateTalk(
        talkId: String,
        taskId: String,
        talkTitle: String?,
        talkNote: String?,
        imgUrls: List<String>?,
        endTime: String?,
        assignType: String?,
        assignUserVoList: List<ClassTaskUser>?,
        context: Context,
        classId: String
    ) {
        when {
            // Only the title is validated when editing; classId and assignType are passed on
            // unchecked.
            talkTitle.isNullOrEmpty() || talkTitle.length < 5 -> ToastUtil.showCustomToast("输入议题标题不少于5个字")
            else -> {
                // Remote images keep their relative path; local ones still need uploading
                var pathLink = ""
                var lastImage : MutableList<String>? = null
                // Entries containing "http" count as already stored: only their text after the
                // host name is kept, each followed by a comma. Other entries are local files to
                // upload. Example: two stored images and one local file give pathLink "p1,p2," and
                // a lastImage with one entry.
                imgUrls?.forEach {
                    if (it != "-1") {
                        if (it.contains("http")) {
                            pathLink += it.substringAfter("media-host.example") + ","
                        } else {
                            lastImage = lastImage ?: mutableListOf()
                            lastImage!!.add(it)
                        }
                    }
                }
                getView()?.showLoading()
                if (lastImage.isNullOrEmpty()) {
                    // With nothing to upload, update gets null new paths and only the kept
                    // pathLink, which may be empty.
                    update(talkId, taskId, talkTitle, talkNote, null, pathLink, endTime, assignType, assignUserVoList,classId)
                } else {
                    uploadMultiImagesUpdate(talkId, taskId, talkTitle, talkNote, lastImage!!, pathLink, endTime, assignType, assignUserVoList, context,classId)
                }
            }
        }
    }

    private fun uploadMultiImagesUpdate(
        talkId: String,
        taskId: String,
        talkTitle: String,
        talkNote: String?,
        imgUrls: List<String>,
        pathLink: String?,
        endTime: String?,
        assignType: String?,
        assignUserVoList: List<ClassTaskUser>?,
        context: Context,
        classId: String
    ) {
        mFileMode = mFileMode ?: UploadFileModle()
        addSubscriber(
            mFileMode?.uploadFile(imgUrls, context, object : SubscribeCallback<Map<String,String>>(){
                // The upload's "path" value is passed as the new images, while pathLink still
                // holds the kept stored paths that update joins in front of it.
                override fun onSuccess(response: BaseResponse<Map<String,String>>, data: Map<String,String>?) {
                    val path = data?.get("path")
                    update(talkId, taskId, talkTitle, talkNote, path, pathLink, endTime, assignType, assignUserVoList,classId)
                }

                // On failure update is not called, so the edit is dropped.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }
            }
            )
        )
    }

    private fun update(
        talkId: String,
        taskId: String,
        talkTitle: String,
        talkNote: String?,
        imgUrls: String?,
        pathLink: String?,
        endTime: String?,
        assignType: String?,
        assignUserVoList: List<ClassTaskUser>?,
        classId: String
    ) {
        mClassModle = mClassModle ?: SchModle()
        // Join kept paths (each ending in ",") with the newly uploaded ones
        val lastImage = when {
            // With pathLink "p1,p2,": a new path "u" gives "p1,p2,u", and no new path drops the
            // trailing comma to give "p1,p2". With an empty pathLink, a non-empty upload result is
            // sent as is, and an empty or null one ends up as null.
            pathLink?.isEmpty() != true && !imgUrls.isNullOrEmpty() -> pathLink + imgUrls
            pathLink?.isEmpty() != true && imgUrls.isNullOrEmpty() -> pathLink?.substring(0, pathLink.length - 1)
            pathLink?.isEmpty() == true && imgUrls?.isEmpty() == true -> null
            else -> imgUrls
        }
        addSubscriber(
            mClassModle?.updateTalk(talkId, taskId, talkTitle, talkNote, lastImage, endTime, assignType, assignUserVoList,classId,
                object : SubscribeCallback<Any>() {
                    // Editing reuses publishSuccess on the view, so this callback alone does not
                    // tell the view a create from an edit; only the toast text differs.
                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast("修改成功")
                        getView()?.publishSuccess()
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        getView()?.hideLoading()
                        ToastUtil.showCustomToast(errorMsg)
                    }

                }
            )
        )
    }
}
