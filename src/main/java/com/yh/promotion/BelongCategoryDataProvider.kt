/*
 * Shows the barriers of a GrowPostBarrier as a three-column grid and fetches the course lessons of
 * one barrier over the network. Each bound view holder gets the selection listener, and
 * resetCheckedStatus clears the check flag on every barrier except the given one. getCourseList
 * posts the barrier id and parses the reply into a list response of CaseCourseLesson. It shows a
 * loading dialog during the request and hands the list to helperCallBack on the main thread.
 */
package com.yh.promotion

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.PageListObserver
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.yh.promotion.bean.CaseCourseLesson
import com.yh.promotion.bean.GrowBarrier
import com.yh.promotion.bean.GrowPostBarrier
import com.yh.promotion.binder.BelongCategoryBinder
import com.yh.promotion.listener.HelperCallBack
import com.yh.promotion.listener.ItemSelectedListener
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import java.io.File

class BelongCategoryDataProvider(
        var context: Context,
        recyclerView: RecyclerView,
        var growPostBarrier: GrowPostBarrier,
        var itemSelectedListener: ItemSelectedListener<GrowBarrier>,
        var helperCallBack: HelperCallBack<List<CaseCourseLesson>>
) : BaseProvider(context, recyclerView) {

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 3)
    }

    override fun registerHolders() {
        mAdapter.register(GrowBarrier::class.java, BelongCategoryBinder())
    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        super.onVHBind(holder, position)
        if (holder is BelongCategoryBinder.ViewHolder) {
            // The listener is set on every bind, so a recycled holder always carries this
            // provider's listener.
            holder.itemSelectedListener = itemSelectedListener
        }
    }

    override fun bindLocaData() {
        // Throws NullPointerException if growBarrierList is null. The items are copied into the
        // local list before display() runs.
        mLocaDatas.addAll(growPostBarrier.growBarrierList!!)
        display()
    }

    fun resetCheckedStatus(growBarrier: GrowBarrier) {
        // Barriers are matched by id, and the one with the given id keeps its check flag as it is.
        // Non-GrowBarrier entries are skipped, and the whole adapter is then redrawn.
        mDatas.iterator().forEach { any ->
            if (any is GrowBarrier && any.id != growBarrier.id) {
                any.check = false
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    fun getCourseList(barrierId: String) {
        val loadingDialog = LoadingDialog.Builder(context).setMessage("正在拉取关卡数据").create()
        loadingDialog.show()
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["barrierId"] = barrierId
        val url = Constants.URL_GROW_COURSE_LIST
        val cacheKey = ""
        val cacheDuration = 0L
        // With this flag set, postByJsonType is used, so the empty files array only matters on the
        // multipart branch.
        val jsonMediaType = true
        val usePublic = true
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
                .filter {
                    // without a cache key the request always goes out
                    if (TextUtils.isEmpty(cacheKey)) return@filter true
                    // With a cache key in use and no network, the stream fails here before any
                    // request is made.
                    if (!NetworkUtils.isNetOk()) throw RuntimeException("Not Network")
                    // The URL passes only when the cached entry has expired; otherwise nothing is
                    // emitted and no request goes out.
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
                .map {
                    if (jsonMediaType) OkHttpUtils.instance.postByJsonType(url, null, params, usePublic)
                    else OkHttpUtils.instance.post(url, null, params, usePublic, *files)
                }
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map { response: Response ->
                    if (response.code() != 200) throw RuntimeException("No Content")
                    // The body is read once into a string, so every later parse works on this
                    // copy.
                    val string = response.body()!!.string()
                    try {
                        val jo: JSONObject = JSON.parseObject(string)
                        // an empty "data" field is dropped before parsing
                        if (jo.containsKey("data")) {
                            val data: String = jo.getString("data")
                            if (data.isEmpty()) {
                                jo.remove("data")
                            }
                        }
                        // The edited object is serialised again and then parsed into the typed
                        // list response.
                        JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsListResp<CaseCourseLesson>>() {})
                    } catch (e: Exception) {
                        // Runs if the edit step throws, for example when "data" is null or the
                        // reply is not a JSON object. It falls back to parsing the raw text, and a
                        // failure here passes down the stream.
                        JSON.parseObject(string, object : TypeReference<AbsListResp<CaseCourseLesson>>() {})
                    }
                }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            // cached data is already available, so network errors are swallowed
            flowable = flowable.compose(FlowableTransformer<AbsListResp<CaseCourseLesson>, AbsListResp<CaseCourseLesson>> { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Flowable<AbsListResp<CaseCourseLesson>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    // The stream completes without emitting, so neither next nor error runs.
                    Flowable.empty()
                })
            })
        }
        // The work runs on the IO scheduler, and the results come back on the main thread because
        // the callbacks touch the dialog and the UI.
        flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PageListObserver<CaseCourseLesson>() {
                    override fun next(pageList: AbsListResp.ListData<CaseCourseLesson>?) {
                        loadingDialog.dismiss()
                        // A null page yields a null list for the callback.
                        helperCallBack.onDataResult(pageList?.list)
                    }

                    override fun error(errorMsg: String?, code: String) {
                        loadingDialog.dismiss()
                        // The server or parse message is shown as a short toast after the dialog
                        // closes.
                        ZToast.showShortToast(context, errorMsg)
                    }
                })
    }


}
