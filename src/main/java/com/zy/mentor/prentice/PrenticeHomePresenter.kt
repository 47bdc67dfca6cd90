/*
 * Drives the apprentice home screen. Each public method sends one request through a model object,
 * registers it with addSubscriber, and sends the result back to the contract View through nullable
 * view calls, with error messages shown as toasts. The three models are built with the presenter,
 * while DataModle is created lazily on the first growth check. Calls that show a spinner hide it
 * on both success and failure. getMasterInfo feeds its result into saveShareImage, which renders
 * an off-screen share view to a PNG and hands the file path back to the view.
 */
package com.zy.mentor.prentice

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.ObtainMedalModle
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.GrowthIntentUtil
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.bean.MentorBar
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.modle.DataModle
import com.zy.mentor.modle.LearnCardModle
import com.zy.mentor.modle.PrenticeModle
import com.zy.mentor.widget.OutSucShareView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class PrenticeHomePresenter : BasePresenter<PrenticeHomeContract.View>(), PrenticeHomeContract.Presenter {
    /**
     * Null until the first checkGrowthPermission call, which creates it; later calls reuse the
     * same instance.
     */
    private var mDataModle: DataModle? = null
    private val mPrenticeModle = PrenticeModle()//徒弟
    private val mLearnModle = LearnCardModle()//学习卡
    private val mSystemModle = ObtainMedalModle()//系统参数

    /**
     * hideLoading runs on completion even when showLoading is false, so a silent reload also
     * clears any spinner already on screen.
     */
    override fun getPrenticeInfo(showLoading: Boolean) {
        if (showLoading) {
            view?.showLoading()
        }
        addSubscriber(mPrenticeModle.getPrenticeInfo(object : SubscribeCallback<PrenticeInfo>() {
            override fun onSuccess(response: BaseResponse<PrenticeInfo>, data: PrenticeInfo?) {
                view?.hideLoading()
                view?.initData(data)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * refreshComplete runs on both outcomes so the refresh indicator always stops; a null response
     * passes a null list to initMentorBar.
     */
    override fun getMentorBar(startNum: Int) {
        addSubscriber(mLearnModle.getMentorBarData(startNum,
                object : SubscribeCallback<ListResponse<MentorBar>>() {
                    override fun onSuccess(response: BaseResponse<ListResponse<MentorBar>>, data: ListResponse<MentorBar>?) {
                        view?.refreshComplete()
                        view?.initMentorBar(data?.list)
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                        view?.refreshComplete()
                        ToastUtil.showToast(errorMsg)
                    }
                }))
    }

    /**
     * Both callbacks are empty, so the view is not told whether the status change succeeded or
     * failed.
     */
    override fun updateStatus(mark: String, recordId: String?, relationId: String?, masterId: String?, discipleId: String?) {
        addSubscriber(mPrenticeModle.updateStatus(mark, recordId, relationId, masterId, discipleId, object : SubscribeCallback<Any>() {
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
            }
        }))
    }

    /**
     * A null id returns before any spinner or request, showing only a toast.
     */
    override fun cancelApply(id: String?) {
        if (id == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        view?.showLoading()
        addSubscriber(mPrenticeModle.cancelApply(id, object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                ToastUtil.showToast("申请撤销成功")
                view?.cancelApplySuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Both ids must be non-null before the request is sent, and the first argument to the model
     * call is passed as null. As with updateStatus, neither outcome is reported to the view.
     */
    override fun applyRelationOut(relationId: String?, masterId: String?, type: String) {
        if (relationId == null || masterId == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        addSubscriber(mPrenticeModle.applyRelationOut(null, relationId, masterId, type,
                object : SubscribeCallback<Any>() {
                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }

                    override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    }
                }))
    }

    /**
     * Success does not hide the spinner here; it stays up until saveShareImage finishes or fails,
     * so one indicator covers both the fetch and the image render.
     */
    override fun getMasterInfo(id: String?, shareView: OutSucShareView, context: Context) {
        if (id == null) {
            ToastUtil.showToast("数据错误，请重试!")
            return
        }
        view?.showLoading()
        addSubscriber(mLearnModle.getGradeInfo(id, object : SubscribeCallback<PrenticeInfo>() {
            override fun onSuccess(response: BaseResponse<PrenticeInfo>, data: PrenticeInfo?) {
                shareView.initViewData(data)
                saveShareImage(shareView, context)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))

    }

    /**
     * The view is made visible first so it can be laid out and drawn. Because the delay is
     * scheduled on the main thread, the drawing-cache steps run on the UI thread, and only the
     * file write moves to the io scheduler.
     */
    private fun saveShareImage(shareView: View, context: Context) {
        shareView.visibility = View.VISIBLE
        addSubscriber(Flowable.just(shareView)
                // give the view time to lay out and render, then draw it on the main thread
                .delay(2000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map {
                    it.isDrawingCacheEnabled = true
                    it.buildDrawingCache()
                    // The bitmap is taken from the drawing cache here, before the success consumer
                    // destroys that cache.
                    Bitmap.createBitmap(it.drawingCache)
                }
                .observeOn(Schedulers.io())
                .map { drawingCache ->
                    val fileName = "${System.currentTimeMillis()}.png"
                    FileUtil.saveBitmap(context, drawingCache, fileName)
                    // The returned path joins getImagePath with the same file name given to
                    // saveBitmap; getMasterInfoSuccess receives this path.
                    FileUtil.getImagePath(context) + File.separator + fileName
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.hideLoading()
                    shareView.isDrawingCacheEnabled = false
                    shareView.destroyDrawingCache()
                    shareView.visibility = View.GONE
                    view?.getMasterInfoSuccess(it)
                }, Consumer {
                    view?.hideLoading()
                    shareView.visibility = View.GONE
                    it?.printStackTrace()
                }))
    }

    override fun checkGrowthPermission(context: Context) {
        view?.showLoading()
        // The check-then-create runs on each call, but construction happens only once.
        if (mDataModle == null) {
            mDataModle = DataModle()
        }
        addSubscriber(mDataModle?.getGrowthPassIndex(object : SubscribeCallback<GrowthPassRight>() {
            override fun onSuccess(response: BaseResponse<GrowthPassRight>, data: GrowthPassRight?) {
                view?.hideLoading()
                // A success carrying null data is passed to growthError with a null message and
                // null code, the same call the failure path makes.
                data?.let { GrowthIntentUtil.intentToGrowth(context, it) } ?: GrowthIntentUtil.growthError(null, null)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                GrowthIntentUtil.growthError(errorMsg, errorCode)
            }
        }))
    }

    /**
     * On success the share view gets the map's paramValue entry, or null if the entry or the data
     * is missing. On failure the view is left untouched.
     */
    override fun queryDownloadUrl(shareView: OutSucShareView) {
        addSubscriber(mSystemModle.getSystemParams("ZHIYUN_DOWNLOAD_URL",
                object : SubscribeCallback<Map<String, String>>() {
                    override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                        shareView.initDownloadUrl(data?.get("paramValue"))
                    }

                    override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    }
                }))
    }

}
