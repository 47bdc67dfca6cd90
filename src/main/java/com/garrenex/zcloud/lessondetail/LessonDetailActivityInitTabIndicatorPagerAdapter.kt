/*
 * Serves a caller-supplied fragment list to a state-saving pager; the page count and each page are
 * read straight from that list, so pages appear in list order.
 */
package com.garrenex.zcloud.lessondetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a fixed fragment list; getItem throws for a position outside the list, so the
 * count must match the list size.
 */
class LessonDetailActivityInitTabIndicatorPagerAdapter internal constructor(private val fragments: MutableList<Fragment>, frgManager: FragmentManager) : FragmentStatePagerAdapter(frgManager) {

    override fun getCount(): Int {
        // Valid positions run from 0 to size minus 1, and an empty list gives a pager with no
        // pages.
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

}
