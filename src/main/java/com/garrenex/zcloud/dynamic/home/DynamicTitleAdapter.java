/*
 * Builds the tab titles for a pager navigator from a string array. Each title is a
 * ScaleTransitionPagerTitleView that reports taps through the callback set by setDynamicListener.
 * The first tab is green with a drop-down icon and is wrapped in a DynamicAllTitleView of computed
 * width. That first title is kept so setCircleName can later change its text.
 */
package com.garrenex.zcloud.dynamic.home;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.R;
import com.garrenex.zcloud.util.DisplayUtil;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DynamicTitleAdapter extends CommonNavigatorAdapter {

    private String[] mTitles;
    private int mNormalColor = Color.parseColor("#2a2a2a");
    private int mGreenColor = Color.parseColor("#30B871");
    /**
     * Null until getTitleView has built index 0; any later build of index 0 replaces it.
     */
    private ScaleTransitionPagerTitleView mAllTitleView;
    private DynamicTitleCallback mCallback;

    public DynamicTitleAdapter(String[] titles) {
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        // A null array gives no tabs.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        ScaleTransitionPagerTitleView scaleTitle = new ScaleTransitionPagerTitleView(context);
        if (index == 0) {
            scaleTitle.setNormalColor(mGreenColor);
            scaleTitle.setSelectedColor(mGreenColor);
            scaleTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.men_green_down, 0);
            mAllTitleView = scaleTitle;
        } else {
            scaleTitle.setNormalColor(mNormalColor);
            scaleTitle.setSelectedColor(mNormalColor);
        }

        int padding = UIUtil.dip2px(context, 8);
        scaleTitle.setPadding(padding, 0, padding, 0);
        scaleTitle.setTextSize(19);
        scaleTitle.setMinScale(0.89f);
        // Guards against a null array or an index outside it, which leaves the text empty.
        if (mTitles != null && index >= 0 && index < mTitles.length) {
            scaleTitle.setText(mTitles[index]);
        }
        scaleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before a listener is set only reach the tracking call.
                if (mCallback != null) {
                    mCallback.showThisPage(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (index == 0) {
            DynamicAllTitleView dynamicAllTitleView = new DynamicAllTitleView(context);
            // Width of the literal label plus both paddings, times three.
            float textWidth = (scaleTitle.getPaint().measureText("全部") + padding * 2) * 3;
            int displayWidth = DisplayUtil.INSTANCE.getDisplayWidth(context);
            // Half of the remaining screen width: with a 1080 px display and 300 px of text, the
            // wrapper is 390 px wide.
            int reverseWidth = (int) ((displayWidth - textWidth) / 2f);
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(reverseWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            dynamicAllTitleView.setLayoutParams(lp);
            dynamicAllTitleView.setInnerPagerTitleView(scaleTitle);
            return dynamicAllTitleView;
        } else {
            return scaleTitle;
        }
    }

    /**
     * Does nothing until index 0 exists. Names over four characters are cut, so "abcdefg" becomes
     * "abcd...", and null is passed straight to setText.
     */
    public void setCircleName(String name) {
        if (mAllTitleView != null) {
            if (name != null && name.length() > 4) {
                name = name.substring(0, 4) + "...";
            }
            mAllTitleView.setText(name);
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is drawn under the titles.
        return null;
    }

    public void setDynamicListener(DynamicTitleCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Receives the index of the tapped title.
     */
    interface DynamicTitleCallback {
        void showThisPage(int index);
    }

}
