/*
 * Inflates a text view and an arrow image from a binding and folds the text to two lines.
 * setContentText shows the text unfolded with the arrow hidden, then checks the line count once
 * the text view has laid it out; only text longer than two lines gets the arrow and the fold. The
 * arrow's click flips mExpanded, and showLines sets both the max lines and the arrow's rotation
 * from that one flag.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garrenex.core.databinding.CommonWidgetMultilineImgBinding;

/**
 * Text (emoji shown) folded to two lines when longer, with an arrow under it that opens and folds
 * it (turned up while open).
 */
public class MultiLineImgView extends LinearLayout {
    private static final int MAX_LINES = 2;
    private final CommonWidgetMultilineImgBinding mBinding;
    private boolean mExpanded;

    public MultiLineImgView(Context context) {
        this(context, null);
    }

    public MultiLineImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = CommonWidgetMultilineImgBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.ivMultiShow.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            showLines();
        });
    }

    public void setContentText(CharSequence text) {
        mExpanded = false;
        // Lifting the limit first lets getLineCount report the full count instead of one capped by
        // the previous fold.
        mBinding.tvMultiContentImg.setMaxLines(Integer.MAX_VALUE);
        mBinding.tvMultiContentImg.setText(text);
        mBinding.ivMultiShow.setVisibility(GONE);
        // post runs the check later on the UI thread, after the new text has been laid out, which
        // getLineCount needs.
        mBinding.tvMultiContentImg.post(() -> {
            boolean folds = mBinding.tvMultiContentImg.getLineCount() > MAX_LINES;
            mBinding.ivMultiShow.setVisibility(folds ? VISIBLE : GONE);
            if (folds) showLines();
        });
    }

    private void showLines() {
        mBinding.tvMultiContentImg.setMaxLines(mExpanded ? Integer.MAX_VALUE : MAX_LINES);
        // Turning the arrow 180 degrees points it up while the text is open.
        mBinding.ivMultiShow.setRotation(mExpanded ? 180 : 0);
    }
}
