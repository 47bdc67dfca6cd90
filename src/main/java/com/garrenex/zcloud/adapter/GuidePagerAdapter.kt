/*
 * Pages through a fixed array of image resources. Each page is inflated from layout_guide, its
 * image is loaded with Glide, and the go button is visible only on the last page. Tapping that
 * button calls the ExprienceCallback set through setExprienceListener. Each page view is both
 * added to the container and returned as the page key, which is why isViewFromObject compares them
 * directly and destroyItem casts the key back to a View.
 */
package com.garrenex.zcloud.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R

class GuidePagerAdapter(activity: Activity, private val mImages: Array<Int>): PagerAdapter() {
    /**
     * Must be set before the last page's button is tapped; otherwise reading the lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mCallback: ExprienceCallback
    var activity: Activity? = activity
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return mImages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(container.context).inflate(R.layout.layout_guide, container, false)
        val ivBg = view.findViewById<ImageView>(R.id.ivBg)
        val tvGo = view.findViewById<TextView>(R.id.tvGo)
        // With three images, only position 2 shows the button. INVISIBLE keeps the button's space
        // in the layout on the earlier pages.
        if (position == mImages.size - 1) {
            tvGo.visibility = View.VISIBLE
        } else {
            tvGo.visibility = View.INVISIBLE
        }
        val res = mImages[position]
        // Throws a NullPointerException if activity has been set to null.
        Glide.with(activity!!).load(res).into(ivBg)
        tvGo.setOnClickListener {
            mCallback.exprienceCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Safe to cast because instantiateItem always returns the inflated View as the key.
        container.removeView(obj as View)
    }

    /**
     * 设置立即体验回调
     */
    fun setExprienceListener(listener: ExprienceCallback) {
        mCallback = listener
    }

    interface ExprienceCallback {
        fun exprienceCallback()
    }

}
