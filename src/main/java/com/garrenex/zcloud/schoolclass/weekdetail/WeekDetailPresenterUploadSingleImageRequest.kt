/*
 * RxJava mapper for one image file. It builds a form-data body with the optional unitId and the
 * file under "file", reads the image's pixel size into the given BitmapFactory.Options, and
 * returns the UploadFileApi call.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import android.graphics.BitmapFactory
import android.text.TextUtils

import com.garrenex.core.api.UploadFileApi
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.info.AppSetting

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Maps each picked image file to a multipart upload call. The shared option is filled with the
 * image bounds as a side effect, for the later consumer to read.
 */
class WeekDetailPresenterUploadSingleImageRequest(private val option: BitmapFactory.Options) : Function<File, Flowable<BaseResponse<Map<String, String>>>> {

    override fun apply(element: File): Flowable<BaseResponse<Map<String, String>>> {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        val imgBody = RequestBody.create(MediaType.parse("image/*"), element)
        val unitId = AppSetting.getInst().unitId
        // unitId is sent only when non-empty; the file part is added either way.
        if (!TextUtils.isEmpty(unitId)) {
            builder.addFormDataPart("unitId", unitId!!)
        }
        // The file name is URL-encoded in UTF-8 so non-ASCII names survive the multipart header.
        builder.addFormDataPart("file", URLEncoder.encode(element.name, "UTF-8"), imgBody)
        //获取图片尺寸
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(element.absolutePath, option)
        // The size is read before the Flowable is returned; mapping several files through one
        // option overwrites it each time.
        return RetrofitManager.getInstance().createApi(UploadFileApi::class.java).uploadFile(builder.build().parts())
    }
}
