/*
 * Shows either the user's medal groups or their certificate groups in one list, chosen by the
 * isCer extra. onCreate reads that extra first because the title, the filter and the count text
 * all depend on it. onCreate then sets up the adapter and asks the presenter for the whole list.
 * initData filters the groups, counts the medals and hands the kept groups to the adapter.
 */
package com.zy.medal.ui.medal

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.RouterUrl
import com.garrenex.core.widget.TitleBarView
import com.zy.medal.R
import com.zy.medal.adapter.MedalAdapter
import com.zy.medal.bean.MedalBean

/**
 * The user's medals by group, got ones in colour. With the extra isCer = 1 it shows the
 * certificates (medal type "4") instead of the medals.
 */
@Route(path = RouterUrl.MEDAL)
class MyMedalActivity : MvpActvity<MyMedalPresenter>(), MyMedalContract.View {

    private var mIsCer = false
    private var mAdapter: MedalAdapter? = null

    override fun createPresenter(): MyMedalPresenter = MyMedalPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.m_activity_my_medal)
        // Any value other than 1 means the medal view, including a missing extra, which reads as
        // 0.
        mIsCer = intent.getIntExtra("isCer", 0) == 1
        findViewById<TitleBarView>(R.id.tbv_my_medal).setLeftIv(R.mipmap.tree_ic_back_black)
        findViewById<TitleBarView>(R.id.tbv_my_medal).setTitleName(if (mIsCer) "我的证书" else "我的勋章")

        mAdapter = MedalAdapter(this)
        findViewById<RecyclerView>(R.id.rv_my_medal).apply {
            layoutManager = LinearLayoutManager(this@MyMedalActivity)
            adapter = mAdapter
        }
        presenter?.getMedalList()
    }

    override fun initData(data: MedalBean?) {
        // A group belongs to the certificates when its medals are of type "4".
        val groups = data?.dataList?.filter { group ->
            (group.medalList?.any { it.medalType == "4" } == true) == mIsCer
        }
        // Counts the medals whose isGet is "0" across the kept groups, and null data, a null list
        // or a null medalList each count as 0. For example, kept groups with isGet values [0, 1,
        // 0] and [0] give 3.
        val count = groups?.sumOf { group -> group.medalList?.count { it.isGet == "0" } ?: 0 } ?: 0
        findViewById<TextView>(R.id.tv_my_medal_count).text = if (mIsCer) "已获得${count}个证书" else "已获得${count}枚勋章"
        // groups is null when data is null, and the adapter receives it as it is.
        mAdapter?.refreshData(groups)
    }
}
