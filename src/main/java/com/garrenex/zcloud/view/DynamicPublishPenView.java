/*
 * Inflates a layout holding a pen icon and wobbles that icon along a short diagonal for as long as
 * the view lives. Two property animators, one per axis, run together in one AnimatorSet that
 * starts in the constructor. They repeat forever, so onDestory is the only place in this class
 * that stops them.
 */
package com.garrenex.zcloud.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.garrenex.zcloud.R;

/**
 * des:自定义动态发表，笔动画
 */
public class DynamicPublishPenView extends FrameLayout {

    private ObjectAnimator mAnX;
    private ObjectAnimator mAnY;
    private AnimatorSet mSet;

    public DynamicPublishPenView(Context context) {
        this(context, null);
    }

    public DynamicPublishPenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The translation values are in pixels. With REVERSE repeat the pen moves right 0→15 while it
     * rises 0→-10, then returns the same way. The set's 500 ms duration replaces each child's own
     * duration, so both axes turn around together.
     */
    public DynamicPublishPenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_dynamic_publish, this);
        View view = findViewById(R.id.iv_publish_pen);
        mAnX = ObjectAnimator.ofFloat(view, "translationX", 0, 5, 10, 15);
        mAnX.setRepeatMode(ValueAnimator.REVERSE);
        mAnX.setRepeatCount(ValueAnimator.INFINITE);
        mAnY = ObjectAnimator.ofFloat(view, "translationY", 0, -5, -10);
        mAnY.setRepeatMode(ValueAnimator.REVERSE);
        mAnY.setRepeatCount(ValueAnimator.INFINITE);

        mSet = new AnimatorSet();
        mSet.play(mAnX).with(mAnY);
        mSet.setDuration(500);
        mSet.setInterpolator(new LinearInterpolator());
        mSet.start();
    }

    /**
     * Cancels each animator and the set, so they stop updating the icon and stop holding it. Each
     * null check covers a half-built view.
     */
    public void onDestory(){
        if(mAnX!=null) mAnX.cancel();
        if(mAnY!=null) mAnY.cancel();
        if(mSet!=null) mSet.cancel();
    }
}
