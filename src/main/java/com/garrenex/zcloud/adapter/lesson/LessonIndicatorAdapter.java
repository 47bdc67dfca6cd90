/*
 * Supplies the title tabs and underline indicator for a paged tab strip built on MagicIndicator's
 * CommonNavigator, using a list of plain string titles. The navigator asks getCount for the number
 * of tabs, getTitleView for each tab and getIndicator for the underline. The styling fields are
 * read only at those moments, so a setter affects only views built after it, such as after the
 * next addData or setContainerText, which both call notifyDataSetChanged. Tapping a tab passes its
 * index to the registered IndicatorCallback and then to the analytics click tracker.
 */
package com.garrenex.zcloud.adapter.lesson;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.util.DisplayUtil;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LessonIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Tab titles in display order; a title's list position is the index passed to the callback.
     * addData replaces the whole list and setContainerText edits position 1 in place.
     */
    private List<String> mTitlte = new ArrayList<>();
    /**
     * Horizontal padding in pixels, applied to both sides of each title; zero or a negative value
     * leaves the view's own padding untouched.
     */
    private int mPadding;
    private int mSelectColor = Color.parseColor("#e60026");
    private int mUnSelectColor = Color.parseColor("#181818");
    private int mIndicatorColor = Color.parseColor("#e60026");
    /**
     * Underline height in dp, converted to pixels in getIndicator.
     */
    private float mLineHeight = 4;
    /**
     * When true, each tab gets a fixed width of one sixth of the screen instead of the width of
     * its text.
     */
    private boolean mIsLesson = false;
    private IndicatorCallback mCallback;

    /**
     * A null argument keeps the current titles but still triggers a refresh; a non-null list, even
     * an empty one, replaces them all.
     */
    public void addData(List<String> data) {
        if (data != null) {
            mTitlte.clear();
            mTitlte.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setIsLesson(boolean isContact) {
        mIsLesson = isContact;
    }

    /**
     * Stores the colors only and triggers no refresh, so call it before the views are built.
     */
    public void setIsColor(int isSelect, int isUnselect) {
        mSelectColor = isSelect;
        mUnSelectColor = isUnselect;
        mIndicatorColor = isUnselect;
    }

    public void setIndicatorStyle(float size) {
        mLineHeight = size;
    }

    public void setTextPadding(int pad) {
        mPadding = pad;
    }

    @Override
    public int getCount() {
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The navigator passes an index in 0..getCount()-1; it is final so that the click listener
        // reports the position this view was built for.
        final String title = mTitlte.get(index);
        ScaleTransitionPagerTitleView transitionTitle = new ScaleTransitionPagerTitleView(context);
        transitionTitle.setSelectedColor(mSelectColor);
        transitionTitle.setNormalColor(mUnSelectColor);
        transitionTitle.setMinScale(1f);
        transitionTitle.setTextSize(15);
        transitionTitle.setText(title);
        if (mPadding > 0) {
            transitionTitle.setPadding(mPadding, 0, mPadding, 0);
        }
        if (mIsLesson) {//判斷是不是課程
            // Integer division truncates, so a 1080 px or 1081 px wide screen gives 180 px per
            // tab.
            int width = DisplayUtil.getScreenWidth(context) / 6;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            transitionTitle.setGravity(Gravity.CENTER);
            transitionTitle.setLayoutParams(layoutParams);
        }
        transitionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is optional; the analytics call still runs when none is registered.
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
        // The default of 4 dp becomes 8 px on a screen with density 2.
        indicator.setLineHeight(UIUtil.dip2px(context, mLineHeight));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    public void setContainerText(int size) {
        // Acts only with a positive count and at least two titles; for example, 12 turns the
        // second title into "目录(12)", while 0 leaves it unchanged.
        if (size > 0 && mTitlte.size() > 1) {
            mTitlte.set(1, "目录(" + size + ")");
            notifyDataSetChanged();
        }
    }

    public void setIndicatorListener(IndicatorCallback call) {
        mCallback = call;
    }

    public interface IndicatorCallback {
        void indicatorCallback(int index);
    }
}
