/*
 * Shows a paged learning-history list grouped under time headers, with single and bulk deletion.
 * bindNetData fetches the next page of qs records from startNum and appends them to mNetDatas.
 * filter then regroups the whole of mNetDatas on Tasks.COM_EXECUTOR, inserting a header string
 * whenever the group from format changes, and installs the result on Tasks.UI_EXECUTOR. This class
 * touches mNetDatas under synchronized(mNetDatas), because filter walks it in the background while
 * the request callbacks add to it or clear it. An empty result shows the LoadBean placeholder in
 * its empty-history state.
 */
package com.garrenex.zcloud.fragment.study

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import bolts.Task
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.http.Tasks
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.LoadBean
import com.garrenex.zcloud.bean.StudyHItemBean
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.holder.DayBinder
import com.garrenex.zcloud.holder.StudyItemBinder
import com.garrenex.zcloud.modle.LessonModle
import java.text.SimpleDateFormat
import java.util.Date

class HistoryDataProvider(context: Context, swipeRecycler: RecyclerView) : BaseProvider(context,
    swipeRecycler),
    StudyItemBinder.OnHisDelCallback {

    private var mCallback: HisDataCallback? = null
    /**
     * Offset of the next page. bindNetData adds qs before requesting, so the first request uses 0,
     * the next 10, then 20.
     */
    var startNum = -10
    var qs = 10
    private val mLessonModle = LessonModle()

    /**
     * The pattern has no space between date and time, so date2TimeStamp strips spaces from its
     * input to match.
     */
    val sdf = SimpleDateFormat("yyyy-MM-ddhh:mm:ss")

    /**
     * Replaces the base registrations without calling super; the base init still registers
     * LoadBean. String rows are the group headers that filter inserts.
     */
    override fun registerHolders() {
        val studyItemBinder = StudyItemBinder()
        studyItemBinder.setDelListener(this)
        mAdapter.register(String::class.java, DayBinder())
        mAdapter.register(StudyHItemBean::class.java, studyItemBinder)
    }

    override fun hisDelCallback(item: StudyHItemBean) {
        // Removes the item from the list at once and then asks the server to delete it. The
        // request's outcome is ignored, so the row is not restored on failure.
        filter(item)
        mLessonModle.deleteLearnHistory("1", item.id,
            object : SubscribeCallback<Any>() {
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                }

                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                }

            })
    }

    /**
     * 清空
     */
    fun removeAll() {
        // Skips the request when the list holds a single row, such as the lone placeholder.
        if (mAdapter.items.size == 1) return
        val mLDialog = LoadingDialog.Builder(mContext)
            .setMessage("请稍候...")
            .setCancelOutside(false).create()
        mLDialog.show()
        mLessonModle.deleteLearnHistory("2", null,
            object : SubscribeCallback<Any>() {
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    if (mLDialog.isShowing) mLDialog.dismiss()
                    ToastUtil.showToast("清空失败")
                }

                override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                    if (mLDialog.isShowing) mLDialog.dismiss()
                    // Drops the cached records and page offset, then shows only the placeholder.
                    synchronized(mNetDatas) { mNetDatas.clear() }
                    mDatas.clear()
                    // Set to -qs so the next bindNetData starts again at offset 0.
                    startNum = -qs
                    // LoadBean(1) is the same placeholder that filter shows for an empty history.
                    mDatas.add(LoadBean(1))
                    mAdapter.items = mDatas
                    mAdapter.notifyDataSetChanged()
                    loadingVh?.showEmptyStudy {}
                    ToastUtil.showToast("已清空")
                }
            })
    }

    /**
     * 加载数据
     */
    override fun bindNetData() {
        // Advanced before the request and undone in onFailure, so a failed page is requested again
        // on the next call.
        startNum += qs
        //如果adapter没有数据，显示加载中
        if (mAdapter.items.isEmpty()) showLoading()
        mLessonModle.getLearnHistory(startNum, qs,
            object : SubscribeCallback<ListResponse<StudyHItemBean>>() {
                override fun onFailure(errorMsg: String?, errorCode: Int?) {
                    mCallback?.refreshComplete()
                    //加载失败后相当于没请求，需要复原开始位置
                    startNum -= qs
                    ToastUtil.showToast(errorMsg ?: "请求失败，请稍候再试！")
                }

                override fun onSuccess(response: BaseResponse<ListResponse<StudyHItemBean>>,
                                       data: ListResponse<StudyHItemBean>?) {
                    mCallback?.refreshComplete()
                    // An empty or missing page adds nothing and does not regroup.
                    if (data?.list != null && data.list!!.isNotEmpty()) {
                        synchronized(mNetDatas) { mNetDatas.addAll(data.list!!) }
                        notifyDatasetChange()
                    }
                    // Checked whatever the page held: ret 9997 switches the placeholder to its
                    // empty state if a load holder has been bound.
                    if (response.ret == 9997) {
                        loadingVh?.showEmptyStudy {}
                    }
                }
            })
    }

    /**
     * 通知刷新数据
     */
    fun notifyDatasetChange() {
        filter()
    }

    /**
     * 规则
     * 今天 默认0-24点
     * 一周内 一周内除去今天剩下的六天
     * 更早   一周前
     */

    fun format(time: String): String {
        val curr = System.currentTimeMillis()
        val date = Date(curr)//curr是当前时间的毫秒值
        val h = date.hours
        val m = date.minutes
        val s = date.seconds
        // Subtracts the hours, minutes and seconds already elapsed today from now. At 09:30:15
        // that is (32400 + 1800 + 15) * 1000 = 34,215,000 ms.
        val todayStart = date.time - (h * 60 * 60 + m * 60 + s) * 1000
        val timeStamp = date2TimeStamp(time)
        // Six days back from todayStart is 518,400,000 ms. A record three days old gives 一周内, one
        // eight days old gives 更早, and an unparseable time (0) gives 更早.
        return if (timeStamp >= todayStart) "今天"
        else if (timeStamp >= todayStart - 6 * 24 * 60 * 60 * 1000) "一周内"
        else "更早"
    }

    fun filter(delCourse: StudyHItemBean? = null) {
        Task.call({
            // Built as a fresh list on Tasks.COM_EXECUTOR, so the adapter's current items stay
            // untouched until the UI step.
            val groups = mutableListOf<Any>()
            var flagGroup = ""
            var tempDelItem: Any? = null
            synchronized(mNetDatas) {
            mNetDatas.forEach { it ->
                if (it is StudyHItemBean) {
                    //删除
                    if (it.id == delCourse?.id) {
                        tempDelItem = it
                        // Skips the deleted record. It cannot be removed while forEach is
                        // iterating, so it is removed after the loop.
                        return@forEach
                    }
                    val group = format(it.lastTime!!)
                    // A header is added whenever the group differs from the previous record's, so
                    // each group appears once only if its records are adjacent in mNetDatas.
                    if (group != flagGroup) {
                        flagGroup = group
                        groups.add(flagGroup)
                    }
                }
                // Entries that are not StudyHItemBean are copied without a header.
                groups.add(it)
            }
            if (tempDelItem != null) mNetDatas.remove(tempDelItem!!)
            }
            groups
        }, Tasks.COM_EXECUTOR).continueWith({
            mDatas.clear()
            val items = it.result
            // The result is null if the background step failed, and that case is treated like an
            // empty history.
            if (items == null || items.isEmpty()) {
                mDatas.add(LoadBean(1))
                mAdapter.items = mDatas
                mAdapter.notifyDataSetChanged()
                loadingVh?.showEmptyStudy {}
            } else {
                // The grouped list becomes the adapter's items directly, so mDatas stays empty in
                // this branch.
                mAdapter.items = items
                mAdapter.notifyDataSetChanged()
            }
            null
        }, Tasks.UI_EXECUTOR)
    }

    fun date2TimeStamp(date: String): Long {
        try {
            // Any parse failure returns 0, which format places under 更早.
            return sdf.parse(date.replace(" ", "")).time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun setHisListener(listener: HisDataCallback) {
        mCallback = listener
    }

    interface HisDataCallback {
        fun refreshComplete()
    }

}
