/*
 * Stacks its children vertically and centres each one horizontally in a column one fifth of the
 * screen wide. onMeasure measures every child and records its width and its height including
 * margins in mChildInfo. onLayout reads those records by index, so it depends on a measure pass
 * over the same children.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LBFouncItemView extends ViewGroup {

    private int mScreenWidth;
    private List<ChildInfo> mChildInfo = new ArrayList<>();

    public LBFouncItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The column width comes from the screen, not from the parent's measure spec.
        mScreenWidth = UIUtil.getScreenWidth(context);
    }

    public LBFouncItemView(Context context) {
        this(context, null);
    }

    public LBFouncItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = this.getChildCount();
        // With no children it sets the column width and an empty height unless EXACTLY, then returns.
        if (count <= 0) {
            setMeasuredDimension(mScreenWidth / 5, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                    ? MeasureSpec.getSize(heightMeasureSpec) : 0);
            return;
        }

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int measureWidth = mScreenWidth / 5;
        int measureHeight = 0;
        // Cleared on each pass so that list positions match the child indexes onLayout uses.
        mChildInfo.clear();
        for (int i = 0; i < count; i++) {

            View view = this.getChildAt(i);
            measureChild(view,widthMeasureSpec,heightMeasureSpec);
            // The cast relies on generateLayoutParams below returning margin params for children
            // inflated from XML.
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            ChildInfo childInfo = new ChildInfo(childWidth, childHeight);
            mChildInfo.add(childInfo);
            measureHeight += childHeight;
        }

        // Sums child heights unless EXACTLY, which takes the given height size.
        setMeasuredDimension(measureWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : measureHeight);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        if(count <= 0){
            return;
        }
        int layoutTop = 0;
        int column = mScreenWidth/5;

        for(int i = 0;i < count ;i++ ){
            View child = this.getChildAt(i);
            ChildInfo info = mChildInfo.get(i);
            int childHeight = info.height;
            int childWidth = info.width;

            // Centres the child in the column: a 1080-pixel screen gives a 216-pixel column, and a
            // 100-pixel-wide child spans 58 to 158.
            int layoutLeft = column/2 - childWidth/2;
            // The child's rectangle includes its top and bottom margins, because the stored height
            // already counts them.
            child.layout(layoutLeft,layoutTop,column/2 + childWidth/2,layoutTop+childHeight);

            layoutTop += childHeight;

        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets children's XML margin attributes be read, and makes the MarginLayoutParams cast in
        // onMeasure hold for inflated children.
        return new MarginLayoutParams(getContext(),attrs);
    }

    private static class ChildInfo{

        private int width;
        private int height;

        public ChildInfo(int width,int height){
            this.width = width;
            this.height = height;
        }
    }
}
