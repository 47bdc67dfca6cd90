/*
 * Builds a horizontal row of up to five dots that marks the current page, with the first dot
 * highlighted when the dots are created. initIndicator creates the dots once, and selectIndicator
 * recolours them afterwards. When there are more items than dots, the end dots are smaller, and
 * the last dot stands for every position past the fourth.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.garrenex.zcloud.R;

public class LBIndicatorView extends LinearLayout {

    /**
     * The position > 4 test in selectIndicator matches this cap of five.
     */
    private final int mMaxChildCount = 5;
    private int mIndicatorWidth;//小圆点宽度
    private int mIndicatorLittleWidth;

    public LBIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        // Converts 3dp and 5dp to pixels for the smaller end dots and the normal dots.
        mIndicatorLittleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,context.getResources().getDisplayMetrics());
        mIndicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,context.getResources().getDisplayMetrics());
    }

    public LBIndicatorView(Context context){
        this(context,null);
    }

    public LBIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void initIndicator(int itemSize){
        if(itemSize <= 0){
            return;
        }
        int childCount;
        if(itemSize > mMaxChildCount){
            childCount = mMaxChildCount;
        }else{
            childCount = itemSize;
        }
        // Dots are built only while the row is empty, so later calls leave the existing dots
        // unchanged, even with a different item count.
        if(getChildCount() <= 0){
            for(int i=0;i<childCount;i++){
                View view = new View(getContext());
                LinearLayout.LayoutParams params ;
                if(itemSize > mMaxChildCount){
                    // With more items than dots, the first and last dots are 3dp instead of 5dp.
                    if(i == 0 || i == childCount -1){
                        params= new LayoutParams(mIndicatorLittleWidth,mIndicatorLittleWidth);
                    }else{
                        params = new LayoutParams(mIndicatorWidth,mIndicatorWidth);
                    }
                }else {
                    params = new LayoutParams(mIndicatorWidth,mIndicatorWidth);
                }
                // Half a dot width on each side leaves a 5dp gap between neighbouring dots.
                params.leftMargin = mIndicatorWidth/2;
                params.rightMargin = mIndicatorWidth/2;
                if(i == 0){
                    view.setBackgroundResource(R.drawable.shape_dot_green_sl);
                }else{
                    view.setBackgroundResource(R.drawable.sp_lb_dot_gray);
                }
                addView(view,params);
            }
        }
    }

    public void selectIndicator(int position){
        int childCount = getChildCount();
        for(int i=0;i<childCount;i++){
            View view = getChildAt(i);
            // Positions 5 and above all light the last dot; for example, with eight items,
            // position 6 highlights dot 4.
            if(position >4){
                if(i == childCount-1){
                    view.setBackgroundResource(R.drawable.shape_dot_green_sl);
                }else{
                    view.setBackgroundResource(R.drawable.sp_lb_dot_gray);
                }
            }else {
                if(position == i){
                    view.setBackgroundResource(R.drawable.shape_dot_green_sl);
                }else{
                    view.setBackgroundResource(R.drawable.sp_lb_dot_gray);
                }
            }
        }
    }
}
