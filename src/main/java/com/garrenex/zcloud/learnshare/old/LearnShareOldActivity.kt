/*
 * Shows a paged list of Dynamic items for one course in a pull-to-refresh RecyclerView, with data
 * fetched by LearnShareOldPresenter and drawn by LearnShareListAdapter. Before each list request,
 * mRefreshManager is set to refresh or load-more, and initLearShareData reads that flag to replace
 * or append the results. The presenter answers through the View contract, and adapter callbacks
 * for delete, share and like go back to the presenter. LiveEventBus events for a new publish or a
 * deletion made in detail cause a reload or a removal.
 */
package com.garrenex.zcloud.learnshare.old

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.Constants
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.ShareDialog
import com.garrenex.zcloud.learnshare.list.LearnShareListAdapter
import com.garrenex.zcloud.learnshare.publish.LSPublishActivity
import com.garrenex.zcloud.view.DynamicPublishPenView
import com.zy.mentor.dialog.AsMasterApplyDialog

class LearnShareOldActivity : MvpActvity<LearnShareOldPresenter>(),
    LearnShareOldContract.View,View.OnClickListener,
    LearnShareListAdapter.LearnShareCallback,LearnShareTypePop.TypeChooseCallback {

    override fun createPresenter(): LearnShareOldPresenter = LearnShareOldPresenter()

    private var mAdapter:LearnShareListAdapter?=null
    private var mCourseId:String?=null
    private var mCourseName:String?=null
    private val mRefreshManager = RefreshManager()
    private var mDeleteDialog:AsMasterApplyDialog?=null
    private var mShareDialog:ShareDialog?=null
    /**
     * Sent as orderType on every list request: "1" for type entry index 0, "2" for any other
     * index.
     */
    private var mOrderType = "1"
    private var mTypePop:LearnShareTypePop?=null

    companion object{
        /**
         * Both extras may be null; onCreate reads them back under the same keys.
         */
        fun startThisActivity(context: Context, courseId:String?, courseName:String?){
            val intent = Intent(context,LearnShareOldActivity::class.java)
            intent.putExtra("courseId",courseId)
            intent.putExtra("courseName",courseName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_share_old_list)
        this.mCourseId = intent.getStringExtra("courseId")
        this.mCourseName = intent.getStringExtra("courseName")
        findViewById<TextView>(R.id.tv_ls_list_title2).text = mCourseName
        findViewById<TextView>(R.id.tv_ls_list_type).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_ls_list_type).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_ls_list_back).setOnClickListener(this)
        findViewById<DynamicPublishPenView>(R.id.iv_ls_publish).setOnClickListener(this)
        mAdapter = LearnShareListAdapter(this).apply {
            setLearnShareListener(this@LearnShareOldActivity)
        }
        findViewById<RecyclerView>(R.id.rv_ls_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_ls_list).addItemDecoration(CommonItemDivider(this,false))
        findViewById<RecyclerView>(R.id.rv_ls_list).adapter = mAdapter

        findViewById<PullLayout>(R.id.pull_ls_list).setPtrHandler(this.handler)
        getPresenter()?.getLearnShareList(mOrderType,mCourseId,0,true)
        //----------------监听注册--------------------
        val liveObserve:LiveEventBus.Observable<String> = LiveEventBus.get().with("learn_share_publish_suc",String::class.java)
        liveObserve.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                // Marking a refresh first makes initLearShareData replace the list instead of
                // appending; showLoading false keeps the current items visible while reloading.
                mRefreshManager.refresh()
                getPresenter()?.getLearnShareList(mOrderType,mCourseId,0,false)
            }
        })
        val liveObserve2:LiveEventBus.Observable<String> = LiveEventBus.get().with("dynamic_detail_delete",String::class.java)
        liveObserve2.observe(this, object : Observer<String>{
            override fun onChanged(t: String?) {
                // Passes the event string and the adapter's own list to the presenter's
                // two-argument deleteDynamic overload.
                getPresenter()?.deleteDynamic(t,mAdapter?.datas)
            }
        })
    }

    /**
     * Replaces the adapter data after a refresh and appends it after a load-more, then picks the
     * empty or content page from the resulting list.
     */
    override fun initLearShareData(data: MutableList<out Dynamic>?) {
        if(mRefreshManager.isRefresh){
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        checkHasData()
    }

    private fun checkHasData(){
        // A null or empty adapter list shows the empty placeholder; any item shows the content.
        if(mAdapter?.datas == null || mAdapter?.datas!!.isEmpty()){
            showEmptyStatus(findViewById(R.id.pl_ls_list),R.mipmap.icon_empty_bee,"暂无数据")
        } else {
            findViewById<ProgressLayout>(R.id.pl_ls_list).showContent()
        }
    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_ls_list).refreshComplete()
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_ls_list).showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // With nothing on screen, a full-page error appears whose retry reloads from offset 0 with
        // the loading page; with items shown, only a toast appears so the list stays.
        if(mAdapter?.datas == null || mAdapter?.datas!!.isEmpty()){
            showErrorStatus(findViewById(R.id.pl_ls_list),R.mipmap.common_bad_net,errorMsg?:"网络错误","点击重试"){
                getPresenter()?.getLearnShareList(mOrderType,mCourseId,0,true)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            ToastUtil.showCustomToast(errorMsg)
        }
    }

    /**
     * Pull-down restarts at offset 0, while load-more uses the current item count as startNum, so
     * with 20 items loaded the next request asks from 20.
     */
    private val handler = object: PtrDefaultHandlerWithLoadMore(){
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            mRefreshManager.refresh()
            getPresenter()?.getLearnShareList(mOrderType,mCourseId,0,false)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            mRefreshManager.loadMore()
            getPresenter()?.getLearnShareList(mOrderType,mCourseId,mAdapter?.datas?.size?:0,false)
        }
    }

    override fun onDelete(data: Dynamic) {
        if(mDeleteDialog == null)
            mDeleteDialog = AsMasterApplyDialog(this)
        // The dialog is reused, but its listener is replaced on each call so that confirming acts
        // on the item just tapped.
        mDeleteDialog?.setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
            override fun applyCallback() {
                // The item leaves the local list before the presenter call, and checkHasData
                // switches to the empty page if that was the last one.
                mAdapter?.datas?.remove(data)
                checkHasData()
                getPresenter()?.deleteDynamic(data)
            }
        })
        mDeleteDialog?.showDialog()
        mDeleteDialog?.setRightBtnText("立即删除")
        mDeleteDialog?.setMessageNote("是否删除该条531分享内容")
    }

    override fun onShare(data: Dynamic) {
        if(mShareDialog == null)
            mShareDialog = ShareDialog(this)
        val user = UserContext.getUser()
        // Swaps the "hyzxapi/" segment of the base URL for the share page path, so ".../hyzxapi/"
        // becomes ".../bonusMall/SquareShare.html?societyId=<id>&unitId=<unit>&userId=<user>".
        var pageUrl = Constants.BASE_URL.replace("hyzxapi/","bonusMall/SquareShare.html?societyId=")+data.societyId+"&unitId="+ AppSetting.getInst().unitId+"&userId="+user?.userId
        mShareDialog?.setWxShareTitle("知云推荐")
        mShareDialog?.setWxShareDesc("@${user?.userName}在知云发布了一条超赞的531分享内容,快点来看!")
        mShareDialog?.setWxShareUrl(pageUrl)
        // Only the session, WxWork and timeline choices report the share to the presenter; the
        // other two do nothing.
        mShareDialog?.setShareListener(object : ShareDialog.ShareCallback {
            override fun shareToSesion() {
                getPresenter()?.dynamicShare(data)
            }

            override fun shareToWxWork() {
                getPresenter()?.dynamicShare(data)
            }

            override fun shareToTimeLine() {
                getPresenter()?.dynamicShare(data)
            }

            override fun shareToZy() {
            }

            override fun shareToLittleClass() {
            }
        })
        // Prevents calling show on a dialog that is already visible.
        if(!mShareDialog!!.isShowing)
            mShareDialog?.show()
    }

    override fun onGoodUp(data: Dynamic, position: Int) {
        getPresenter()?.goodDynamic(data,position)
    }

    override fun goodSuccess(dynamic: Dynamic, position: Int) {
        // Redraws only the liked row, using the position that the adapter passed to onGoodUp.
        mAdapter?.notifyItemChanged(position)
    }

    override fun notifyDynamicData() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun chooseThisType(index: Int, typeName: CharSequence?) {
        if(index == 0){
            if(mOrderType != "1")
                mOrderType = "1"
        } else {
            if(mOrderType != "2")
                mOrderType = "2"
        }
        // The loading page is shown only when the adapter list exists but is empty; with items
        // present, the reload runs without the loading page.
        var flag = false
        findViewById<TextView>(R.id.tv_ls_list_type).text = typeName
        // The type change restarts from offset 0 as a refresh, so results for the new order
        // replace the old list.
        mRefreshManager.refresh()
       if(mAdapter?.datas!=null&&mAdapter?.datas?.size==0) flag = true
        getPresenter()?.getLearnShareList(mOrderType,mCourseId,0,flag)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_ls_list_back -> finish()
            R.id.tv_ls_list_type -> showTypeChoosePop()
            R.id.iv_ls_publish -> LSPublishActivity.startThisActivity(this,mCourseId,mCourseName,null)
        }
        // Tracks every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun showTypeChoosePop(){
        if(mTypePop == null){
            mTypePop = LearnShareTypePop(this).apply {
                setTypeChooseListener(this@LearnShareOldActivity)
            }
        }
        if(!mTypePop!!.isShowing){
            // The type popup drops down anchored under the back button.
            mTypePop?.showAsDropDown(findViewById(R.id.iv_ls_list_back))
        }
    }

    override fun onDestroy() {
        // The publish pen view is released before super.onDestroy tears down the views.
        findViewById<DynamicPublishPenView>(R.id.iv_ls_publish)?.onDestory()
        super.onDestroy()
    }

}
