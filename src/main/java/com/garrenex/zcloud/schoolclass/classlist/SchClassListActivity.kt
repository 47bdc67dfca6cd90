/*
 * Hosts two tabbed SchClassListFragment pages and keeps the IM login open while the screen lives:
 * the presenter logs in on create and out on destroy. Each page loads and shows its own list, so
 * the list callbacks here are empty. A page that loads a non-empty list posts its query type on
 * class_list_init, and that post decides which page is shown first.
 */
package com.garrenex.zcloud.schoolclass.classlist

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassConversation

import kotlinx.android.synthetic.main.activity_sch_class_list.*

class SchClassListActivity : MvpActvity<SchClassListPresenter>(), SchClassListContract.View {

    //为2时表示我管理的列表有数据，停留在第一页
    private var mDefIndex = 0

    override fun createPresenter(): SchClassListPresenter {
        return SchClassListPresenter()
    }

    override fun showLoadingPage() { }

    override fun initClassList(data: List<ClassConversation>?) { }

    override fun showErrorPage(errorMsg: String?) { }

    override fun refreshComplete() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_class_list)

        presenter?.loginIM()

        var tbTitles = mutableListOf("我管理的", "我加入的")
        var contentList = mutableListOf<Fragment>()
        // Tab index 0 gets query type 2 and index 1 gets query type 3.
        tbTitles.forEachIndexed { index, str ->
            tb_sch_class_list.addTab(tb_sch_class_list.newTab().setText(str))
            // 查询类型从2开始
            contentList.add(SchClassListFragment.getInstance(index + 2))
        }
        var adapter = FragmentAdapter(supportFragmentManager, contentList, tbTitles)
        vp_class_list.adapter = adapter
        vp_class_list.offscreenPageLimit = 2

        tb_sch_class_list.setupWithViewPager(vp_class_list)

        // A post of 2 shows page 0 and sets mDefIndex, so later posts keep that page. Any other
        // value shows page 1 only while 2 has not arrived, so 3 followed by 2 ends on page 0.
        LiveEventBus.get().with("class_list_init", Int::class.java).observe(this, Observer {
            if (it != null && it == 2) {
                // 我管理的列表有数据时
                mDefIndex = 2
                vp_class_list.currentItem = 0
            }
            if (mDefIndex != 2) vp_class_list.currentItem = 1
        })
    }

    override fun onDestroy() {
        presenter?.logoutIM()
        super.onDestroy()
    }

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, SchClassListActivity::class.java))
        }
    }

}
