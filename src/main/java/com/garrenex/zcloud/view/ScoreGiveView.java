/*
 * Builds a rating summary entirely in code. A left column shows the average score over a fixed
 * caption. A right column has five rows, each a star label, a horizontal progress bar and a
 * percentage text. initData fills the bars and texts from a CourseScore in the same
 * five-star-first order as the arrays.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrenex.zcloud.bean.study.CourseScore;

/**
 * 综合评分：左边平均分，右边五星到一星各自的人数占比
 */
public class ScoreGiveView extends LinearLayout {

    private final TextView mScoreView;
    /**
     * Index 0 holds the five-star row and index 4 the one-star row, matching the order of the
     * stars array in initData.
     */
    private final ProgressBar[] mBars = new ProgressBar[5];
    private final TextView[] mPercents = new TextView[5];

    public ScoreGiveView(Context context) {
        this(context, null);
    }

    public ScoreGiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreGiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int gray = Color.parseColor("#ADADAD");

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        left.setGravity(Gravity.CENTER_HORIZONTAL);
        mScoreView = new TextView(context);
        mScoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        mScoreView.setTextColor(Color.parseColor("#E60026"));
        // This placeholder shows until data arrives, and again whenever the average is null or
        // empty.
        mScoreView.setText("--");
        left.addView(mScoreView);
        TextView label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setTextColor(gray);
        label.setText("综合评分");
        left.addView(label);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        // Zero width with weight 1 makes the right column take all the width left after the score
        // column.
        LayoutParams rightParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        rightParams.setMarginStart(dp2px(16));
        addView(right, rightParams);
        for (int i = 0; i < 5; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView star = new TextView(context);
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            star.setTextColor(gray);
            star.setText((5 - i) + "星");
            row.addView(star);
            // The horizontal progress style attribute gives a bar rather than the default spinner;
            // a max of 100 lets the percentage be set directly as progress.
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            LayoutParams barParams = new LayoutParams(0, dp2px(4), 1f);
            barParams.setMarginStart(dp2px(6));
            barParams.setMarginEnd(dp2px(6));
            row.addView(bar, barParams);
            TextView percent = new TextView(context);
            percent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            percent.setTextColor(gray);
            // The minimum width keeps the rows aligned when percentages differ in length, as long
            // as the text fits within it.
            percent.setMinWidth(dp2px(28));
            row.addView(percent);
            mBars[i] = bar;
            mPercents[i] = percent;
            right.addView(row);
        }
    }

    /**
     * 显示平均分和各星级占比；没有评分人数时占比都为 0
     */
    public void initData(CourseScore score) {
        // A null score leaves the previous contents as they were.
        if (score == null) {
            return;
        }
        String avg = score.getComperScore();
        mScoreView.setText(avg == null || avg.isEmpty() ? "--" : avg);
        long[] stars = {score.getFiveStar(), score.getFourStar(), score.getThreeStar(),
                score.getTwoStar(), score.getOneStar()};
        int total = score.getTotal();
        for (int i = 0; i < stars.length; i++) {
            // Each row is rounded on its own, so the rows need not add up to 100; e.g. stars split
            // 1/1/1 with a total of 3 show 33% each. A total of 0 or less shows 0% everywhere
            // instead of dividing by zero.
            int percent = total > 0 ? (int) Math.round(stars[i] * 100.0 / total) : 0;
            mBars[i].setProgress(percent);
            mPercents[i].setText(percent + "%");
        }
    }

    private int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
