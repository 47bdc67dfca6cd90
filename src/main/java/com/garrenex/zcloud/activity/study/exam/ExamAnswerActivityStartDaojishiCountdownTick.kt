/*
 * Runs the exam countdown as a Consumer of timer ticks. Each tick lowers the shared remaining
 * time, shows it formatted in the paperTime view, switches to a warning colour near the end and,
 * at zero, stops the timer and offers a dialog. The remaining milliseconds live in the
 * AtomicReference passed in, so whoever created it sees the same value the ticks change. The
 * activity's timer must be set before ticks arrive; while it is null, every tick is dropped.
 */
package com.garrenex.zcloud.activity.study.exam

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garrenex.zcloud.R
import com.garrenex.zcloud.dialog.ConfirmTipsDialog
import com.garrenex.zcloud.dialog.TipsOnclickListener

import gorden.rxbus2.RxBus

import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicReference

/**
 * @program: ExamAnswerActivityStartDaojishiCountdownTick
 * @description: 用户答题时间倒计时
 */
internal class ExamAnswerActivityStartDaojishiCountdownTick(val activity: ExamAnswerActivity, private val shengyuTimeMill: AtomicReference<Long?>) : Consumer<Long> {

    override fun accept(l: Long) {
        if (activity.timer == null) {
            return
        }
        // A tick can still arrive after dispose, so this guard stops the count from going on once
        // the timer has stopped.
        if (activity.timer!!.isDisposed == false) {
            // Each tick takes away 1000 ms, so this assumes one tick per second; shengyuTimeMill
            // must be non-null or this throws.
            shengyuTimeMill.set(shengyuTimeMill.get()!!.minus(1000L))
            // When dateFormat is null, the text is set to null.
            activity.findViewById<TextView>(R.id.paperTime).text = activity.dateFormat?.format(shengyuTimeMill.get())
            // Under one minute (60000 ms) the time turns to the warning color, and it never turns
            // back.
            if (shengyuTimeMill.get()!! <= 1 * 60 * 1000) {
                activity.findViewById<TextView>(R.id.paperTime).setTextColor(ContextCompat.getColor(activity, R.color.color_F0A04C))
            }
            // A value that passes below zero, such as 500 minus 1000, still ends the exam because
            // the test is <= 0.
            if (shengyuTimeMill.get()!! <= 0) {
                // The timer is disposed before the dialog is built, so later ticks fail the
                // isDisposed check and do not repeat this block.
                activity.timer?.dispose()
                //dialog提示
                val dialog = ConfirmTipsDialog(activity, null, activity.getString(R.string.time_is_up), object : TipsOnclickListener() {
                    override fun onConfirm() {
                        // Both buttons send 33 and close the exam, so leaving and retaking behave
                        // the same here.
                        RxBus.get().send(33)
                        activity.finish()
                    }

                    override fun onCancel() {
                        RxBus.get().send(33)
                        activity.finish()
                    }
                }, activity.getString(R.string.exit_exam), activity.getString(R.string.re_exam))
                // Showing a dialog on a finishing activity would fail, so it is skipped then.
                if (!activity.isFinishing) {
                    dialog.show()
                }
            }

        }

    }


}
