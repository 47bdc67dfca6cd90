/*
 * Feeds tab titles to a MagicIndicator CommonNavigator. addData replaces the title list,
 * setViewpager links the ViewPager, and getTitleView builds one title view per index whose click
 * moves the pager to that index. Both setters call notifyDataSetChanged so the navigator rebuilds
 * its title views. No indicator line is supplied, because getIndicator returns null.
 */
package com.garrenex.zcloud.learnshare.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LSTitleAdapter extends CommonNavigatorAdapter {

    private List<String> mTitlte = new ArrayList<>();
    private int mTitleColor = Color.parseColor("#757575");
    private int mSelectTextColor = Color.parseColor("#2A2A2A");
    private ViewPager mViewPager;

    /**
     * A null list clears all titles instead of keeping the old ones.
     */
    public void addData(List<String> titles) {
        mTitlte.clear();
        if (titles != null) {
            mTitlte.addAll(titles);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps any pager set earlier but still refreshes the titles.
     */
    public void setViewpager(ViewPager viewpager) {
        if (viewpager != null) {
            mViewPager = viewpager;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // index must be below getCount, because the list is read directly.
        String title = mTitlte.get(index);
        int paddingSize = UIUtil.dip2px(context,25);
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setSelectedColor(mSelectTextColor);
        titleView.setNormalColor(mTitleColor);
        titleView.setPadding(paddingSize, 0,paddingSize, 0);
        titleView.setTextSize(17);
        titleView.setMinScale(1.0f);
        titleView.setText(title);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a pager is set, clicks are only reported to analytics.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
                // Click tracking runs on every click, whether or not a pager is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
