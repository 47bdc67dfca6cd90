/*
 * Shows, for one class, each member's completion-certificate status in a pull-to-refresh list. The
 * class id arrives as an intent extra, put there by startThisActivity. The presenter's
 * getClassJYZS is called with offset 0 on create, on pull-to-refresh and from the error page's
 * retry. The presenter answers through initDataInfo and refreshComplete. initDataInfo reorders the
 * rows and either replaces or appends the adapter data, depending on mIsRefresh.
 */
package com.garrenex.zcloud.schoolclass.classtaskcer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo

class ClassTaskCerActivity:MvpActvity<ClassTaskCerPresenter>(), ClassTaskCerContract.View, View.OnClickListener {


    companion object{
        /**
         * The extras may be null; onCreate reads them back under the same "classId" and
         * "className" keys.
         */
        fun startThisActivity(context: Context, classId: String?, className: String?) {
            val intent= Intent(context, ClassTaskCerActivity::class.java)
            intent.putExtra("classId",classId)
            intent.putExtra("className",className)
            context.startActivity(intent)
        }

    }

    override fun createPresenter(): ClassTaskCerPresenter {
        return ClassTaskCerPresenter()
    }

    private var mAdapter: ClassTaskCerAdapter?=null
    private var mClassId:String?=null
    /**
     * Chooses whether initDataInfo replaces the adapter contents (true) or appends to them
     * (false). It is set to true before every pull-to-refresh.
     */
    private var mIsRefresh=true
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_task_cer_list)
        mClassId=intent.getStringExtra("classId")
        intent.getStringExtra("className")

        findViewById<ImageView>(R.id.iv_class_cer_back).setOnClickListener(this)

        // handler is declared further down, but Kotlin runs property initializers during
        // construction, so it is already set when onCreate runs.
        findViewById<PullLayout>(R.id.pull_class_cer_list).setPtrHandler(handler)

        findViewById<PullLayout>(R.id.pull_class_cer_list).getHeaderView().setBackgroundResource(R.color.white)

        findViewById<RecyclerView>(R.id.rv_class_cer_list).layoutManager=LinearLayoutManager(this)
        mAdapter= ClassTaskCerAdapter(this)
        findViewById<RecyclerView>(R.id.rv_class_cer_list).adapter=mAdapter

        // The first page is requested from offset 0; showLoadingPage is not called here.
        presenter?.getClassJYZS(mClassId,0)

    }

    /**
     * Fills in missing ranks from the server order and moves the current user's entries to the
     * front. Example: [A(rank null), B(me, "5"), C(rank null)] gives A "1" and C "3", and the rows
     * show as [B, A, C]. The rank objects passed in are modified directly.
     */
    override fun initDataInfo(data: MutableList<ClassGetCerInfo>?) {
        findViewById<ProgressLayout>(R.id.pl_class_cer_list).showContent()

        // the current user's entry goes first, followed by everyone else
        val userFList= arrayListOf<ClassGetCerInfo>()
        val userNoList= mutableListOf<ClassGetCerInfo>()
        data?.forEachIndexed { index, classGetCerInfo ->
            if (classGetCerInfo.rankNo==null) {
                classGetCerInfo.rankNo = (index + 1).toString()
            }
            // If no user is signed in, the right side is null, so entries with a null userId are
            // treated as the user's and moved first.
            if (classGetCerInfo.userId==UserContext.getUser()?.userId){
                userFList.add(classGetCerInfo)
            }else{
                userNoList.add(classGetCerInfo)
            }
        }

        userFList.addAll(userNoList)

        if (mIsRefresh){
            mAdapter?.refreshData(userFList)
        }else{
            mAdapter?.loadMoreData(userFList)
        }

        // The check runs on the adapter after the update, so null data, an empty page, or a
        // refresh that returns nothing all show the empty state.
        if (mAdapter?.getDatas().isNullOrEmpty()){
            showEmptyStatus(findViewById(R.id.pl_class_cer_list),R.mipmap.icon_empty_bee,"暂无数据")
        }else{
            findViewById<ProgressLayout>(R.id.pl_class_cer_list)?.showContent()
        }
    }

    /**
     * Refresh always reloads from offset 0. Load-more only closes the pull gesture and requests
     * nothing, so only the first page is ever fetched.
     */
    private val handler=object :PtrDefaultHandlerWithLoadMore(){

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh=true
            presenter?.getClassJYZS(mClassId,0)

        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            findViewById<PullLayout>(R.id.pull_class_cer_list).refreshComplete()
        }

    }

    override fun onClick(v: View?) {
          when(v?.id){
              R.id.iv_class_cer_back->{
                  finish()
              }
          }
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_class_cer_list).showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Falls back to a default message when errorMsg is null. Retry requests offset 0 again
        // without changing mIsRefresh.
        showErrorStatus(findViewById(R.id.pl_class_cer_list),R.mipmap.common_bad_net,errorMsg?:"网络错误","点击重试"){
            presenter?.getClassJYZS(mClassId,0)
        }
    }

    /**
     * The presenter calls this on both success and failure, so the pull header closes whatever the
     * outcome.
     */
    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_class_cer_list).refreshComplete()
    }
}
