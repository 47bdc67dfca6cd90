/*
 * Validates and publishes a class week report. The three texts must be non-empty. The attached
 * addresses are then split into already-remote paths and local files, and any local files are
 * uploaded before publish sends everything through WReportModle. A single local file is compressed
 * with Luban, uploaded directly and tagged with its pixel size, while several files go through
 * UploadFileModle. Every successful path ends in publish, which picks toasts and view callbacks by
 * whether a reportId was given. Loading is shown before any request and hidden on every completion
 * or failure path.
 */
package com.garrenex.zcloud.schoolclass.weekreport

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.garrenex.core.api.UploadFileApi
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo
import com.garrenex.zcloud.modle.WReportModle

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.net.URLEncoder

import top.zibin.luban.Luban

class WeekReportPresenter : BasePresenter<WeekReportContract.View>(), WeekReportContract.Presenter {

    /**
     * Both models are created lazily on first use and reused for later calls.
     */
    private var mFileMode: UploadFileModle? = null
    private var mModle: WReportModle? = null

    override fun publishWeekReport(context: Context, reportId: String?, classId: String?, bzsh: String?, xzjh: String?, xdth: String?,
        linkAddr: List<String>?, status: String?, reportUser: String?, reportUserName: String?) {
        // Validation stops at the first empty text with a single toast and sends no request; null
        // and "" are treated alike.
        if (bzsh.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请填写本周收获")
            return
        }
        if (xzjh.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请填写下周计划")
            return
        }
        if (xdth.isNullOrEmpty()) {
            ToastUtil.showCustomToast("请填写心得体会")
            return
        }
        // pathLink gathers remote paths, each cut to the part after the marker string and followed
        // by a comma, so two remote URLs give "a,b,". If the marker is absent, substringAfter
        // keeps the whole URL. urls stays null when no local file is given.
        var pathLink = ""
        var urls: ArrayList<String>? = null
        if (linkAddr != null) {
            for (url in linkAddr) {
                // Entries equal to "-1" are dropped entirely.
                if (url != "-1") {
                    if (url.contains("http")) {
                        pathLink += url.substringAfter("media.example") + ","
                    } else {
                        if (urls == null) urls = ArrayList()
                        urls.add(url)
                    }
                }
            }
        }
        // The upload route depends only on how many local files there are: one, several, or none.
        if (urls != null && urls.isNotEmpty()) {
            if (urls.size == 1) {
                uploadSingleImage(context, reportId, classId, bzsh, xzjh, xdth, urls[0], pathLink, status, reportUser, reportUserName)
            } else {
                uploadMultiImages(context, reportId, classId, bzsh, xzjh, xdth, urls, pathLink, status, reportUser, reportUserName)
            }
        } else {
            // This route shows loading itself because publish only hides it. Passing "" as
            // image_url makes publish trim the trailing comma from pathLink.
            view?.showLoading()
            publish(reportId, classId, bzsh, xzjh, xdth, "", pathLink, status, reportUser, reportUserName)
        }
    }

    private fun uploadSingleImage(context: Context, reportId: String?, classId: String?, bzsh: String, xzjh: String, xdth: String, linkAddress: String,
        pathLink: String, status: String?, reportUser: String?, reportUserName: String?) {
        var mOptions = BitmapFactory.Options()
        view?.showLoading()
        // observeOn(io) moves compression and the upload request off the main thread. flatMap then
        // swaps the compressed file for the upload response stream.
        addSubscriber(Flowable.just(linkAddress).observeOn(Schedulers.io())
            .map { Luban.with(context).get(it) } //压缩图片
            .flatMap { file ->
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
                val unitId = AppSetting.inst.unitId
                if (!TextUtils.isEmpty(unitId)) {
                    builder.addFormDataPart("unitId", unitId!!)
                }
                builder.addFormDataPart("file", URLEncoder.encode(file.name, "UTF-8"), requestFile)
                // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight
                // without loading pixels. The success handler reads these values.
                mOptions?.run {
                    inJustDecodeBounds = true
                    BitmapFactory.decodeFile(file.absolutePath, mOptions)
                }
                RetrofitManager.getInstance().createApi(UploadFileApi::class.java).uploadFile(builder.build().parts())
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (t != null && t.ret == 0) {
                    val path = t.data?.get("path")
                    if (!TextUtils.isEmpty(path)) {
                        // For example, a path "/a.jpg" and an 800x600 image give
                        // "/a.jpg?width=800&height=600".
                        val pathString = "$path?width=${mOptions?.outWidth}&height=${mOptions?.outHeight}"
                        publish(reportId, classId, bzsh, xzjh, xdth, pathString, pathLink, status, reportUser, reportUserName)
                    } else {
                        ToastUtil.showCustomToast("发布失败")
                        view?.hideLoading()
                    }
                } else {
                    ToastUtil.showCustomToast(t?.retInfo ?:"发布失败")
                    view?.hideLoading()
                }
            }, {
                ToastUtil.showCustomToast(it?.message ?:"发布失败")
                view?.hideLoading()
            }))
    }

    private fun uploadMultiImages(context: Context, reportId: String?, classId: String?, bzsh: String, xzjh: String, xdth: String, linkAddresses: List<String>,
        pathLink: String, status: String?, reportUser: String?, reportUserName: String?) {
        view?.showLoading()
        if (mFileMode == null)
            mFileMode = UploadFileModle()
        addSubscriber(
            mFileMode?.uploadFile(linkAddresses, context, object : SubscribeCallback<Map<String, String>>() {
                override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                    val path = data?.get("path")
                    publish(reportId, classId, bzsh, xzjh, xdth, path, pathLink, status, reportUser, reportUserName)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        )
    }


    /**
     * Callers must show loading before calling, because this method only hides it.
     */
    fun publish(reportId: String?, classId: String?, bzsh: String, xzjh: String, xdth: String, image_url: String?, pathLink: String?, status: String?, reportUser: String?, reportUserName: String?) {
        if(mModle == null)
            mModle = WReportModle()

        // imgUrl stays null when pathLink and image_url are both empty, so the report is sent
        // without images.
        var imgUrl: String? = null

        // pathLink holds already-uploaded paths, each followed by ','; only an empty (non-null) string counts as empty here
        if ((pathLink == null || pathLink.isNotEmpty()) && (image_url == null || image_url.isNotEmpty())) {
            // For example, pathLink "a,b," with image_url "c" gives "a,b,c", and pathLink "" with
            // image_url "c" goes to the third branch and gives "c".
            imgUrl = pathLink + image_url
        } else if ((pathLink == null || pathLink.isNotEmpty()) && (image_url != null && image_url.isEmpty())) {
            // This branch drops the trailing comma, so "a,b," becomes "a,b".
            imgUrl = pathLink?.substring(0, pathLink.length-1)
        } else if ((pathLink != null && pathLink.isEmpty()) && (image_url == null || image_url.isNotEmpty())) {
            imgUrl = image_url
        }
        addSubscriber(mModle?.publishClassWeekly(reportId, classId, bzsh, xzjh, xdth, imgUrl, status, reportUser,
            object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    view?.hideLoading()
                    // A null reportId marks a new report, which gets the publish toast and
                    // publishSuccess(true). Otherwise the call is an edit, and a WeekReportInfo is
                    // built locally from the submitted values and passed to editReportSuccess.
                    if(reportId == null) {
                        ToastUtil.showCustomToast("发布成功")
                        view?.publishSuccess(true)
                    } else {
                        val weekReport = WeekReportInfo()
                        weekReport.id = reportId
                        weekReport.bzsh = bzsh
                        weekReport.xzjh = xzjh
                        weekReport.xdth = xdth
                        if(!TextUtils.isEmpty(imgUrl)){
                            // Each comma-separated relative path gets the fixed host prefix, and
                            // commas are placed only between items. For example, "/a,/b" becomes
                            // two full URLs joined by a single comma.
                            val imgArray = imgUrl?.split(",")
                            var imgUrltemp = ""
                            imgArray?.run {
                                forEachIndexed{ index, value ->
                                    imgUrltemp += "http://images-bucket.cos.region.media.example" + value
                                    if(index != imgArray.size - 1)
                                        imgUrltemp += ","
                                }
                            }
                            weekReport.imageUrl = imgUrltemp
                        }
                        weekReport.reportUser = reportUser
                        weekReport.reportUserName = reportUserName
                        ToastUtil.showCustomToast("修改成功")
                        view?.editReportSuccess(weekReport)
                    }
                }
                // Failure reports publishSuccess(false) for both new and edited reports.
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    view?.hideLoading()
                    view?.publishSuccess(false)
                    ToastUtil.showToast(errorMsg)
                }
            }
        ))
    }
}
