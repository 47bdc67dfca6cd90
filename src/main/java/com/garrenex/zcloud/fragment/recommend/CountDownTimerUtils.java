package com.garrenex.zcloud.fragment.recommend;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Function: CountDowntimer 计时器
 */

public class CountDownTimerUtils extends CountDownTimer {

    private WeakReference<TextView> mTextView;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        // Holds the view weakly so a running timer does not keep a destroyed screen alive; once
        // the view is collected the timer cancels itself.
        mTextView = new WeakReference<TextView>(textView);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = mTextView.get();
        if(textView == null) {
            cancel();
            return;
        }
        startTimeDown(textView,millisUntilFinished);
    }

    @Override
    public void onFinish() {
        TextView textView = mTextView.get();
        if(textView == null) {
            cancel();
            return;
        }
        textView.setText("已结束");

    }

    private void startTimeDown(TextView textView, long millisUntilFinished) {
        // Whole seconds; the sub-second remainder is dropped.
        long time = millisUntilFinished / 1000;

        long hours = time / 60 / 60;
        long day = hours / 24;

        // Seconds left within the current hour; for example, 3725 s gives 125, which is 2 minutes
        // 5 seconds.
        long minsecond = time % (3600);
        long minute = minsecond / 60;
        long second = minsecond % 60;

        // With a day or more left, only days and remaining hours are shown; for example, 90000 s
        // gives 1 day and 1 hour.
        if(day >0){
            long hour = (time - day * 24*60*60) / 60 /60;
            textView.setText(day + "天"+hour+"小时");
        }else {
            // Under a day the time is shown as zero-padded HH:MM:SS.
            textView.setText((hours < 10 ? "0" + hours : String.valueOf(hours)) + ":" +
                    (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" +
                    (second < 10 ? "0" + second : String.valueOf(second)));
        }
    }
}
