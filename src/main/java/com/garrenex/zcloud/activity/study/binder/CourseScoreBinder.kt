/*
 * Shows one lesson's rating and comment block inside a multitype RecyclerView list, and fetches
 * that block's data itself over the network. The binder starts a single fetch the first time any
 * holder is bound. The holder posts the lessonId, parses the reply into an AbsResp of
 * LessonComment, and hands the stream to an observer built around the holder. bindView switches
 * between the comment panel and the score prompt panel, depending on whether a comment with a
 * non-zero score exists. Each click target opens another screen and passes courseId along.
 */
package com.garrenex.zcloud.activity.study.binder

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.RxFlowableUtils
import com.garrenex.core.http.Constants
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.widget.MultiLineView
import com.garrenex.core.widget.ratingbar.MaterialRatingBar
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreActivity
import com.garrenex.zcloud.activity.study.course.courseapprdetail.CourseApprDetailActivity
import com.garrenex.zcloud.adapter.course.apparise.AppariseDetailReplyAdapter
import com.garrenex.zcloud.bean.study.comment.LessonComment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import okhttp3.Response
import java.io.File

/**
 * Desc:评分、评论
 */
class CourseScoreBinder(val lessonId: String?, val courseId: String?, val lectureId: String?)
                        : ItemViewBinder<LessonComment, CourseScoreBinder.ViewHolder>() {

    /**
     * The flag belongs to the binder and is shared by every holder it creates, so no later bind
     * calls refresh again, even for a new or recycled holder.
     */
    private var mIsFirstLoad = true

    /**
     * The item argument is not used here; what the view shows comes from the result of refresh.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LessonComment) {
        if (mIsFirstLoad) {
            //使用此标记保证只加载一次接口
            mIsFirstLoad = false
            holder.refresh()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(inflater.inflate(R.layout.layout_course_score, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var mAdpater: AppariseDetailReplyAdapter? = null

        init {
            val context = itemView.context
            mAdpater = AppariseDetailReplyAdapter(context)

            // A LinearLayoutManager gives a vertical list of replies, which the adapter created
            // just above fills.
            itemView.findViewById<RecyclerView>(R.id.rv_course_det_reply).layoutManager = LinearLayoutManager(context)

            itemView.findViewById<RecyclerView>(R.id.rv_course_det_reply).adapter = mAdpater

            // This click works even when the count text is blank, and it passes courseId under the
            // "id" extra even if courseId is null.
            itemView.findViewById<TextView>(R.id.tv_course_det_paraise_sum).setOnClickListener {
                val intent = Intent(context, CourseApprDetailActivity::class.java)
                intent.putExtra("id", courseId)
                context.startActivity(intent)
            }

            itemView.findViewById<TextView>(R.id.scoreBtn).setOnClickListener {
                // All three constructor ids are passed on unchanged, nulls included.
                ScoreActivity.nav(context, lessonId, courseId, lectureId)
            }
        }

        /**
         * A null item means nothing has been scored yet, so only the score prompt layout is shown.
         */
        fun bindView(item: LessonComment?) {

            if (item==null) {
                itemView.findViewById<LinearLayout>(R.id.ll_course_det_content).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.scoreLayout).visibility = View.VISIBLE
                return
            }
            //评论信息
            if (item.scoreCount > 0) {
                // A count of zero or below clears the text instead of showing 0.
                itemView.findViewById<TextView>(R.id.tv_course_det_paraise_sum).text = "${NumberUtil.formatNumber(item.scoreCount)} 人评分>"
            } else {
                itemView.findViewById<TextView>(R.id.tv_course_det_paraise_sum).text = ""
            }

            // The comment panel needs both a non-null content (an empty string still counts) and a
            // non-zero score; otherwise the prompt is shown, as for null.
            if (item.content != null && item.score != 0f) {
                itemView.findViewById<LinearLayout>(R.id.ll_course_det_content).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.scoreLayout).visibility = View.GONE
                itemView.findViewById<MultiLineView>(R.id.mlv_course_det).setContentText(item.content)
                itemView.findViewById<TextView>(R.id.tv_course_det_score).text = "${item.score}分"
                // Below 9.6 the label is set to null, so a reused holder does not keep the earlier
                // 完美 text.
                if (item.score >= 9.6) {
                    itemView.findViewById<TextView>(R.id.tv_course_det_desc).text = "完美"
                    itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_det_star).rating = 5f
                } else {
                    itemView.findViewById<TextView>(R.id.tv_course_det_desc).text = null
                    // The score is halved and rounded to the nearest whole number, for example 7.3
                    // gives 3.65 and then 4, and 6.9 gives 3.45 and then 3, so this path never
                    // sets half steps.
                    itemView.findViewById<MaterialRatingBar>(R.id.mrb_course_det_star).rating = Math.round(item.score / 2).toFloat()
                }

                // The reply list is replaced on every bind.
                mAdpater?.refreshData(item.commentReplyList)

                // The listener is set again on each bind, so it captures the current item.
                itemView.findViewById<MultiLineView>(R.id.mlv_course_det).setOnClickListener {
                    val context = itemView.context
                    ScoreActivity.changeScoreInfo(context, item, courseId)
                }

            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_course_det_content).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.scoreLayout).visibility = View.VISIBLE
            }
        }

        fun refresh(){
            // Without a lessonId no request is made, and the layout stays as inflated.
            if (lessonId == null){
                return
            }

            val params = LinkedHashMap<String, Any?>()
            params["lessonId"] = lessonId

            val url = Constants.URL_LESSON_SCORED
            val cacheKey = ""
            val cacheDuration = 0L
            val jsonMediaType = true
            val usePublic = true
            val files = arrayOf<File>()

            // When cacheKey is empty the filter lets the request through. Otherwise it throws if
            // there is no network, and passes only when the cached entry has expired. A
            // filtered-out value completes the stream without any request.
            val compose = Flowable.just(url)
                .filter {
                    if (TextUtils.isEmpty(cacheKey)) {
                        return@filter true
                    }
                    if (!NetworkUtils.isNetOk()) {
                        throw RuntimeException("Not Network")
                    }
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
                .map {
                    // jsonMediaType selects a JSON-body post; the other branch posts the params
                    // together with the files array.
                    if (jsonMediaType) {
                        OkHttpUtils.instance.postByJsonType(url, null, params, usePublic)
                    } else {
                        OkHttpUtils.instance.post(url, null, params, usePublic, *files)
                    }
                }
                .compose(RxFlowableUtils.applerNetIOSchedulers())
                .map { response: Response ->
                    if (response.code() != 200) {
                        // Any non-200 status turns into a stream error before the body is read.
                        throw RuntimeException("No Content")
                    }
                    // The body can be read only once, and !! throws if it is absent; that error
                    // also reaches the subscriber.
                    val string = response.body()!!.string()
                    try {
                        val jo = JSON.parseObject(string)
                        // an empty "data" field is dropped before parsing
                        if (jo.containsKey("data")) {
                            if (jo.getString("data").isEmpty()) {
                                jo.remove("data")
                            }
                        }
                        JSON.parseObject(jo.toJSONString(), object : TypeReference<AbsResp<LessonComment>>() {})
                    } catch (e: Exception) {
                        // If the cleanup step throws, for example because the body is not a JSON
                        // object, the raw string is parsed directly, and a failure there
                        // propagates.
                        JSON.parseObject(string, object : TypeReference<AbsResp<LessonComment>>() {})
                    }
                }
                .compose(CoreEnv.apiCache.cacheTransform(cacheKey))

            // The error transformer is added only when a cache key is set and cached data already
            // exists for it.
            val flowable = if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
                compose.compose(CourseScoreBinderViewHolderRefreshErrorTransformer)
            } else {
                compose
            }

            // The work runs on the IO scheduler and results arrive on the main thread, so the
            // observer that receives this holder can update its views.
            flowable.subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CourseScoreBinderViewHolderRefreshObserver(this))
        }
    }
}
