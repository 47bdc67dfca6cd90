/*
 * Shows the user's practices as a paged list: setup sets the title, empty state and data provider,
 * each page request turns the page number into a start offset, and Practice rows render through
 * their binder.
 */
package com.garrenex.zcloud.activity

import android.content.Context
import android.content.Intent

import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.MyPracticeDataProvider
import com.garrenex.zcloud.base.BaseRecyclerViewActivity
import com.garrenex.zcloud.bean.Practice
import com.garrenex.zcloud.holder.PracticeItemBinder

/**
 * 我的练习
 */
class PracticeListActivity : BaseRecyclerViewActivity() {
    var dataProvider: MyPracticeDataProvider? = null

    companion object {
        fun nav(context: Context) {
            context.startActivity(Intent(context, PracticeListActivity::class.java))
        }
    }

    override fun initMustParam() {
        setNavTitleBarTitle("我的练习")
        setEmptyIconResoursId(R.mipmap.ic_no_study)
        setEmptyString(getString(R.string.no_practice))
        dataProvider = MyPracticeDataProvider(this, this)
    }

    override fun requestListDatas() {
        // pageIndex counts from 1, so page 3 with pageSize 10 gives start 20.
        val start = (pageIndex - 1) * pageSize
        // Requests nothing while the provider is null, before initMustParam runs.
        dataProvider?.getMyPracticeList(start, pageSize)
    }

    override fun regiterBinders() {
        multiTypeAdapter.register(Practice::class.java, PracticeItemBinder())
    }
}
