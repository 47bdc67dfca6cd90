/*
 * Lists a user's draw records with pull-to-refresh and load-more paging, coloured by the style
 * type passed in. Every load goes through the presenter's getDrawBill with an offset, and the
 * answer comes back in initDrawBillInfo. The flag mIsRefresh, set just before each request,
 * decides whether that answer replaces or extends the adapter's list. A refresh can also be
 * started from elsewhere by posting the LiveEventBus key "sch_draw_record_refresh".
 */
package com.garrenex.zcloud.luckydraw.record

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.DrawBillInfo
import com.garrenex.zcloud.fragment.me.MeFooterView

class DrawRecordActivity : MvpActvity<DrawRecordPresenter>(), DrawRecordContract.View, View.OnClickListener {

    private var mId: String? = null
    private var mAdapter: DrawRecordAdapter? = null
    /**
     * True for pull-to-refresh, bus events and the first load; false only for load-more.
     */
    private var mIsRefresh = true

    override fun createPresenter(): DrawRecordPresenter = DrawRecordPresenter()

    companion object {
        // The activity reads these two extras back in onCreate.
        fun startThisActivity(context: Context, id: String?, styleType: String?) {
            val intent = Intent(context, DrawRecordActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("styleType", styleType)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw_record)
        mId = intent.getStringExtra("id")
        // A missing style becomes "1"; a value outside "1".."3" leaves the root background as the
        // layout defines it.
        val styleType: String = intent.getStringExtra("styleType") ?: "1"
        when(styleType) {
            "1" -> {
                findViewById<ConstraintLayout>(R.id.cl_root_view)
                    .setBackgroundColor(Color.parseColor("#F95538"))
            }
            "2" -> {
                findViewById<ConstraintLayout>(R.id.cl_root_view)
                    .setBackgroundColor(Color.parseColor("#19BBFF"))
            }
            "3" -> {
                findViewById<ConstraintLayout>(R.id.cl_root_view)
                    .setBackgroundColor(Color.parseColor("#E60026"))
            }
        }
        findViewById<ImageView>(R.id.iv_record_back).setOnClickListener(this)
        findViewById<PullLayout>(R.id.pull_record_list).setPtrHandler(handler)
        findViewById<PullLayout>(R.id.pull_record_list)
            .headerView.setBackgroundResource(R.color.white)
        findViewById<RecyclerView>(R.id.rv_record_list)
            .layoutManager = LinearLayoutManager(this)
        //加上底部提示
        val view = MeFooterView(this)
        mAdapter = DrawRecordAdapter(this)
        mAdapter?.addFooterView(view)
        // This requires the "id" extra, because the !! throws when it is absent.
        mAdapter?.setStyleType(styleType, mId!!)
        findViewById<RecyclerView>(R.id.rv_record_list)
            .adapter = mAdapter
        // The second argument is the offset, so every first-page load starts at 0.
        getPresenter()?.getDrawBill(mId, 0)
        //更新记录
        val flowId = "sch_draw_record_refresh"
        // The observer is tied to this activity's lifecycle, and any posted value reloads the list
        // from offset 0 as a refresh.
        LiveEventBus.get().with(flowId, Any::class.java)
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any?) {
                    mIsRefresh = true
                    getPresenter()?.getDrawBill(mId, 0)
                }
            })
    }

    /**
     * This is a property initialiser, so the handler exists before onCreate passes it to
     * setPtrHandler.
     */
    private val handler = object : PtrDefaultHandlerWithLoadMore() {

        override fun onRefreshBegin(frame: PtrFrameLayout?) {
            mIsRefresh = true
            getPresenter()?.getDrawBill(mId, 0)
        }

        override fun onLoadMoreBegin(frame: PtrFrameLayout?) {
            // Load-more first ends any refresh indicator, then asks for the next page starting
            // after the records already held, e.g. 20 loaded gives offset 20.
            findViewById<PullLayout>(R.id.pull_record_list).refreshComplete()
            mIsRefresh = false
            getPresenter()?.getDrawBill(mId, mAdapter?.datas?.size ?: 0)
        }
    }

    override fun initDrawBillInfo(data: List<DrawBillInfo>?) {
        findViewById<ProgressLayout>(R.id.pl_record_list).showContent()
        //刷新
        if (mIsRefresh) {
            mAdapter?.refreshData(data)
        } else {
            mAdapter?.loadMoreData(data)
        }
        //如果数据为空 显示无数据页面
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStatus(findViewById(R.id.pl_record_list),
                R.mipmap.icon_no_data, "")
        } else {
            findViewById<ProgressLayout>(R.id.pl_record_list).showContent()
        }
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_record_list).showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(findViewById(R.id.pl_record_list),
            R.mipmap.common_bad_net,
            errorMsg ?: "网络错误", "点击重试"){
            // The retry action always asks for the first page.
            getPresenter()?.getDrawBill(mId, 0)
        }
    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_record_list).refreshComplete()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // The back icon is the only view routed to this listener.
            R.id.iv_record_back -> finish()
        }
    }
}
