/*
 * Shows one ability sheet as a header with its summary above a paged list of evaluation records,
 * both loaded through AbilityBriefPresenter. The presenter replies through the View callbacks:
 * header data goes to initBriefHeaderData and each page goes to initAbilityRecord. Paging state
 * lives in mRefreshManager. Pull, load-more and the submission event update it before they
 * request. A LiveEventBus event reloads both parts, and a failed header load can open a dialog
 * that closes the activity.
 */
package com.garrenex.zcloud.abilitycheck.brief

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactActivity
import com.garrenex.zcloud.abilitycheck.list.content.PermissCheckDialog
import com.garrenex.zcloud.abilitycheck.search.AbilitySearchActivity
import com.garrenex.zcloud.bean.ability.AbilityBrief
import com.garrenex.zcloud.bean.ability.AbilityUsers

import kotlinx.android.synthetic.main.activity_ability_brief.*

class AbilityBriefActivity : MvpActvity<AbilityBriefPresenter>(), AbilityBriefContract.View {

    private val mRefreshManager = RefreshManager()
    private var mHeaderView:AbilityBriefHeaderView? = null
    private var mAdater: AbilityRecordAdapter? = null

    private var mId:String? = null //能力id
    private var mIsDs:String? = null //是否是毒舌考核表

    private var permissCheckDialog: PermissCheckDialog? = null

    override fun createPresenter(): AbilityBriefPresenter {
        return AbilityBriefPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_brief)

        mId = intent.getStringExtra("id")  //能力id
        mIsDs = intent.getStringExtra("isDs") //是否是毒舌考核表

        rv_ab_brief.layoutManager = LinearLayoutManager(this)
        mAdater = AbilityRecordAdapter(this,mId,0).also {
            it.setIsDs(mIsDs)
        }
        rv_ab_brief.adapter = mAdater
        //添加头部视图
        mHeaderView = AbilityBriefHeaderView(this)
        mAdater?.addHeaderView(mHeaderView)

        pull_ab_brief.mode = PtrFrameLayout.Mode.LOAD_MORE
        pull_ab_brief.setPtrHandler(handler)

        tv_ab_brief_check_by_contact.setOnClickListener {//发起评价
            val intent = Intent(this,AbilityContactActivity::class.java)
            intent.putExtra("id",mId)
            intent.putExtra("isDs",mIsDs)
            startActivity(intent)
        }

        rtv_brief_search_bg.setOnClickListener { //搜索跳转
            AbilitySearchActivity.startThisActivity(this,mId,mIsDs)
        }

        iv_brief_back.setOnClickListener {
            finish()
        }

        // The first load shows the loading indicator. It requests at the manager's current
        // startNum without calling refresh() first.
        presenter?.getAbilityInfo(mId, true)
        presenter?.getAbilityRecord(mId, mRefreshManager.startNum)

        // This is bound to the activity's lifecycle. On a submission event the header reloads
        // without a loading indicator, refresh() resets paging, and the first page is fetched
        // again.
        LiveEventBus.get().with("ability_sub_suc", Any::class.java)
            .observe(this, Observer<Any> {
                presenter?.getAbilityInfo(mId,false)
                mRefreshManager.refresh()
                presenter?.getAbilityRecord(mId,mRefreshManager.startNum)
            })
    }

    override fun initCheck() { //展示权限提示弹窗
        showNotifyDialog()
    }

    override fun initBriefHeaderData(data: AbilityBrief?) {
        mHeaderView?.initHeaderView(data)
    }

    override fun initAbilityRecord(data: List<AbilityUsers>?) {
        // isRefresh follows the last refresh() or loadMore() call. A reset replaces the adapter
        // data, and a next page is appended.
        if(mRefreshManager.isRefresh) {
            mAdater?.refreshData(data)
        }else{
            mAdater?.loadMoreData(data)
        }
        // The header's empty hint shows while the adapter's itemCount is 1 or less.
        mAdater?.let {
            mHeaderView?.showRecordTitle(it.itemCount > 1)
        }
    }

    override fun refreshComplete() {
        pull_ab_brief.refreshComplete()
    }

    /**
     * 显示权限提示弹窗，确认后关闭页面
     */
    private fun showNotifyDialog(){
        // The dialog is created once and reused. Its confirm listener is set again on each call
        // and finishes the activity.
        if(permissCheckDialog == null){
            permissCheckDialog = PermissCheckDialog(this)
        }
        permissCheckDialog?.setConfirmListener(object : PermissCheckDialog.ConfirmCallback {
            override fun confirm() {
                finish()
            }
        })
        // Skipping show() when the dialog is already visible stops repeated initCheck calls from
        // stacking. setInfo(true) is applied after show().
        if(!permissCheckDialog!!.isShowing) {
            permissCheckDialog?.show()
            permissCheckDialog?.setInfo(true)
        }
    }

    // Each gesture updates mRefreshManager before it requests, so startNum matches the page asked
    // for. The presenter calls refreshComplete on both success and failure, which ends the
    // gesture.
    private val handler = object : PtrDefaultHandlerWithLoadMore(){

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mRefreshManager.refresh()
            presenter?.getAbilityRecord(mId,mRefreshManager.startNum)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            mRefreshManager.loadMore()
            presenter?.getAbilityRecord(mId,mRefreshManager.startNum)
        }

    }
}
