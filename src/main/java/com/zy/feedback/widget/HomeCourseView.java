/*
 * Builds a vertical, horizontally centred LinearLayout with a 22 dp icon above a 10 sp label,
 * taking the label text from the layout's android:text. setImageRes styles the pair, and startMove
 * and stopAllAnimate start and end an endless rocking of the icon. The running animation is kept
 * in mSwing, so a second start is ignored and a stop can cancel it.
 */
package com.zy.feedback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * An entry button of a page header: an icon over a small label (android:text of the layout). The
 * icon swings to draw the eye while the page is shown.
 */
public class HomeCourseView extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mLabel;
    private RotateAnimation mSwing;

    public HomeCourseView(Context context) {
        this(context, null);
    }

    public HomeCourseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCourseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Only android:text is requested, so index 0 is that attribute, and a missing attribute
        // leaves the label without text.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = ta.getText(0);
        ta.recycle();

        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(iconSize, iconSize));
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mLabel.setText(text);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the icon and the label colour, e.g. a white icon and white text over a coloured
     * header.
     */
    public void setImageRes(@DrawableRes int resId, @ColorInt int textColor) {
        mIcon.setImageResource(resId);
        mLabel.setTextColor(textColor);
    }

    /**
     * Starts the swing of the icon; a swing already running goes on.
     */
    public void startMove() {
        // A swing that was created but not yet drawn has not started, so a call in that gap builds
        // a new one.
        if (mSwing != null && mSwing.hasStarted() && !mSwing.hasEnded()) {
            return;
        }
        // Rotates about the icon's centre from -15 to 15 degrees. With reverse repeat each 400 ms
        // leg swings back, so one full rock takes 800 ms.
        mSwing = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mSwing.setDuration(400);
        mSwing.setRepeatCount(Animation.INFINITE);
        mSwing.setRepeatMode(Animation.REVERSE);
        mIcon.startAnimation(mSwing);
    }

    public void stopAllAnimate() {
        if (mSwing != null) {
            mSwing.cancel();
            mSwing = null;
        }
        // Clearing also returns the icon to its unrotated pose before the next startMove.
        mIcon.clearAnimation();
    }
}
