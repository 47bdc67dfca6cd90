/*
 * Time helpers for countdowns: the millisecond gap from now to a date string, an
 * hour:minute:second breakdown of the seconds left after whole days, and a single app-wide polling
 * timer. interval and cancel share the static mDisposable.
 */
package com.garrenex.zcloud.util;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class RxTimeUtil {
    private static Disposable mDisposable;

    /**
     * 获取当前时间到固定时间的毫秒数
     */
    public static long getCountDownDate(String date) {
        // Null or empty input, and any string that fails to parse, give 0.
        if (TextUtils.isEmpty(date)) return 0L;
        long countDownMs;
        long nowTime;
        long targetTime;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date nowDate = new Date();
            //需要减去的毫秒数
            targetTime = simpleDateFormat.parse(date).getTime();
            //系统现在的毫秒数
            nowTime = nowDate.getTime();
            // Negative when the target is already past; the pattern is read in the device's
            // default time zone.
            countDownMs = targetTime - nowTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        return countDownMs;
    }

    public static String getHourTime(long totalSecond, int day) {
        // Example: totalSecond 90061 with day 1 leaves 3661, giving hour 1, minute 1, second 1 and
        // "1:1:1"; the parts are not zero-padded.
        long leaveSecond = totalSecond - (day * 24 * 60 * 60);
        //直接算出小时数
        int hour = (int) leaveSecond / 3600;
        //剩下的秒数
        leaveSecond -= (hour * 60 * 60);
        int minute = (int) leaveSecond / 60;
        //剩下秒
        leaveSecond -= (minute * 60);
        return hour + ":" + minute + ":" + (int) leaveSecond;
    }

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * 轮询
     */
    public static void interval(long count, final IRxNext next) {
        // Emits 0, 1, 2 and so on, the first after one full period of count ms, with results
        // delivered on the main thread.
        Observable.interval(count, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only the latest subscription is kept; starting a second interval stops
                        // the first.
                        cancel();
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null)
                            next.doNext(number);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消任务
     */
    public static void cancel() {
        // Does nothing when no interval has started or the last one is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
