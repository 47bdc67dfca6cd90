/*
 * Builds a tab strip for a CommonNavigator from CourseType entries, using each entry's type name
 * as the tab text. Every tab starts as a ScaleTransitionPagerTitleView with shared colors and
 * padding. The first tab is wrapped in a HomeScaleTitleView kept in mRecommendView so that
 * setRecommedMode can change its text mode later. Every other tab is wrapped in a
 * HomeScaleTitleImgView that receives the whole CourseType. A tap reports the tab's index to the
 * TitleCallback and then to the analytics click tracker, and the underline's style is fixed and
 * depends on no field.
 */
package com.garrenex.zcloud.adapter.recommend;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.zcloud.bean.recommend.CourseType;
import com.garrenex.zcloud.view.HomeScaleTitleImgView;
import com.garrenex.zcloud.view.HomeScaleTitleView;
import com.garrenex.zcloud.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeTitleAdapter extends CommonNavigatorAdapter {
    /**
     * Entries in tab order; getTitleView reads the name from each one and hands every entry except
     * the first to its image wrapper whole.
     */
    private List<CourseType> mTitlte = new ArrayList<>();
    /**
     * Unselected text color; like mSelectTextColor it is read only when views are built, so set
     * both before addData for them to apply.
     */
    private int mTitleColor = Color.parseColor("#2A2A2A");
    private int mSelectTextColor = Color.parseColor("#2A2A2A");
    private TitleCallback mCallback;
    /**
     * Holds the wrapper most recently built for index 0; it stays null until the navigator first
     * builds that tab.
     */
    private HomeScaleTitleView mRecommendView;

    /**
     * The list is cleared before the null check, so passing null leaves zero tabs; in either case
     * the navigator is told to rebuild.
     */
    public void addData(List<CourseType> data) {
        mTitlte.clear();
        if (data != null) {
            mTitlte.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
    }
    public void setTitleSelectColor(int color){
        mSelectTextColor = color;
    }

    @Override
    public int getCount() {
        return mTitlte.size();
    }


    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        String title = mTitlte.get(index).getTypeName();
        String selectImg = mTitlte.get(index).getCheckedImg();
        String unselectImg = mTitlte.get(index).getUncheckedImg();
        // 10 dp of horizontal padding on each side, for example 30 px at density 3.
        int padding = UIUtil.dip2px(context, 10);

        ScaleTransitionPagerTitleView transitionTitle = new ScaleTransitionPagerTitleView(context);
        transitionTitle.setSelectedColor(mSelectTextColor);
        transitionTitle.setNormalColor(mTitleColor);

        transitionTitle.setPadding(padding, 0, padding, 0);
        transitionTitle.setTextSize(17);
        transitionTitle.setMinScale(0.89f);
        transitionTitle.setText(title);
        transitionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onChangeTitle(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Index 0 puts the plain text title inside the text-mode wrapper, starting in mode (0, 1)
        // until setRecommedMode changes it.
        if (index == 0) {
            mRecommendView = new HomeScaleTitleView(context);
            mRecommendView.setInnerPagerTitleView(transitionTitle);
            mRecommendView.setTextMode(0, 1);
            return mRecommendView;
        } else {
            // This wrapper gets its own listener, which forwards the same index as the inner
            // title's listener.
            HomeScaleTitleImgView imgTitle = new HomeScaleTitleImgView(context, mTitlte.get(index));
            imgTitle.setInnerPagerTitleView(transitionTitle);
            imgTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCallback != null) {
                        mCallback.onChangeTitle(index);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return imgTitle;
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The color, the 4 dp height and the 2 dp corner radius are fixed here, so the title color
        // setters do not affect the underline.
        indicator.setColors(Color.parseColor("#E60026"));
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    public void setRecommedMode(int first, int second) {
        // Does nothing before index 0 has been built; after a rebuild it targets only the newest
        // index-0 wrapper.
        if(mRecommendView!=null){
            mRecommendView.setTextMode(first, second);
        }
    }


    public void setTitleListener(TitleCallback call) {
        mCallback = call;
    }

    public interface TitleCallback {
        void onChangeTitle(int index);
    }
}
