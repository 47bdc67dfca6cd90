/*
 * Provides a MagicIndicator CommonNavigator with closely spaced tab titles in one fixed color and
 * a thin line indicator; tapping a title switches a bound ViewPager. addData replaces the titles
 * and setViewpager binds the pager, and both call notifyDataSetChanged so the navigator rebuilds.
 * There is no color setter: every title uses the same hard-coded value for both the selected and
 * normal states.
 */
package com.garrenex.zcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class NormalIndicaterAdapter extends CommonNavigatorAdapter {

    private List<String> mTitlte = new ArrayList<>();
    private ViewPager mViewPager;

    public void addData(List<String> typeList) {
        // A null list leaves the titles as they are but still rebuilds.
        if (typeList != null) {
            mTitlte.clear();
            mTitlte.addAll(typeList);
        }
        notifyDataSetChanged();
    }

    public void setViewpager(ViewPager viewPager) {
        // Passing null keeps the previously bound pager.
        if (viewPager != null) {
            mViewPager = viewPager;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        String text = mTitlte.get(index);
        int textColor = Color.parseColor("#2A2A2A");

        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setSelectedColor(textColor);
        titleView.setNormalColor(textColor);
        // At 3dp on each side, this is the smallest title padding among these navigator adapters.
        int padding = UIUtil.dip2px(context, 3);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(17);
        titleView.setMinScale(0.89f);
        titleView.setText(text);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no pager bound, the tap is only tracked.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#E60026"));
        // The line is 1dp high, and no round radius is set here, unlike the other adapters.
        indicator.setLineHeight(UIUtil.dip2px(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setMode(2);
        return indicator;
    }
}
