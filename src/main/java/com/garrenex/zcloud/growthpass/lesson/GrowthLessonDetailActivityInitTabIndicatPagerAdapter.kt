/*
 * Feeds the lesson detail pager from a list of fragments built beforehand.
 */
package com.garrenex.zcloud.growthpass.lesson

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The fragment list is fixed; its size and order set the pages, so createFragment returns the same
 * instances rather than new ones.
 */
internal class GrowthLessonDetailActivityInitTabIndicatPagerAdapter(
    activity: GrowthLessonDetailActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * ViewPager2 asks only for positions below getItemCount, so the index stays inside the list.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
