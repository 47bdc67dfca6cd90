/*
 * Runs a paged list screen: a RecyclerView inside a pull-to-refresh layout, with a status view
 * that switches between loading, empty, error and content. Subclasses set their options in
 * initMustParam, register row binders in regiterBinders and fetch a page in requestListDatas,
 * using pageIndex and pageSize; results come back through onLoadSuccess or onLoadFail. initData
 * wires the adapter and listeners, then starts the first load through onRefresh. dataSource is the
 * list handed to the adapter and is the state every callback edits. Setters such as setEmptyString
 * only take effect if called before initData reads them.
 */
package com.garrenex.zcloud.base.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mm.http.PageObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.zcloud.R
import com.garrenex.zcloud.base.BackError
import com.garrenex.zcloud.base.MyLoadingLayoutView
import com.garrenex.zcloud.base.adapter.MyMultiTypeAdapter
import com.garrenex.zcloud.base.listener.ILoadListDataLinsener
import com.garrenex.zcloud.base.listener.RecyclerViewItemClickListener
import com.garrenex.zcloud.bean.NoMoreBean
import com.garrenex.zcloud.holder.NoMoreBinder
import com.garrenex.zcloud.view.SwipeItemLayout

abstract class LazyRecyclerViewFragment : LazyFragment(), OnRefreshListener, OnLoadMoreListener, MyLoadingLayoutView.IReload, ILoadListDataLinsener<Any>, RecyclerViewItemClickListener, MyMultiTypeAdapter.HolderParams {

    /**
     * Read only in initData, so it must be set before then, for example in initMustParam.
     */
    var needSwipe = false
    private var emptyString: String? = null

    /**
     * The JvmName renames keep the generated property accessors from clashing with the explicit
     * getPageIndex and getPageSize below.
     */
    @get:JvmName("pageIndexValue") @set:JvmName("pageIndexValue")
    protected var pageIndex = 1
    @get:JvmName("pageSizeValue")
    protected val pageSize = PageObserver.pageSize
    /**
     * Given to the adapter in initData; later edits appear only after notifyDataSetChanged, and
     * assigning a new list afterwards leaves the adapter on the old one.
     */
    protected var dataSource: MutableList<Any> = ArrayList()
    /**
     * A single instance, so the footer can be found with indexOf and removed before new rows are
     * appended.
     */
    val noMoreBean = NoMoreBean("已加载所有数据")

    protected var multiTypeAdapter = MyMultiTypeAdapter()
    private var emptyIconResoursId = -1//空布局显示的图片，-1表示不设置
    private var showNomore = true//是否显示加载了全部数据的提示

    fun getPageIndex() = pageIndex

    fun getPageSize() = pageSize

    fun setEmptyString(text: String?) {
        emptyString = text
    }

    fun setEmptyIconResoursId(resId: Int) {
        emptyIconResoursId = resId
    }

    fun setShowNomore(show: Boolean) {
        showNomore = show
    }

    override fun onCreateViewLazy(savedInstanceState: Bundle?) {
        super.onCreateViewLazy(savedInstanceState)
        setContentView(R.layout.fragment_base_recyclerview)
    }

    override fun onViewCreatedLazy(view: View?, savedInstanceState: Bundle?) {

        initData()
    }

    protected abstract fun initMustParam()

    fun initData() {

        // Runs first so that subclass settings are in place before the steps below read them.
        initMustParam()

        //设置recyleview
        requireView().findViewById<RecyclerView>(R.id.recyleview).layoutManager = LinearLayoutManager(activity)
        if (needSwipe) {
            requireView().findViewById<RecyclerView>(R.id.recyleview).addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(activity))
        }

        // The subclass binders and the footer binder are registered before the adapter is
        // attached, so every row type has a binder when the first rows are bound.
        regiterBinders()
        multiTypeAdapter.holderParams=this
        multiTypeAdapter.register(NoMoreBean::class.java, NoMoreBinder())
        multiTypeAdapter.itemClicklistener = this
        multiTypeAdapter.setItems(dataSource)
        requireView().findViewById<RecyclerView>(R.id.recyleview).adapter = multiTypeAdapter

        requireView().findViewById<MyLoadingLayoutView>(R.id.loading_layout)
            .setStatus(MyLoadingLayoutView.SHOW_LOADIN)
        requireView().findViewById<MyLoadingLayoutView>(R.id.loading_layout).setiReload(this)

        if (emptyIconResoursId != -1) {
            requireView().findViewById<MyLoadingLayoutView>(R.id.loading_layout).setResIdEmpty(emptyIconResoursId)
        }
        if (!TextUtils.isEmpty(emptyString)) {
            requireView().findViewById<MyLoadingLayoutView>(R.id.loading_layout).setStrEmptyText(emptyString)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener(this)

        // The first load goes through the refresh path, so pageIndex starts at 1.
        onRefresh(requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout))

    }

    protected abstract fun regiterBinders()

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // The index moves forward before the request so requestListDatas asks for the next page;
        // it moves back if that page fails or comes back empty.
        pageIndex++
        requestListDatas()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        pageIndex = 1
        requestListDatas()
    }

    protected abstract fun requestListDatas()


    override fun addHolderParams(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onItemClicked(position: Int) {

    }

    override fun onLoadSuccess(listData: List<Any>, noMore: Boolean) {
        // Results that arrive after the fragment has left its activity are dropped.
        if (!this.isAdded) {
            return
        }
        // Page 1 is a refresh, so the old rows are replaced; any later page is appended.
        if (pageIndex == 1) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            dataSource.clear()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
        // The footer is taken out before appending, so it can only sit at the end, after the
        // newest rows.
        if (dataSource.indexOf(noMoreBean) != -1) {
            dataSource.remove(noMoreBean)
        }

        dataSource.addAll(listData)

        // On the last page, load more is switched off; a later refresh that is not the last page
        // switches it back on.
        if (noMore) {
            if (showNomore) {
                dataSource.add(noMoreBean)
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
        }
        validateDataSource(true, null)
        multiTypeAdapter.notifyDataSetChanged()
        // An empty later page rolls the index back; for example, if page 3 is empty, pageIndex
        // returns to 2, so the next load more asks for page 3 again.
        if (pageIndex >= 2 && listData.isEmpty()) {
            pageIndex--
        }
    }

    override fun onLoadFail(backError: BackError) {
        if (!this.isAdded) {
            return
        }
        // Rows already shown stay on a failure; the error status shows only when the list is
        // empty.
        validateDataSource(false, backError.message)
        // For example, a load more from page 2 to 3 that fails sets pageIndex back to 2, so a
        // retry asks for page 3 again.
        if (pageIndex >= 2) {
            --pageIndex
        }

        // Both are finished because either a refresh or a load more may be in progress.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
    }

    /**
     * A list holding only the footer counts as empty; SHOW_NODATA shows on success and SHOW_ERORR
     * on failure, otherwise SHOW_CONTENT shows the list.
     */
    fun validateDataSource(success: Boolean, msg: String?) {
        // Empty list, or only the "no more" footer left
        if (dataSource.size == 0 || (dataSource.size == 1 && dataSource.indexOf(noMoreBean) != -1)) {
            requireView().findViewById<MyLoadingLayoutView>(R.id.loading_layout)?.setStatus(
                if (success) MyLoadingLayoutView.SHOW_NODATA else MyLoadingLayoutView.SHOW_ERORR
            )
        } else {
            requireView().findViewById<MyLoadingLayoutView>(R.id.loading_layout)
                ?.setStatus(MyLoadingLayoutView.SHOW_CONTENT)
        }
    }

    /**
     * For subclasses that edit dataSource directly: the list is redrawn and the status view is
     * chosen again, counting the change as a success.
     */
    fun dataSourceChanged() {
        multiTypeAdapter.notifyDataSetChanged()
        validateDataSource(true, null)
    }

    /**
     * Restarts from page 1 like a refresh, but the refresh layout's own refresh state is not
     * touched.
     */
    override fun reloadClick() {
        pageIndex = 1
        requestListDatas()
    }
}
