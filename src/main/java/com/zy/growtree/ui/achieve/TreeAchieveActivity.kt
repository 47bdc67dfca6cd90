/*
 * Shows the user's tree achievements as ViewPager pages, in one of two modes chosen by the
 * isLookDetail extra. In list mode a horizontal RecyclerView of earned certificates sits with the
 * pager, and the presenter fills both through initCertifcateDataC and initContentData. Selection
 * is synced both ways: swiping a page highlights its tree in the list, and tapping a list item
 * jumps to that tree's first page. In detail mode only the pager is filled, by initAchieveDetail
 * after the presenter's lookDetail call for one tree id.
 */
package com.zy.growtree.ui.achieve

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeAchieveRvAdapter
import com.zy.growtree.adapter.TreeAchieveVP1Adapter
import com.zy.growtree.bean.TreeAchieve
import com.zy.growtree.widget.TreeUtil
import kotlinx.android.synthetic.main.tree_activity_achieve.*

/**
 * 成就
 */
class TreeAchieveActivity : MvpActvity<TreeAchievePresenter>(), TreeAchieveContract.View
    , ViewPager.OnPageChangeListener, TreeAchieveRvAdapter.AchieveClick {

    // Stays null in detail mode, so every use goes through a safe call.
    private var mAchieveAdapter: TreeAchieveRvAdapter? = null
    private var mPagerAdapter: TreeAchieveVP1Adapter? = null
    // Achievements backing each page, index for index. It is only set in list mode, so in detail
    // mode onPageSelected returns at once.
    private var mVpAchieves: List<TreeAchieve>? = null

    override fun createPresenter() = TreeAchievePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatBarDark(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_activity_achieve)
        val treeCount = intent.getIntExtra("treeCount", 0)
        val treeId = intent.getStringExtra("treeId")
        val lookDetail = intent.getBooleanExtra("isLookDetail", false)
        val user = UserContext.getUser()
        tv_achieve_name.text = user?.userName
        ImageLoaderUtil.loadLittleAvatar(this, user?.headUrl, civ_achieve_avatar)
        Glide.with(this).load(R.mipmap.tree_ic_achieve_bg).into(iv_achieve_bg)
        Glide.with(this).load(R.mipmap.tree_ic_achieve_title).into(iv_achieve_get_bg)

        mPagerAdapter = TreeAchieveVP1Adapter(supportFragmentManager)
        vp_achieve.adapter = mPagerAdapter
        vp_achieve.addOnPageChangeListener(this)
        if (lookDetail) {
            // Detail mode gives the pager a 90dp bottom margin.
            var params = vp_achieve.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = TreeUtil.dp2px(this, 90f).toInt()
            vp_achieve.layoutParams = params
            getPresenter()?.lookDetail(treeId)
        } else {
            tv_achieve_title.text = "已获得凭证(" + treeCount + "个)"
            mAchieveAdapter = TreeAchieveRvAdapter(this).apply { setAchieveListener(this@TreeAchieveActivity) }
            rv_achieve.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv_achieve.adapter = mAchieveAdapter
            getPresenter()?.getAchieveData()
        }
    }

    override fun initCertifcateDataC(data: List<TreeAchieve>?) {
        mAchieveAdapter?.refreshData(data)
    }

    override fun initContentData(data: List<Fragment>?, vpAchieves: List<TreeAchieve>?) {
        mVpAchieves = vpAchieves
        if (data == null || data.isEmpty()) {
            showEmptyStatus(pl_achieve, R.mipmap.tree_ic_empty_achieve, "暂无成就，快去种树吧~")
        } else {
            pl_achieve.showContent()
            mPagerAdapter?.setFragmets(data)
            // The page listener is not called for the initial page, so page 0 is selected by hand
            // to highlight its tree in the list.
            onPageSelected(0)
        }
    }

    override fun initAchieveDetail(data: List<TreeAchieve>?) {
        val fragments = mutableListOf<Fragment>()
        if (data!=null&&!data.isEmpty()){
            var size =  data.size
            tv_achieve_title.text = "已获得凭证(" + size + "个)"
            // Each page gets its 1-based place and the total count, so the second of three entries
            // shows 2/3 in its fragment.
            data.forEachIndexed { index, treeAchieve ->
                treeAchieve.setCurrentPosition(index + 1)
                treeAchieve.setGetUserCollectListCount(size)
                fragments.add(TreeAchieveFragment.getInstance(treeAchieve))
            }
            mPagerAdapter?.setFragmets(fragments)
        } else {
            showEmptyStatus(pl_achieve, R.mipmap.tree_ic_empty_achieve, "暂无成就，快去种树吧~")
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Ignores positions that have no backing achievement.
        if (mVpAchieves == null || mVpAchieves!!.isEmpty() || position < 0 || position >= mVpAchieves!!.size)
            return
        var achieve = mVpAchieves!![position]
        var trees = mAchieveAdapter?.datas
        // Pages and list items are matched by treeName. Other items are cleared in the same pass,
        // and the list is only redrawn when the matching item turns selected.
        trees?.forEach {
            if (it.treeName == achieve.treeName) {
                if (!it.isSelected) {
                    it.isSelected = true
                    mAchieveAdapter?.notifyDataSetChanged()
                }
            } else if (it.isSelected) {
                it.isSelected = false
            }
        }
    }

    override fun achieveCallback(achieve: TreeAchieve) {
        if (achieve.isSelected) return
        var selectPosition = 0
        mAchieveAdapter?.datas?.forEach {
            if (it.isSelected) {
                it.isSelected = false
            }
        }
        achieve.isSelected = true
        mAchieveAdapter?.notifyDataSetChanged()
        // Jumps to the tapped tree's first page, the one whose currentPosition is 1. If nothing
        // matches, the pager goes to page 0.
        if (mVpAchieves != null && !mVpAchieves!!.isEmpty()) {
            var nums = mVpAchieves!!.size
            for (i in 0 until nums) {
                //找到当前树 凭证的所在位置 在vp中的位置，滑动到当前树 序号为1的位置
                if (achieve.treeName == mVpAchieves!![i].treeName && mVpAchieves!![i].currentPosition == 1) {
                    selectPosition = i
                    break
                }
            }
        }
        vp_achieve.currentItem = selectPosition

    }
}
