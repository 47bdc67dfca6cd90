/*
 * Supplies tab titles and a line indicator to a MagicIndicator CommonNavigator; tapping a title
 * switches a bound ViewPager to that title's index. mNeedBold chooses the title view class:
 * ScaleTransitionPagerTitleView with a 0.89 minimum scale when true, or a plain
 * SimplePagerTitleView when false. Both kinds then get the same color, padding, size and text.
 * addData and setViewpager trigger a rebuild, but setNeedBold and setTitleColor do not, so those
 * two shape only views built afterwards.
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IndicaterAdapter extends CommonNavigatorAdapter {

    private List<String>  mTitlte = new ArrayList<>();
    private ViewPager mViewPager;
    private int mTitleColor = Color.parseColor("#2A2A2A");
    /**
     * Defaults to true, so titles use the scaling view unless setNeedBold(false) is called before
     * they are built.
     */
    private boolean mNeedBold = true;

    public void addData(List<String> typeList) {
        // A null list keeps the current titles; the rebuild still happens.
        if (typeList != null) {
            mTitlte.clear();
            mTitlte.addAll(typeList);
        }
        notifyDataSetChanged();
    }

    public void setNeedBold(boolean bold) {
        mNeedBold = bold;
    }

    public void setViewpager(ViewPager viewPager) {
        // A null pager leaves the previous binding.
        if (viewPager != null) {
            mViewPager = viewPager;
        }
        notifyDataSetChanged();
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
    }

    @Override
    public int getCount() {
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        String text = mTitlte.get(index);

        // Declared as the base type so the shared setup below applies to either view class.
        SimplePagerTitleView titleView;
        if (mNeedBold) {
            ScaleTransitionPagerTitleView tempView = new ScaleTransitionPagerTitleView(context);

            tempView.setMinScale(0.89f);
            titleView = tempView;
        } else {
            titleView = new SimplePagerTitleView(context);
        }

        // Selected and normal states both use mTitleColor, so selection is not shown by color.
        titleView.setSelectedColor(mTitleColor);
        titleView.setNormalColor(mTitleColor);
        int padding = UIUtil.dip2px(context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(17);
        titleView.setText(text);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a bound pager the tap only reaches analytics.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
                // Reports the click to Sensors Analytics.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#E60026"));
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setMode(2);
        return indicator;
    }
}
