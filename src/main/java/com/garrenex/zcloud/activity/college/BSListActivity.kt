/*
 * Shows the academy entries in a vertical list and, when one is tapped, hands it to
 * BSListPresenter.showDetail with this activity as the context. The presenter drives the
 * pl_college progress layout through showLoadingPage, initData and showError.
 */
package com.garrenex.zcloud.activity.college

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.CollegeAdapter
import com.garrenex.zcloud.bean.recommend.AdvertModule
import kotlinx.android.synthetic.main.activity_bs_list.*

/**
 *
 * Description: 荟学院列表
 */
class BSListActivity: MvpActvity<BSListPresenter>(),BSListContract.View, CollegeAdapter.CollegeCallback {

    private var mAdapter: CollegeAdapter? = null

    override fun createPresenter(): BSListPresenter = BSListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bs_list)
        rv_college.layoutManager = LinearLayoutManager(this)
        // The adapter reports taps to collegeCallback through the listener set here.
        mAdapter =
            CollegeAdapter(this).apply { this.setCollegeListener(this@BSListActivity) }
        rv_college.adapter = mAdapter
        presenter?.getCollegeList()
    }

    override fun initData(data: List<AdvertModule>?) {
        // Null or empty data shows the empty state and leaves the adapter untouched.
        if (data.isNullOrEmpty()) {
            showEmptyStatus(pl_college, R.mipmap.icon_empty_bee, "暂无数据")
        } else {
            pl_college?.showContent()
            mAdapter?.refreshData(data)
        }
    }

    override fun showLoadingPage() {
        pl_college?.showLoading()
    }

    override fun showError(errorMsg: String?) {
        val drawable: Drawable = resources.getDrawable(R.mipmap.img_bad_net)
        // The retry action calls getCollegeList again, which shows the loading page before it
        // sends the request.
        pl_college?.showError(drawable,errorMsg ?: "网络错误","点击重试") {
            presenter?.getCollegeList()
        }
    }

    override fun collegeCallback(data: AdvertModule) {
        presenter?.showDetail(this,data)
    }
}
