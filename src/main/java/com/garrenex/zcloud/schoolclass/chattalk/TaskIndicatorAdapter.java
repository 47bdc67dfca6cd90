/*
 * Supplies a horizontal tab strip whose tabs are rounded text labels: white text on a green
 * background when selected, gray text on a gray background otherwise. The strip takes its tab
 * count and text from the list passed to addData. getTitleView builds one tab per index and
 * switches its colors through the selection callbacks. A tap on a tab only reports its index to
 * the registered IndicatorCallback, so switching pages is left to that listener. The line
 * indicator is set up so that it stays invisible.
 */
package com.garrenex.zcloud.schoolclass.chattalk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.garrenex.zcloud.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TaskIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Backs both getCount and getTitleView, so each index passed to getTitleView must be below the
     * list size.
     */
    private List<String> mTitlte=new ArrayList<>();
    //选中颜色
    private int mSelectColor;
    //未选中颜色
    private int mUnSelectColor;
    private IndicatorCallback mCallback;
    private int mPadding;

    public TaskIndicatorAdapter() {
        mSelectColor = Color.parseColor("#ffffff");
        mUnSelectColor = Color.parseColor("#757575");
    }

    /**
     * A null list keeps the current titles but still asks the strip to rebuild. An empty list
     * clears every tab.
     */
    public void addData(List<String> list) {
        if (list!=null){
            mTitlte.clear();
            mTitlte.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setTextPadding(int padding){
        mPadding=padding;
    }

    @Override
    public int getCount() {
        return mTitlte.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Each tab is a new CommonPagerTitleView that inflates the item layout and keeps its own
        // TextView. The listener below captures that TextView, so it restyles only this tab.
        String title=mTitlte.get(index);
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // load custom layout
        titleView.setContentView(R.layout.item_magic_indicator_layout);
        final TextView tvTitle = titleView.findViewById(R.id.intitle);
        tvTitle.setText(title);
        // Selection is shown only by swapping text color and background drawable here. onLeave and
        // onEnter do nothing, so there is no fade between the two states during a swipe.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                tvTitle.setTextColor(mSelectColor);
                tvTitle.setBackgroundResource(R.drawable.shape_round_green_task);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextColor(mUnSelectColor);
                tvTitle.setBackgroundResource(R.drawable.shape_round_gray_task);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        // Uses the final index captured when the tab was built. With no callback set, a tap does
        // nothing.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback!=null){
                    mCallback.indicatorCallback(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The line is given a transparent color and a height of 0 dp, so it never shows. The
        // interpolators and exact-width mode then only affect an invisible line.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#00000000"));
        indicator.setLineHeight(UIUtil.dip2px(context, 0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    /**
     * Receives the tapped tab's index, counted from zero in the order of the list passed to
     * addData.
     */
    public interface IndicatorCallback{
        void indicatorCallback(int index);
    }
    public void setIndicatorListener(IndicatorCallback callback){
        mCallback=callback;
    }
}
