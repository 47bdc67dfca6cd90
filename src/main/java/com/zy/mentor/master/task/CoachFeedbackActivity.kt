/*
 * Shows the coach feedback list for one mentor relationship whose id arrives in the launching
 * Intent. onCreate reads that id, sets up the title bar, the pull-to-refresh layout and the list,
 * then loads once with the loading indicator. The presenter answers through refreshComplete and
 * initTeachingTaskList, and the latter switches between the empty tip and the list. Later reloads
 * come from pulling down or from a "coach_feedback_view_success" bus event, and both skip the
 * loading indicator.
 */
package com.zy.mentor.master.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrDefaultHandler
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.widget.CommonItemDivider
import com.zy.mentor.R
import com.zy.mentor.adapter.DiscipleTaskAdapter
import com.zy.mentor.bean.DiscipleTeachingTask
import kotlinx.android.synthetic.main.men_activity_coach_feedback.*

//教练反馈列表
class CoachFeedbackActivity : MvpActvity<CoachFeedbackPresenter>(), CoachFeedbackContract.View {
    companion object {
        //师徒关系Id
        const val EXTRA_RELATION_ID = "relationId"
        /**
         * Use this to open the screen so the relation id extra is set; without it loadData shows
         * the empty tip instead of querying.
         */
        fun startThisActivity(context: Context, relationId: String) {
            val intent = Intent(context, CoachFeedbackActivity::class.java)
            intent.putExtra(EXTRA_RELATION_ID, relationId)
            context.startActivity(intent)
        }
    }

    private var mRelationId: String? = null

    override fun createPresenter() = CoachFeedbackPresenter()

    private var mAdapter: DiscipleTaskAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_coach_feedback)

        // Null when the extra is absent, which loadData handles the same as an empty id.
        mRelationId = intent.getStringExtra(EXTRA_RELATION_ID)

        tbv_coach_feedback.setLeftIv(R.mipmap.tree_ic_back_black)
        tbv_coach_feedback.setTitleName("教练反馈")
        pull_coach_feedback.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadData(isShowLoading = false)
            }
        })

        mAdapter = DiscipleTaskAdapter(this)
        rv_coach_feedback.layoutManager = LinearLayoutManager(this)
        rv_coach_feedback.addItemDecoration(CommonItemDivider(this, true))
        rv_coach_feedback.adapter = mAdapter

        // Observing with this activity as owner ties the subscription to its lifecycle; every
        // event triggers a silent reload of the list.
        LiveEventBus.get().with("coach_feedback_view_success", Any::class.java).observe(this, {
            loadData(isShowLoading = false)
        })
        loadData()
    }

    private fun loadData(isShowLoading: Boolean = true) {
        // This guard is what makes the !! below hold; a missing id never reaches the presenter.
        if (mRelationId.isNullOrEmpty()) {
            showEmptyView(true, "师徒关系ID不能为空")
            return
        }
        if (isShowLoading) showLoading()
        presenter?.getTeachingTaskListByDisciple(mRelationId!!)
    }

    //展示教练反馈列表数据
    override fun initTeachingTaskList(data: List<DiscipleTeachingTask>?) {
        hideLoading()
        // A null list and an empty list both show the empty tip; a non-empty one hides it and
        // shows the pull layout again.
        showEmptyView(data == null || data.isEmpty(), "暂无教练反馈")
        mAdapter?.refreshData(data)
    }

    // The empty view and the pull layout are shown one at a time; tipText is only applied when
    // showing, so hiding keeps the last text.
    private fun showEmptyView(show: Boolean, tipText: String = "暂无数据") {
        if (show) {
            ll_empty_view?.visibility = View.VISIBLE
            tv_empty_tip?.text = tipText
            pull_coach_feedback?.visibility = View.GONE
        } else {
            ll_empty_view?.visibility = View.GONE
            pull_coach_feedback?.visibility = View.VISIBLE
        }
    }

    override fun refreshComplete() {
        pull_coach_feedback?.refreshComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any pull refresh still running when the screen is destroyed.
        pull_coach_feedback?.refreshComplete()
    }
}
