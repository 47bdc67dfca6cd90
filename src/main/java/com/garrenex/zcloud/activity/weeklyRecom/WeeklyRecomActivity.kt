/*
 * Shows weekly recommendations as tabs over a ViewPager: onCreate asks the presenter for the group
 * list, the presenter switches pl_weekly_recom between loading, error and content through the View
 * callbacks, and initWeeklyType builds one list fragment per group after a leading one. The error
 * page retries the same request.
 */
package com.garrenex.zcloud.activity.weeklyRecom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.recommend.WeeklyGroup
import kotlinx.android.synthetic.main.activity_weekly_recom.*

class WeeklyRecomActivity : MvpActvity<WeeklyRecomPresenter>(), WeeklyRecommendContract.View {

    companion object {
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, WeeklyRecomActivity::class.java))
        }
    }

    override fun createPresenter(): WeeklyRecomPresenter {
        return WeeklyRecomPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_recom)
        // If getPresenter returns null, nothing is requested.
        getPresenter()?.getWeeklyTypes("1")
    }

    override fun initWeeklyType(groups: List<WeeklyGroup>?) {
        pl_weekly_recom.showContent()
        val titleList = mutableListOf<String>()
        titleList.add("全部")
        val fragments = mutableListOf<Fragment>()
        // The first tab uses a null group id; three groups, for example, give four titles and four
        // fragments, kept in the same order.
        fragments.add(WeeklyRecommendListFragment.getInstance(null))
        groups?.forEach {
            titleList.add(it.groupName)
            fragments.add(WeeklyRecommendListFragment.getInstance(it.groupId))
        }
        val adapter = FragmentAdapter(supportFragmentManager, fragments, titleList)
        vp_weekly_list.adapter= adapter
        // Set to the fragment count so every page stays within the limit once created.
        vp_weekly_list.offscreenPageLimit = fragments.size
        tl_weekly_list.setupWithViewPager(vp_weekly_list)
    }

    override fun showLoadingPage() {
        pl_weekly_recom.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry repeats the request, which shows the loading page again before a result arrives.
        showErrorStatus(pl_weekly_recom, R.mipmap.common_bad_net, errorMsg ?: "网络错误!", "点击重试") {
            getPresenter()?.getWeeklyTypes("1")
        }
    }
}
