/*
 * Uses the same fold scheme as the two-line image variant, but with three lines and a text toggle.
 * setContentText resets to unfolded with the toggle hidden and measures after layout, and only
 * text longer than three lines gets the toggle. Tapping the toggle flips mExpanded, and showLines
 * sets both the max lines and the label.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garrenex.core.databinding.CommonWidgetMultilineBinding;

/**
 * Text (emoji shown) folded to three lines when longer, with "全文" / "收起" under it to open and
 * fold it.
 */
public class MultiLineView extends LinearLayout {
    private static final int MAX_LINES = 3;
    private final CommonWidgetMultilineBinding mBinding;
    private boolean mExpanded;

    public MultiLineView(Context context) {
        this(context, null);
    }

    public MultiLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = CommonWidgetMultilineBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvMultiShow.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            showLines();
        });
    }

    public void setContentText(CharSequence text) {
        mExpanded = false;
        // The limit is lifted first so the count after layout is the text's real line count. For
        // example, four lines shows 全文 with three lines visible, while exactly three lines shows
        // no toggle.
        mBinding.tvMultiContent.setMaxLines(Integer.MAX_VALUE);
        mBinding.tvMultiContent.setText(text);
        mBinding.tvMultiShow.setVisibility(GONE);
        mBinding.tvMultiContent.post(() -> {
            boolean folds = mBinding.tvMultiContent.getLineCount() > MAX_LINES;
            mBinding.tvMultiShow.setVisibility(folds ? VISIBLE : GONE);
            if (folds) showLines();
        });
    }

    private void showLines() {
        mBinding.tvMultiContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : MAX_LINES);
        // The label names the next action: 全文 while folded, 收起 while open.
        mBinding.tvMultiShow.setText(mExpanded ? "收起" : "全文");
    }
}
