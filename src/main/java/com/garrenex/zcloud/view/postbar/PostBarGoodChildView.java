/*
 * One agree or oppose button whose whole look is set by setGoodup. good picks which side and which
 * count it shows, and assessed picks between the plain wording in dark text and the "已"-prefixed
 * wording in white. Counts go through NumberUtil.formatNumber before they are shown.
 */
package com.garrenex.zcloud.view.postbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrenex.core.util.NumberUtil;

/**
 * 问答的赞同/反对按钮：未评时分别显示“赞同 N”“反对 N”；评过后只剩一个，显示“已赞同 N”或“已反对 N”
 */
public class PostBarGoodChildView extends AppCompatTextView {

    private final int mNormalColor = Color.parseColor("#2A2A2A");
    private final int mAssessedColor = Color.WHITE;

    public PostBarGoodChildView(Context context) {
        this(context, null);
    }

    public PostBarGoodChildView(Context context, AttributeSet attrs) {
        // Passing the theme's textViewStyle as the default keeps the usual text view styling,
        // which a 0 would drop.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PostBarGoodChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param assessed 是否已评
     * @param good 这个按钮表示赞同（未评时），或我评的是赞同（已评时）
     */
    public void setGoodup(boolean assessed, boolean good, long agreeCount, long opposeCount) {
        long count = good ? agreeCount : opposeCount;
        String label = good ? "赞同" : "反对";
        if (assessed) {
            setText("已" + label + " " + NumberUtil.formatNumber(count));
            setTextColor(mAssessedColor);
        } else {
            setText(label + " " + NumberUtil.formatNumber(count));
            setTextColor(mNormalColor);
        }
        // The selected state follows assessed, so a selector background set on this view can
        // switch along with the text colour.
        setSelected(assessed);
    }
}
