/*
 * Supplies a FragmentPagerAdapter with fragments from a list kept inside the adapter; the list is
 * filled at construction and can be replaced later with updateData.
 */
package com.garrenex.zcloud.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class CreditFragmentAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>?
) :FragmentPagerAdapter(fm){

    private val mCourseList = ArrayList<Fragment>()
    /**
     * A null or empty list keeps the current fragments, but notifyDataSetChanged still runs.
     */
    fun updateData(fragmentList: List<Fragment>?){
        if (!fragmentList.isNullOrEmpty()){
            mCourseList.clear()
            mCourseList.addAll(fragmentList)
        }
        notifyDataSetChanged()
    }
    init {
        // If the list is null or empty here, getCount starts at 0.
        if (!fragmentList.isNullOrEmpty()){
            mCourseList.clear()
            mCourseList.addAll(fragmentList)
        }
    }
    override fun getItem(position: Int): Fragment {
        return mCourseList[position]
    }

    override fun getCount(): Int = mCourseList.size

}
