/*
 * Shows a titled pager of course-list pages for one first-level type, with one tab per
 * second-level type. initView reads the title and type ids from the launch intent and builds the
 * pager adapter over the shared page and title lists. loadData asks the presenter for second-level
 * types only when no second-level id was given, and initTitleData then fills the lists and links
 * the tabs. When a second-level id is given, a single page with the tabs hidden is built at once
 * and no request is made.
 */
package com.garrenex.zcloud.readbook.list

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garrenex.core.base.mvp.MvpBindingActivity
import com.garrenex.core.os.boldFontWhenSelect
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.CourseType
import com.garrenex.zcloud.databinding.ActivityReadBookBinding
import com.yh.base.ext.gone
import com.yh.base.ext.visible

class ReadBookActivity : MvpBindingActivity<ReadBookPresenter, ActivityReadBookBinding>(),
    ReadBookContract.View {
    private var mTypeId: String? = null //一级分类id
    private var mTwoTypeId: String? = null //二级分类id
    private var mAdapter: ReadBookPagerAdapter? = null
    /**
     * Pages and their titles are shared by reference with the adapter and must stay index-aligned,
     * since page N is shown under title N.
     */
    private val mFragments = mutableListOf<ReadBookListFragment>()
    private val mTabs = mutableListOf<String>()

    override fun createViewBinding() = ActivityReadBookBinding.inflate(layoutInflater)

    override fun createPresenter() = ReadBookPresenter()

    override fun initView() {
        val title = intent.getStringExtra("title")
        mTypeId = intent.getStringExtra("typeId")
        mTwoTypeId = intent.getStringExtra("twoTypeId")
        mBinding.titleBar.setTitleName(title)
        // No second-level id means tabs are needed and are filled later by initTitleData;
        // otherwise a single 全部 page filtered by both ids is shown without tabs.
        if (mTwoTypeId.isNullOrEmpty()) {
            mBinding.tabLayout.visible()
        } else {
            mBinding.tabLayout.gone()
            mFragments.add(ReadBookListFragment.newInstance(mTypeId, mTwoTypeId))
            addTab("全部")
            mAdapter?.notifyDataSetChanged()
        }
        mAdapter = ReadBookPagerAdapter(mTabs, mFragments, supportFragmentManager)
        mBinding.vpReadBook.adapter = mAdapter
    }

    override fun loadData() {
        if (mTwoTypeId.isNullOrEmpty()) {
            presenter?.getCourseTwoType(mTypeId)
        }
    }

    override fun initTitleData(data: List<CourseType>?) {
        mBinding.progressLayout.showContent()
        // The first page has no second-level filter and each returned type adds one more page, so
        // three types give four pages and an offscreen limit of four, which keeps every page
        // loaded.
        mFragments.add(ReadBookListFragment.newInstance(mTypeId, null))
        addTab("全部")
        data?.forEach {
            mFragments.add(ReadBookListFragment.newInstance(mTypeId, it.id))
            addTab(it.typeName)
        }
        mAdapter?.notifyDataSetChanged()
        mBinding.vpReadBook.offscreenPageLimit = mFragments.size
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which come from
        // mTabs.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpReadBook)
        mBinding.tabLayout.boldFontWhenSelect()
    }

    private fun addTab(typeName: String) {
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply { text = typeName })
        mTabs.add(typeName)
    }

    override fun showLoadingPage() {
        mBinding.progressLayout.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(
            mBinding.progressLayout,
            R.mipmap.common_bad_net,
            errorMsg ?: "网络错误",
            "点击重试"
        ) {
            // Retry repeats the second-level type request.
            presenter?.getCourseTwoType(mTypeId)
        }
    }

    companion object {
        fun startThisActivity(context: Context, title: String?, typeId: String?, twoTypeId: String?) {
            val intent = Intent(context, ReadBookActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("typeId", typeId)
            intent.putExtra("twoTypeId", twoTypeId)
            context.startActivity(intent)
        }
    }

    class ReadBookPagerAdapter(
        private val tabs: MutableList<String>,
        private val fragments: MutableList<ReadBookListFragment>,
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager) {
        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
