/*
 * Hosts three tab fragments in one container and switches between them by hiding the previous tab
 * and showing the chosen one. The platform extra, written by startThisActivity and read in
 * onCreate, decides whether the first tab is NewStaffFragment or StaffOldFragment, and with it
 * that tab's title and task icon. Clicking any of the three titles restyles them through
 * resetFlagView and then calls showThisFragment, which records mLastIndex. The task button checks
 * that index, so it acts only while the first tab is shown.
 */
package com.garrenex.zcloud.growthguide.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.DisplayUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.growthguide.bulletin.StaffBulletinFragment
import com.garrenex.zcloud.growthguide.elegant.StaffElegantFragment
import com.garrenex.zcloud.growthguide.staff.NewStaffFragment
import com.garrenex.zcloud.growthguide.staff.StaffOldFragment
import com.zy.mentor.category.CategoryActivity
import kotlinx.android.synthetic.main.activity_ngrowth_home.*

class NGrowthHomeActivity : BaseMvpActivity(), View.OnClickListener {

    // Holds the tab fragments in title order. Index 0 depends on the platform, and onClick checks
    // its type.
    private val mFragments: MutableList<Fragment> = mutableListOf()

    // Holds the index of the visible tab. It stays -1 until the first showThisFragment call, which
    // therefore skips the hide step.
    private var mLastIndex = -1

    // Holds the downward offset in pixels for the selected title, which is 12 dp converted by
    // DisplayUtil. Unselected titles sit at 0.
    private var mTranslate = 0f

    var mPlatform: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ngrowth_home)
        if (savedInstanceState != null) {
            // Tab fragments restored by the fragment manager are dropped; the tabs are built anew below.
            val removal = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.filter { it.id == R.id.fl_ngrowth_container }.forEach { removal.remove(it) }
            // Commits at once so the removals finish before showThisFragment adds the new
            // instances to the same container.
            removal.commitNowAllowingStateLoss()
        }

        this.mPlatform = intent?.getStringExtra("platform")
        mTranslate = DisplayUtil.dp2px(this@NGrowthHomeActivity, 12f)
        // The first title starts shifted because tab 0 is shown at the end of onCreate without
        // going through resetFlagView.
        iv_ngrowth_title1.translationY = mTranslate

        iv_ngrowth_home_back.setOnClickListener(this)
        iv_ngrowth_home_task.setOnClickListener(this)
        iv_ngrowth_title1.setOnClickListener(this)
        iv_ngrowth_title2.setOnClickListener(this)
        iv_ngrowth_title3.setOnClickListener(this)

        // Only the exact string "2" picks NewStaffFragment. Null or any other value takes the else
        // branch, which also renames the first tab and swaps the task icon.
        mFragments.add(if (mPlatform == "2") NewStaffFragment() else {
            iv_ngrowth_title1.text = "通关学习"
            iv_ngrowth_home_task.setImageResource(R.drawable.icon_growth_level_choose_pen)
            StaffOldFragment()
        })
        mFragments.add(StaffElegantFragment())
        mFragments.add(StaffBulletinFragment())

        showThisFragment(0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_ngrowth_home_back -> finish()
            R.id.iv_ngrowth_home_task -> {
                // Clicks are ignored unless tab 0 is visible; showThisFragment hides this button
                // on the other tabs.
                if (mLastIndex == 0) {
                    when (val fragment = mFragments[0]) {
                        is NewStaffFragment -> { fragment.showCourseList() }
                        is StaffOldFragment -> { CategoryActivity.startThisActivity(this@NGrowthHomeActivity, true) }
                    }
                }
            }
            R.id.iv_ngrowth_title1 -> {
                resetFlagView(iv_ngrowth_title1, iv_ngrowth_title2, iv_ngrowth_title3)
                showThisFragment(0)
            }
            R.id.iv_ngrowth_title2 -> {
                resetFlagView(iv_ngrowth_title2, iv_ngrowth_title1, iv_ngrowth_title3)
                showThisFragment(1)
            }
            R.id.iv_ngrowth_title3 -> {
                resetFlagView(iv_ngrowth_title3, iv_ngrowth_title1, iv_ngrowth_title2)
                showThisFragment(2)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 显示指定标签对应内容
     */
    private fun showThisFragment(index: Int) {
        if (index >= mFragments.size)
            return
        // The navigation bar gets a fixed hex colour on the first tab and white on the others, and
        // the colour is applied again on every switch.
        if (index == 0) {
            immersionBar.navigationBarColor("#1AA76F").init()
        } else {
            immersionBar.navigationBarColor(R.color.white).init()
        }
        // 获取指定标签对应的Fragment
        val fragment = mFragments[index]
        // 获取 Fragment 事务
        val transaction = supportFragmentManager.beginTransaction()
        // 判断targetFragment是否添加
        if (!fragment.isAdded) {
            transaction.add(R.id.fl_ngrowth_container, fragment)
        }
        // 隐藏已经显示的Fragment
        if (mLastIndex >= 0 && mLastIndex < mFragments.size) {
            val lastFragment: Fragment = mFragments[mLastIndex]
            try {
                // An exception from hide is caught and ignored, so the chosen fragment is still
                // shown.
                transaction.hide(lastFragment)
            } catch (e: Exception) {
            }
        }
        // 显示选中的Fragment
        try {
            transaction.show(fragment)
            // commitAllowingStateLoss lets the switch go through even after the state has been
            // saved. A failure here is caught and ignored, so mLastIndex below still moves to
            // index. Clicking the tab already shown hides and then shows the same fragment in one
            // transaction, which leaves it shown.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }

        this.mLastIndex = index
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        iv_ngrowth_home_task.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
    }

    private fun resetFlagView(targetView: TextView, otherView1: TextView, otherView2: TextView) {
        // Only a title sitting at 0 is moved down and turned white. A title that is already
        // shifted keeps its current colour.
        if (targetView.translationY == 0f) {
            targetView.translationY = mTranslate
            targetView.setTextColor(Color.WHITE)
        }

        // The other two titles always get the unselected colour and are moved back to 0.
        otherView1.setTextColor(Color.parseColor("#FFECBB"))
        otherView2.setTextColor(Color.parseColor("#FFECBB"))
        if (otherView1.translationY != 0f) {
            otherView1.translationY = 0f
        }
        if (otherView2.translationY != 0f) {
            otherView2.translationY = 0f
        }
    }

    companion object {
        fun startThisActivity(context: Context, platform: String?) {
            val intent = Intent(context, NGrowthHomeActivity::class.java)
            // The key matches the one read in onCreate. A null platform is stored as is and later
            // leads to StaffOldFragment.
            intent.putExtra("platform", platform)
            context.startActivity(intent)
        }
    }
}
