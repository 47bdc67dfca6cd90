/*
 * The constructors only forward to ShapeableImageView, so all drawing and shaping is done by the
 * parent class. The two- and three-argument forms let layouts inflate the view with attributes and
 * a default style.
 */
package com.yh.base.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The app's image view with a shape (rounded corners, circle) set from its attributes.
 */
public class YHShapeableImageView extends ShapeableImageView {
    public YHShapeableImageView(Context context) {
        super(context);
    }

    public YHShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YHShapeableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
