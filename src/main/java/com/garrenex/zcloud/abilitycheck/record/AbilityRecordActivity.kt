/*
 * Shows the signed-in inspector's check records in a list with pull-to-refresh and load-more. Each
 * gesture first moves the RefreshManager, then asks the presenter for the page at its startNum.
 * The presenter answers through initRecordData, refreshComplete or showErrorPage, and
 * RefreshManager's state decides whether rows replace or extend the adapter. A "ability_sub_suc"
 * event on LiveEventBus starts an automatic refresh, so the list reloads after a submission
 * elsewhere.
 */
package com.garrenex.zcloud.abilitycheck.record

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityUsers
import kotlinx.android.synthetic.main.activity_ability_record.*

class AbilityRecordActivity : MvpActvity<AbilityRecordPresenter>(), AbilityRecordContract.View {

    private val mRefreshManager = RefreshManager()

    // refresh() or loadMore() must run before reading startNum, since that property gives the
    // offset the request uses.
    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mRefreshManager.refresh()
            // Passing false keeps the rows on screen while reloading; only the pull indicator
            // shows progress.
            presenter?.getMyAbilityRecord(mRefreshManager.startNum, false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            presenter?.getMyAbilityRecord(mRefreshManager.startNum, false)
        }
    }

    private var mAdapter: AbilityRecordAdapter2? = null

    override fun createPresenter(): AbilityRecordPresenter = AbilityRecordPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_record)
        val user = UserContext.user
        tv_ab_record_name.text = "检核官${user?.userName ?: ""}，您好！"
        pull_record.setPtrHandler(handler)
        rv_record.layoutManager = LinearLayoutManager(this)
        mAdapter = AbilityRecordAdapter2(this)
        rv_record.adapter = mAdapter
        // The first load passes true so the whole page shows its loading state until a response
        // arrives.
        presenter?.getMyAbilityRecord(mRefreshManager.startNum, true)
        //通过EventBus的回调，刷新数据
        LiveEventBus.get().with("ability_sub_suc", Any::class.java).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                // The safe call avoids touching the layout if the view reference is null when the
                // event arrives.
                pull_record?.autoRefresh()
            }
        })
    }

    override fun initRecordData(data: List<AbilityUsers>?, totalCount: Int?) {
        val noTips = "你已参与并完成了${totalCount ?: 0}人次的能力技能检核认定"
        val spannableString = SpannableString(noTips)
        val span = AbsoluteSizeSpan(17, true)//17dp
        // The lead-in text is 8 characters and the tail is 11, so the span covers only the count
        // digits; with totalCount 25 the string has length 21 and the span runs from 8 to 10,
        // enlarging "25".
        spannableString.setSpan(span, 8, spannableString.length - 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tv_ab_record_note.setText(spannableString)
        // The same callback serves refresh and load-more, so the manager's mode chooses between
        // replacing the list and appending the page.
        if (mRefreshManager.isRefresh()) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        // This is checked after merging, so an empty load-more page does not hide rows already
        // loaded.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_record, R.mipmap.icon_empty_bee, "暂无记录")
        } else {
            pl_record.showContent()
        }
    }

    override fun refreshComplete() {
        pull_record.refreshComplete()
    }

    override fun showLoadingPage() {
        pl_record.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A full-page error with a retry button appears only when nothing is listed; otherwise a
        // toast leaves the existing rows visible.
        if (mAdapter?.itemCount == 0) {
            showErrorStatus(pl_record, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试!") {
                presenter?.getMyAbilityRecord(mRefreshManager.startNum, true)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

}
