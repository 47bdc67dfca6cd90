/*
 * Supplies a MagicIndicator CommonNavigator with titles and a line indicator. Unlike the
 * pager-bound adapters, it holds no ViewPager. A tapped title passes its index to the
 * CollectIndicatorCallback registered through setOnCollectListener, and the caller decides how to
 * switch pages. addData replaces the titles and rebuilds the navigator. The color setters do not
 * notify, so they take effect only for title views built afterwards.
 */
package com.garrenex.zcloud.adapter;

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

/**
 * 个人中心--我的收藏：类型适配器
 */
public class CollectIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> mTitlte = new ArrayList<>();
    private int mTitleColor = Color.parseColor("#2A2A2A");
    /**
     * By default selected titles use the same value as the indicator line color, while unselected
     * ones use mTitleColor.
     */
    private int mSelectTextColor = Color.parseColor("#E60026");
    private CollectIndicatorCallback mCallback;

    public interface CollectIndicatorCallback{
        /**
         * Receives the index of the tapped title, which is a valid index into the title list.
         */
        void selectThisPage(int position);
    }

    public void addData(List<String> typeList) {
        // A null list keeps the current titles but still rebuilds the navigator.
        if (typeList != null) {
            mTitlte.clear();
            mTitlte.addAll(typeList);
        }
        notifyDataSetChanged();
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
    }

    public void setTitleSelectColor(int selectColor) {
        mSelectTextColor = selectColor;
    }

    @Override
    public int getCount() {
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        String text = mTitlte.get(index);
        int padding = UIUtil.dip2px(context, 17);

        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setSelectedColor(mSelectTextColor);
        titleView.setNormalColor(mTitleColor);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(17);
        // The minimum scale here is 1, where the other navigator adapters use 0.89.
        titleView.setMinScale(1f);
        titleView.setText(text);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback registered, a tap is only reported to analytics.
                if (mCallback != null) {
                    mCallback.selectThisPage(index);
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
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setMode(1);
        return indicator;
    }

    public void setOnCollectListener(CollectIndicatorCallback callback) {
        // Can be set before or after the titles are built, because the click listener reads
        // mCallback at tap time.
        mCallback = callback;
    }

}
