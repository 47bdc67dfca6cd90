/*
 * Rx flatMap step that uploads one image file through UploadFileApi as a multipart part named
 * "file" and returns the server's string map response. Before the request it decodes only the
 * image bounds into the passed Options, so outWidth and outHeight there hold this file's size.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.graphics.BitmapFactory
import com.garrenex.core.api.UploadFileApi
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.RetrofitManager
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PublishDynamicDataProviderUploadSingleFileRequest(private val option: BitmapFactory.Options)
    : Function<File, Flowable<BaseResponse<Map<String, String>>>> {

    override fun apply(t: File): Flowable<BaseResponse<Map<String, String>>> {
        val requestFile = RequestBody.create(MediaType.parse("image/*"), t)

        // The file name is URL-encoded so names with spaces or non-ASCII characters survive the
        // multipart header.
        val body = MultipartBody.Part.createFormData("file",
                URLEncoder.encode(t.getName(), "UTF-8"), requestFile)

        //获取图片的宽高
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(t.absolutePath, option)

        val api = RetrofitManager.getInstance().creatApi(UploadFileApi::class.java)
        return api.uploadSingleFile(body)
    }

}
