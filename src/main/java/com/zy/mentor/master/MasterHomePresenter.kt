/*
 * Fetches the master home screen's data through several model objects and forwards each result to
 * the attached view. The view may be gone by then, so every view call goes through getView()?.
 * Each request's Disposable is handed to addSubscriber. The avatar change is two chained requests:
 * uploadFile sends the image, and only on a usable address does saveAvatar store it. Every path
 * that shows a loading indicator also hides it on both success and failure.
 */
package com.zy.mentor.master

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrePrentice
import com.zy.mentor.modle.DataModle
import com.zy.mentor.modle.LearnCardModle
import com.zy.mentor.modle.MasterModle

/**
 * The master's home: the master's own data, the disciples, the mentor bar, the avatar upload and
 * the growth pass entry.
 */
class MasterHomePresenter : BasePresenter<MasterHomeContract.View>(), MasterHomeContract.Presenter {
    private val mMasterModle = MasterModle()
    private val mLearnModle = LearnCardModle()
    private val mUploadModle = UploadFileModle()
    /**
     * Created on the first growth check and reused after that.
     */
    private var mDataModle: DataModle? = null

    override fun getMasterInfo(showLoading: Boolean) {
        // hideLoading below runs on both outcomes whatever showLoading was, so a quiet reload
        // still calls it.
        if (showLoading) {
            getView()?.showLoading()
        }
        // Passes null as the model's first argument. The data may also arrive null and is
        // forwarded as is to initData.
        addSubscriber(mMasterModle.getMasterInfo(null, object : SubscribeCallback<MasterInfo>() {
            override fun onSuccess(response: BaseResponse<MasterInfo>, data: MasterInfo?) {
                getView()?.hideLoading()
                getView()?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * No loading indicator here. A failure only shows a toast, and the view keeps whatever list it
     * already had.
     */
    override fun getPrenticeList() {
        addSubscriber(mMasterModle.getPrenticeList(object : SubscribeCallback<List<PrePrentice>>() {
            override fun onSuccess(response: BaseResponse<List<PrePrentice>>, data: List<PrePrentice>?) {
                getView()?.initPreticeList(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * startNum is the paging offset chosen by the caller. refreshComplete runs first on both
     * outcomes so the pull header always stops. A null page becomes initMentorBarData(null).
     */
    override fun getMentorBarData(startNum: Int) {
        addSubscriber(mLearnModle.getMentorBarData(startNum, object : SubscribeCallback<ListResponse<MentorBar>>() {
            override fun onSuccess(response: BaseResponse<ListResponse<MentorBar>>, data: ListResponse<MentorBar>?) {
                getView()?.refreshComplete()
                getView()?.initMentorBarData(data?.list)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Uploads the picked image, then saves its address as the master's avatar; the header shows
     * it once both have succeeded.
     */
    override fun uploadFile(path: String?, context: Context) {
        // A null or empty path returns before any loading is shown, so nothing is sent and the
        // view hears nothing.
        if (path.isNullOrEmpty()) return
        getView()?.showLoading()
        // Sends a one-element list. On success the stored address is read from the answer map
        // under the key "path".
        addSubscriber(mUploadModle.uploadFile(listOf(path), context, object : SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                val url = data?.get("path")
                // A successful answer without a path counts as a failure: loading is hidden, a
                // toast is shown, and the avatar save is skipped.
                if (url.isNullOrEmpty()) {
                    getView()?.hideLoading()
                    ToastUtil.showToast("图片上传失败")
                    return
                }
                // Loading stays visible across the second request; saveAvatar is the one that
                // hides it.
                saveAvatar(url)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    private fun saveAvatar(url: String) {
        // uploadSuccess receives the url that was just uploaded; this answer's data is ignored. If
        // this save fails, the file is already uploaded but the view never gets its address.
        addSubscriber(mUploadModle.uploadAvatar(url, null, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                getView()?.uploadSuccess(url)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun checkGrowthPermission(context: Context?) {
        // A null context returns before any loading or request.
        val ctx = context ?: return
        getView()?.showLoading()
        if (mDataModle == null) {
            mDataModle = DataModle()
        }
        addSubscriber(mDataModle?.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                getView()?.hideLoading()
                // A null body only hides loading. Otherwise the context and the rights data go to
                // GrowthIntentUtil.intentToGrowth.
                data?.let { GrowthIntentUtil.intentToGrowth(ctx, it) }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                // The error message and code go to GrowthIntentUtil.growthError instead of a plain
                // toast.
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    /**
     * Fire and forget: the answer does not change the screen.
     */
    override fun updateRead(mark: String, recordId: String?, relationId: String?, masterId: String?, discipleId: String?) {
        // mark and the four ids go straight to the model. Both callbacks are empty, so a failed
        // update is silent.
        addSubscriber(mLearnModle.updateRead(mark, recordId, relationId, masterId, discipleId, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }
        }))
    }
}
