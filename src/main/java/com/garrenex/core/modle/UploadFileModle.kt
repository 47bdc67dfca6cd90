/*
 * uploadFile compresses image paths with Luban on an I/O thread and packs them, with an optional
 * unitId, into one multipart form. It posts the form through UploadFileApi and delivers the result
 * on the main thread. uploadAvatar sends the avatar and sign as a plain map.
 */
package com.garrenex.core.modle

import android.content.Context
import android.text.TextUtils
import com.garrenex.core.api.UploadFileApi
import com.garrenex.core.http.RetrofitManager
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.RxUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import java.io.File
import java.net.URLEncoder

class UploadFileModle {

    fun uploadFile(
        file: List<String?>,
        context: Context,
        callback: SubscribeCallback<Map<String, String>>
    ): Disposable {
        // The whole path list is emitted as one item, so all images go out in a single request.
        return Flowable.just(file)
            .observeOn(Schedulers.io())
            .map {
                // compress the images before uploading them
                return@map Luban.with(context).load(it).get()
            }
            .flatMap { files ->
                val builder = MultipartBody.Builder()
                builder.setType(MultipartBody.FORM)
                for (f in files!!) {
                    val fileBody = RequestBody.create(MediaType.parse("image/*"), f)
                    // Every file shares the part name "file", and its name is URL-encoded, so "my
                    // photo.jpg" is sent as "my+photo.jpg".
                    builder.addFormDataPart("file", URLEncoder.encode(f.name, "UTF-8"), fileBody)
                }
                val unitId = AppSetting.inst.unitId
                if(!TextUtils.isEmpty(unitId)){
                    builder.addFormDataPart("unitId",unitId!!)
                }
                return@flatMap RetrofitManager.instance.createApi(UploadFileApi::class.java)
                    .uploadFile(builder.build().parts())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback)
    }

    fun uploadAvatar(
        avatar: String?,
        masterSign: String?,
        callback: SubscribeCallback<Any>
    ): Disposable {
        val params = LinkedHashMap<String, String>()
        // Each field is sent only when non-empty, so passing just a sign sends masterSign without
        // a masterHead key.
        if (!TextUtils.isEmpty(avatar)) {
            params["masterHead"] = avatar!!
        }
        if (!TextUtils.isEmpty(masterSign)) {
            params["masterSign"] = masterSign!!
        }
        return RetrofitManager.instance.createApi(UploadFileApi::class.java)
            .uploadMasterHead(params)
            .compose(RxUtil.transformer())
            .subscribeWith(callback)
    }
}
