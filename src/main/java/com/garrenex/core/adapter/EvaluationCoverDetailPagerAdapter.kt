/*
 * Keeps its own copy of the covers and builds each page on demand: instantiateItem inflates the
 * item layout, loads the cover URL into its image with Glide, and returns the view itself as the
 * page key.
 */
package com.garrenex.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.garrenex.core.R
import com.garrenex.core.bean.EvaluationCoverInfo

/**
 * Pages showing one certificate cover each.
 */
class EvaluationCoverDetailPagerAdapter : PagerAdapter() {
    private val mList = arrayListOf<EvaluationCoverInfo>()

    /**
     * Replaces the covers shown; null shows none.
     */
    fun refreshData(data: List<EvaluationCoverInfo>?) {
        mList.clear()
        data?.let { mList.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * The page key is the view itself, which is why instantiateItem returns the view and
     * destroyItem casts it back to View.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = obj == view

    override fun getCount(): Int = mList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.m_item_vp_detail, container, false)
        // The placeholder image shows while the cover loads and stays if the load fails.
        Glide.with(container.context)
            .load(mList[position].coverUrl)
            .error(R.mipmap.m_place_holder)
            .placeholder(R.mipmap.m_place_holder)
            .into(view.findViewById<ImageView>(R.id.iv_medal_detail))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
