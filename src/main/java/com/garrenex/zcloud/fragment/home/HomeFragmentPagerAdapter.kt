/*
 * Pager adapter over a replaceable list of page fragments that updateData fills and getItem and
 * getCount read.
 */
package com.garrenex.zcloud.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val mFragments = mutableListOf<Fragment>()
    fun updateData(fragmets: List<Fragment>?) {
        // Clearing first means a null or empty list leaves zero pages, and notifyDataSetChanged
        // runs in every case.
        mFragments.clear()
        if (fragmets != null && fragmets.isNotEmpty()) {
            mFragments.addAll(fragmets)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount() = mFragments.size
}
