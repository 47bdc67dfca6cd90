/*
 * Turns a drawn signature bitmap into an uploaded image. Depending on signFrom, it then either
 * registers the image as a new sign on the server or hands the remote path to the view for exam
 * data. addNewSign writes a PNG on an IO thread, uploadSign sends that file, and addSign reads the
 * remote path and finishes. Loading is shown once at the start, and every end branch, whether it
 * succeeds or fails, hides it. Both models are created on first use and then reused.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.content.Context
import android.graphics.Bitmap
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.AbilityModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class AbilitySignPresenter : BasePresenter<AbilitySignContract.View>(), AbilitySignContract.Presenter {

    private var mFileModle: UploadFileModle?=null
    private var mModle: AbilityModel?=null

    override fun addNewSign(bitmap: Bitmap, signFrom: Int?, context: Context) {
        getView()?.showLoading()
        // observeOn(io) comes before map, so the PNG encoding and file writing run off the main
        // thread. An IOException thrown there goes to the error consumer below.
        addSubscriber(Flowable.just(bitmap).observeOn(Schedulers.io()).map {
            //保存图片到本地
            var path: String
            val dirPath = FileUtil.getPrivateImagePath(context)
            // The file name is the current epoch milliseconds plus ".png", so saves made in
            // different milliseconds get distinct files.
            path = dirPath.plus(File.separator).plus(System.currentTimeMillis()).plus(".png")
            val os = ByteArrayOutputStream()
            it.compress(
                Bitmap.CompressFormat.PNG,
                100, os
            )
            val signBytes = os.toByteArray()
            if (signBytes != null) {
                val dirFile = File(dirPath)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                // A file already at the same path is deleted and recreated, so its old bytes are
                // replaced rather than appended to.
                val imgFile = File(path)
                if (imgFile.exists()) {
                    imgFile.delete()
                }
                imgFile.createNewFile()
                val fos = FileOutputStream(imgFile)
                fos.write(signBytes)
                fos.close()
            }
            path
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            if(it.isNullOrEmpty()) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast("上传签名失败!")
            } else {
                uploadSign(it, signFrom, context)
            }
        }, Consumer {
            getView()?.hideLoading()
            ToastUtil.showCustomToast("上传签名错误!")
        }))
    }

    private fun uploadSign(signPath: String, signFrom: Int?, context: Context) {
        if(mFileModle==null) {
            mFileModle = UploadFileModle()
        }
        addSubscriber(mFileModle?.uploadFile(mutableListOf(signPath), context, object : SubscribeCallback<Map<String, String>>(){
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // The remote location is read from the "path" key of the response map. A missing
                // key or missing data gives null, which addSign rejects.
                addSign(data?.get("path"), signPath, signFrom)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }

        }))
    }

    private fun addSign(signPath: String?, localPath: String, signFrom: Int?) {
        val netPath = signPath
        if(netPath.isNullOrEmpty()) {
            getView()?.hideLoading()
            ToastUtil.showCustomToast("签名上传失败!")
            return
        }
        // Any value other than 1, null included, registers the sign through AbilityModel and then
        // reports both the remote and local paths. A value of 1 skips registration and passes only
        // the remote path.
        if(signFrom != 1) {
            if(mModle==null) {
                mModle = AbilityModel()
            }
            addSubscriber(mModle?.addNewSign(netPath, object : SubscribeCallback<Any>(){
                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    getView()?.hideLoading()
                    getView()?.addSuccess(netPath, localPath)
                }

                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    getView()?.hideLoading()
                    ToastUtil.showCustomToast(errorMsg)
                }

            }))
        } else {
            getView()?.hideLoading()
            getView()?.startUploadExamData(netPath)
        }
    }
}
