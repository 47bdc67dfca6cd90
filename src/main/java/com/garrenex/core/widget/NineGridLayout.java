/*
 * setUrlList turns the URLs into one ImageView child each and asks the subclass to load them;
 * onMeasure and onLayout then place the children on a grid of square cells. The cell size always
 * divides the width by three, so a two-column grid (four pictures) or a single picture still uses
 * cells one third of the width wide. Children are rebuilt on every setUrlList, and setIsShowAll
 * must be called before it to lift the cap of nine.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine square pictures (all of them once set to show all; three columns, two for four
 * pictures); subclasses load each picture and handle a tap on it. With no pictures the grid is gone.
 */
public abstract class NineGridLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private final int mSpacing;
    /**
     * Filtered copy of the last list given; the click listeners read it.
     */
    private final List<String> mUrlList = new ArrayList<>();
    private boolean mIsShowAll;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setIsShowAll(boolean isShowAll) {
        mIsShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        removeAllViews();
        if (urlList != null) {
            for (String url : urlList) {
                // Null and empty URLs are skipped and do not count toward the cap. For example, 12
                // URLs give 9 children unless show-all is on.
                if (url != null && !url.isEmpty() && (mIsShowAll || mUrlList.size() < MAX_COUNT)) mUrlList.add(url);
            }
        }
        setVisibility(mUrlList.isEmpty() ? GONE : VISIBLE);
        for (int i = 0; i < mUrlList.size(); i++) {
            final int index = i;
            final String url = mUrlList.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each tap passes its index and a new copy of the list, so changes the receiver makes
            // to that list do not reach mUrlList.
            imageView.setOnClickListener(v -> onClickImage(index, url, new ArrayList<>(mUrlList)));
            addView(imageView);
            // For a single picture the subclass's displayOneImage runs first, and false skips
            // displayImage for it. getWidth is 0 if the grid has not been laid out yet.
            if (mUrlList.size() == 1 && !displayOneImage(imageView, url, getWidth())) continue;
            displayImage(imageView, url);
        }
        // The child count, and with it the row count, has changed, so a new measure pass is
        // requested.
        requestLayout();
    }

    protected abstract void displayImage(ImageView imageView, String url);

    /**
     * Shows a single picture in its own way; true leaves it to be shown like the grid's pictures.
     */
    protected abstract boolean displayOneImage(ImageView imageView, String url, int parentWidth);

    protected abstract void onClickImage(int index, String url, List<String> urlList);

    private int columns() {
        int count = getChildCount();
        // Column counts by picture count: 1 gives 1, 2 gives 2, 3 gives 3, 4 gives 2, and 5 or
        // more gives 3.
        return count == 4 ? 2 : Math.min(count, 3);
    }

    private int cellSize(int width) {
        // Two gaps are always subtracted, as for three columns. For example, a width of 330 px
        // with no padding and 9 px spacing gives (330 - 18) / 3 = 104.
        return (width - getPaddingLeft() - getPaddingRight() - 2 * mSpacing) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cell = cellSize(width);
        // Ceiling division: 5 pictures in 3 columns give (5 + 2) / 3 = 2 rows, and 4 pictures in 2
        // columns give 2 rows.
        int rows = (count + columns() - 1) / columns();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // For example, 2 rows of 104 with one 9 px gap give 217 plus vertical padding. The width
        // is taken as given, whatever the spec's mode.
        setMeasuredDimension(width, rows * cell + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, so the cells match onMeasure when that width was the measured
        // one.
        int cell = cellSize(r - l);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Row-major order: child i goes to column i % columns and row i / columns, each step
            // one cell plus spacing.
            int left = getPaddingLeft() + (i % columns) * (cell + mSpacing);
            int top = getPaddingTop() + (i / columns) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
