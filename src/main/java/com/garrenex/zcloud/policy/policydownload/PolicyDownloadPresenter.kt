/*
 * Runs PDF downloads through OkhttpManager with a FileCallback that writes "<fileName>.pdf" into
 * the policy folder. Progress and success are forwarded to the attached view, and on failure the
 * partial file is deleted. Only the latest download call is kept in mCall, which is cancelled when
 * the view detaches. shareToWeixin goes through PolicyModle instead: it toggles the view's loading
 * indicator and hands the subscription to addSubscriber.
 */
package com.garrenex.zcloud.policy.policydownload

import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.http.download.FileCallback
import com.garrenex.core.http.download.OkhttpManager
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.PolicyModle

import java.io.File
import java.util.LinkedHashMap

import okhttp3.Call

/**
 * description：
 */
class PolicyDownloadPresenter : BasePresenter<PolicyDownloadContract.View>(), PolicyDownloadContract.Presenter {

    private val mPolicyModle = PolicyModle()
    /**
     * Holds the most recent call from either download method; starting another download overwrites
     * it, so dettachView cancels only that last call.
     */
    private var mCall : Call? = null

    override fun startDownload(context: Context, downloadUrl: String?, fileName: String?) {
        // Null URLs, URLs that are not http or https, and empty names end here with a toast, and
        // the view is not notified.
        if (!URLUtil.isNetworkUrl(downloadUrl) || TextUtils.isEmpty(fileName)) {
            ToastUtil.showToast("下载失败!")
            return
        }
        mCall = OkhttpManager.getInstance().get(downloadUrl, object : FileCallback(FileUtil.getPolicyPath(context),
                "$fileName.pdf"){
            override fun onProgress(current: Long, total: Long) {
                // view is null-checked because the callback can arrive after the view has
                // detached.
                view?.downloading(current, total)
            }

            override fun onSuccess(file: File) {
                view?.downloadFinish(file)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                ToastUtil.showToast(errorMsg)
                // Deleting the partial file matters because the activity treats any existing
                // "<title>.pdf" as a finished download.
                deleteFailureFile(context, fileName)
            }
        })
    }

    override fun downloadWithWaterMark(context: Context, downloadUrl: String?, fileName: String?,
                                       content: String, userName: String, empNum: String) {
        // Unlike startDownload, the URL is not validated here; only an empty name is rejected.
        if (TextUtils.isEmpty(fileName)) {
            ToastUtil.showToast("下载失败!")
            return
        }
        // LinkedHashMap keeps the form fields in insertion order: content, userName, empNum.
        val params = LinkedHashMap<String, String>()
        params["content"] = content
        params["userName"] = userName
        params["empNum"] = empNum
        mCall = OkhttpManager.getInstance().post(downloadUrl, params, object : FileCallback(FileUtil.getPolicyPath(context),
                "$fileName.pdf") {
            override fun onProgress(current: Long, total: Long) {
                view?.downloading(current, total)
            }

            override fun onSuccess(file: File) {
                view?.downloadFinish(file)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                ToastUtil.showToast(errorMsg)
                deleteFailureFile(context, fileName)
            }
        })
    }

    /**
     * Public so the activity can call it from onDestroy; a null name or a missing file does
     * nothing.
     */
    fun deleteFailureFile(context: Context, fileName: String?) {
        fileName ?: return
        val file = File(FileUtil.getPolicyPath(context), "$fileName.pdf")
        if (file.exists()) {
            file.delete()
        }
    }

    override fun shareToWeixin(infoId: String) {
        view?.showLoading()
        mPolicyModle.sharePolicy(infoId, object : SubscribeCallback<String>() {
            override fun onSuccess(response: BaseResponse<String>, data: String?) {
                view?.hideLoading()
                // Null or empty data counts as a failed share, and initShareData is not called.
                if (TextUtils.isEmpty(data)) {
                    ToastUtil.showToast("分享失败，请重试!")
                } else {
                    view?.initShareData(data!!)
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }

        }).let {
            addSubscriber(it)
        }
    }

    /**
     * Cancelling mCall stops a running download, so no file callbacks are started for a view that
     * has been detached.
     */
    override fun dettachView() {
        super.dettachView()
        mCall?.cancel()
    }
}
