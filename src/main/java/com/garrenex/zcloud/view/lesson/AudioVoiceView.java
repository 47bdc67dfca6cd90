/*
 * Animates a row of thin rounded vertical lines with random heights that appear to scroll while
 * playback runs. onSizeChanged fills mHeights, and onDraw renders one line per entry, centered
 * vertically. A static Handler rotates the list every 150 ms for as long as mIsMove stays true.
 * startMove(false) only clears the flag, so the next message does not reschedule and the loop
 * ends.
 */
package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.LinkedList;

/**音频的动态画面 细线样式*/
public class AudioVoiceView extends View {

    private Paint mPaint;
    /**
     * Holds one height in pixels per line; the animation reorders these values but never changes
     * them.
     */
    private LinkedList<Float> mHeights = new LinkedList<>();
    private float mStrokWidth;
    private float mSpaceWidth;
    private boolean mIsMove;
    private MyHandler mHandler;
    private SecureRandom mRandom;

    public AudioVoiceView(Context context) {
        this(context, null);
    }

    public AudioVoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mStrokWidth = dp2px(3);
        mSpaceWidth = dp2px(5);
        mPaint.setStrokeWidth(mStrokWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mRandom = new SecureRandom();
    }

    /**
     * The Handler is created lazily with the default constructor, so it binds to the Looper of the
     * thread making the first start call.
     */
    public void startMove(boolean isMove) {
        mIsMove = isMove;
        if(isMove) {
            if(mHandler == null) {
                mHandler = new MyHandler(AudioVoiceView.this);
            }
            // Skipping the send while message 100 is already queued keeps repeated starts from
            // running two loops and doubling the speed.
            if(!mHandler.hasMessages(100)) {
                mHandler.sendEmptyMessage(100);
            }
        }
    }

    public void setLineColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Adds one height per mSpaceWidth step, from half a stroke in until one stroke short of
        // the width; each height is 20% to just under 70% of h, e.g. 20 to 70 px for h = 100.
        for(float x=mStrokWidth/2; x<w-mStrokWidth; x+=mSpaceWidth) {
            float height = h*(0.2f + mRandom.nextFloat()/2);
            mHeights.add(height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getMeasuredHeight();
        int size = mHeights.size();
        for(int i=0; i<size; i++) {
            float lineHeight = mHeights.get(i);
            // Lines are placed one stroke plus one gap apart, an 8 dp pitch at the default sizes.
            float startX = mStrokWidth/2+i*(mStrokWidth+mSpaceWidth);
            canvas.drawLine(startX, h/2f-lineHeight/2, startX, h/2f+lineHeight/2, mPaint);
        }
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private static class MyHandler extends Handler {
        /**
         * The weak reference lets a detached view be collected even while messages are queued;
         * once it is gone, handleMessage stops rescheduling.
         */
        private WeakReference<AudioVoiceView> mWeakReference;

        private MyHandler(AudioVoiceView view) {
            this.mWeakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AudioVoiceView voiceView = mWeakReference.get();
            if(voiceView != null && voiceView.mIsMove && msg.what == 100) {
                if(!voiceView.mHeights.isEmpty()) {
                    // Moving the last height to the front shifts every line one slot right, which
                    // reads as motion; an empty list skips the redraw but still reschedules.
                    voiceView.mHeights.addFirst(voiceView.mHeights.pollLast());
                    voiceView.invalidate();
                }
                sendEmptyMessageDelayed(100, 150);
            }
        }
    }
}
