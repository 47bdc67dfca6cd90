/*
 * Checks a post's topic, text, mentions and images, uploads any images, then submits the post to
 * one of two endpoints. publishDynamic first drops "-1" placeholder entries from the images. With
 * no images it posts at once. With one image it compresses the file with Luban, uploads it, and
 * appends the decoded width and height to the returned path. With several images it hands them to
 * UploadFileModle. A non-empty studyCode routes every path to publishXB, otherwise to publish.
 * Each path shows the loading view, and it is hidden on any failure or once the final post call
 * returns.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.api.UploadFileApi
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.modle.CircleModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

class PublishDynamicPresenter : BasePresenter<PublishDynamicContract.View>(), PublishDynamicContract.Presenter {

    /**
     * Created on the first publish or publishXB call and reused by every later post from this
     * presenter.
     */
    private var mCircleMode: CircleModle? = null
    /**
     * Created on the first multi-image upload and reused afterwards.
     */
    private var mFileMode: UploadFileModle? = null

    override fun publishDynamic(context: Context, circleId: String?, publishContent: String?, courseId: String?, isNews: Boolean?
                                , isCourseShare: Boolean?, isAnonymousl: String?, images: List<String>?, aite: List<AbilityUsers>?,
                                studyCode: String?,isStudyShow: String?) {
        // A topic is required only when studyCode is null or empty, so a study post may have no
        // circleId.
        if (studyCode.isNullOrEmpty()) {
            if (circleId.isNullOrEmpty()) {
                ToastUtil.showCustomToast("请选择一个话题")
                return
            }
        }
        // When courseId is set, text is required even if images are attached; for example, a
        // course share with one image and empty text is rejected here.
        if (courseId != null) {
            if (publishContent.isNullOrEmpty()) {
                ToastUtil.showCustomToast("请输入发布的内容")
                return
            }
        }
        // 100 mentions pass and 101 are rejected.
        if (aite != null) {
            if (aite.size > 100) {
                ToastUtil.showCustomToast("最多只能提醒100人看")
                return
            }
        }
        // Stays null unless at least one entry is not "-1", so ["-1"] is treated the same as no
        // images.
        var imagesList: ArrayList<String>? = null
        if (images != null) {
            for (image in images) {
                if (image != "-1") {
                    if (imagesList == null) {
                        imagesList = ArrayList()
                    }
                    imagesList.add(image)
                }
            }
        }
        // Otherwise a post needs text or at least one real image.
        if (publishContent.isNullOrEmpty()) {
            if (imagesList.isNullOrEmpty()) {
                ToastUtil.showCustomToast("请输入发布的内容或者发布图片")
                return
            }
        }
        // Only this branch shows loading here; both upload methods call showLoading themselves.
        if (imagesList.isNullOrEmpty()) {
            getView()?.showLoading()
            if (studyCode.isNullOrEmpty()) {
                publish(circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, null, aite)
            } else {
                publishXB(circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, null, aite,studyCode,isStudyShow)
            }
        }else if (imagesList != null && imagesList.size == 1) {
            // Exactly one image takes the path that records its pixel size in the banner URL.
            uploadSingleImage(context, circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, imagesList[0], aite,studyCode,isStudyShow)
        } else {
            uploadMultiImages(context, circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, imagesList, aite,studyCode,isStudyShow)
        }
    }

    /**
     * 上传单张图片
     */
    private fun uploadSingleImage(context: Context, circleId: String?, publishContent: String?, courseId: String?, isNews: Boolean?
                                  , isCourseShare: Boolean?, isAnonymousl: String?, images: String, aite: List<AbilityUsers>?,studyCode: String?,isStudyShow: String?) {
        // Shared between the flatMap, which fills it on the io thread, and the success callback,
        // which reads outWidth and outHeight on the main thread.
        val options = BitmapFactory.Options()
        getView()?.showLoading()
        // Compression runs on the io thread and yields the compressed File, which is the one that
        // gets uploaded and measured.
        addSubscriber(Flowable.just(images)
                .observeOn(Schedulers.io())
                .map {
                    Luban.with(context)
                            .get(it)
                }
                .flatMap {
                    val uploadParts = MultipartBody.Builder()
                    uploadParts.setType(MultipartBody.FORM)
                    val requestFile = RequestBody.create(MediaType.parse("image/*"), it)
                    // The unitId form part is sent only when the app setting holds a non-empty
                    // value.
                    val iid = AppSetting.inst.unitId
                    if (!iid.isNullOrEmpty()) {
                        uploadParts.addFormDataPart("unitId", iid)
                    }
                    // The file name is URL-encoded as UTF-8 before it is used as the part's
                    // filename.
                    uploadParts.addFormDataPart("file", URLEncoder.encode(it.name, "UTF-8"), requestFile)
                    // Bounds-only decoding reads the dimensions of the compressed file without
                    // allocating a bitmap.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(it.absolutePath, options)
                    RetrofitManager.getInstance().createApi(UploadFileApi::class.java).uploadFile(uploadParts.build().parts())
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A ret of 0 means success; any other value shows retInfo, or a generic
                    // failure text if that is null.
                    if (it?.ret == 0) {
                        val str: String? = it.data?.get("path")
                        if (!TextUtils.isEmpty(str)) {
                            // For example, path "/a.jpg" with an 800x600 image gives
                            // "/a.jpg?width=800&height=600".
                            val bannerPic = str + "?width=" + options.outWidth + "&height=" + options.outHeight
                            if (studyCode.isNullOrEmpty()) {
                                publish(circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, bannerPic, aite)
                            } else {
                                publishXB(circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, bannerPic, aite,studyCode,isStudyShow)
                            }
                        } else {
                            ToastUtil.showCustomToast("发布失败")
                            getView()?.hideLoading()
                        }
                    } else {
                        ToastUtil.showCustomToast(it?.retInfo ?: "发布失败")
                        getView()?.hideLoading()
                    }
                }, {
                    // This catches errors thrown by compression, the request or the stream, and
                    // clears the loading state.
                    ToastUtil.showCustomToast(it?.message ?: "发布失败")
                    getView()?.hideLoading()
                }))
    }

    /**
     * 上传多张图片
     */
    private fun uploadMultiImages(context: Context, circleId: String?, publishContent: String?, courseId: String?, isNews: Boolean?
                                  , isCourseShare: Boolean?, isAnonymousl: String?, images: List<String>, aite: List<AbilityUsers>?,studyCode: String?
                                  ,isStudyShow: String?) {
        getView()?.showLoading()
        if (mFileMode == null) {
            mFileMode = UploadFileModle()
        }
        // The whole image list is passed to the model, which reports back one result map through
        // the callback.
        addSubscriber(mFileMode?.uploadFile(images, context, object : SubscribeCallback<Map<String, String>>() {

            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // The "path" value may be null and is passed on unchanged as the banner picture.
                // Loading is not hidden here because publish or publishXB hides it when the post
                // call returns.
                val str: String? = data?.get("path")
                if (studyCode.isNullOrEmpty()) {
                    publish(circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, str, aite)
                } else {
                    publishXB(circleId, publishContent, courseId, isNews, isCourseShare, isAnonymousl, str, aite,studyCode,isStudyShow)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Posts to the circle endpoint after turning the mentioned users into PublishUsers entries and
     * inline tags. Loading is expected to be showing already.
     */
    internal fun publish(circleId: String?, publishContent: String?, courseId: String?, isNews: Boolean?
                         , isCourseShare: Boolean?, isAnonymousl: String?, banerPic: String?, aite: List<AbilityUsers>?) {
        var pushUsers: ArrayList<PublishUsers>? = null
        var pushContent: StringBuilder? = null
        // Each mention adds one PublishUsers entry and one "{@name,id}" tag. For example, "hi"
        // with A(1) and B(2) becomes "hi{@A,1}{@B,2}". With no mentions, pushUsers stays null.
        if (aite != null && aite.isNotEmpty()) {
            for (user in aite) {
                if (pushUsers == null) {
                    pushUsers = ArrayList()
                }
                val pushUser = PublishUsers()
                pushUser.pushUserId = user.userId
                pushUser.userName = user.userName
                pushUser.empNum = user.empNum
                pushUsers.add(pushUser)
                if (pushContent == null) {
                    pushContent = StringBuilder()
                }
                pushContent.append("{@" + user.userName + "," + user.userId + "}")
            }
        }
        if (mCircleMode == null) {
            mCircleMode = CircleModle()
        }
        // Without mentions the text is sent as given, possibly null. With mentions, null text
        // becomes "" before the tags are appended.
        val content = if (!pushContent.isNullOrEmpty()) (publishContent
                ?: "") + pushContent.toString() else publishContent
        addSubscriber(mCircleMode?.publishDynamic(circleId, content, banerPic, courseId, isNews, isCourseShare, isAnonymousl, pushUsers, null, object : SubscribeCallback<Any>() {
            // A successful post with a courseId counts as a forward: it shows a confirmation and
            // posts "news_change_suc" on LiveEventBus before publishSuccess is called.
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                if (courseId != null) {
                    ToastUtil.showCustomToast("转发成功")
                    LiveEventBus.get().with("news_change_suc").post(Any())
                }
                getView()?.publishSuccess()
            }

            // Hides loading and shows the server's message; the view's publishSuccess is not
            // called.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Mirrors publish for study posts: mentions and content are built the same way, but the
     * request goes to publishXBDynamic.
     */
    internal fun publishXB(circleId: String?, publishContent: String?, courseId: String?, isNews: Boolean?
                           , isCourseShare: Boolean?, isAnonymousl: String?, banerPic: String?, aite: List<AbilityUsers>?, studyCode: String?
                           ,isStudyShow: String?) {
        var pushUsers: ArrayList<PublishUsers>? = null
        var pushContent: StringBuilder? = null
        if (aite != null && aite.isNotEmpty()) {
            for (user in aite) {
                if (pushUsers == null) {
                    pushUsers = ArrayList()
                }
                val pushUser = PublishUsers()
                pushUser.pushUserId = user.userId
                pushUser.userName = user.userName
                pushUser.empNum = user.empNum
                pushUsers.add(pushUser)
                if (pushContent == null) {
                    pushContent = StringBuilder()
                }
                pushContent.append("{@" + user.userName + "," + user.userId + "}")
            }
        }
        if (mCircleMode == null) {
            mCircleMode = CircleModle()
        }
        // This has the same null and empty handling as publish: tags are appended only when at
        // least one user is mentioned.
        val content = if (!pushContent.isNullOrEmpty()) (publishContent
                ?: "") + pushContent.toString() else publishContent
        // studyCode is passed both as the first argument and again beside isStudyShow; circleId is
        // not passed to this call.
        addSubscriber(mCircleMode?.publishXBDynamic(studyCode, content, banerPic, courseId, isNews, isCourseShare, isAnonymousl, pushUsers, null, studyCode,isStudyShow,object : SubscribeCallback<Any>() {
            // This applies the same forward rule as publish: a non-null courseId adds the toast
            // and the "news_change_suc" event.
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                if (courseId != null) {
                    ToastUtil.showCustomToast("转发成功")
                    LiveEventBus.get().with("news_change_suc").post(Any())
                }
                getView()?.publishSuccess()
            }

            // Failure ends the flow here with loading hidden, and no success callback reaches the
            // view.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

}
