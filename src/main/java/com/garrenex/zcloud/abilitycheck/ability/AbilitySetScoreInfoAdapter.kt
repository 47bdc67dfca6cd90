/*
 * A ViewPager adapter that inflates one page per step item. The items repeat 50 times to form a
 * long run of pages. refreshData appends items and notifies the pager, and datas exposes the
 * accumulated list. When showDetail is set, each page also loads a grade image and shows any
 * comment.
 */
package com.garrenex.zcloud.abilitycheck.ability

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.PagerAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo

class AbilitySetScoreInfoAdapter(val context: Context, val checkTime: Int, val showDetail: Boolean) : PagerAdapter() {

    /**
     * Only refreshData adds to this list, and it never clears or replaces the contents.
     */
    private val mData = mutableListOf<AbilitySetScoreInfo>()

    /**
     * Null or empty data leaves the list unchanged, but the pager is still notified.
     */
    fun refreshData(data: List<AbilitySetScoreInfo>?) {
        data?.let {
            if (it.isNotEmpty()) {
                mData.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, typed as read-only, so later refreshData calls show up
     * through it.
     */
    val datas: List<AbilitySetScoreInfo>
        get() = mData

    // The items are repeated 50 times; instantiateItem maps positions back with a modulo
    override fun getCount(): Int {
        // Example: 4 items give 200 pages, and page 5 shows item 5 % 4 = 1.
        return if (mData.isEmpty()) 0 else mData.size * 50
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page's key object is the inflated View itself, as returned by instantiateItem.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (mData.isEmpty()) return super.instantiateItem(container, position)
        // The layout is inflated with no parent, so the root's XML layout params are not applied
        // before addView.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_sx_ability_header_view, null)
        val data = mData[position % mData.size]
        view.findViewById<TextView>(R.id.tv_set_score_small).text = data.stepName
        view.findViewById<TextView>(R.id.tv_set_score_content).text = data.examView
        view.findViewById<TextView>(R.id.tv_set_score_instruct).text = data.scoreCriteria
        // The indexes are zero-based, so they are shown plus one. bigIndex 1 with title "x" shows
        // "2.x", and littleIndex 0 in a group of 3 shows "1/3".
        view.findViewById<TextView>(R.id.tv_ability_title).text = "${data.bigIndex + 1}.${data.title}"
        view.findViewById<TextView>(R.id.tv_ability_index).text = "${data.littleIndex + 1}/${data.littleSize}"
        if (showDetail) {
            ImageLoaderUtil.loadImage(context, data.gradeUrl, view.findViewById<ImageView>(R.id.iv_ab_status))
            // The comment group is made visible only for a non-empty comment. Otherwise it keeps
            // the layout's default visibility.
            if (!data.comment.isNullOrEmpty()) {
                view.findViewById<Group>(R.id.gp_detail_comment).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_comment).text = data.comment
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

}
