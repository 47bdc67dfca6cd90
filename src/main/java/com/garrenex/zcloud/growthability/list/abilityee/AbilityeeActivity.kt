/*
 * Shows one user's ability records in a pull-to-refresh list that loads pages by offset. onCreate
 * makes the first request with the loading page. Pulling down refreshes from offset 0, and pulling
 * up loads more starting from the current item count. RefreshManager records which of the two
 * gestures is in progress, so initAbilityRecord can either replace the list or append the returned
 * page.
 */
package com.garrenex.zcloud.growthability.list.abilityee

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.list.MyAbilityAdapter
import com.garrenex.zcloud.bean.ability.AbilityInfo
import kotlinx.android.synthetic.main.activity_abilityee.*

/**
 * 丙方
 */
class AbilityeeActivity : MvpActvity<AbilityeePresenter>(), AbilityeeContract.View {

    private val mRefreshManager = RefreshManager()
    private var mRecordAdapter: MyAbilityAdapter? = null

    private val handler = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            getPresenter()?.getMyAbilityRecord(0,false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            getPresenter()?.run {
                // The offset is the number of records already shown, so 20 loaded items request
                // the page starting at 20. If there is no adapter the offset falls back to 0.
                getMyAbilityRecord(mRecordAdapter?.getDatas()?.size?:0,false)
            }
        }
    }

    override fun createPresenter(): AbilityeePresenter = AbilityeePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abilityee)
        mRecordAdapter = MyAbilityAdapter(this)
        rv_abilityee.layoutManager = LinearLayoutManager(this)
        rv_abilityee.adapter = mRecordAdapter
        pull_abiltyee.setPtrHandler(handler)
        getPresenter()?.getMyAbilityRecord(0,true)
    }



    override fun showLoadingPage() {
        pl_abilityee?.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // When nothing is on screen, the whole layout becomes a retry page. Once records are shown
        // they stay, and the error appears only as a toast.
        if(mRecordAdapter?.itemCount == 0){
            showErrorStatus(pl_abilityee,R.mipmap.common_bad_net,errorMsg?:"网络错误!","点击重试", View.OnClickListener {
                getPresenter()?.getMyAbilityRecord(0,true)
            })
        }else{
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    override fun initAbilityRecord(data: List<AbilityInfo>?) {
        if(mRefreshManager.isRefresh()){
            mRecordAdapter?.refreshData(data)
        }else{
            mRecordAdapter?.loadMoreData(data)
        }
        // This check runs after the merge. An empty page appended to existing records keeps the
        // list visible, while an empty first or refreshed page shows the empty state.
        if(mRecordAdapter?.getDatas()?.isEmpty() == true){
            showEmptyStatus(pl_abilityee,R.mipmap.icon_empty_bee,"暂无数据")
        }else{
            pl_abilityee?.showContent()
        }
    }

    override fun refreshComplete() {
        pull_abiltyee?.refreshComplete()
    }
}
