/*
 * Rating bar with a listener of its own and a stored tint: the constructor routes the platform
 * rating callback to the registered OnRatingChangeListener, and the tint setter keeps the value it
 * was given for the getter.
 */
package com.garrenex.core.widget.ratingbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating bar whose stars can be tinted (supportProgressTintList) and that reports each change
 * of the rating, by the user or from code.
 */
public class MaterialRatingBar extends AppCompatRatingBar {
    private ColorStateList mProgressTintList;
    private OnRatingChangeListener mListener;

    public interface OnRatingChangeListener {
        void onRatingChanged(MaterialRatingBar ratingBar, float rating);
    }

    public MaterialRatingBar(Context context) {
        this(context, null);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // fromUser is dropped, so changes from code and from the user are reported alike; calling
        // setOnRatingBarChangeListener later replaces this bridge and the OnRatingChangeListener
        // stops firing.
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (mListener != null) mListener.onRatingChanged(this, rating);
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public ColorStateList getSupportProgressTintList() {
        // Returns only what setSupportProgressTintList last stored, null before any call.
        return mProgressTintList;
    }

    public void setSupportProgressTintList(ColorStateList tint) {
        mProgressTintList = tint;
        setProgressTintList(tint);
    }
}
