/*
 * Supplies tabs to a MagicIndicator navigator from a list of title strings. addData replaces the
 * titles and notifies the navigator, which then calls getCount and getTitleView for each index.
 * Each title view inflates a layout and switches its text color and background on selection. It
 * also reports clicks to the registered callback with its index. getIndicator returns a line
 * indicator with a transparent color and zero height, so selection shows only through the title
 * views' own styling.
 */
package com.garrenex.zcloud.schoolclass.weeklist;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ReportIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Backing list for getCount and getTitleView; addData only ever replaces it whole.
     */
    private List<String> mTitlte = new ArrayList<>();
    private int mPadding;
    private int mSelectColor = Color.parseColor("#E60026");
    private int mUnSelectColor = Color.parseColor("#181818");
    private IndicatorCallback mCallback;

    public void addData(List<String> titles) {
        // A null list keeps the current titles but still triggers a refresh.
        if (titles != null) {
            mTitlte.clear();
            mTitlte.addAll(titles);
        }
        notifyDataSetChanged();
    }

    public void setTextPadding(int padding) {
        mPadding = padding;
    }


    @Override
    public int getCount() {
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Expects index below getCount(); addData notifies after every change so the navigator's
        // count stays in step with this list.
        String text = mTitlte.get(index);
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        pagerTitleView.setContentView(R.layout.item_report_indicator_layout);
        final TextView tvTitle = pagerTitleView.findViewById(R.id.intitle);
        tvTitle.setText(text);
        // Selection styling acts on the TextView captured here. onLeave and onEnter are empty, so
        // the colors switch at once instead of blending during a swipe.
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                tvTitle.setTextColor(mSelectColor);
                tvTitle.setBackgroundResource(R.drawable.shape_round_theme_report);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextColor(mUnSelectColor);
                tvTitle.setBackgroundResource(R.drawable.shape_btn_bg_white);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // Each view captures its own final index, so every tab reports its own position; with no
        // callback set, a click reaches only the analytics tracker.
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.indicatorCallback(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // EXACTLY mode with zero line height and a fully transparent color leaves the indicator
        // line invisible.
        int mode = LinePagerIndicator.MODE_EXACTLY;
        linePagerIndicator.setColors(Color.parseColor("#00000000"));
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 0));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        linePagerIndicator.setMode(mode);
        return linePagerIndicator;
    }


    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setIndicatorListener(IndicatorCallback callback) {
        mCallback = callback;
    }

    /**
     * Receives the index of the tapped tab.
     */
    public interface IndicatorCallback {
        void indicatorCallback(int i);
    }


}
