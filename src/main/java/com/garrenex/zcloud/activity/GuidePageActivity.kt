/*
 * Pages through five guide images in a ViewPager under a row of dot indicators, and opens
 * MainActivity when the adapter fires exprienceCallback. The activity listens for page changes so
 * it can move the highlighted dot, and it hides the dot row on the last page. The number of dots
 * equals the size of mImagRes, and onPageSelected depends on this when it compares the position
 * with childCount.
 */
package com.garrenex.zcloud.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.main.MainActivity
import com.garrenex.zcloud.adapter.GuidePagerAdapter
import kotlinx.android.synthetic.main.activity_guidepage.*
import net.lucode.hackware.magicindicator.buildins.UIUtil

class GuidePageActivity : BaseMvpActivity(), GuidePagerAdapter.ExprienceCallback, ViewPager.OnPageChangeListener {
    private val mImagRes: Array<Int>
    init {
        mImagRes = arrayOf(R.drawable.icon_guide1, R.drawable.icon_guide2, R.drawable.icon_guide3, R.drawable.icon_guide4, R.drawable.icon_guide5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.requestFeature(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guidepage)
        val pagerAdapter = GuidePagerAdapter(this, mImagRes)
        pagerAdapter.setExprienceListener(this)
        vpGuide.adapter = pagerAdapter
        vpGuide.addOnPageChangeListener(this)
        initIndicator()
    }

    private fun initIndicator() {
        // One 8 dp dot is added per image, with 5 dp margins on the left and right. Only the first
        // dot starts highlighted, which matches the pager's starting page 0.
        mImagRes.forEach {
            val imageView = View(this)
            val dimen = UIUtil.dip2px(this, 8.0)
            val rightMargin = UIUtil.dip2px(this, 5.0).toInt()
            val layoutParams = LinearLayout.LayoutParams(dimen, dimen)
            layoutParams.setMargins(rightMargin, 0, rightMargin, 0)
            // indexOf returns the first match, so this singles out the first dot only while the
            // resource ids are distinct.
            if (mImagRes.indexOf(it) == 0) {
                imageView.setBackgroundResource(R.drawable.shape_dot_theme_sl)
            } else {
                imageView.setBackgroundResource(R.drawable.shape_dot_theme_str)
            }
            ll_guide.addView(imageView, layoutParams)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        val childCount = ll_guide.childCount
        // With five dots, position 4 is the last page and hides the row. Positions 0 to 3 show the
        // row and highlight the dot at that position.
        if (position == childCount - 1) {
            ll_guide.visibility = View.GONE
        } else {
            ll_guide.visibility = View.VISIBLE
            repeat(childCount) {
                val child = ll_guide.getChildAt(it)
                if (position == it) {
                    child.setBackgroundResource(R.drawable.shape_dot_theme_sl)
                } else {
                    child.setBackgroundResource(R.drawable.shape_dot_theme_str)
                }
            }
        }
    }


    /**
     * 立即体验回调
     */
    override fun exprienceCallback() {
        startLogin()
        // Finishing the guide means pressing back from MainActivity does not return to it.
        finish()
    }

    private fun startLogin() {
        // The "loginSuc" extra, false when absent, decides whether MainActivity starts plainly or
        // with showDefData set to true.
        if (intent.getBooleanExtra("loginSuc",false)) {
            startActivity(MainActivity::class.java)
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("showDefData", true)
            startActivity(intent)
        }
    }
}
