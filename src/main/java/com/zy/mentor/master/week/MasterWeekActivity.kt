/*
 * Shows a paged, refreshable list of weekly reports for a master or an apprentice role, with an
 * optional filter by class chosen from a picker. onCreate reads the intent, settles which role and
 * ids to query, and sends the first request. Pull-to-refresh, load-more, the class picker and a
 * bus event all reissue the same getWeekList call with the current filter fields. The presenter
 * answers through refreshComplete and initData, which check mRefreshManager's state to pick
 * refresh or load-more handling for both the adapter and the sticky-header decoration. Class names
 * are fetched through getClassList and cached in mClass.
 */
package com.zy.mentor.master.week

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.WeekAdapter
import com.zy.mentor.bean.WeekInfo
import com.zy.mentor.prentice.week.WeekCommitActivity
import com.zy.mentor.widget.WeekItemDecor
import kotlinx.android.synthetic.main.men_activity_master_week.*

/**
 *      周报数据列表
 */
class MasterWeekActivity: MvpActvity<MasterWeekPresenter>(), MasterWeekContract.View,
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        val TYPE_MASTER = 1 //师傅角色
        val TYPE_PRENTICE = 2 //徒弟角色
    }

    // Paging state shared by every request: its start number goes into each getWeekList call, and
    // its refresh or load-more state decides how results are applied.
    private val mRefreshManager = RefreshManager()
    private var mAdapter: WeekAdapter? = null
    private var mItemDecor: WeekItemDecor? = null
    private var mOptionPicker: OptionsPickerView<String>? = null
    // Filled only by initClassData, with "全部班级" at index 0 ahead of the server names; while it is
    // empty, opening the picker asks the presenter for classes again.
    private val mClass = mutableListOf<String>() //全部的班级名
    private var mType = TYPE_MASTER //周报列表类型，TYPE_MASTER师傅角色 TYPE_PRENTICE徒弟角色
    private var mTimeBatch: String? = null //班级批次，全部为null
    private var mMasterUserId: String? = null
    private var mRelationId: String? = null
    private var mDiscipleUserId: String? = null

    override fun createPresenter(): MasterWeekPresenter = MasterWeekPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_master_week)
        val type = intent.getIntExtra("type", TYPE_MASTER) //角色，师傅或徒弟
        mMasterUserId = intent.getStringExtra("masterId")
        mRelationId = intent.getStringExtra("relationId")
        mDiscipleUserId = intent.getStringExtra("discipleUserId")
        val isMasterIdentity = intent.getBooleanExtra("isMasterIdentity", false)
        val studyStatus = intent.getStringExtra("studyStatus")
        //各种身份下的提交按钮展示
        xrv_ms_week.layoutManager = LinearLayoutManager(this)
        // The adapter receives the raw intent type and identity, not the adjusted mType, so its
        // button display follows the caller's role even when the query below is switched to master
        // mode.
        mAdapter = WeekAdapter(type, isMasterIdentity, studyStatus, this)
        xrv_ms_week.adapter = mAdapter
        srl_refresh.setOnRefreshListener(this)
        srl_refresh.setOnLoadMoreListener(this)
        //悬停头部
        mItemDecor = WeekItemDecor(this)
        xrv_ms_week.addItemDecoration(mItemDecor!!)
        //班级选择弹窗
        ll_week_class.setOnClickListener {
            chooseClass()
        }
        if (type == TYPE_PRENTICE) {
            ll_week_class.visibility = View.GONE
            //提交周报入口
            if (!isMasterIdentity && studyStatus == "1") {
                tvb_week.setRightIv(R.mipmap.icon_task_edit) {
                    val extras = Bundle()
                    extras.putString("masterId", mMasterUserId)
                    startActivity(WeekCommitActivity::class.java, extras)
                }
            }
        }
        //若有新的周报，需更新本列表
        LiveEventBus.get().with("live_pren_week_suc", Any::class.java).observe(this,
            Observer<Any?> {
                //立即执行刷新操作
                srl_refresh.autoRefresh()
            })
        //判断拉取周报的全部的数据还是当前用户的列表数据
        if (!isMasterIdentity) {
            // Example: not master identity with TYPE_MASTER clears both user ids; with
            // TYPE_PRENTICE only the disciple id is cleared. Master identity forces TYPE_MASTER,
            // clears the master id and keeps the intent's disciple id. These values are reused by
            // every later request.
            mType = type
            if (type == TYPE_MASTER) {
                mDiscipleUserId = null
                mMasterUserId = null
            } else {
                mDiscipleUserId = null
            }
        } else {
            mType = TYPE_MASTER
            mMasterUserId = null
        }
        // The first load is sent directly rather than through autoRefresh, using the start number
        // of the freshly constructed manager.
        presenter?.getWeekList(mType, mTimeBatch, mDiscipleUserId, mMasterUserId, mRefreshManager.getStartNum(), mRelationId)
    }

    /**
     * 展示周报的结果数据
     */
    override fun initData(totalCount: Int?, data: List<WeekInfo>?) {
        // A null count gives a null text, which TextView shows as empty.
        tv_ms_total.text = totalCount?.toString()
        // The decoration and the adapter receive the same page, so both must take the same branch;
        // onRefresh and onLoadMore set the manager state this check reads.
        if (mRefreshManager.isRefresh()) {
            mItemDecor?.refreshDecor(data)
            mAdapter?.refreshData(data)
        } else {
            mItemDecor?.loadMoreDecor(data)
            mAdapter?.loadMoreData(data)
        }
    }

    // Called on both success and failure, so the indicator started by whichever gesture made the
    // request is stopped.
    override fun refreshComplete() {
        if (mRefreshManager.isRefresh()) {
            srl_refresh.finishRefresh()
        } else {
            srl_refresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshManager.refresh()
        presenter?.getWeekList(mType, mTimeBatch, mDiscipleUserId, mMasterUserId, mRefreshManager.getStartNum(), mRelationId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshManager.loadMore()
        presenter?.getWeekList(mType, mTimeBatch, mDiscipleUserId, mMasterUserId, mRefreshManager.getStartNum(), mRelationId)
    }

    /**
     * 班级选择数据
     */
    override fun initClassData(data: MutableList<String>) {
        // An empty list leaves mClass empty, so the next tap fetches again. Each non-empty call
        // appends to mClass, so this relies on chooseClass requesting only while mClass is empty.
        if (data.isNotEmpty()) {
            mClass.add("全部班级")
            mClass.addAll(data)
            mOptionPicker?.setPicker(mClass)
            mOptionPicker?.show()
        } else {
            ToastUtil.showToast("暂无班级信息")
        }
    }

    /**
     * 选择班级
     */
    private fun chooseClass() {
        // The picker is built on the first tap and reused; its listener reads mClass when a
        // selection is made, so names loaded later are used.
        if (mOptionPicker == null) {
            mOptionPicker = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    // Example: index 0 shows "全部班级" in the bar but sets mTimeBatch to null, so no
                    // batch filter is sent; index 2 sends mClass[2] as the batch.
                    if(options1 >= 0 && options1 < mClass.size) {
                        mTimeBatch = mClass[options1]
                        tv_week_class.text = mTimeBatch
                        if (mTimeBatch == "全部班级") {
                            mTimeBatch = null
                        }
                        // autoRefresh goes through onRefresh, so the new filter is requested after
                        // the paging reset.
                        srl_refresh.autoRefresh()
                    }
                }
            }).setLayoutRes(R.layout.men_option_picker){
                // In the custom layout the cancel view is relabelled as a prompt, and the finish
                // button passes the current selection to onOptionsSelect through returnData before
                // closing.
                val tvFinish = it?.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = it?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.text = "请选择班级"
                tvFinish?.setOnClickListener {
                    mOptionPicker?.returnData()
                    mOptionPicker?.dismiss()
                }
            }.build()
        }
        if (mClass.isEmpty()) {
            presenter?.getClassList()
        } else {
            mOptionPicker?.show()
        }
    }

}
