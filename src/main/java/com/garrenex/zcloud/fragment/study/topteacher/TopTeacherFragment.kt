/*
 * Shows a paged, pull-to-refresh list of lecturers for one group, filtered by one of three type
 * buttons. The group id arrives through the arguments set by getInstance. The first onViewCreated
 * wires up the list, listeners and radio group, then requests the first page with a loading page.
 * Refresh, load-more and type changes request again, and the presenter answers with
 * refreshComplete, then initLectureType or showError. mRefreshManager records whether the current
 * request is a refresh or a load-more, which decides how results are merged and which indicator
 * closes.
 */
package com.garrenex.zcloud.fragment.study.topteacher

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CompanysAdapter
import com.garrenex.zcloud.bean.Lecturer
import kotlinx.android.synthetic.main.layout_teacher.*

/**
 * 名师列表
 */
class TopTeacherFragment : MvpFragment<TopTeacherPresenter>(), TopTeacherContract.View,
    OnRefreshListener, OnLoadMoreListener {

    private var mLecturerGroup: String? = null
    private var mIsFirstIn = true
    private val mRefreshManager = RefreshManager()
    private var mAdapter: CompanysAdapter? = null
    // Type code sent to the presenter; it starts at "1" and the radio group sets it to "1", "2" or
    // "3".
    private var mType = "1"
    // Filled once with the three type buttons so the checked one can be bolded and the others
    // reset.
    private val mRadioBtns: MutableList<RadioButton> = mutableListOf()

    companion object {
        // The group id is stored under "id" and read back in onViewCreated; a null id is passed on
        // as null.
        fun getInstance(groupId: String?): Fragment {
            val fragment = TopTeacherFragment()
            val args = Bundle()
            args.putString("id", groupId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): TopTeacherPresenter {
        return TopTeacherPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_teacher
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only on the first onViewCreated of this instance, so the initial request is
        // not fired again.
        if (mIsFirstIn) {
            mLecturerGroup = arguments?.getString("id")
            mIsFirstIn = false
            mAdapter = CompanysAdapter(context!!)
            xrv_topteacher.layoutManager = LinearLayoutManager(context)
            xrv_topteacher.adapter = mAdapter
            xrv_topteacher.addItemDecoration(RecycleViewDivider(context, 0, R.drawable.common_divider_rv10))
            srl_lecture_online.setOnRefreshListener(this)
            srl_lecture_online.setOnLoadMoreListener(this)
            initRadioGroup()
            presenter?.getLecturerByType(mLecturerGroup, mType, 0, true)
        }
    }

    /**
     * 切换讲师类型，选中项加粗
     */
    private fun initRadioGroup() {
        if(mRadioBtns.isEmpty()){
            mRadioBtns.add(rb_tea_lec_type1)
            mRadioBtns.add(rb_tea_lec_type2)
            mRadioBtns.add(rb_tea_lec_type3)
        }

        // Example: checking rb_tea_lec_type2 sets mType to "2", bolds that button and resets the
        // other two, then autoRefresh makes the layout call onRefresh, which requests type "2".
        rg_tea_lec.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_tea_lec_type1 -> {
                    mType = "1"
                }
                R.id.rb_tea_lec_type2 -> {
                    mType = "2"
                }
                R.id.rb_tea_lec_type3 -> {
                    mType = "3"
                }
            }


            for(rb in mRadioBtns){
                if(rb.id == checkedId){
                    rb.typeface =  Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    rb.typeface =  Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            srl_lecture_online?.autoRefresh()
        }
    }

    // Uses refreshData or loadMoreData depending on the mode held by mRefreshManager, then checks
    // the adapter after the merge: zero items show the empty state, otherwise the content is
    // shown.
    override fun initLectureType(lectures: List<Lecturer>?) {
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(lectures)
        } else {
            mAdapter?.loadMoreData(lectures)
        }
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_topteacher, R.mipmap.icon_empty_bee, "暂无讲师信息")
        } else {
            pl_topteacher?.showContent()
        }
    }

    // Closes the indicator that matches the mode set by onRefresh or onLoadMore.
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            srl_lecture_online?.finishRefresh()
        } else {
            srl_lecture_online?.finishLoadMore()
        }
    }

    override fun showLoadingPage() {
        pl_topteacher?.showLoading()
    }

    // With no items, the whole page shows the error and a retry button that repeats the request
    // with a loading page; once items are listed, only a toast appears, so the list stays visible.
    override fun showError(errorMsg: String?) {
        if (mAdapter?.itemCount == 0) {
            pl_topteacher?.showError(null, errorMsg ?: "加载失败", "重新加载") {
                presenter?.getLecturerByType(mLecturerGroup, mType,  mRefreshManager.getStartNum(), true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getLecturerByType(mLecturerGroup,mType, mRefreshManager.getStartNum(), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        // The offset for the next page is the number of items already in the adapter, or 0 if
        // there is no adapter.
        presenter?.getLecturerByType(mLecturerGroup, mType, mAdapter?.itemCount ?: 0, false)
    }

}
