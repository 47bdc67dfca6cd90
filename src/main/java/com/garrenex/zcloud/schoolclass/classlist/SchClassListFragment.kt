/*
 * Shows one page of class conversations for the query type stored in its arguments. On the first
 * view creation it builds the list, turns off pull-to-refresh and asks the presenter for data. The
 * presenter answers through the contract callbacks, which switch the status layout between
 * loading, error, empty and content. A non-empty load of any type except 1 is posted on
 * class_list_init for the hosting activity.
 */
package com.garrenex.zcloud.schoolclass.classlist

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassConversation

import kotlinx.android.synthetic.main.fragment_sch_class_list.*

/**
 * 我加入的，我管理的
 */
class SchClassListFragment : MvpFragment<SchClassListPresenter>(), SchClassListContract.View {

    // Guards the one-time setup, so a repeated onViewCreated on the same instance does not fetch
    // again.
    private var mIsFirstIn = true

    private var mAdapter: SchClassListAdapter? = null
    private var mQueryType = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mIsFirstIn) {
            mIsFirstIn = false
            // Falls back to type 1 when the arguments are missing or lack the key.
            mQueryType = arguments?.getInt("queryType", 1) ?: 1

            pull_sch_class.setMode(PtrFrameLayout.Mode.NONE)
            rv_sch_class.layoutManager = LinearLayoutManager(context)
            mAdapter = SchClassListAdapter(context!!)
            rv_sch_class.adapter = mAdapter

            presenter?.getClassList(mQueryType)
        }
    }


    override fun initClassList(data: List<ClassConversation>?) {
        if (data.isNullOrEmpty()) {
            // Types 1 and 2 have their own empty texts; any other type, 3 included, gets the text
            // saying an invitation is required.
            showEmptyStatus(pl_sch_class, R.mipmap.icon_empty_bee,
                    when(mQueryType) {
                        1 -> "暂无可加入的班级"
                        2 -> "暂无管理的班级"
                        else -> "尚未加入班级，\n被班主任邀请后方可加入班级"
                    })
        } else {
            pl_sch_class.showContent()
            mAdapter?.refreshData(data)
            if (mQueryType != 1) LiveEventBus.get().with("class_list_init").post(mQueryType)
        }
    }

    override fun refreshComplete() {
        pull_sch_class.refreshComplete()
    }

    override fun showLoadingPage() {
        pl_sch_class.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_sch_class, R.mipmap.common_bad_net,
                errorMsg ?: "网络错误", "点击重试"){
            // Retry requests the same query type again.
            presenter?.getClassList(mQueryType)
        }
    }

    override fun createPresenter(): SchClassListPresenter {
        return SchClassListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sch_class_list
    }

    companion object {
        fun getInstance(queryType: Int): Fragment {
            val bundle = Bundle()
            val fragment = SchClassListFragment()
            // The type travels in the arguments bundle, which the platform restores if the
            // fragment is recreated.
            bundle.putInt("queryType", queryType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
