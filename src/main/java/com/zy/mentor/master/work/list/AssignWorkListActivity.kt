/*
 * Shows one assigned work task, with a header filled from the MasterWork passed in the "data"
 * extra and a paged list of work entries fetched through the presenter. Paging position lives in
 * mRefreshManager: onRefresh and onLoadMore update it and call getWorkInfo, and initData either
 * replaces or appends the results depending on isRefresh. The class and status pickers set
 * mCategoryBatch and mTaskStatus, then call xrv_list.refresh(), so each filter change reloads the
 * list. Event bus messages reload the list after a comment and close the screen after the task is
 * changed; a delete posts "live_assign_suc" and finishes.
 */
package com.zy.mentor.master.work.list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.http.RefreshManager
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.util.UnicodeUtil
import com.zy.mentor.R
import com.zy.mentor.adapter.MasterWorkInfoAdapter
import com.zy.mentor.bean.MasterWork
import com.zy.mentor.bean.MasterWorkInfo
import com.zy.mentor.master.work.assign.AssignWorkActivity
import com.zy.mentor.pop.DeleteWorkPop
import kotlinx.android.synthetic.main.men_activity_assign_work_list.*

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 派工作业列表
 */
class AssignWorkListActivity : MvpActvity<AssignWorkListPresenter>(), AssignWorkListContract.View, XRecyclerView.LoadingListener {
    companion object {
        /**
         * Event bus key. Any value posted under it closes this screen through the observer
         * registered in onCreate.
         */
        val CHANGE_WORK_SUCCESS = "change_work_success"
    }

    private var mAdapter: MasterWorkInfoAdapter? = null
    private var mStatusOption: OptionsPickerView<String>? = null
    private var mOptionPicker: OptionsPickerView<String>? = null
    /**
     * Created on the first tap of the right toolbar icon and reused on later taps.
     */
    var mFunPop: DeleteWorkPop? = null
    private val mRefreshManager = RefreshManager()

    private var mTaskId: String? = null
    /**
     * Null means all classes. Picking "全部班级" is turned back into null at the class picker.
     */
    private var mCategoryBatch: String? = null
    private var mTaskStatus: String? = null
    /**
     * Cached class names with "全部班级" at index 0. While it is empty, chooseClass asks the presenter
     * for the list instead of opening the picker.
     */
    private val mClass: MutableList<String> = ArrayList()

    override fun createPresenter(): AssignWorkListPresenter {
        return AssignWorkListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_assign_work_list)
        val masterWork = intent.getParcelableExtra<MasterWork?>("data")
        //弹框
        if (masterWork != null && masterWork.canEdit == "1"){
            // The edit and delete menu is offered only when canEdit is exactly "1".
            tbv_ms_assign.setRightIv(R.mipmap.men_fun_gray,){
                if (mFunPop == null){
                    mFunPop = DeleteWorkPop(this)
                }
                mFunPop?.onDeleteWorkListener(object : DeleteWorkPop.DeleteWorkCallback{
                    override fun shareToMentorBar() {
                    }

                    override fun changeCallback() {
                        mFunPop?.dismiss()
                        val intent = Intent(this@AssignWorkListActivity, AssignWorkActivity::class.java)
                        intent.putExtra("taskId", masterWork.taskId)
                        startActivity(intent)
                    }

                    override fun deleteCallback() {
                        mFunPop?.dismiss()
                        presenter?.deleteWorkTask(masterWork.taskId,masterWork.taskSubject,masterWork.taskTarget,masterWork.endTime,"123")
                    }

                })
                mFunPop?.showPop(ll_ms_work_rootview)
                // The share action is hidden because shareToMentorBar does nothing here.
                mFunPop?.hideShareBar()
            }
        }
        mTaskId = masterWork?.taskId
        // Without a task id, no click listeners, adapter, load or bus observers are set up, so the
        // screen shows only the bare layout.
        if (TextUtils.isEmpty(mTaskId)){
            return
        }
        tv_lis_class.setOnClickListener { chooseClass() }
        ll_list_status.setOnClickListener { chooseStatus() }
        ImageLoaderUtil.loadLittleAvatar(this,masterWork?.masterHead,civ_detail)
        tv_detail_name.text = masterWork?.masterName
        tv_detail_subtime.text = DateUtil.formatIMDate(masterWork?.createTime)
        tv_detail_dept.text = masterWork?.dept
        tv_list_title.text = UnicodeUtil.unicodeToString(masterWork?.taskSubject)
        tv_list_content.text = UnicodeUtil.unicodeToString(masterWork?.taskTarget)
        tv_detail_date.text = "截止日期:${formatDate(masterWork?.endTime)}"

        xrv_list.layoutManager = LinearLayoutManager(this)
        mAdapter = MasterWorkInfoAdapter(this)
        xrv_list.adapter = mAdapter
        xrv_list.setLoadingListener(this)
        //获取工作信息
        presenter?.getWorkInfo(mTaskId!!,mCategoryBatch,mTaskStatus,mRefreshManager.startNum)

        //刷新点评列表
        LiveEventBus.get().with("live_comment_suc",String::class.java).observe(this,object :
            Observer<String> {
            override fun onChanged(t: String?) {
                // Another screen posting "live_comment_suc" triggers a full reload so new comments
                // appear.
                xrv_list.refresh()
            }
        })

        //更改派工成功
        LiveEventBus.get().with(CHANGE_WORK_SUCCESS,Any::class.java).observe(this,object : Observer<Any>{
            override fun onChanged(t: Any?) {
                finish()
            }

        })
    }

    /**
     * The empty state is judged on the adapter's total count after merging. So an empty next page
     * keeps the existing items visible, while an empty first page shows "暂无数据".
     */
    override fun initData(data: List<MasterWorkInfo>?) {
        if (mRefreshManager.isRefresh){
            mAdapter?.refreshData(data)
        }else{
            mAdapter?.loadMoreData(data)
        }
        if (mAdapter?.itemCount == 0){
            showEmptyStatus(pl_master_list,R.mipmap.icon_empty_bee,"暂无数据")
        }else{
            pl_master_list?.showContent()
        }
    }

    override fun deleteSuccess() {
        //通知列表刷新
        LiveEventBus.get().with("live_assign_suc").post(Any())
        finish()
    }

    override fun refreshComplete() {
        xrv_list.refreshComplete()
    }

    override fun onRefresh() {
        mRefreshManager.refresh()
        // The same filters are sent on every page, so refresh and load more stay within the
        // current class and status selection.
        presenter?.getWorkInfo(mTaskId!!,mCategoryBatch,mTaskStatus,mRefreshManager.startNum)
    }

    override fun onLoadMore() {
        mRefreshManager.loadMore()
        presenter?.getWorkInfo(mTaskId!!,mCategoryBatch,mTaskStatus,mRefreshManager.startNum)
    }

    /**
     * Reached only after chooseClass found the cache empty. It prepends the "all" entry and then
     * opens the picker the user asked for. On empty data the cache stays empty, so the next tap
     * fetches again.
     */
    override fun initClassData(data: MutableList<String>) {
        if (data.isNotEmpty()){
            mClass.add("全部班级")
            mClass.addAll(data)
            mOptionPicker?.setPicker(mClass)
            mOptionPicker?.show()
        }else{
            ToastUtil.showCustomToast("暂无班级信息")
        }
    }

    /**
     * The picker is built once. The first open waits for initClassData to fill and show it, and
     * later opens show the cached list directly.
     */
    private fun chooseClass() {
        if (mOptionPicker == null){
            mOptionPicker = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                if (option1 >= 0 && option1 < mClass.size){
                    mCategoryBatch = mClass[option1]
                    tv_lis_class.text = mCategoryBatch
                    // The label keeps showing "全部班级", but the filter sent to the presenter becomes
                    // null.
                    if (mCategoryBatch == "全部班级"){
                        mCategoryBatch = null
                    }
                    xrv_list.refresh()
                }
            }).setLayoutRes(R.layout.men_option_picker) {
                val tvFinish = it?.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = it?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.text = "请选择班级"
                tvFinish?.setOnClickListener {
                    // The custom layout's finish button replaces the default confirm. returnData
                    // delivers the current position to the select listener above before the picker
                    // is dismissed.
                    mOptionPicker?.returnData()
                    mOptionPicker?.dismiss()
                }
            }.build()
        }
        if (mClass.isEmpty()){
            presenter?.getClassList(mTaskId!!)
        }else{
            mOptionPicker?.show()
        }
    }

    /**
     * Status names and values come from the presenter as parallel lists. The picker shows the
     * names, and the value at the same index becomes the filter.
     */
    private fun chooseStatus() {
        if (mStatusOption == null){
            mStatusOption = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                val nameList = presenter?.getNameList()
                val valueList = presenter?.getValueList()
                // Only valueList's size is checked, so nameList is indexed on the assumption that
                // it has the same length.
                if (option1 >= 0 && option1 < valueList?.size!!){
                    mTaskStatus = valueList!![option1]
                    tv_list_status.text = nameList!![option1]
                    xrv_list.refresh()
                }
            }).setLayoutRes(R.layout.men_option_picker) {
                val tvFinish = it?.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = it?.findViewById<TextView>(R.id.tv_cancel)
                tvCancel?.text = "请选择状态"
                tvFinish?.setOnClickListener {
                    mStatusOption?.returnData()
                    mStatusOption?.dismiss()
                }
            }.build()
            // Names are loaded once when the picker is built, so later changes to the presenter's
            // list are not picked up.
            mStatusOption?.setPicker(presenter?.getNameList())
        }
        mStatusOption?.show()
    }

    /**
     * Turns a yyyy-MM-dd string into yyyy.MM.dd. Parsing reads from the start of the text, so any
     * trailing time part is ignored. Empty or unparsable input gives "".
     */
    private fun formatDate(time: String?): String {
        if (TextUtils.isEmpty(time))
            return ""
        try {
            val format = SimpleDateFormat("yyyy-MM-dd")
            return SimpleDateFormat("yyyy.MM.dd").format(format.parse(time))
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }
}
