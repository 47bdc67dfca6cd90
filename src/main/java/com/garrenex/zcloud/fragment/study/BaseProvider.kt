/*
 * Drives a RecyclerView list backed by a MultiTypeAdapter. Construction creates the adapter, lets
 * subclasses register item binders, and installs a wrapping adapter on the view. Subclasses fill
 * mLocaDatas and mNetDatas in bindLocaData and bindNetData, and display merges them through
 * buildData into mDatas, which becomes the adapter's item list. A LoadBean row acts as the loading
 * placeholder, and the holder bound for it is kept so showLoadError and showLoadEmpty can switch
 * its state later. Each created and bound holder passes through onVHCreate and onVHBind first.
 */
package com.garrenex.zcloud.fragment.study

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.bean.LineBean
import com.garrenex.zcloud.bean.LoadBean
import com.garrenex.zcloud.bean.NewsttBean
import com.garrenex.zcloud.holder.BaseVH
import com.garrenex.zcloud.holder.BottomBinder
import com.garrenex.zcloud.holder.LoadBinder
import com.garrenex.zcloud.holder.TransparentLineBinder
import com.garrenex.zcloud.holder.recommend.NewsTTBinder
import me.drakeet.multitype.MultiTypeAdapter
import java.lang.ref.WeakReference

open class BaseProvider(var mContext: Context, recyclerView: RecyclerView) {
    /**
     * Set by calling the open getAdapter during construction, before any subclass property
     * initialisers have run, so an override must not rely on subclass fields.
     */
    var mAdapter = getAdapter()
    /**
     * The list handed to the adapter as its items. The adapter keeps this same reference, so
     * clearing or adding here changes what it shows once it is notified.
     */
    var mDatas = mutableListOf<Any>()
    var mNetDatas = mutableListOf<Any>()
    /**
     * buildData places these local records ahead of mNetDatas.
     */
    var mLocaDatas = mutableListOf<Any>()
    /**
     * The last load holder bound through HookAdapter. It is null until a LoadBean row has been
     * bound, and until then showLoadError and showLoadEmpty do nothing.
     */
    var loadingVh: LoadBinder.ViewHolder? = null

    init {
        // Runs after mAdapter exists but before subclass properties are initialised. LoadBean is
        // registered again afterwards, so the loading row still works when an override does not
        // call super, as HistoryDataProvider's does not.
        registerHolders()
        mAdapter.register(LoadBean::class.java, LoadBinder())
        recyclerView.adapter = HookAdapter(mAdapter)
    }

    open fun registerHolders() {
        mAdapter.register(NewsttBean::class.java, NewsTTBinder())
        mAdapter.register(LineBean::class.java, TransparentLineBinder())
        mAdapter.register(LoadBean::class.java, LoadBinder())
        mAdapter.register(Int::class.javaObjectType, BottomBinder())
    }

    open fun getAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * MultiTypeAdapter's own create and bind are final, so the RecyclerView holds this adapter,
     * which runs the hooks and hands every call on to mAdapter; notifications on mAdapter reach the
     * RecyclerView through the observers registered here.
     */
    private inner class HookAdapter(private val inner: MultiTypeAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = inner.itemCount

        override fun getItemViewType(position: Int): Int = inner.getItemViewType(position)

        override fun getItemId(position: Int): Long = inner.getItemId(position)

        override fun onCreateViewHolder(parent: ViewGroup, indexViewType: Int): RecyclerView.ViewHolder {
            val vh = inner.onCreateViewHolder(parent, indexViewType)
            onVHCreate(vh)
            return vh
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Routes the payload-less bind through the three-argument overload with an empty
            // payload list, so the hooks run the same way for both kinds of bind.
            onBindViewHolder(holder, position, mutableListOf())
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (holder is LoadBinder.ViewHolder) {
                // Keeps the load row's holder so the placeholder can later show its error or empty
                // state.
                loadingVh = holder
            }
            if (holder is BaseVH) {
                if (mContext is FragmentActivity) {
                    // Held weakly so the holder does not keep the activity alive; nothing is set
                    // when mContext is not a FragmentActivity.
                    holder.wfActivity = WeakReference<FragmentActivity>(mContext as FragmentActivity)
                }
            }
            // The subclass hook runs before the registered binder fills the holder.
            onVHBind(holder, position)
            inner.onBindViewHolder(holder, position, payloads)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = inner.onViewRecycled(holder)

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = inner.onFailedToRecycleView(holder)

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) = inner.onViewAttachedToWindow(holder)

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = inner.onViewDetachedFromWindow(holder)

        override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
            super.registerAdapterDataObserver(observer)
            inner.registerAdapterDataObserver(observer)
        }

        override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
            super.unregisterAdapterDataObserver(observer)
            inner.unregisterAdapterDataObserver(observer)
        }
    }

    /**
     * 显示加载中 界面
     */
    fun showLoading() {
        // Replaces any content with a single LoadBean row; binding that row sets loadingVh.
        mDatas.clear()
        mDatas.add(LoadBean())
        mAdapter.items = mDatas
        mAdapter.notifyDataSetChanged()
    }

    fun showLoadError(errorHand: () -> (Unit)) {
        // errorHand is wrapped and passed to the load holder, which decides when to run it.
        loadingVh?.showLoadError { errorHand() }
    }

    fun showLoadEmpty() {
        loadingVh?.showEmpty()
    }

    /**
     * 请求存在网络和本地混合的情况，子类重写的时候重点注意bindLocaData和bindNetData方法
     */
    open fun requestAndDisplay() {
        // 默认先加载本地数据，然后再加载网络数据，子类可以根据实际情况自行调整
        bindLocaData()
        // Neither step shows anything itself, so a subclass has to call display or refresh the
        // adapter once its data is ready.
        bindNetData()
    }

    /**
     * 第一次显示之前，调用buildData构造数据
     */
    fun display() {
        // Rebuilds mDatas in place instead of replacing it, so the adapter keeps sharing the same
        // list object.
        mDatas.clear()
        mDatas.addAll(buildData())
        mAdapter.items = mDatas
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 构造最终展示数据
     */
    open fun buildData(): List<Any> {
        val list = mutableListOf<Any>()
        // Example: local [A] and network [B, C] give [A, B, C].
        list.addAll(mLocaDatas)
        list.addAll(mNetDatas)
        return list
    }


    /**
     * 获取本地数据，并添加到mLocaDatas
     */
    open fun bindLocaData() {

    }

    /**
     * 获取网络数据，并添加到mNetDatas
     */
    open fun bindNetData() {

    }

    /**
     * vh创建回调
     */
    open fun onVHCreate(vh: RecyclerView.ViewHolder) {
    }

    /**
     * vh绑定数据回调
     */
    open fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * 列表网络数据的请求者，结果交给listener
     */
    interface DataRequester {
        fun request(rListener: RequesterListener)
    }

    interface RequesterListener {
        fun onResult(data: MutableList<out Any>)

        /**
         * code 为 "9997" 表示没有数据
         */
        fun onError(msg: String, code: String)

        /**
         * 第一页请求开始
         */
        fun onFirstRequest()
    }
}
