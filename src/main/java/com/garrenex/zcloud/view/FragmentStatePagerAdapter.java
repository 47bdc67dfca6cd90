/*
 * Extends the library state pager adapter to track the live fragment for each page.
 * instantiateItem records the fragment and calls setFragmentValue, destroyItem clears its slot,
 * and getFragmentAtPosition reads it.
 */
package com.garrenex.zcloud.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * FragmentStatePagerAdapter 记下每页当前的 fragment（mFragments 按页存放，已销毁的页为 null），可按页取回；
 * 每页 fragment 交给 ViewPager 前经 setFragmentValue 传值
 */
public abstract class FragmentStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    protected final ArrayList<Fragment> mFragments = new ArrayList<>();

    public FragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Pads with nulls so any position can be set: opening page 3 first gives [null, null,
        // null, fragment].
        while (mFragments.size() <= position) {
            mFragments.add(null);
        }
        mFragments.set(position, fragment);
        // Called on every instantiateItem, including for fragments the library kept or restored,
        // so a page can receive values more than once.
        setFragmentValue(fragment, position);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // A destroy for a position never recorded leaves the list unchanged.
        if (position < mFragments.size()) {
            mFragments.set(position, null);
        }
        super.destroyItem(container, position, object);
    }

    /**
     * 该页已创建且未销毁时返回它的 fragment，否则 null
     */
    @Nullable
    public Fragment getFragmentAtPosition(int position) {
        return position >= 0 && position < mFragments.size() ? mFragments.get(position) : null;
    }

    protected abstract void setFragmentValue(@NonNull Fragment fragment, int position);
}
