/*
 * Loads pages of Achievement records and deletes one record by its paper id, each through a POST
 * request run on the IO scheduler with the result handled on the main thread. Page results and
 * failures go to the list listener given to the constructor. A delete shows a loading indicator
 * and hides it on both success and error, then either reports the item's position to delCallback
 * or shows the error text as a short toast. delCallback must be set before a delete finishes for
 * the success to be seen.
 */
package com.garrenex.zcloud.fragment

import android.content.Context

import com.mm.http.AbsListResp
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.mm.http.NormalObserver
import com.mm.http.PageObserver
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.base.BackError
import com.garrenex.zcloud.base.listener.ILoadListDataLinsener
import com.garrenex.zcloud.base.provider.BasicProvider
import com.garrenex.zcloud.bean.Achievement

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap

class AchievementDataProvider constructor(context: Context, loadListDataLinsener: ILoadListDataLinsener<Any>) : BasicProvider(context, loadListDataLinsener) {

    /**
     * Optional; when null, a successful delete still dismisses the loading indicator, but nothing
     * is told to remove the row.
     */
    var delCallback:OnDelCallback? = null

    /**
     * The paging values are sent as strings, so startNum 20 and qs 10 become "20" and "10";
     * totalCount from the page observer is dropped, and only the list and the noMore flag reach
     * the listener.
     */
    fun getMyAchievement(startNum:Int, qs:Int){
        val paramMap = LinkedHashMap<String, String>()
        paramMap["startNum"] = startNum.toString()
        paramMap["querySize"] = qs.toString()
        AbstractDataRepo.post<AbsListResp<Achievement>>(Constants.URL_STUDY_RESULTS, params = paramMap, jsonMediaType = true, usePublic = true)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PageObserver<Achievement>() {
                    override fun fail(code: String, errorMsg: String?) {
                        loadListDataLinsener.onLoadFail(BackError(code, errorMsg, null))
                    }

                    override fun success(list: List<Achievement>, noMore: Boolean, totalCount: Int) {
                        loadListDataLinsener.onLoadSuccess(list, noMore)
                    }
                })
    }

    /** ----------------------------------------------------------------------------------------------
     * 删除
     * @param position  将要删除的item在列表中的位置
     * @param item 将要被删除的实体类
     * ----------------------------------------------------------------------------------------------  */
    fun del(position:Int, item:Achievement){
        val paramMap = LinkedHashMap<String, String>()
        // A null paperId throws here, before the loading indicator is shown or any request is
        // sent.
        paramMap["paperId"] = item.paperId!!
        this.showLoading()
        AbstractDataRepo.post<AbsResp<Void>>(Constants.URL_STUDY_DEL_BY_ID, params = paramMap, jsonMediaType = true, usePublic = true)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NormalObserver<Void>() {
                    // The empty response body is ignored; the position passed on is the one
                    // captured when del was called.
                    override fun next(data: Void?) {
                        dismissLoading()
                        delCallback?.onDelSuccess(position)
                    }

                    // Errors are only shown as a toast and never reach the list listener, so the
                    // list keeps the item.
                    override fun error(code: String?, errorMsg: String?) {
                        dismissLoading()
                        ZToast.showShortToast(context, errorMsg)
                    }
                })
    }

    interface OnDelCallback{
        /**
         * ----------------------------------------------------------------------------------------------
         * 删除成功回调接口
         * @param position 当前删除成功的Item被删除时所处的位置
         * ----------------------------------------------------------------------------------------------
         */
        fun onDelSuccess(position:Int)
    }
}
