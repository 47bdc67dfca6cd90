/*
 * Empties a FragmentManager's internal added list and active map through reflection, but only when
 * the pager already has an adapter.
 */
package com.garrenex.zcloud.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public class ViewPagerUtil {
    //通过反射清空FragmentManager中已添加和活动的Fragment
    public static void clearViewPagerCache(ViewPager viewPager, FragmentManager manager){
        if (viewPager.getAdapter() != null){
            Class<?> clazz = manager.getClass();
            try {
                // getDeclaredField looks only at the manager's runtime class, by exact name; a
                // missing field or other failure is caught and printed, and a list cleared before
                // the failure stays cleared.
                Field declaredField = clazz.getDeclaredField("mAdded");
                declaredField.setAccessible(true);
                ArrayList<Fragment> listadd = (ArrayList<Fragment>) declaredField.get(manager);
                listadd.clear();

                declaredField = clazz.getDeclaredField("mActive");
                declaredField.setAccessible(true);
                Map<String,Fragment> listact = (Map<String,Fragment>) declaredField.get(manager);
                listact.clear();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
