/*
 * Lists circles in a RecyclerView and returns the one the user taps to the calling activity. The
 * presenter loads the list for mGroupId and reports back through the View methods, which switch
 * pl_choice_circle between the loading, empty, error and content states. A tap comes back from the
 * adapter through chooseThisCircle.
 */
package com.garrenex.zcloud.activity.dynamic.circlelist

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.circle.Circle

import kotlinx.android.synthetic.main.activity_choice_circle.*

import java.io.Serializable

class ChoiceCircleActivity : MvpActvity<ChoiceCirclePresenter>(), ChoiceCircleContract.View,
    ChoiceCircleAdapter.ChoiceCircleCallback {
    private var mAdapter: ChoiceCircleAdapter? = null
    private var mGroupId: String? = null

    override fun createPresenter(): ChoiceCirclePresenter?= ChoiceCirclePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choice_circle)
        mGroupId = intent.getStringExtra("groupId")
        mAdapter = ChoiceCircleAdapter(this).apply {
            setChoiceCircleListener(this@ChoiceCircleActivity)
        }
        rv_choice_circle.layoutManager = LinearLayoutManager(this@ChoiceCircleActivity)
        rv_choice_circle.adapter = mAdapter
        // Without a groupId extra the list falls back to group "1" under the default title; with
        // one, the title and note switch to the category wording.
        if(mGroupId.isNullOrEmpty()){
            mGroupId = "1"
        }else{
            tbv_choice_circle.setTitleName("选择分类")
            tv_choice_note.text = "全部分类"
        }
        presenter?.getCircleList(mGroupId)
    }

    override fun initCircleData(data: List<Circle>?) {
        mAdapter?.refreshData(data)
        // The empty state is decided by the adapter's item count after refreshing, not by the data
        // argument itself.
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus(pl_choice_circle, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_choice_circle.showContent()
        }
    }

    override fun showLoadingPage() {
        pl_choice_circle.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_choice_circle, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试") {
            // Retry repeats the request with the same mGroupId.
            presenter?.getCircleList(mGroupId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun chooseThisCircle(circle: Circle) {
        // The Serializable cast selects the putExtra overload, so the circle is returned to the
        // caller under the key "circle" with RESULT_OK.
        setResult(RESULT_OK, Intent().apply {
            putExtra("circle", circle as Serializable)
        })
        finish()
    }

}
