/*
 * Shows the study history list with pull-to-refresh and load-more. Fetching and binding are left
 * to a HistoryDataProvider, which the activity builds on the RecyclerView and registers itself
 * with as its HisDataCallback. Both refresh and load-more go through the provider's bindNetData,
 * and the callback's refreshComplete ends the pull gesture. A toolbar delete icon opens a
 * confirmation dialog whose positive button calls removeAll.
 */
package com.garrenex.zcloud.fragment.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.CommonMsgDialog
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.ptr.PtrDefaultHandlerWithLoadMore
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.SwipeItemLayout
import kotlinx.android.synthetic.main.activity_study_history.*

class StudyHistoryActivity: BaseMvpActivity(), HistoryDataProvider.HisDataCallback{

    var dataProvider: HistoryDataProvider? = null
    private var mCommonMsgDialg: CommonMsgDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_study_history)

        pull_his.setPtrHandler(handler)
        pull_his.disableWhenHorizontalMove(true)   // 解决横向滑动和下拉刷新的冲突
        recyclerLayout.layoutManager = LinearLayoutManager(this)
        recyclerLayout.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // The listener is set inside apply, before requestAndDisplay runs, so the callback is
        // already in place when the first request starts.
        dataProvider = HistoryDataProvider(this, recyclerLayout).apply {
            setHisListener(this@StudyHistoryActivity)
        }
        dataProvider?.requestAndDisplay()

        tbv_study_his.setRightIv(R.mipmap.icon_delete, View.OnClickListener {
            // The dialog is built once and reused. Its text is set again on each click, and show
            // is skipped while it is visible, so repeated taps do not stack dialogs.
            if (mCommonMsgDialg == null) {
                mCommonMsgDialg = CommonMsgDialog(this).apply {
                    setMsgListener(object : CommonMsgDialog.MsgDialogCallback {
                        override fun onPositiveClick() {
                            dataProvider?.removeAll()
                        }
                    })
                }
            }
            mCommonMsgDialg?.setMsgContent("是否立即清空")
            mCommonMsgDialg?.setConfirmText("立即清空")
            if (!mCommonMsgDialg!!.isShowing) {
                mCommonMsgDialg?.show()
            }
        })
    }

    private val handler: PtrDefaultHandlerWithLoadMore = object : PtrDefaultHandlerWithLoadMore() {
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            // Refresh resets startNum to -10 and qs to 10, then empties mNetDatas while locking on
            // the list itself, before fetching. Load-more calls bindNetData with these fields as
            // they stand.
            dataProvider?.startNum = -10
            dataProvider?.qs = 10
            dataProvider?.mNetDatas?.let { synchronized(it) { it.clear() } }
            dataProvider?.bindNetData()
        }
        override fun onLoadMoreBegin(frame: PtrFrameLayout) {
            dataProvider?.bindNetData()
        }
    }
    // This is the HisDataCallback hook, and it stops the refresh or load-more indicator on
    // pull_his.
    override fun refreshComplete() {
        pull_his?.refreshComplete()
    }

    companion object {
        fun nav(context: Context) {
            context.startActivity(Intent(context, StudyHistoryActivity::class.java))
        }
    }

}
