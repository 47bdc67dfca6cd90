/*
 * Holds a replaceable list of pager fragments with a parallel list of tab titles. Callers swap
 * both through updaterFragmentData, which clears, refills and notifies the pager, and getItem,
 * getCount and getPageTitle read from those lists.
 */
package com.garrenex.zcloud.learnbar.xbmain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class XBCenterAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val mCourseList= mutableListOf<Fragment>()
    private val mTitles= mutableListOf<String>()

    override fun getItem(position: Int): Fragment {
        return mCourseList[position]
    }

    override fun getCount(): Int {
        return mCourseList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A titles list shorter than the fragment list gives an empty title instead of throwing.
        return if (position in 0 until mTitles.size) mTitles[position] else ""
    }

    fun updaterFragmentData(fragments: List<Fragment>, titles: List<String>) {
        mCourseList.clear()
        mTitles.clear()
        mTitles.addAll(titles)
        mCourseList.addAll(fragments)
        notifyDataSetChanged()
    }

}
