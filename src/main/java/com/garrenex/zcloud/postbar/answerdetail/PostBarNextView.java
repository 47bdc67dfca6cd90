/*
 * Draws a round button: a grey blurred halo, a white disc over it, and a bitmap icon in the
 * centre. The radius comes from the measured width alone, so a view shorter than it is wide clips
 * the disc.
 */
package com.garrenex.zcloud.postbar.answerdetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.garrenex.zcloud.R;

/**
 * 显示下一条的View
 */

public class PostBarNextView extends View {

    private Bitmap mBitmap;
    private Paint mPaint;
    private MaskFilter mMaskFilter;

    public PostBarNextView(Context context) {
        this(context, null);
    }

    public PostBarNextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostBarNextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_postbar_answer_next);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // OUTER blur paints only outside the circle's edge, with a 2dp radius, which gives the
        // halo.
        mMaskFilter = new BlurMaskFilter(dp2px(2), BlurMaskFilter.Blur.OUTER);
        // BlurMaskFilter is not applied on hardware-accelerated canvases, so the view draws in a
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);//这一句才是关键
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The radius is shrunk by the blur size so the halo stays inside the bounds: 48px wide at
        // density 2 gives radius 24 - 4 = 20.
        float maskSize = dp2px(2);
        mPaint.setColor(Color.parseColor("#B8C4BA"));
        mPaint.setMaskFilter(mMaskFilter);
        canvas.drawCircle(width / 2f, height / 2f , width / 2f - maskSize,mPaint);

        // The paint is shared across draws, so the mask must be cleared before the white disc, or
        // the disc would blur too.
        mPaint.setMaskFilter(null);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(width / 2f, height / 2f , width / 2f - maskSize,mPaint);

        // The icon is centred on the view using its own pixel size, drawn without a paint.
        canvas.drawBitmap(mBitmap, width / 2f - mBitmap.getWidth() / 2f, height / 2f - mBitmap.getHeight() / 2f, null);
    }

    private float dp2px(float dp) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }
}
