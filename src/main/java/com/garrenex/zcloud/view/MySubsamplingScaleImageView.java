/*
 * Configures a subsampling image view for long lesson images: the minimum scale is center-crop, so
 * the image fills the width, and panning is turned off.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 课时长图：按宽度铺满，高度随图片比例
 */
public class MySubsamplingScaleImageView extends SubsamplingScaleImageView {

    public MySubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public MySubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumScaleType(SCALE_TYPE_CENTER_CROP);
        setPanEnabled(false);
    }
}
