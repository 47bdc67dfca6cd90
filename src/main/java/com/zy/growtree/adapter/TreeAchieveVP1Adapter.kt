package com.zy.growtree.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TreeAchieveVP1Adapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mFragments = ArrayList<Fragment>()

    /**
     * A null list leaves the current pages untouched; otherwise the pages are replaced wholesale.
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

    override fun getCount(): Int = mFragments.size


}
