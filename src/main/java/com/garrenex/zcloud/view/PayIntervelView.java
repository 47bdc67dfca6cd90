/*
 * Shows a payment countdown in four digit cells, driven by a CountDownTimer. startIntervel cancels
 * any running timer, draws the starting value and then redraws every second. When time runs out it
 * calls the listener. destory cancels a pending timer without firing the listener.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garrenex.zcloud.databinding.WidgetPayIntervelBinding;

/**
 * 支付剩余时间倒计时：四格数字，一小时以上显示 时:分，不足一小时显示 分:秒；到时回调
 */
public class PayIntervelView extends FrameLayout {

    private final WidgetPayIntervelBinding mBinding;
    private CountDownTimer mTimer;
    private IntervalCallback mCallback;

    public PayIntervelView(Context context) {
        this(context, null);
    }

    public PayIntervelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayIntervelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WidgetPayIntervelBinding.inflate(LayoutInflater.from(context), this, true);
        // The cells show zeros until a countdown is started.
        showTime(0);
    }

    /**
     * @param seconds 剩余秒数
     */
    public void startIntervel(int seconds) {
        // Stopping the old timer first keeps two timers from writing digits and firing the
        // callback twice.
        destory();
        showTime(seconds);
        mTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up makes the first tick show the full value rather than one second
                // less; e.g. 59,990 ms remaining displays 60.
                showTime((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // The cells are reset to zeros before the callback. A listener set after start is
                // still used, because it is read only here.
                showTime(0);
                if (mCallback != null) {
                    mCallback.intervalCallback();
                }
            }
        };
        mTimer.start();
    }

    private void showTime(int seconds) {
        int first;
        int second;
        // e.g. 3,725 s gives 1 and 2 (hours:minutes, 01:02), while 125 s gives 2 and 5
        // (minutes:seconds, 02:05).
        if (seconds >= 3600) {
            first = seconds / 3600;
            second = seconds % 3600 / 60;
        } else {
            first = seconds / 60;
            second = seconds % 60;
        }
        // The first number has only two cells, so it is capped at 99; the second number is already
        // below 60 in both branches.
        first = Math.min(first, 99);
        mBinding.tvIntervalH1.setText(String.valueOf(first / 10));
        mBinding.tvIntervalH2.setText(String.valueOf(first % 10));
        mBinding.tvIntervalM1.setText(String.valueOf(second / 10));
        mBinding.tvIntervalM2.setText(String.valueOf(second % 10));
    }

    public void destory() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void setIntervalListener(IntervalCallback callback) {
        mCallback = callback;
    }

    public interface IntervalCallback {
        void intervalCallback();
    }
}
