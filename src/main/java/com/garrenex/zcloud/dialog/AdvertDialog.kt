/*
 * Shows an advert image in a dialog with an optional countdown that dismisses it automatically.
 * The advert must be set through setAdvertPath or mAdvert before onCreate runs, because only then
 * is the image loaded and the countdown started. The countdown is an RxJava interval observed on
 * the main thread, and its subscriber is held in a CompositeDisposable that is cleared on dismiss.
 * Tapping the image records BreakFlag.ONE_BTN, dismisses the dialog and then passes the advert to
 * the registered callback.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.Advert
import com.garrenex.core.dialog.base.cons.BreakFlag
import com.garrenex.zcloud.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subscribers.ResourceSubscriber
import java.util.concurrent.TimeUnit

class AdvertDialog(context: Context) :
    BaseDialog(context, R.style.dialog) {
    private var mCallback: AdvertHitCallback? = null

    var mAdvert: Advert? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_advert)
        findViewById<ImageView>(R.id.iv_advert_close).setOnClickListener {
            dismiss()
        }
        // Clearing here stops the interval, so a manual close does not leave the timer running to
        // call dismiss again later.
        setOnDismissListener {
            mDisposable?.clear()
        }
        findViewById<ImageView>(R.id.iv_advert_advert).setOnClickListener {
            // The flag is assigned before dismiss() so it is already set when the dismissal
            // happens.
            whichFlagWhenDismiss = BreakFlag.ONE_BTN
            dismiss()
            mCallback?.advertHit(mAdvert)
        }

        if (mAdvert != null) {

            Glide.with(context).load(mAdvert?.image).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(
                    findViewById<View>(
                        R.id.iv_advert_advert
                    ) as ImageView
                )
            setShowTime()
        }
    }

    fun setAdvertPath(advert: Advert) {
        mAdvert = advert

    }

    private var mDisposable: CompositeDisposable? = null
    fun setShowTime() {
        val showTimeStr = mAdvert?.showTime
        // Without a show time the label is made invisible but still takes its space, and no timer
        // is started, so only a close or image tap ends the dialog.
        if (showTimeStr == null) {
            findViewById<View>(R.id.tv_advert_time).visibility = View.INVISIBLE
        } else {
            // A non-numeric showTime makes toLong throw NumberFormatException here.
            val showTime = showTimeStr.toLong()
            (findViewById<View>(R.id.tv_advert_time) as TextView).text =
                mAdvert?.showTime + " 秒后关闭"
            findViewById<View>(R.id.tv_advert_time).visibility = View.VISIBLE
            val disposable: ResourceSubscriber<Long> =
                object : ResourceSubscriber<Long>() {
                    override fun onNext(aLong: Long) {}
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                        dismiss()
                    }
                }
            // With showTime 3, take(4) passes ticks 0 to 3 at 0 to 3 seconds: the label reads 3,
            // 2, 1, the tick where the remainder is 0 is skipped, and completion then dismisses
            // the dialog.
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .take(showTime + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong ->
                    if (findViewById<View>(R.id.tv_advert_time).visibility != View.VISIBLE) return@doOnNext
                    if (aLong != null) {
                        val currentTime = showTime - aLong
                        if (currentTime == 0L) return@doOnNext
                        (findViewById<View>(R.id.tv_advert_time) as TextView).text =
                            "$currentTime 秒后关闭"
                    }
                }
                .subscribeWith(disposable)
            // The container is created on first use and reused if setShowTime runs again, so every
            // started countdown is cleared together on dismiss.
            if (mDisposable == null) {
                mDisposable = CompositeDisposable()
            }
            mDisposable!!.add(disposable)
        }
    }

    fun setAdvertHitListener(listener: AdvertHitCallback) {
        mCallback = listener
    }

    interface AdvertHitCallback {
        fun advertHit(advert: Advert?)
    }
}
