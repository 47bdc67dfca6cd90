/*
 * Shows a class's task list in a pull-to-refresh list, with a footer for certificate data, and
 * adapts the screen to the role and status arguments passed through getInstance. onViewCreated
 * reads those arguments, sets the visibility of controls and the filter label, and asks the
 * presenter for class info, certificate info and the first page of tasks. The presenter answers
 * through the View callbacks initClassInfo, initTaskList, initCerInfo and initCerHeader. The
 * shared flag mIsRefresh decides whether a task page replaces or extends the adapter data, and
 * which animation refreshComplete ends, so it must be set before each paged request. Event-bus
 * observers, the visibility hint and the filter popup all go through reloadData, which restarts
 * from offset 0 with the current queryType.
 */
package com.garrenex.zcloud.schoolclass.chattalk.task

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassGetCerInfo
import com.garrenex.zcloud.bean.schoolclass.ClassInfo
import com.garrenex.zcloud.bean.schoolclass.ClassTask
import com.garrenex.zcloud.learnshare.publish.LSPublishActivity
import com.garrenex.zcloud.schoolclass.chattalk.SchTaskCreateActivity
import com.garrenex.zcloud.schoolclass.chattalk.TaskFunPop
import com.garrenex.zcloud.schoolclass.weeklist.WeekReportListActivity

import kotlinx.android.synthetic.main.fragment_sch_task.*

import java.util.ArrayList

class SchTaskFragment : MvpFragment<SchTaskPresenter>(), SchTaskContract.View, OnRefreshListener, OnLoadMoreListener, View.OnClickListener, TaskFunPop.MasterFunCallback {
    companion object {
        /**
         * Stores the three values under the keys "id", "role" and "status", which onViewCreated
         * reads back; any of them may be null.
         */
        fun getInstance(classId: String?, role: String?, status: String?): Fragment {
            val args = Bundle()
            val fragment = SchTaskFragment()
            args.putString("id", classId)
            args.putString("role", role)
            args.putString("status", status)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Created on the first tap of the filter label and reused after that.
     */
    private var mTaskFunPop: TaskFunPop? = null
    private var mAdapter: SchTaskListAdapter? = null
    private var mFooterView: SchTaskFooterView? = null
    private var mClassId: String? = null    // 班级id
    /**
     * Filled by initClassInfo from the first class info entry; it stays 0 until class info
     * arrives, so a task page that lands first shows 0 completed.
     */
    private var completeTaskCount: Int = 0  // 完成任务个数
    /**
     * true means an offset-0 reload that replaces the list; false means a page from onLoadMore
     * that is appended.
     */
    private var mIsRefresh: Boolean = true
    /**
     * Passed as the last argument of every getClassTaskList call; selectType changes it.
     */
    private var queryType: String = "1"         // 查询类型，默认1
    private var mRole: String? = null           // 当前角色

    override fun createPresenter(): SchTaskPresenter = SchTaskPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_sch_task

    /**
     * Reloads each time the fragment becomes visible, so returning to this tab picks up changes
     * made elsewhere.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {  // 只有切换到该fragment时刷新数据
            reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mClassId = arguments?.getString("id")
        mRole = arguments?.getString("role")
        val status = arguments?.getString("status")
        // Roles other than "2" and "3" never see the create button and start on the "my tasks"
        // label; "2" and "3" see the button only while status is not "1".
        if (mRole != "2" && mRole != "3") {
            iv_create_task.visibility = View.GONE
            queryType = "1"
            rtv_task_select.text = "我的任务"
        } else {
            if (status != "1") {    // 开班时间
                iv_create_task.visibility = View.VISIBLE
            } else {
                iv_create_task.visibility = View.GONE
            }
            queryType = "1"
            rtv_task_select.text = "全部任务"
        }
        // INVISIBLE rather than GONE keeps the label's space in the layout for role "4".
        if (mRole == "4") {
            rtv_task_select.visibility = View.INVISIBLE
        } else {
            rtv_task_select.visibility = View.VISIBLE
        }

        rv_task_task.layoutManager = LinearLayoutManager(context)
        mAdapter = SchTaskListAdapter(context!!, mRole, mClassId)
        mFooterView = SchTaskFooterView(context!!)
        // With status "1" a notice is shown, and the span over 0..1 colours only its leading
        // asterisk red.
        if (status == "1") {
            iv_task_desc_bottom.visibility = View.VISIBLE
            val spannable: SpannableString = if (mRole == "2" || mRole == "3") {
                SpannableString("*开班时间已结束，不可再发布任务，只可查看历史详情")
            } else {
                SpannableString("*开班时间已结束，不可再进行完成任务操作，只可查看历史任务完成情况")
            }
            spannable.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            iv_task_desc_bottom.text = spannable
        }
        // The footer is added before the adapter is attached, so it sits below the first page of
        // tasks.
        mAdapter?.addFooterView(mFooterView)

        // Only this initial load and the error retry pass true as the third argument; reloadData,
        // onRefresh and onLoadMore pass false.
        presenter?.getClassInfoList(mClassId)
        presenter?.getClassInfo(mClassId)
        presenter?.getClassTaskList(mClassId, 0, true, mRole, queryType)

        rv_task_task.adapter = mAdapter
        srl_task_task.setOnRefreshListener(this)
        srl_task_task.setOnLoadMoreListener(this)
        ll_weekly_report.setOnClickListener(this)
        rtv_task_select.setOnClickListener(this)
        iv_create_task.setOnClickListener(this)
        ll_share_531.setOnClickListener(this)
        iv_class_down.setOnClickListener(this)

        // 任务列表删除
        LiveEventBus.get().with("work_task_delete", String::class.java).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Observers registered on viewLifecycleOwner receive events only while the view is
            // started and are removed when the view is destroyed.
            val datas = mAdapter?.datas
            datas?.let { itss ->
                for (task in itss) {
                    if (task.taskId == it) {
                        // The loop breaks right after remove, because continuing a for loop over a
                        // list changed during iteration would invalidate its iterator; only the
                        // first task with a matching id is removed.
                        itss.remove(task)
                        break
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
        })
        // 作业发布成功
        LiveEventBus.get().with("sch_class_work_pub_suc", String::class.java).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            reloadData()
        })
        // 作业编辑修改成功
        LiveEventBus.get().with("sch_class_work_change_suc", String::class.java).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            reloadData()
        })

        // 任务刷新
        LiveEventBus.get().with("sch_task_refresh", Any::class.java).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            reloadData()
        })
        // 试卷信息刷新
        LiveEventBus.get().with("paper_info_refresh", Any::class.java).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            reloadData()
        })
        // 任务修改成功
        LiveEventBus.get().with("sch_class_task_change", String::class.java).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            reloadData()
        })

        // 切换待办区域显示隐藏
        LiveEventBus.get().with("class_report_up", Any::class.java).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Same toggle as tapping iv_class_down in onClick.
            if (ll_todo.visibility == View.VISIBLE) ll_todo.visibility = View.GONE else ll_todo.visibility = View.VISIBLE
        })
    }

    // 刷新
    private fun reloadData() {
        // Set before the request, so initTaskList replaces the list and refreshComplete ends the
        // refresh animation.
        mIsRefresh = true
        // Class info is fetched again so completeTaskCount is current; certificate info from
        // getClassInfo is not reloaded here.
        presenter?.getClassInfoList(mClassId)
        presenter?.getClassTaskList(mClassId, 0, false, mRole, queryType)
    }

    override fun initTaskList(tasks: List<ClassTask>?, taskTotalCount: Int?) {
        if (mRole == "2" || mRole == "3" || mRole == "4") {
            // The bold span starts at index 4, just after the prefix "任务项 "; for example "任务项 12"
            // bolds "12". A null count is rendered as "null".
            val spannable = SpannableString("任务项 $taskTotalCount")
            spannable.setSpan(StyleSpan(Typeface.BOLD), 4, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_task_contents.text = spannable
        } else {
            val spannable = SpannableString("任务项 $taskTotalCount,已完成 $completeTaskCount")
            // For "任务项 12,已完成 3" the comma is at index 6, so the first span bolds 4..6 ("12") and
            // the second starts at 10, the space before "3", and runs to the end.
            spannable.setSpan(StyleSpan(Typeface.BOLD), 4, spannable.indexOf(","), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.indexOf(",") + 4, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_task_contents.text = spannable
        }
        // mIsRefresh picks between replacing and appending the data.
        if (mIsRefresh) {
            mAdapter?.refreshData(tasks)
        } else {
            mAdapter?.loadMoreData(tasks)
        }
        // The empty state is judged on the adapter's data after the merge, not on this page alone,
        // so an empty later page keeps the existing list on screen.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showEmptyStatus(pl_task_task, R.mipmap.icon_empty_bee, "暂无任务")
        } else {
            pl_task_task?.showContent()
        }
    }

    override fun initClassInfo(info: MutableList<ClassInfo>?) {
        info?.let {
            // Only the first entry is used; an empty or null list leaves completeTaskCount
            // unchanged and posts nothing.
            if (it.getOrNull(0) != null) {
                completeTaskCount = it[0].completeTaskCount  // 完成个数
                LiveEventBus.get().with("class_info_load").post(it[0])
            }
        }
    }

    // 初始化底部证书数据
    override fun initCerInfo(classInfo: ClassInfo?) {
        mFooterView?.let {
            it.initCerInfo(classInfo!!, mRole!!)
        }
        classInfo?.let {
            // Certificate holder avatars are requested from offset 0 only when userMedalCount is
            // present and not "0".
            if (it.userMedalCount != null && it.userMedalCount != "0") {
                presenter?.getClassJYZS(mClassId, 0)
            }
        }
    }

    // 初始化底部证书头像数据
    override fun initCerHeader(data: MutableList<ClassGetCerInfo>?) {
        val imgList = ArrayList<String>()
        data?.let {
            for (info in it) {
                // Only entries with isGet "1" are kept; one with no head URL adds an empty string,
                // so it still takes a slot in the list.
                if (info.isGet == "1") {
                    if (info.headUrl == null)
                        imgList.add("")
                    else
                        info.headUrl?.let { it1 -> imgList.add(it1) }
                }
            }
        }
        // When no entry qualifies, the footer's avatars are left as they were.
        if (imgList.size != 0) {
            mFooterView?.setHeaderImg(imgList)
        }
    }

    override fun showLoadingPage() {
        pl_task_task?.showLoading()
    }

    override fun refreshComplete() {
        // Which animation ends depends on the flag set by the request that just finished.
        if (mIsRefresh) {
            srl_task_task?.finishRefresh()
        } else {
            srl_task_task?.finishLoadMore()
        }
    }

    override fun showErrorPage(errorMsg: String?) {
        // With no data on screen, a full-page error with a retry button is shown; the retry asks
        // for offset 0 but leaves mIsRefresh as it was. With data already shown, only a toast
        // appears.
        if (mAdapter?.datas.isNullOrEmpty()) {
            showErrorStatus(pl_task_task, R.mipmap.common_bad_net, errorMsg ?: "网络错误", "重新加载") {
                presenter?.getClassTaskList(mClassId, 0, true, mRole, queryType)
            }
        } else {
            ToastUtil.showToast(errorMsg)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mIsRefresh = true
        presenter?.getClassTaskList(mClassId, 0, false, mRole, queryType)
        // Only role "1" also fetches certificate info again on pull-down.
        if (mRole == "1") {
            presenter?.getClassInfo(mClassId)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mIsRefresh = false
        // The offset is the current item count, so with 20 loaded items the next page starts at
        // 20; with no adapter data it falls back to 0.
        presenter?.getClassTaskList(mClassId, mAdapter?.datas?.size ?: 0, false, mRole, queryType)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_class_down -> if (ll_todo.visibility == View.VISIBLE) ll_todo.visibility = View.GONE else ll_todo.visibility = View.VISIBLE
            R.id.ll_weekly_report -> {
                WeekReportListActivity.startThisActivity(context!!, mClassId, mRole)
            }
            R.id.ll_share_531 -> {
                LSPublishActivity.startThisActivity(context!!,null,null,mClassId)
            }
            R.id.iv_create_task -> {
                SchTaskCreateActivity.startThisActivity(context!!, mClassId)
            }
            R.id.rtv_task_select -> {   // 权限不同显示不同pop
                // The listener is set once, on creation; the popup reports its choice through
                // selectType.
                if (mTaskFunPop == null) {
                    mTaskFunPop = TaskFunPop(context!!)
                    mTaskFunPop?.setMasterFunListener(this)
                }
                if (mTaskFunPop?.isShowing != true) {
                    // The role is set again before each show, so the popup can build its options
                    // for that role.
                    mTaskFunPop?.setRole(mRole!!)
                    mTaskFunPop?.showAsDropDown(rtv_task_select)
                }
            }
        }
    }

    override fun selectType(type: String?) {
        // "all" maps queryType to "1" for roles "2" and "3" and to "2" for the others, and any
        // other type maps the opposite way; for example, role "1" choosing "all" sends "2".
        if (type == "all") {
            rtv_task_select.text = "全部任务"
            queryType = if (mRole == "2" || mRole == "3") {
                "1"
            } else {
                "2"
            }
        } else {
            if (mRole != "2" && mRole != "3") {
                queryType = "1"
                rtv_task_select.text = "我的任务"
            } else {
                queryType = "2"
                rtv_task_select.text = "我布置的"
            }
        }
        // Reloads from offset 0 so the list matches the new filter.
        reloadData()
    }
}
