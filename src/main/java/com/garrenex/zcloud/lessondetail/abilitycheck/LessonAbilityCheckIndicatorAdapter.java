/*
 * Supplies title views for a MagicIndicator CommonNavigator and reports title taps through
 * CheckIndicatorCallback instead of moving a pager itself. addData replaces the titles and
 * refreshes the navigator. The color setters change what title views built afterwards use, and
 * each title's click listener passes its index to the registered callback. No indicator is
 * supplied.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class LessonAbilityCheckIndicatorAdapter extends CommonNavigatorAdapter {

    private List<String> mTitlte = new ArrayList<>();
    private int mTitleColor = Color.parseColor("#2A2A2A");
    private int mSelectTextColor = Color.parseColor("#E60026");
    private CheckIndicatorCallback mCallback;

    /**
     * A null list keeps the current titles, yet the navigator is still refreshed.
     */
    public void addData(List<String> titles) {
        if (titles != null) {
            mTitlte.clear();
            mTitlte.addAll(titles);
        }
        notifyDataSetChanged();
    }

    /**
     * This does not refresh the navigator, so the color only reaches title views built after the
     * next refresh, for example one triggered by addData.
     */
    public void setTitleColor (int color) {
        mTitleColor = color;
    }

    /**
     * Like setTitleColor, this takes effect only on title views built after the next refresh.
     */
    public void setTitleSelectColor (int color) {
        mSelectTextColor = color;
    }

    @Override
    public int getCount(){
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // index must be below getCount, because the list is read directly.
        String title = mTitlte.get(index);
        int paddingSize = UIUtil.dip2px(context,22);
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
                // With no callback registered, a tap is only tracked for analytics.
                if (mCallback != null) {
                    mCallback.selectThisPage(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return titleView;
    }

    /**
     * Registers the callback that title clicks report to. A later call replaces it, and null turns
     * reporting off.
     */
    public void setOnCollectListener(CheckIndicatorCallback callback) {
        mCallback = callback;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }


    /**
     * selectThisPage receives the index of the tapped title, the same index getTitleView was built
     * with.
     */
    public interface CheckIndicatorCallback {
        void  selectThisPage (int position);
    }
}
