/*
 * Shows news grouped into tabs. Once the view exists, the presenter is asked for the group list.
 * initWeeklyType then fills a tab strip and pager, or an error page appears whose retry repeats
 * the request. pl_news_group switches between the loading, content and error states.
 */
package com.garrenex.zcloud.activity.study.recommend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrenex.core.adapter.FragmentAdapter
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.recommend.newslist.NewsListFragment
import com.garrenex.zcloud.activity.weeklyRecom.WeeklyRecomPresenter
import com.garrenex.zcloud.activity.weeklyRecom.WeeklyRecommendContract
import com.garrenex.zcloud.bean.recommend.WeeklyGroup
import kotlinx.android.synthetic.main.fragment_news_group.*

/**
 * 新闻分组内容
 */
class NewsGroupFragment : MvpFragment<WeeklyRecomPresenter>(), WeeklyRecommendContract.View {
    override fun createPresenter(): WeeklyRecomPresenter = WeeklyRecomPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the group list with argument "2"; the retry path passes the same argument.
        presenter?.getWeeklyTypes("2")
    }

    // Builds titles and fragments as two parallel lists, so index i of each belongs to the same
    // tab. The leading "全部" tab passes a null group id. Two groups give three tabs; null or empty
    // groups give only the leading one.
    override fun initWeeklyType(groups: List<WeeklyGroup>?) {
        pl_news_group.showContent()
        val titles = mutableListOf<String>()
        titles.add("全部")
        val fragments = mutableListOf<Fragment>()
        fragments.add(NewsListFragment.getInstance(null))
        groups?.forEach {
            titles.add(it.groupName)
            fragments.add(NewsListFragment.getInstance(it.groupId))
        }
        // The child fragment manager is used because the pages live inside this fragment. The
        // adapter is set before the tab layout is linked, so the tabs can be taken from the
        // pager's adapter.
        val fragmentAdapter = FragmentAdapter(childFragmentManager, fragments, titles)
        vp_weekly_list.adapter = fragmentAdapter
        tl_weekly_list.setupWithViewPager(vp_weekly_list)
    }

    override fun showLoadingPage() {
        pl_news_group.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        showErrorStatus(pl_news_group, R.mipmap.common_bad_net, errorMsg
                ?: "网络错误!", "点击重试") {
            // Retry calls with "2", the same as on first load.
            presenter?.getWeeklyTypes("2")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_news_group
}
