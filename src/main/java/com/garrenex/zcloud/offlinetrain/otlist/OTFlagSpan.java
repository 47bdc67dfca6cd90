/*
 * Replaces a text range with a fixed-size dark grey badge, 50dp by 17dp, with a white bold label
 * chosen by a type code. The badge's bottom-right corner is square and the other three corners are
 * rounded.
 */
package com.garrenex.zcloud.offlinetrain.otlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class OTFlagSpan extends ReplacementSpan {
    private Context mContext;
    private int mBgWidth;
    private int mBgHeight;
    private RectF mRectF;
    private Paint mPaint;
    private Path mPath;
    private float mRaduis;
    private String mText;

    public OTFlagSpan(Context context, String type){
        super();
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPath = new Path();
        mBgWidth = UIUtil.dip2px(mContext,50);
        mBgHeight = UIUtil.dip2px(mContext,17);
        mRaduis = UIUtil.dip2px(mContext,7);
        mRectF = new RectF();
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,11,context.getResources().getDisplayMetrics()));
        mPaint.setFakeBoldText(true);
        // Codes "1" to "4" map to labels. Any other value, null included, gives an empty label, so
        // the badge is drawn with no text.
        if("1".equals(type)){
            mText = "培训中心";
        }else if("2".equals(type)){
            mText = "支持中心";
        }else if("3".equals(type)){
            mText = "区域";
        }else if("4".equals(type)){
            mText = "门店";
        }else{
            mText = "";
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Always reserves 50dp, whatever the replaced text is, matching mBgWidth. fm is left
        // unchanged, so the line height follows the surrounding text.
        return UIUtil.dip2px(mContext,50);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // The distance from the vertical centre down to the baseline: half the font height minus
        // the bottom metric.
        float mFontHeight = (fm.bottom - fm.top)/2 - fm.bottom;
        // The rect is centred in the span of bottom - top. Its right edge is mBgWidth as an
        // absolute x.
        mRectF.set(x,(bottom - top)/2f - mBgHeight/2f,mBgWidth,(bottom - top)/2f + mBgHeight/2f);
        mPaint.setColor(Color.parseColor("#5E6666"));
        canvas.drawRoundRect(mRectF,mRaduis,mRaduis,mPaint);
        mPath.reset();
        // This triangle fills in the rounded bottom-right corner, which leaves that corner square.
        mPath.moveTo(mRectF.width() - mRaduis,mRectF.bottom);
        mPath.lineTo(mRectF.width(),mRectF.bottom);
        mPath.lineTo(mRectF.width(),mRectF.bottom - mRaduis);
        mPath.close();
        canvas.drawPath(mPath,mPaint);
        if(mText != null){
            mPaint.setColor(Color.WHITE);
            float txtWidth = mPaint.measureText(mText);
            // The label is centred on the rect's width.
            canvas.drawText(mText, mRectF.width()/2 - txtWidth/2, (bottom - top)/2f + mFontHeight
                    ,mPaint);
        }
    }
}
