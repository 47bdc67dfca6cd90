/*
 * Runs a RecyclerLayout list page. requestAndDisplay wires the refresh and load-more callbacks,
 * builds the adapter, shows a single loading item, then asks for local and network data. The
 * requester answers through onResult or onError, and buildData merges local and network items for
 * display. isRefresh decides whether a result replaces or appends, and which finish call ends the
 * indicator. The holder captured for the loading item later shows the empty or error state.
 */
package com.garrenex.zcloud.fragment.dynamic

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.widget.RecyclerLayout
import com.garrenex.zcloud.bean.LoadBean
import com.garrenex.zcloud.holder.BaseVH
import com.garrenex.zcloud.holder.LoadBinder

import java.lang.ref.WeakReference

import me.drakeet.multitype.MultiTypeAdapter

/**
 * 动态可视化页面 - 内容提供者
 */
abstract class AbsProvider(val mContext: Context, recyclerLayout: RecyclerLayout) :
    ListDataRequesterListener {
    /**
     * Called from requestAndDisplay once mAdapter exists, before the LoadBean binder is
     * registered.
     */
    abstract fun registerHolders()
    var mAdapter: MultiTypeAdapter? = null
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place.
     */
    val mDatas = mutableListOf<Any>()   // 最终要显示的数据
    val mNetDatas = mutableListOf<Any>()    // 网络获取的列表数据
    val mLocaDatas = mutableListOf<Any>()   // 本地加工的列表数据
    private val mRecyclerLayout = recyclerLayout
    var dataRequester: ListDataRequester? = null
    var isRefresh = true             // 标记是否刷新
    /**
     * Stays null until a LoadBean holder is created, so the error and empty calls do nothing
     * before then.
     */
    var loadingVh: LoadBinder.ViewHolder? = null
    open var hasBottomBinder = false // 是否添加结尾的paddingBottom空白
    /**
     * Int marker kept last among network items when hasBottomBinder is set: for items a and b,
     * then c, the list is a, b, c, 50.
     */
    val bottom = 50             // 结尾空白项对应的数据
    open fun getAdapter() = object : MultiTypeAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            if (holder is LoadBinder.ViewHolder) {
                // 加载产生时机
                loadingVh = holder
            }
            // Holders get the activity only through a WeakReference, and only when the context is
            // a FragmentActivity.
            if (holder is BaseVH<*> && mContext is FragmentActivity) {
                holder.setWfActivity(WeakReference<FragmentActivity>(mContext))
            }
            onVHCreate(holder)
            return holder
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: List<Any>
        ) {
            // The subclass hook runs before the registered binder binds the item.
            onVHBind(holder, position)
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun showLoading() {
        // 加载 - 第一次进来, 显示loading
        mDatas.clear()
        mDatas.add(LoadBean())
        mAdapter?.items = mDatas
        mAdapter?.notifyDataSetChanged()
    }

    fun showLoadError(errorHand: () -> Unit) {
        loadingVh?.showLoadError(errorHand)
    }

    fun showLoadEmpty() {
        loadingVh?.showEmpty()
    }

    /**
     * 子类若需额外设置,覆盖此函数即可
     */
    open fun requestAndDisplay() {
        mRecyclerLayout.setOnRefresh {
            isRefresh = true
            bindNetData()
        }
        mRecyclerLayout.setOnLoadMore { _, _ ->
            isRefresh = false
            // Unlike refresh, load-more never creates a requester, so it does nothing until one
            // exists.
            dataRequester?.request(this, isRefresh)
        }
        // The adapter must exist before holders are registered and before showLoading sets its
        // items.
        mAdapter = getAdapter()
        registerHolders()
        mAdapter?.register(LoadBean::class.java, LoadBinder())
        mRecyclerLayout.getRecycleView().adapter = mAdapter
        showLoading()
        bindLocaData()
        bindNetData()
    }

    open fun bindNetData() {
        // Created once and reused on refresh; only reload replaces it.
        if (dataRequester == null) {
            dataRequester = getRequester()
        }
        dataRequester?.request(this,isRefresh)
    }

    abstract fun getRequester(): ListDataRequester

    /**
     * 更新数据,重新加载
     */
    fun reload(showLoading : Boolean = false) {
        if (showLoading){
            // 主动调用前判断显示
            showLoading()
        }
        // isRefresh is left unchanged, but because mNetDatas is already empty, the next result
        // starts a fresh list either way.
        mNetDatas.clear()
        dataRequester = getRequester()
        dataRequester?.request(this, isRefresh)
    }

    /**
     * 显示数据
     */
    fun display() {
        mDatas.clear()
        mDatas.addAll(buildData())
        val isEmpty = mDatas.isEmpty()
        if (isEmpty) {
            // 无数据时保留加载项, 由其holder显示空状态
            mDatas.add(LoadBean())
        }
        mAdapter?.setItems(mDatas)
        mAdapter?.notifyDataSetChanged()
        // With no items the loading item is kept, and the empty state is shown once it is rebound.
        if (isEmpty) {
            mRecyclerLayout.getRecycleView().post { showLoadEmpty() }
        }
    }

    /**
     * 根据列表要显示的数据
     */
    open fun buildData(): List<Any> {
        val list = mutableListOf<Any>()
        // Local items always come before network items.
        list.addAll(mLocaDatas)
        list.addAll(mNetDatas)
        return list
    }

    override fun onFirstRequest() {

    }

    override fun onResult(data: List<Any>, hasMore: Boolean) {
        // 网络请求结果
        if (isRefresh) {
            mRecyclerLayout.finishRefresh()
            // A refresh replaces all network items, while a load-more appends the new page.
            mNetDatas.clear()
        } else {
            mRecyclerLayout.finishLoadMore(true, hasMore)
        }
        if (hasBottomBinder) {
            mNetDatas.remove(bottom)
        }
        mNetDatas.addAll(data)
        if (hasBottomBinder) {
            mNetDatas.add(bottom)
        }
        display()
    }

    override fun onError(msg: String, code: String) {
        // 请求出错 重新请求
        if (isRefresh) {
            mRecyclerLayout.finishRefresh()
        } else {
            mRecyclerLayout.finishLoadMore(false)
        }
        // The empty or error state appears only when the list holds nothing or only the loading
        // item; otherwise the error just ends the indicator.
        if (mDatas.isEmpty() || mDatas.size == 1 && mDatas[0] is LoadBean) {
            // The EMPTY code means no data. Any other code shows an error whose retry calls
            // bindNetData.
            if (code == ListDataRequester.EMPTY) {
                showLoadEmpty()
            } else {
                showLoadError {
                    bindNetData()
                }
            }
        }
    }

    /**
     * 绑定本地数据
     */
    open fun bindLocaData() {}
    open fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {

    }

    open fun onVHCreate(vh: RecyclerView.ViewHolder) {}
}
