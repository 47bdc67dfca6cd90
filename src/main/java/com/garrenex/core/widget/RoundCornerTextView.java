/*
 * Intercepts setBackground: a plain ColorDrawable is swapped for a GradientDrawable of the same
 * colour with a large corner radius, and any other drawable passes through unchanged.
 */
package com.garrenex.core.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose plain colour background gets rounded ends (a pill).
 */
public class RoundCornerTextView extends AppCompatTextView {
    public RoundCornerTextView(Context context) {
        this(context, null);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundCornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passes the current background through the override again, so a colour set by the XML
        // attribute is converted if it is still a ColorDrawable.
        setBackground(getBackground());
    }

    @Override
    public void setBackground(Drawable background) {
        if (background instanceof ColorDrawable) {
            GradientDrawable round = new GradientDrawable();
            round.setColor(((ColorDrawable) background).getColor());
            // The radius is 100dp. GradientDrawable limits a radius to half the shorter side, so
            // any view up to 200dp tall gets fully round ends.
            round.setCornerRadius(getResources().getDisplayMetrics().density * 100);
            background = round;
        }
        super.setBackground(background);
    }
}
