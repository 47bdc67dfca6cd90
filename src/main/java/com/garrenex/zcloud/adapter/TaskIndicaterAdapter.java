/*
 * Supplies task tab titles and a line indicator to a MagicIndicator CommonNavigator. A tapped
 * title reports its index to the TaskIndicatorAdapter.IndicatorCallback set through
 * setIndicatorListener rather than switching the stored ViewPager directly. setContainerText
 * rewrites the second title with a pending count and rebuilds the navigator. A later addData
 * replaces the whole list and drops that count. The color setters do not notify, so they affect
 * only title views built afterwards.
 */
package com.garrenex.zcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.schoolclass.chattalk.TaskIndicatorAdapter;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TaskIndicaterAdapter extends CommonNavigatorAdapter {


    private List<String> mTitlte = new ArrayList<>();
    private ViewPager mViewPager;
    private int mTitleColor = Color.parseColor("#2A2A2A");
    /**
     * Defaults to the same value as mTitleColor, so selection shows no color change until
     * setTitleSelectColor is called.
     */
    private int mSelectTextColor = Color.parseColor("#2A2A2A");
    /**
     * Typed with the callback interface from TaskIndicatorAdapter in the chattalk package, not the
     * nested interface declared at the bottom of this class.
     */
    private TaskIndicatorAdapter.IndicatorCallback mCallback;

    public void addData(List<String> typeList) {
        // A null list keeps the current titles, and the navigator is still rebuilt.
        if (typeList != null) {
            mTitlte.clear();
            mTitlte.addAll(typeList);
        }
        notifyDataSetChanged();
    }

    public void setViewpager(ViewPager viewPager) {
        if (viewPager != null) {
            mViewPager = viewPager;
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
        int padding = UIUtil.dip2px(context, 15);

        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setSelectedColor(mSelectTextColor);
        titleView.setNormalColor(mTitleColor);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(17);
        titleView.setMinScale(0.89f);
        titleView.setText(text);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, the tap is only reported to analytics.
                if (mCallback != null) {
                    mCallback.indicatorCallback(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return titleView;
    }

    public void setContainerText(int size) {
        // Index 1 is the second title. For size 3 it becomes 待完成(3), and for 0 or a negative size
        // it reverts to 待完成. With fewer than two titles nothing changes, but the navigator still
        // rebuilds.
        if (size > 0 && mTitlte.size() > 1) {
            mTitlte.set(1, "待完成(" + size + ")");
        } else if (mTitlte.size() > 1) {
            mTitlte.set(1, "待完成");
        }
        notifyDataSetChanged();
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

    public void setIndicatorListener(TaskIndicatorAdapter.IndicatorCallback indicatorCallback) {
        // The listener is read at tap time, so it may be set before or after the titles are built.
        mCallback = indicatorCallback;
    }

    public interface IndicatorCallback {
        void indicatorCallback(int position);
    }
}
