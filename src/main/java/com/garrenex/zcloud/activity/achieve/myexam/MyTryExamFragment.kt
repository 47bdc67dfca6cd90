/*
 * Shows the user's tried exams in a pull-to-refresh list backed by MyExamAdapter and
 * MyTryExamPresenter. Before each request the RefreshManager is switched to refresh or load-more.
 * initExamData reads that state to replace or append the returned page, then shows either the
 * empty page or the content. Errors show a retry page only while the list is empty.
 */
package com.garrenex.zcloud.activity.achieve.myexam

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.TryExam
import kotlinx.android.synthetic.main.fragment_exam_my_try.*

class MyTryExamFragment : MvpFragment<MyTryExamPresenter>(), MyTryExamContract.View {
    // Holds whether the pending request is a refresh or a load-more, and it must be set before
    // getMyExamData is called.
    private val mRefreshManager = RefreshManager()
    private var mAdapter: MyExamAdapter? = null

    override fun createPresenter(): MyTryExamPresenter? {
        return MyTryExamPresenter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_exam_my_try

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = MyExamAdapter(context!!)
        rv_my_try_exam.layoutManager = LinearLayoutManager(context)
        rv_my_try_exam.adapter = mAdapter
        pull_my_try_exam.setPtrHandler(hanlder)
        // The first load starts at offset 0 with the full loading page.
        presenter?.getMyExamData(0, true)
    }

    override fun initExamData(data: List<TryExam>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // Checked after the page is applied, so an empty refresh or an empty first page shows the
        // empty state.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_my_try_exam, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_my_try_exam?.showContent()
        }
    }

    override fun refreshComplete() {
        pull_my_try_exam?.refreshComplete()
    }

    override fun showLoadingPage() {
        pl_my_try_exam?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        if (mAdapter?.itemCount == 0) {
            // The retry switches to refresh mode so that the returned page replaces the adapter
            // data.
            showErrorStatus(pl_my_try_exam, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试", View.OnClickListener {
                mRefreshManager.refresh()
                presenter?.getMyExamData(0, true)
            })
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    // This is a property initializer, so it is set when the fragment is constructed and is ready
    // by the time onViewCreated attaches it.
    private val hanlder = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mRefreshManager.refresh()
            presenter?.getMyExamData(0, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            // The count of items already held is the next offset; for example, 20 loaded items
            // request from offset 20.
            presenter?.getMyExamData(mAdapter?.getDatas()?.size ?: 0, false)
        }
    }
}
