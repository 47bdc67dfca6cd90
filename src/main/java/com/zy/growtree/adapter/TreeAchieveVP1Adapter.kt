/*
 * Pages a replaceable list of fragments in a ViewPager. setFragmets swaps the whole list and
 * notifies the pager, and the id and position overrides let the pager drop removed fragments and
 * create new ones.
 */
package com.zy.growtree.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class TreeAchieveVP1Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mFragments = ArrayList<Fragment>()

    /**
     * A null list is ignored, and the current pages stay.
     */
    fun setFragmets(fragments: List<Fragment>?) {

        fragments?.apply {
            mFragments.clear()
            mFragments.addAll(this)

            notifyDataSetChanged()
        }

    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids based on object identity give a new fragment at an old position a different id, so
        // FragmentPagerAdapter does not reuse the fragment it cached under that position.
        return System.identityHashCode(mFragments[position]).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = mFragments.indexOf(`object`)
        // Fragments no longer in the list report POSITION_NONE, so notifyDataSetChanged removes
        // their pages.
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int = mFragments.size


}
