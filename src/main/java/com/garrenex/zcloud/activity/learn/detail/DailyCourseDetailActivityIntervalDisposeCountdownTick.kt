/*
 * Per-tick consumer for an Rx countdown. Each tick subtracts the elapsed count from the starting
 * seconds, splits out whole days, and writes the remaining-time text into the activity's
 * tvTimeInterval.
 */
package com.garrenex.zcloud.activity.learn.detail

import com.garrenex.zcloud.util.RxTimeUtil

import io.reactivex.functions.Consumer

class DailyCourseDetailActivityIntervalDisposeCountdownTick(
    private val time: Long,
    private val activity: DailyCourseDetailActivity
) : Consumer<Long> {

    // 倒计时：剩余秒数换算成天数和时分秒
    override fun accept(t: Long?) {
        // t is the tick count and throws if null. With time 90061 and t 0, temTime is 90061
        // seconds, so day is 1 (90061 / 86400).
        val temTime = time - t!!
        val day = (temTime / (24 * 3600)).toInt()
        val dayTimeStr = RxTimeUtil.getHourTime(temTime, day)
        activity.mBinding.tvTimeInterval.text = "剩${day}天${dayTimeStr}恢复原价"
    }

}
