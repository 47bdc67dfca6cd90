/*
 * A ViewHolder base for paged rows. It looks up a MagicIndicator, a ViewPager and a container, and
 * exposes the row's content top. A FragmentManager can be attached for the pager.
 */
package com.garrenex.zcloud.holder

import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.zy.ontt.R

import net.lucode.hackware.magicindicator.MagicIndicator

open class BasePageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open var indicator = itemView.findViewById<MagicIndicator>(R.id.indicator)
    open var viewPager = itemView.findViewById<ViewPager>(com.yh.base.R.id.viewPager)
    open var container = itemView.findViewById<LinearLayout>(com.yh.base.R.id.container)
    /**
     * This is computed on every read. For example, an item top of 120 with padding 8 gives 128.
     */
    open val top: Int
        get() = itemView.top + itemView.paddingTop
    /**
     * This stays null until the owner assigns it.
     */
    open var fm: FragmentManager? = null
}
