/*
 * Shows a days-and-hours countdown to a deadline taken from a PrenticeInfo, driven by a one-second
 * RxJava ticker held in mDisposiable. initCountDownTime computes the remaining time and initTime
 * renders each tick on the main thread. When time runs out, the data's status is set to 6 and
 * waitingAnswer stops the ticker and notifies the PrenticeTimeCallback. The owner calls onDestroy
 * before discarding the view.
 */
package com.zy.mentor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.bean.PrenticeInfo

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.men_widget_pren_time_view.view.*

class PrenticeTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrs: Int = 0) : LinearLayout(context, attrs, defAttrs) {

    private var mCallback: PrenticeTimeCallback? = null
    // Cleared rather than disposed, so the same container can accept a new ticker on the next
    // initCountDownTime.
    private var mDisposiable : CompositeDisposable = CompositeDisposable()

    init {
        LayoutInflater.from(context).inflate(R.layout.men_widget_pren_time_view, this)
        ImageLoaderUtil.loadImage(context, R.drawable.men_pren_time_bg, iv_pren_day1)
        ImageLoaderUtil.loadImage(context, R.drawable.men_pren_time_bg, iv_pren_day2)
        ImageLoaderUtil.loadImage(context, R.drawable.men_pren_time_bg, iv_pren_day3)
        ImageLoaderUtil.loadImage(context, R.drawable.men_pren_time_bg, iv_pren_day4)
    }

    //初始化倒计时时间
    fun initCountDownTime(data: PrenticeInfo) {
        // Drops any ticker from an earlier call, so two countdowns never update the same digits.
        mDisposiable.clear()
        val time = data.passTime
        // A parse or number failure from passTime or totalDays is caught silently, which leaves no
        // ticker and no callback.
        try{
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            val crtData = data.totalDays.toInt()
            var crtDate = sdf.parse(time)
            var todayCalendar = Calendar.getInstance()
            todayCalendar.time = crtDate
            todayCalendar.add(Calendar.DATE, crtData)
            // The deadline is passTime plus totalDays days, plus one extra hour; a deadline 2 days
            // 3 hours away gives 52 hours, or 187200000 ms.
            val interval = todayCalendar.timeInMillis - Date().time + 1000 * 60 * 60 //是否需要加一个小时？

            // Emits interval/1000 ticks, the first at once and then one per second, each showing
            // the seconds left, from interval/1000 down to 1. An interval under one second gives
            // zero ticks and completes at once.
            if(interval > 0) {
                //rxjava 直接实现
                val  disposable =
                    Flowable.intervalRange(0, interval/1000, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { t ->
                        initTime(interval/1000 - t)
                    }
                    .doOnComplete {
                        // Changes the caller's PrenticeInfo, so the owner sees status 6 when the
                        // callback runs.
                        data.status = "6"
                        waitingAnswer()
                    }
                    .subscribe ({ }, { it.printStackTrace() })

                mDisposiable.add(disposable)

            }else{
                // Runs synchronously inside this call, so only a callback set before
                // initCountDownTime is notified.
                data.status = "6"
                waitingAnswer()
            }
        }catch ( e : Exception){

        }
    }

    //初始化时间
    private fun initTime(it : Long) {
        // Converts seconds to whole days and then to the leftover whole hours; 187200 s gives dd 2
        // and hh 52 - 48 = 4, shown as 0 2 0 4. Minutes are not shown, and 100 days or more puts
        // two digits in the first day field.
        var dd = it/24/60/60

        var hh = it/60/60 - 24 * dd
        tv_pren_day1?.let {
            it.text = "${dd / 10}"
        }
        tv_pren_day2?.let {
            it.text = "${dd % 10}"
        }
        tv_pren_hour1?.let {
            it.text = "${hh / 10}"
        }
        tv_pren_hour2?.let {
            it.text = "${hh % 10}"
        }
    }

    private fun waitingAnswer() {
        mDisposiable.clear()
        mCallback?.prenticeCallback()
    }

    //释放rxjava资源
    fun onDestroy() {
        mDisposiable.clear()
    }

    fun setPrenticeTimeListener(listener: PrenticeTimeCallback?) {
        this.mCallback = listener
    }

    interface PrenticeTimeCallback {
        fun prenticeCallback()
    }
}
