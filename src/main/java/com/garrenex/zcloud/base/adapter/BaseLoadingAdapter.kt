/*
 * Drives a RecyclerView list through loading, empty, error and normal states, with an optional
 * header and footer around the data rows. mUIStatus picks the rows: getItemCount and
 * getItemViewType both branch on it and must stay in step. onCreateViewHolder builds the header,
 * footer or a full-size state view for special types, and leaves data rows to subclasses.
 * refreshList and loadMoreList fill mDataList, choose empty or normal, and may swap in a
 * CommonNoMoreFooter based on config.pageSize. Every state change ends with notifyDataSetChanged.
 */
package com.garrenex.zcloud.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.util.ResourceUtil
import com.garrenex.zcloud.base.footer.CommonNoMoreFooter

/**
 * Adapter基类，支持不同状态的显示以及对应的回调
 */
abstract class BaseLoadingAdapter<T, VH : RecyclerView.ViewHolder>(
    private val context: Context,
    private val config: LoadingAdapterConfig = LoadingAdapterConfig(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Status codes live only in mUIStatus and type codes only come from getItemViewType, so the
     * shared value 0 never clashes.
     */
    companion object {
        const val STATUS_LOADING = -1
        const val STATUS_EMPTY = -2
        const val STATUS_ERROR = -3
        const val STATUS_NORMAL = 0

        const val TYPE_NORMAL = 0
        const val TYPE_HEADER = 100
        const val TYPE_FOOTER = 101
        const val TYPE_LOADING = 102 //loading
        const val TYPE_EMPTY = 103 //empty view
        const val TYPE_ERROR = 104 //error view
    }

    /**
     * Holds header, footer and state views, which need no binding; onBindViewHolder skips every
     * non-normal type.
     */
    class SpecialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(view: View): SpecialViewHolder {
                return SpecialViewHolder(view)
            }
        }
    }

    private val mDataList = ArrayList<T>()
    private var mAllDataLoadedCallback: (() -> Unit)? = null //全部加载完成，回调回来
    private var mOnDataEmptyCallback: (() -> Unit)? = null //无数据，回调回来
    private var mHeaderView: View? = null
    private var mFooterView: View? = null

    /**
     * Starts as loading, so a newly attached adapter shows one loading row until a data or status
     * method is called.
     */
    private var mUIStatus: Int = STATUS_LOADING
    private var mIsShowHeaderWhenError: Boolean =
        config.isShowHeaderWhenError //是否显示顶部view，如果有的话（用于一些特殊处理eg：首页显示了轮播等顶部布局）
    private var mIsShowHeaderWhenEmpty: Boolean =
        config.isShowHeaderWhenError //是否显示顶部view，如果有的话（用于一些特殊处理eg：首页显示了轮播等顶部布局）
    private var mIsAutoAddCommonFooter: Boolean =
        config.isAutoAddCommonFooter //是否需要自动添加CommonNoFooter，当在一个页面多种Adapter混用时不需要自动添加

    /**
     * 子类需要去实现item的创建
     */
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
    abstract fun onBind(holder: VH, data: T, realPosition: Int)

    /**
     * Header and footer holders wrap the single stored view instances, set to full width and
     * wrap-content height. State views are created new for each holder, and any other type,
     * including TYPE_NORMAL, goes to the subclass.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                setupViewParams(mHeaderView!!, true)
                SpecialViewHolder.create(mHeaderView!!)
            }
            TYPE_FOOTER -> {
                setupViewParams(mFooterView!!, true)
                SpecialViewHolder.create(mFooterView!!)
            }
            TYPE_EMPTY -> SpecialViewHolder.create(createEmptyView(parent.context))
            TYPE_ERROR -> SpecialViewHolder.create(createErrorView(parent.context))
            TYPE_LOADING -> SpecialViewHolder.create(createLoadingView(parent.context))
            else -> createViewHolder(inflater, parent)
        }
    }

    // 显示/viewCreate 与 显示/viewBind 均不代表数据源一定有值，需要根据data区分
    override fun getItemViewType(position: Int): Int {
        // Example: in error with a header and mIsShowHeaderWhenError true, position 0 is the
        // header and position 1 is the error row.
        return when (mUIStatus) {
            STATUS_ERROR -> {
                if (mHeaderView != null && mIsShowHeaderWhenError) {
                    if (position == 0) TYPE_HEADER else TYPE_ERROR
                } else TYPE_ERROR
            }
            STATUS_EMPTY -> {
                if (mHeaderView != null && mIsShowHeaderWhenEmpty) {
                    if (position == 0) TYPE_HEADER else TYPE_EMPTY
                } else TYPE_EMPTY
            }
            STATUS_LOADING -> TYPE_LOADING
            else -> {
                // Example with 3 items and no header: positions 0..2 are normal and 3 is the
                // footer. With a header, 0 is the header, 1..3 are normal and 4 is the footer. The
                // footer type is only reached when getItemCount counted a footer row.
                if (mHeaderView == null) {
                    if (position in mDataList.indices) TYPE_NORMAL else TYPE_FOOTER
                } else {
                    when (position) {
                        0 -> TYPE_HEADER
                        in 1..mDataList.size -> TYPE_NORMAL
                        else -> TYPE_FOOTER
                    }
                }
            }
        }
    }

    /**
     * Error and empty states give one state row plus the header when allowed, so at most 2 rows.
     * The normal state adds one row each for header and footer; for example, 3 items with both
     * give 5.
     */
    override fun getItemCount(): Int {
        return when (mUIStatus) {
            STATUS_ERROR -> {
                (if (mHeaderView != null && mIsShowHeaderWhenError) 1 else 0) + 1
            }
            STATUS_EMPTY -> {
                (if (mHeaderView != null && mIsShowHeaderWhenEmpty) 1 else 0) + 1
            }
            STATUS_LOADING -> 1
            else -> {
                when {
                    mHeaderView != null && mFooterView != null -> mDataList.size + 2
                    mHeaderView != null || mFooterView != null -> mDataList.size + 1
                    else -> mDataList.size
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            var realPosition = position
            // Shifts past the header row: with a header, adapter position 1 maps to mDataList[0].
            if (mHeaderView != null) realPosition--
            onBind(holder as VH, mDataList[realPosition], realPosition)
        }
    }

    /**
     * Replaces any earlier header and redraws every row; removeHeaderView and addFooterView work
     * the same way.
     */
    fun addHeaderView(headerView: View) {
        mHeaderView = headerView
        notifyDataSetChanged()
    }

    fun removeHeaderView() {
        mHeaderView = null
        notifyDataSetChanged()
    }

    fun addFooterView(footerView: View) {
        mFooterView = footerView
        notifyDataSetChanged()
    }

    /**
     * Replaces all data. A null or empty list leaves the adapter empty and fires the empty
     * callback. Passing isRefresh true lets a full page drop the footer.
     */
    fun refreshList(list: List<T>?) {
        mDataList.clear()
        if (!list.isNullOrEmpty()) mDataList.addAll(list)
        if (mDataList.isEmpty()) {
            mUIStatus = STATUS_EMPTY
            mOnDataEmptyCallback?.invoke()
        } else mUIStatus = STATUS_NORMAL

        addCommonFooterIfNeed(list, true)

        notifyDataSetChanged()
    }

    /**
     * Ignores null. Otherwise it inserts the item at the front and forces normal status, even from
     * empty or error, without touching the footer.
     */
    fun addHeadData(data: T?) {
        data ?: return
        mDataList.add(0, data)
        mUIStatus = STATUS_NORMAL
        notifyDataSetChanged()
    }

    /**
     * Appends data, and the status becomes empty only when nothing is held at all. For example, a
     * null page loaded onto 10 rows keeps normal status and only marks the list as fully loaded.
     */
    fun loadMoreList(list: List<T>?) {
        if (!list.isNullOrEmpty()) mDataList.addAll(list)
        if (mDataList.isEmpty()) {
            mUIStatus = STATUS_EMPTY
            mOnDataEmptyCallback?.invoke()
        } else mUIStatus = STATUS_NORMAL

        addCommonFooterIfNeed(list, false)

        notifyDataSetChanged()
    }

    fun setErrorStatus() {
        mUIStatus = STATUS_ERROR
        notifyDataSetChanged()
    }

    fun setLoading() {
        mUIStatus = STATUS_LOADING
        notifyDataSetChanged()
    }

    fun setEmptyStatus() {
        mUIStatus = STATUS_EMPTY
        mOnDataEmptyCallback?.invoke()
        notifyDataSetChanged()
    }

    /**
     * Only one callback is kept, and a later call replaces it. It fires from
     * addCommonFooterIfNeed, so it never fires when the auto footer is off.
     */
    fun addOnAllDataLoaded(callback: () -> Unit) {
        mAllDataLoadedCallback = callback
    }

    fun addOnDataEmptyCallback(callback: () -> Unit) {
        mOnDataEmptyCallback = callback
    }

    /**
     * Returns the backing list itself, so edits made through it reach the screen only after the
     * caller notifies.
     */
    fun getData(): ArrayList<T> {
        return mDataList
    }

    protected fun createLoadingView(context: Context): View {
        val loadingView = AdapterLoadingView(context)
        setupViewParams(loadingView, false)
        // A backgroundColor of 0 leaves the default background; otherwise the value is resolved
        // through ResourceUtil.getColor. createEmptyView and createErrorView repeat the same
        // check.
        if (config.backgroundColor != 0) loadingView.setBackgroundColor(
            ResourceUtil.getColor(
                context.resources, config.backgroundColor
            )
        )
        return loadingView
    }

    protected fun createEmptyView(context: Context): View {
        val emptyView = AdapterEmptyView(context)
        setupViewParams(emptyView, false)
        emptyView.setEmptyRes(config.emptyIconResId, config.emptyText)
        if (config.backgroundColor != 0) emptyView.setBackgroundColor(
            ResourceUtil.getColor(
                context.resources, config.backgroundColor
            )
        )
        return emptyView
    }

    protected fun createErrorView(context: Context): View {
        val errorView = AdapterErrorView(context)
        setupViewParams(errorView, false)

        //设置错误信息
        errorView.setError(config.errorIconResId, config.errorText, config.retryText) {
            // Shows the loading row before the retry runs, so the error view is replaced at once.
            // Leaving loading again takes a later data or status call.
            mUIStatus = STATUS_LOADING
            notifyDataSetChanged() //先刷新UI到加载状态，然后去执行加载逻辑
            config.onRetryAction()
        }
        if (config.backgroundColor != 0) errorView.setBackgroundColor(
            ResourceUtil.getColor(
                context.resources, config.backgroundColor
            )
        )
        return errorView
    }

    private fun addCommonFooterIfNeed(list: List<T>?, isRefresh: Boolean) {

        //如果不是自动添加，则直接跳过
        if (!mIsAutoAddCommonFooter) return

        //这一次拿到的数据不足 pageSize 则不需要再显示更多;
        if (list.isNullOrEmpty() || list.size < config.pageSize) {
            // Example with pageSize 20: a page of 12 fires the all-loaded callback and installs a
            // CommonNoMoreFooter unless one is already there. A refresh of 20 removes the footer,
            // and a load-more of 20 leaves it unchanged.
            mAllDataLoadedCallback?.invoke()
            //Footer 还不是 CommonNoMoreFooter 时，设置为没有更多
            if (!(mFooterView != null && mFooterView is CommonNoMoreFooter)) {
                val noMoreFooter = CommonNoMoreFooter(context)
                setupViewParams(noMoreFooter, true)
                mFooterView = noMoreFooter
            }
        } else if (isRefresh) {  // 拿到数据列表的第一页，标识都看过第一页了，所以也需要将 Footer 变回来
            mFooterView = null
        }

    }

    /**
     * Reuses existing layout params when present. Width is always match-parent; height is
     * wrap-content for header and footer rows and match-parent for state views, so they fill the
     * list.
     */
    private fun setupViewParams(view: View, isWrapContent: Boolean) {
        val layoutParams =
            view.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (!isWrapContent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height =
            if (!isWrapContent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
    }
}
