/*
 * Fills a RecyclerView with the ranking list for one barrierId and lets the user follow or
 * unfollow a ranked user. bindNetData posts barrierId as JSON, adds the returned Ranking items to
 * mNetDatas, calls display(), and passes the current user's rank to onProviderCallBack. onVHBind
 * styles each row by position and registers this provider as its click listener. onClick sends
 * taps on flAttention to attention, which posts a follow or unfollow request and, on success,
 * flips isFollow and redraws. Both requests show a loading dialog, which is dismissed in both the
 * next and error callbacks.
 */
package com.yh.promotion

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.mm.http.AbstractDataRepo
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.NormalObserver
import com.mm.http.OkHttpUtils
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.circle.DynamicLike
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.yh.promotion.bean.Ranking
import com.yh.promotion.binder.RankItemBinder
import com.yh.promotion.view.GKRankView
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import org.reactivestreams.Publisher
import java.io.File

/**
 * barrierId is a var that bindNetData reads when it builds each request, so changing it affects
 * only later loads.
 */
class GKRankDataProvider(
    val context: Context,
    recyclerView: RecyclerView,
    var barrierId: String // 闯关id
) : BaseProvider(context, recyclerView), View.OnClickListener {
    /**
     * Optional listener; when it is null, the computed rank is dropped.
     */
    var onProviderCallBack: OnProviderCallBack? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun registerHolders() {
        // Each Ranking item in the adapter is drawn by RankItemBinder.
        mAdapter.register(Ranking::class.java, RankItemBinder())
    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        super.onVHBind(holder, position)
        if (holder is RankItemBinder.ViewHolder) {
            // Positions 0 to 2 (ranks 1 to 3) show both highlight images, and position 3 onward
            // hides them. INVISIBLE keeps their space, so every row has the same layout.
            holder.itemView.findViewById<ImageView>(R.id.lightIv1).visibility =
                if (position < 3) View.VISIBLE else View.INVISIBLE
            holder.itemView.findViewById<ImageView>(R.id.lightIv2).visibility =
                if (position >= 3) View.INVISIBLE else View.VISIBLE
            // The displayed rank is the list position plus one, so numbering follows the order of
            // mDatas, not any field of Ranking.
            holder.itemView.findViewById<GKRankView>(R.id.rankNumLayout).setNumber(position + 1)
            val data = mDatas[position]
            if (data is Ranking) {
                ImageLoaderUtil.loadLittleAvatar(
                    context,
                    data.headUrl,
                    holder.itemView.findViewById<ImageView>(R.id.heardIv))
            }
            // Clicks arrive in onClick, which acts only on flAttention and expects that view's tag
            // to hold a Ranking.
            holder.setOnClickListener(this)
        }
    }

    override fun bindNetData() {

        // The dialog opens before the request starts and is closed by whichever callback, next or
        // error, fires.
        val loadingDialog = LoadingDialog.Builder(mContext).create()
        loadingDialog.show()

        val requestData = mutableMapOf<String,String>().apply {
            this["barrierId"] = barrierId
        }

        val url = Constants.URL_GROW_RANKING
        // an empty cache key means the request always goes to the network
        val cacheKey = ""
        val cacheDuration = 0L
        val jsonMediaType = true
        val usePublic = true
        val header: Map<String, String>? = null
        val files = arrayOf<File>()
        // With an empty key the filter always passes. With a key, it throws when offline and
        // otherwise lets the request through only if the cached entry has expired.
        var flowable = Flowable.just(url)
            .filter {
                if (TextUtils.isEmpty(cacheKey)) {
                    true
                } else {
                    if (!NetworkUtils.isNetOk()) {
                        throw RuntimeException("Not Network")
                    }
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
            }
            .map {
                if (jsonMediaType) {
                    // jsonMediaType is true, so the JSON post branch runs; files is used only by
                    // the other branch.
                    OkHttpUtils.instance.postByJsonType(url, header, requestData, usePublic)
                } else {
                    OkHttpUtils.instance.post(url, header, requestData, usePublic, *files)
                }
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(GKRankDataProviderBindNetDataInlinedPostClosure3)
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        // With an empty key this check is skipped, so no error fallback is added and any failure
        // reaches the observer's error callback.
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            flowable = flowable.compose(GKRankDataProviderBindNetDataInlinedPostClosure4)
        }

        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NormalObserver<List<Ranking>>() {
                override fun next(data: List<Ranking>?) {
                    loadingDialog.dismiss()
                    if (data != null) {
                        // Appends to whatever mNetDatas already holds; nothing here clears it
                        // first.
                        mNetDatas.addAll(data)
                        display()
                        // The first item whose isOneself equals the string "1" marks the user. For
                        // example, a match at index 4 gives rank 5.
                        val index = data.indexOfFirst { "1" == it.isOneself }
                        // 1-based rank of the current user, -1 when not listed
                        val rank = if (index == -1) -1 else index + 1
                        // When data is null, neither display() nor the callback runs.
                        onProviderCallBack?.onMyRankingGeted(rank)
                    }
                }

                override fun error(errorMsg: String?, code: String) {
                    loadingDialog.dismiss()
                    ZToast.showShortToast(mContext, errorMsg)
                }
            })
    }

    fun attention(data: Ranking) {
        val loadingDialog = LoadingDialog.Builder(mContext).create()
        loadingDialog.show()
        val requestData: MutableMap<String, String> = mutableMapOf()
        // userId must be non-null; otherwise !! throws after the dialog is already shown.
        requestData["followUserId"] = data.userId!!
        val followType: String =
            if ("0" == data.isFollow) DynamicLike.CANCEL_ATTENTION else DynamicLike.ATTENTION
        requestData["followType"] = followType

        val url = Constants.URL_PERSON_ATTENTION
        // an empty cache key means the request always goes to the network
        val cacheKey = ""
        val cacheDuration = 0L
        val jsonMediaType = true
        val usePublic = true
        val header: Map<String, String>? = null
        val files = arrayOf<File>()
        var flowable = Flowable.just(url)
            .filter {
                if (TextUtils.isEmpty(cacheKey)) {
                    true
                } else {
                    if (!NetworkUtils.isNetOk()) {
                        throw RuntimeException("Not Network")
                    }
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
            }
            .map {
                if (jsonMediaType) {
                    OkHttpUtils.instance.postByJsonType(url, header, requestData, usePublic)
                } else {
                    OkHttpUtils.instance.post(url, header, requestData, usePublic, *files)
                }
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map { response: Response ->
                if (response.code() != 200) {
                    throw RuntimeException("No Content")
                }
                // The body can be read only once, so it is kept as a string for the fallback parse
                // below.
                val string = response.body()!!.string()
                try {
                    val jo = JSON.parseObject(string)
                    if (jo.containsKey("data")) {
                        val dataString: String = jo.getString("data")
                        // drop an empty "data" so it does not break parsing into Void
                        if (dataString.isEmpty()) {
                            jo.remove("data")
                        }
                    }
                    // The cleaned object is turned back into text and parsed as AbsResp<Void>,
                    // whose payload carries no data.
                    JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<Void>>() {})
                } catch (e: Exception) {
                    // If the cleaned parse throws, the raw text is parsed again; an exception here
                    // fails the stream.
                    JSON.parseObject(string, object : TypeReference<AbsResp<Void>>() {})
                }
            }
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            // Applied only when a non-empty key already has a cached entry. Errors are logged, and
            // the stream completes empty instead of failing.
            flowable = flowable.compose(FlowableTransformer<AbsResp<Void>, AbsResp<Void>> { upstream ->
                upstream.onErrorResumeNext(Function<Throwable, Publisher<out AbsResp<Void>>> { throwable ->
                    Log.e(AbstractDataRepo.TAG, "rrr", throwable)
                    Flowable.empty<AbsResp<Void>>()
                })
            })
        }

        flowable.subscribeOn(Schedulers.io()).toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NormalObserver<Void>() {

            override fun error(code: String?, errorMsg: String?) {
                loadingDialog.dismiss()
                ZToast.showShortToast(mContext, errorMsg)
            }

            override fun next(v: Void?) {
                loadingDialog.dismiss()
                // Mirrors the rule at followType: after an unfollow isFollow becomes "1", after a
                // follow it becomes "0", so the next tap sends the opposite request.
                data.isFollow = if (followType == DynamicLike.CANCEL_ATTENTION) "1" else "0"
                display()
            }
        })
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v == null) return
        when (v.id) {
            // The tag is cast to Ranking; a tag of any other type throws ClassCastException.
            R.id.flAttention -> attention(v.tag as Ranking)
        }
    }

    /**
     * Receives the user's 1-based rank, or -1 when the user is not in the list.
     */
    interface OnProviderCallBack {
        fun onMyRankingGeted(rankNum: Int)
    }
}
