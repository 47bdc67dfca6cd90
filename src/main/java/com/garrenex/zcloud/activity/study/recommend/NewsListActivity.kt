/*
 * Hosts a news screen with up to two switchable sections in fl_news_content. On create it wires
 * the header clicks and asks the presenter for a system parameter. initNewsInfo then either adds a
 * single NewsGroupFragment when no address came back, or builds a two-entry mFragments list (group
 * list plus web page) and shows the first. showThisFragment and setThisTitleColor keep the shown
 * fragment and the highlighted title in step, and title clicks only switch sections when
 * mFragments is filled.
 */
package com.garrenex.zcloud.activity.study.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.recommend.newsearch.NewSearchActivity
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.fragment.web.WebMyFragment
import kotlinx.android.synthetic.main.activity_news.*

/**
 * 新闻列表
 */
class NewsListActivity : MvpActvity<NewsListPresenter>(), NewsListContract.View, View.OnClickListener {
    companion object {
        fun nav(context: Context) {
            val intent = Intent(context, NewsListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): NewsListPresenter = NewsListPresenter()

    // Holds the switchable sections by position: 0 is the group list and 1 is the web page. It
    // stays empty in the single-section case.
    private val mFragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)

        iv_news_search.setOnClickListener(this)
        iv_news_back.setOnClickListener(this)
        tv_news_title1.setOnClickListener(this)
        tv_news_title2.setOnClickListener(this)
        presenter?.queryWebAddr()
    }

    override fun initNewsInfo(data: SystemBean?) {
        pl_news_progress.showContent()
        tv_news_title1.text = "公司动态"
        //如果为空，就不显示第二个了
        val webAddr = data?.paramValue
        // With a null or empty address, the second title is hidden and the group fragment is added
        // directly, bypassing mFragments. The title click handlers then see an empty list and do
        // nothing.
        if (webAddr.isNullOrEmpty()) {
            tv_news_title2.visibility = View.GONE
            tv_news_title1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            //添加公司动态
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_news_content, NewsGroupFragment())
            transaction.commit()
            return
        }
        //设置标题
        val title = data!!.paramName
        if (title.isNullOrEmpty() || title.length <= 4) {
            tv_news_title2.text = title
        } else {
            tv_news_title2.text = "${title.substring(0, 3)}.."
        }
        mFragments.add(NewsGroupFragment())
        mFragments.add(WebMyFragment.getInstance(webAddr))
        showThisFragment(0)
    }

    /**
     * 切换Fragment
     */
    private fun showThisFragment(thisPos: Int) {
        val fManger = supportFragmentManager
        val transaction = fManger.beginTransaction()
        // Out-of-range positions are ignored. A fragment is added only on its first show; after
        // that, switching hides every other added fragment and shows the chosen one, so fragments
        // are kept rather than recreated.
        if (thisPos >= 0 && thisPos < mFragments.size) {
            val thisFrag = mFragments[thisPos]
            if (!thisFrag.isAdded) {
                transaction.add(R.id.fl_news_content, thisFrag)
            }
            mFragments
                    .filterIndexed { index, fragment -> thisPos != index && fragment.isAdded }
                    .forEach { transaction.hide(it) }
            setThisTitleColor(thisPos)
            transaction.show(thisFrag)
            // Committing while allowing state loss means a switch made after the activity state is
            // saved does not throw.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * 设置头部标题
     */
    private fun setThisTitleColor(index: Int) {
        val greenColor = Color.parseColor("#30B871")
        if (index == 0) {
            tv_news_title1.setTextColor(greenColor)
            tv_news_title1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_news_title2.setTextColor(Color.BLACK)
            tv_news_title2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            tv_news_title1.setTextColor(Color.BLACK)
            tv_news_title2.setTextColor(greenColor)
            tv_news_title2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_news_title1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun showLoading() {
        pl_news_progress.showLoading()
    }

    override fun showError(errorMsg: String?) {
        showErrorStatus(pl_news_progress, R.mipmap.common_bad_net, errorMsg
                ?: "网络错误", "点击重试") {
            presenter?.queryWebAddr()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_news_back -> finish()
            //搜索
            R.id.iv_news_search -> startActivity(NewSearchActivity::class.java)
            //第一个
            R.id.tv_news_title1 -> {
                if (!mFragments.isEmpty()) showThisFragment(0)
            }
            //第二个
            R.id.tv_news_title2 -> {
                if (!mFragments.isEmpty()) showThisFragment(1)
            }
        }
    }
}
