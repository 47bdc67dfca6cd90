/*
 * A RoundTransform subclass built from a context and a dp value; the dp value goes to the
 * superclass constructor as is.
 */
package com.garrenex.zcloud.view;

import android.content.Context;

import com.garrenex.zcloud.util.RoundTransform;

/**
 * Glide 圆角变换，圆角大小按 dp 给出
 */
public class GlideRoundTransform extends RoundTransform {

    public GlideRoundTransform(Context context, int dp) {
        super(dp);
    }
}
