/*
 * Feeds a MagicIndicator CommonNavigator with one text title per string and a line indicator under
 * the selected one. addData replaces the titles, and setViewpager stores the pager that a tapped
 * title switches. Both call notifyDataSetChanged so the navigator rebuilds its views. Title color
 * is read only when getTitleView builds a view, so setTitleColor affects only views built after
 * it.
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

public class AbilityTypesAdapter extends CommonNavigatorAdapter {

    private List<String>  mTitlte = new ArrayList<>();
    private ViewPager mViewPager;
    /**
     * Used for both the selected and normal states, so a title's color does not change on
     * selection.
     */
    private int mTitleColor = Color.parseColor("#2A2A2A");

    public void addData(List<String> typeList) {
        // A null list leaves the current titles in place but still triggers a rebuild.
        if (typeList != null) {
            mTitlte.clear();
            mTitlte.addAll(typeList);
        }
        notifyDataSetChanged();
    }

    public void setViewpager(ViewPager viewPager) {
        // A null pager keeps the previous one.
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
        int padding = UIUtil.dip2px(context, 10);

        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setSelectedColor(mTitleColor);
        titleView.setNormalColor(mTitleColor);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(17);
        titleView.setMinScale(0.89f);
        titleView.setText(text);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a pager a tap is only reported to analytics; index is this title's
                // position in mTitlte.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
                // Reports the click to the Sensors Analytics auto-tracker after the page switch.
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
