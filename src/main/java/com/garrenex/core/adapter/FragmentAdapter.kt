/*
 * Serves a fixed list of fragments to a pager, with a parallel list of tab titles matched by
 * index, so the titles list needs at least as many entries as the fragments list.
 */
package com.garrenex.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fm: FragmentManager, mutableList: List<Fragment>,
                      titles: List<String>): FragmentPagerAdapter(fm) {

    private var mCourseList: List<Fragment>? = mutableList
    private var mTitles: List<String>? = titles

    override fun getItem(position: Int) = mCourseList?.get(position)!!
    override fun getCount() = mCourseList?.size ?: 0
    override fun getPageTitle(position: Int) = mTitles?.get(position)

}
