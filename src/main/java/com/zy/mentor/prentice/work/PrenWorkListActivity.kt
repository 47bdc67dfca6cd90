/*
 * Shows a finished/total work count in a header and a tabbed pager of work-list fragments, one per
 * status value. The identity flag and ids read from the launching intent are passed unchanged to
 * every fragment. A single count request keyed by relationId fills the header. That request is
 * held in a CompositeDisposable, which is cleared when the activity is destroyed so the pending
 * subscription is disposed.
 */
package com.zy.mentor.prentice.work

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.zy.mentor.R
import com.zy.mentor.modle.PrenticeModle
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.men_activity_pren_work_list.*

/**
 * 徒弟--作业情况
 */
class PrenWorkListActivity : BaseMvpActivity() {

    // Tab labels, matched by index with mTabValues, so both lists must keep the same length and
    // order.
    private val mTabStrings = mutableListOf("全部", "待提交", "待点评", "已点评", "已过期")
    // Status filter each tab hands to its fragment; the first tab gets null, so its requests carry
    // no status value.
    private val mTabValues = mutableListOf(null, "1", "2", "3", "5")
    private val mComposite = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.men_activity_pren_work_list)

        val isMasterIdentity = intent.getBooleanExtra("isMasterIdentity", false)
        val discipleUserId = intent.getStringExtra("discipleUserId")
        val masterId = intent.getStringExtra("masterId")
        val studyStatus = intent.getStringExtra("studyStatus")
        val relationId = intent.getStringExtra("relationId")

        // Placeholder that stays as shown when relationId is null or the count request fails.
        tv_ms_total.text = "0/0"
        getCompleteCount(relationId)
        val fragments = mutableListOf<Fragment>()
        // One fragment and one tab per status value, so five values give five pages.
        mTabValues.forEach {
            fragments.add(
                PrenWorkListFragment.getInstance(
                    it,
                    isMasterIdentity,
                    discipleUserId,
                    masterId,
                    studyStatus,
                    relationId
                )
            )
            tab_work_list.addTab(tab_work_list.newTab())
        }

        // Fragments and titles reach the adapter in the same order as mTabValues.
        vp_work_list.adapter = FragmentAdapter(supportFragmentManager, fragments, mTabStrings)
        tab_work_list.setupWithViewPager(vp_work_list)
    }

    /**
     * 获取总共作业数和完成数
     */
    private fun getCompleteCount(relationId: String?) {
        // Without a relationId no request is made and the header keeps "0/0".
        relationId ?: return
        val modle = PrenticeModle()
        mComposite.add(modle.getCompleteCount(relationId, object :
            SubscribeCallback<Map<String, String>>() {
            override fun onSuccess(
                response: BaseResponse<Map<String, String>>,
                data: Map<String, String>?
            ) {
                // A missing key or null data falls back to "0"; for example {taskCount=8,
                // taskCompleteCount=3} shows "3/8".
                val totalCount = data?.get("taskCount")
                val finishCount = data?.get("taskCompleteCount")
                tv_ms_total.text = "${finishCount ?: "0"}/${totalCount ?: "0"}"
            }

            // Failures are ignored and the header keeps its previous text.
            override fun onFailure(errorMsg: String?, errorCode: Int?) {}
        }))
    }


    override fun onDestroy() {
        // Clears before super so the count callback is dropped before the activity's views go
        // away.
        mComposite.clear()
        super.onDestroy()
    }

}
