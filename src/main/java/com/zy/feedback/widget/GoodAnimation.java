/*
 * Builds a one-shot AnimationDrawable from 25 mipmap frames, all loaded from the given context
 * when the object is made.
 */
package com.zy.feedback.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import androidx.core.content.ContextCompat;

import com.zy.feedback.R;

/**
 * The one-shot "like" animation: 25 frames of 40 ms, 1000 ms in all, ending on the liked icon
 * (gd_sm_fram25). The big one plays over the centre of an item, the small one on the like icon;
 * the view's size makes the difference, so both play the same frames.
 */
public class GoodAnimation extends AnimationDrawable {

    /**
     * Array order is play order, so reordering or adding resources here changes the animation and
     * its length.
     */
    private static final int[] FRAMES = {
            R.mipmap.gd_sm_fram1, R.mipmap.gd_sm_fram2, R.mipmap.gd_sm_fram3, R.mipmap.gd_sm_fram4, R.mipmap.gd_sm_fram5,
            R.mipmap.gd_sm_fram6, R.mipmap.gd_sm_fram7, R.mipmap.gd_sm_fram8, R.mipmap.gd_sm_fram9, R.mipmap.gd_sm_fram10,
            R.mipmap.gd_sm_fram11, R.mipmap.gd_sm_fram12, R.mipmap.gd_sm_fram13, R.mipmap.gd_sm_fram14, R.mipmap.gd_sm_fram15,
            R.mipmap.gd_sm_fram16, R.mipmap.gd_sm_fram17, R.mipmap.gd_sm_fram18, R.mipmap.gd_sm_fram19, R.mipmap.gd_sm_fram20,
            R.mipmap.gd_sm_fram21, R.mipmap.gd_sm_fram22, R.mipmap.gd_sm_fram23, R.mipmap.gd_sm_fram24, R.mipmap.gd_sm_fram25};

    public GoodAnimation(Context context, boolean isBig) {
        // One-shot stops on the last frame instead of looping.
        setOneShot(true);
        for (int frame : FRAMES) {
            // The delay is per frame, so 30 frames at 40 ms would run 1200 ms.
            addFrame(ContextCompat.getDrawable(context, frame), 40);
        }
    }
}
