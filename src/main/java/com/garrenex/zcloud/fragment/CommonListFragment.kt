/*
 * Sets up a list screen: once the view exists, it gives the RecyclerView a linear layout manager
 * and wraps it in a CLFDataProvider that loads rows through the injected requester. Callers must
 * assign requester, and optionally pBottom and transmit, before the view is created, because
 * onViewCreated reads them only at that point. A scroll listener asks the activity-scoped
 * ShopViewModel to intercept scrolling while the transparent header row is the first visible row.
 * The provider always places one LineBean at the top, then the fetched rows, then an optional
 * bottom value.
 */
package com.garrenex.zcloud.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.CoreApp
import com.garrenex.core.base.CoreBaseFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.bean.LineBean
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.TransparentLineBinder
import com.garrenex.zcloud.vm.ShopViewModel

/**
 * 主页面列表结构的 Fragment
 * */
open class CommonListFragment : CoreBaseFragment() {

    /**
     * Stays null until onViewCreated runs with both a context and a requester.
     */
    var dataProvider: CommonListFragment.CLFDataProvider? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Unwrapped with !! inside the scroll listener, so it must be set before the list can scroll.
     */
    var transmit: Boolean? = null
    /**
     * Copied into the provider only when the view is created; a positive value becomes the last
     * list item.
     */
    var pBottom = 0
    var requester: BaseProvider.DataRequester? = null

    private var layoutRes = R.layout.layout_list

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    open fun setLayoutRes(layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context or requester, no layout manager, provider or scroll listener is
        // attached.
        if (context == null || requester == null) return
        layoutManager = LinearLayoutManager(context!!)
        view.findViewById<RecyclerView>(R.id.recyclerLayout).layoutManager = layoutManager
        dataProvider = CLFDataProvider(context!!, requireView().findViewById(R.id.recyclerLayout), requester!!)
        dataProvider?.setBottom(pBottom)?.requestAndDisplay()

        //如果是上面没有滑动的部分，则需要进行拦截滚动
        view.findViewById<RecyclerView>(R.id.recyclerLayout).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The header row being first visible means the top, non-scrolling part is still
                // showing.
                if (recyclerView.findViewHolderForLayoutPosition(layoutManager!!.findFirstVisibleItemPosition()) is TransparentLineBinder.ViewHolder) {
                    if (transmit!!) {
                        ViewModelProviders.of(activity!!).get(ShopViewModel::class.java).needIntercept(true)
                    }
                }
            }
        })
    }

    class CLFDataProvider(context: Context, recyclerView: RecyclerView, var requester: BaseProvider.DataRequester) : BaseProvider(context, recyclerView) {
        var pBottom = 0

        fun setBottom(bottom: Int): CLFDataProvider {
            pBottom = bottom
            return this
        }

        override fun bindNetData() {
            mLocaDatas.clear()
            mLocaDatas.add(LineBean())

            requester.request(object : BaseProvider.RequesterListener {
                override fun onResult(data: MutableList<out Any>) {
                    // Results are appended, not replacing earlier ones, so repeated callbacks
                    // accumulate rows.
                    mNetDatas.addAll(data)
                    notifyData()
                }

                override fun onError(msg: String, code: String) {
                    // The error screen is shown only when nothing has loaded: code "9997" shows
                    // the empty state, other codes show an error whose retry reruns bindNetData;
                    // otherwise a non-empty message is toasted.
                    if (mNetDatas.size == 0) {
                        if (code == "9997") {
                            showLoadEmpty()
                        } else {
                            showLoadError { bindNetData() }
                        }
                    } else {
                        if (msg.isNotEmpty()) {
                            ZToast.showLoginMsg(CoreApp.appContext, msg)
                        }
                    }
                }

                override fun onFirstRequest() {
                    showLoading()
                }
            })
        }

        fun notifyData() {
            val localDatas = mutableListOf<Any>()
            localDatas.add(LineBean())
            localDatas.addAll(mNetDatas)

            // Example: three fetched rows with pBottom 48 give [LineBean, r1, r2, r3, 48]; with no
            // rows or pBottom 0, no bottom item is added.
            if (mNetDatas.size > 0 && pBottom > 0) localDatas.add(pBottom)//没有不添加

            mDatas.clear()
            mDatas.addAll(localDatas)

            mAdapter.setItems(mDatas)
            mAdapter.notifyDataSetChanged()
        }
    }
}
