/*
 * Shows a titled screen whose view pager holds one PowerUpFragment per second-level course type.
 * Callers start it through startThisActivity, which packs the extras that onCreate reads. When
 * both leader flags are set, a single page without tabs is built at once. Otherwise the presenter
 * fetches the second-level types, and showLoadingPage, showErrorPage and initTitleData switch the
 * page between its states. The retry on the error page repeats the same fetch with the stored
 * mTypeId.
 */
package com.garrenex.zcloud.activity.study.course.powerup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.search.SearchActivity
import com.garrenex.zcloud.bean.CourseType
import kotlinx.android.synthetic.main.activity_lecturer_list.*

class PowerUpActivity : MvpActvity<PowerUpPresenter>(), PowerUpContract.View {

    private var mTypeId: String? = null
    private var mIsFromLeader: Boolean = false
    override fun createPresenter(): PowerUpPresenter? = PowerUpPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecturer_list)
        val typeName = intent.getStringExtra("typeName")
        mTypeId = intent.getStringExtra("typeId")
        mIsFromLeader = intent.getBooleanExtra("isFromLeader", false)
        var isTwoType = intent.getBooleanExtra("isTwoType", false)

        tbv_lecturer_list.setTitleName(typeName)
        tbv_lecturer_list.setRightIv(R.mipmap.icon_search) { startActivity(SearchActivity::class.java) }


        // With both flags set, nothing is fetched. One fragment fills the pager with an empty
        // title and the tab strip is hidden. That fragment gets a null first-level id and mTypeId
        // as its second-level id.
        if (mIsFromLeader && isTwoType) {
            tl_lecturer_list.visibility = View.GONE
            val allFags = mutableListOf<Fragment>(PowerUpFragment.getInstance(null, mTypeId))
            val bar = mutableListOf<String>("")
            val adapter = FragmentAdapter(supportFragmentManager, allFags, bar)
            vp_lecturer_list.adapter = adapter
        } else {
            presenter?.getCourseTwoType(mTypeId)
        }
    }

    override fun showLoadingPage() {
        pl_lecturer_list.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_lecturer_list, R.mipmap.common_bad_net, errorMsg
                ?: "网络错误", "点击重试") { presenter?.getCourseTwoType(mTypeId) }
    }

    override fun initTitleData(data: MutableList<CourseType>?) {
        pl_lecturer_list.showContent()
        if (data.isNullOrEmpty()) return
        val allFags = mutableListOf<Fragment>()
        val mBar = mutableListOf<String>()
        // The "all courses" page, whose second-level id is null, goes first except when the screen
        // comes from the leader with exactly one type. For example, 2 types give 3 pages, while
        // from the leader 1 type gives only that type's page.
        if (!mIsFromLeader || data.size != 1) {
            allFags.add(PowerUpFragment.getInstance(mTypeId, null))
            mBar.add("全部课程")
            tl_lecturer_list.addTab(tl_lecturer_list.newTab())
        }
        for (type in data) {
            allFags.add(PowerUpFragment.getInstance(mTypeId, type.id))
            mBar.add(type.typeName)
            tl_lecturer_list.addTab(tl_lecturer_list.newTab())
        }

        val adapter = FragmentAdapter(supportFragmentManager, allFags, mBar)
        vp_lecturer_list.adapter = adapter
        // The tab mode is chosen by the number of types, not pages. So 3 types plus the "all" tab,
        // 4 tabs in all, still use fixed mode.
        if (data.size <= 3) {
            tl_lecturer_list.tabMode = TabLayout.MODE_FIXED
        } else {
            tl_lecturer_list.tabMode = TabLayout.MODE_SCROLLABLE
        }

        // The tab strip is hidden exactly in the case above where the "all" page was skipped and
        // only one page exists.
        if (mIsFromLeader && data.size == 1) {
            tl_lecturer_list.visibility = View.GONE
        } else {
            tl_lecturer_list.setupWithViewPager(vp_lecturer_list)
        }
    }

    companion object {
        /**
         * Both flags default to false, which takes the fetching path in onCreate.
         */
        fun startThisActivity(context: Context, typeName: String?, typeId: String?, isFromLeader: Boolean = false, isTwoType: Boolean = false) {
            val intent = Intent(context, PowerUpActivity::class.java)
            intent.putExtra("typeName", typeName)
            intent.putExtra("typeId", typeId)
            intent.putExtra("isFromLeader", isFromLeader)
            intent.putExtra("isTwoType", isTwoType)
            context.startActivity(intent)
        }
    }
}
