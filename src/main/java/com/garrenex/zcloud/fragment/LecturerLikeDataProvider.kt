/*
 * Loads and shows a paged list of lecturers from a POST endpoint, 20 at a time, and adds more as
 * the user scrolls near the end. `bindNetData` moves the offset and sends a request; its response
 * goes to a separate observer object. `filter` builds the visible list on a background executor
 * from `mNetDatas`, optionally minus one lecturer. It adds an end marker when `hasMore` is false,
 * then swaps the adapter items on the UI executor. `startNum`, `hasMore` and `requested2` are the
 * paging state shared by these steps.
 */
package com.garrenex.zcloud.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bolts.Continuation
import bolts.Task
import com.mm.http.AbsListResp
import com.mm.http.AbstractDataRepo
import com.garrenex.core.http.Constants
import com.garrenex.core.http.Tasks
import com.garrenex.zcloud.bean.Lecturer
import com.garrenex.zcloud.bean.LoadBean
import com.garrenex.zcloud.bean.NoMoreBean
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.LikeLecturerBinder
import com.garrenex.zcloud.holder.NoMoreBinder
import com.garrenex.zcloud.view.SwipeRecycler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class LecturerLikeDataProvider(context: Context, swipeRecycler: RecyclerView) : BaseProvider(context, swipeRecycler) {
    /**
     * Starts one page below zero so the first `+= qs` in `bindNetData` gives offset 0.
     */
    var startNum = -20
    val qs = 20
    var hasMore = true
    /**
     * Set by `bindNetData` before each request, which then returns early while it stays true;
     * nothing in this class clears it.
     */
    var requested2 = false
    var swipeRecycler: RecyclerView

    override fun registerHolders() {
        mAdapter.register(Lecturer::class.java, LikeLecturerBinder())
        mAdapter.register(NoMoreBean::class.java, NoMoreBinder())
    }

    init {
        this.swipeRecycler = swipeRecycler
        // Runs on every scroll event while near the end, so it can trigger many requests in a row.
        this.swipeRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!hasMore) {
                    return
                }
                val lm = recyclerView.layoutManager
                if (lm is LinearLayoutManager) {
                    val lastItem = lm.findLastVisibleItemPosition()
                    // Throws if no adapter is attached to the recycler.
                    val totalCount = recyclerView.adapter!!.itemCount
                    // Example: 30 items with position 25 last visible leaves 5, which is under 6,
                    // so a load starts.
                    val remainCount = totalCount - lastItem
                    if (remainCount < 6) {
                        requestAndDisplay()
                    }
                }
            }
        })
    }

    fun refresh() {
        mNetDatas.clear()
        hasMore = true
        // Resets the offset so the next request starts again at 0.
        startNum = -20
        requestAndDisplay()
    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        super.onVHBind(holder, position)
        if (holder is LikeLecturerBinder.ViewHolder
                && swipeRecycler is SwipeRecycler) {
            // The handler gets the position from bind time and is set only when the recycler is a
            // `SwipeRecycler`.
            holder.del.setOnClickListener(LecturerLikeDataProviderOnVHBindUnfollowClick(500L, this, position))
        }
    }

    override fun bindNetData() {
        if (!hasMore || requested2) {
            return
        } else {
            requested2 = true
        }
        // Offsets go 0, 20, 40 and so on, and the loading view shows only for the first page.
        startNum += qs
        if (startNum == 0) {
            showLoading()
        }

        val map: MutableMap<String, String> = LinkedHashMap()
        map["startNum"] = startNum.toString()
        map["querySize"] = qs.toString()
        // Sends a JSON body on an IO thread and delivers the result on the main thread.
        AbstractDataRepo.post<AbsListResp<Lecturer>>(
                url = Constants.URL_LIKE_LECTURER,
                header = null,
                params = map,
                jsonMediaType = true,
                usePublic = true,
                cacheKey = "",
                cacheDuration = 0L)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LecturerLikeDataProviderBindNetDataPageObserver(this))
    }

    fun notifyDatasetChange() {
        filter()
    }

    /**
     * With `del` null, nothing is removed and the adapter list is just rebuilt.
     */
    fun filter(del: Lecturer? = null) {
        Task.call(object : Callable<List<Any>> {
            @Throws(Exception::class)
            override fun call(): List<Any> {
                var newDatas = mutableListOf<Any>()
                var delItemX: Any? = null
                for (item in mNetDatas) {
                    // A blank `lecturerId` never matches, so items without an id are never
                    // removed.
                    val needDel = item is Lecturer && (item as Lecturer).lecturerId.length > 0 && (item as Lecturer).lecturerId == del?.lecturerId
                    if (!needDel) {
                        newDatas.add(item)
                    } else {
                        delItemX = item
                    }
                }
                // All matches are left out of the shown list, but only the last match is removed
                // from `mNetDatas`.
                if (delItemX != null) {
                    mNetDatas.remove(delItemX)
                }

                if (!hasMore) {
                    newDatas.add(NoMoreBean("已全部加载完毕"))
                }
                return newDatas
            }
        }, Tasks.COM_EXECUTOR)
                .continueWith(object : Continuation<List<Any>, Void> {
                    @Throws(Exception::class)
                    override fun then(task: Task<List<Any>>): Void? {
                        mDatas.clear()
                        // An empty result shows a single `LoadBean` in its empty state instead of
                        // a blank list.
                        if (task.result != null && !task.result.isEmpty()) {
                            mAdapter.setItems(task.result)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            mDatas.add(LoadBean())
                            mAdapter.setItems(mDatas)
                            mAdapter.notifyDataSetChanged()
                            loadingVh?.showEmpty()
                        }
                        return null
                    }

                }, Tasks.UI_EXECUTOR)
    }
}
