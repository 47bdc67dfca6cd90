/*
 * Supplies string-titled tabs and a fixed-width underline for a CommonNavigator tab strip. Titles
 * come from addData, and addHeadData can put an extra tab in front. Both refresh the navigator,
 * which then calls getCount, getTitleView for each index and getIndicator. Only the selected text
 * color can be changed from outside, and it is read when each title view is built. A tap reports
 * the tab's index to the IndicatorCallback and then to the analytics click tracker.
 */
package com.garrenex.zcloud.adapter.teacher.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TeacherDetailIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Tab titles; list positions are the indices reported to the callback, so inserting a head
     * entry shifts every later index by one.
     */
    private List<String> mTitlte = new ArrayList<>();
    private int mSelectColor = Color.parseColor("#E60026");
    private int mIndicatorColor = Color.parseColor("#E60026");
    private int mUnSelectColor = Color.parseColor("#181818");
    private IndicatorCallback mCallback;

    /**
     * A null argument keeps the current titles but still refreshes; a non-null list replaces
     * everything, including any head entry added earlier.
     */
    public void addData(List<String> data) {
        if (data != null) {
            mTitlte.clear();
            mTitlte.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts at position 0, so ["A","B"] plus "H" becomes ["H","A","B"], and calling it twice
     * stacks two head entries; null is ignored without a refresh.
     */
    public void addHeadData(String data){
        if(data!=null){
            mTitlte.add(0,data);
            notifyDataSetChanged();
        }
    }

    public void setSelectColor(int color) {
        mSelectColor = color;
    }

    @Override
    public int getCount() {
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The index is final so the click listener reports the position this view was built for.
        final String title = mTitlte.get(index);
        ScaleTransitionPagerTitleView transitionTitle = new ScaleTransitionPagerTitleView(context);
        transitionTitle.setSelectedColor(mSelectColor);
        transitionTitle.setNormalColor(mUnSelectColor);
        transitionTitle.setMinScale(1f);
        transitionTitle.setTextSize(17);

        transitionTitle.setText(title);
        transitionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is optional; the analytics call still runs without it.
                if (mCallback != null) {
                    mCallback.indicatorCallback(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return transitionTitle;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(mIndicatorColor);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        // With MODE_EXACTLY the line is drawn exactly 50 dp wide, whatever the title's width, and
        // 2 dp tall.
        indicator.setLineWidth(UIUtil.dip2px(context, 50));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2.75f));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    public void setIndicatorListener(IndicatorCallback call) {
        mCallback = call;
    }

    public interface IndicatorCallback {
        void indicatorCallback(int index);
    }
}
