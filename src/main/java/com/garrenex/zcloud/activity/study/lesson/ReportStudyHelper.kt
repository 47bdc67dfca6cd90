/*
 * Counts seconds while a lesson plays, using a one-second RxJava interval, and posts the watch
 * time and playback position to the heartbeat endpoint. onStart starts the ticker, startPunchTime
 * sets the lesson type and arms the punch countdown, progressUpdate feeds in the position, and
 * onPause stops the ticker and reports. After mPunchTime seconds of kept time, one report is sent
 * and mIsPunch blocks repeats. A successful post shows the punch dialog.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.AbstractDataRepo
import com.mm.http.SimpleObserver
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.Constants
import com.garrenex.core.http.SubscribCallback
import com.garrenex.zcloud.modle.ScoreObtainModle
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @Description:    统计激活用户时长
 */
class ReportStudyHelper(var lessonId: String, val lessonView: LessonContract.View) {
    //20分钟打卡
    private val mPunchTime = 20 * 60L
    private val PUNCHTIME_PPT = 10 * 60L //单独处理只看PPT的心跳
    private var mKeepTime = 0
    var mIsPunch = false
    private var mStartReport = false
    var playTotalTime = 0L
    var sceProgress = 0L;
    private val mDispose = CompositeDisposable()
    private var mLessonType:Int = 3

    private val mObtainScoreModle = ScoreObtainModle()
    //课程id
    var mCourseId:String? = null



    /**
     * Passing clearBefor as false keeps the seconds counted before a pause; clearing mDispose
     * drops any earlier ticker so only one runs.
     */
    fun onStart(clearBefor: Boolean = true) {
        if (clearBefor)
            playTotalTime = 0L
        //onpause的时候会暂停
        mDispose.clear()
        // Each tick adds a second to playTotalTime, but kept time only grows after startPunchTime,
        // and it stops at mPunchTime (1200 s).
        val disposable = Flowable.interval(1, TimeUnit.SECONDS).doOnNext {
            playTotalTime ++
            if(mStartReport){
                if(mLessonType == 1 || mLessonType == 2){
                    if (mKeepTime < mPunchTime) {
                        mKeepTime++
                    } else if (!mIsPunch) {
                        mIsPunch = true
                        report()
                    }
                }else{
                    if (mKeepTime < mPunchTime) {
                        mKeepTime++
                    } else if (!mIsPunch) {
                        mIsPunch = true
                        report()
                    }
                }
            }
            // Runs on every tick, so a score request goes out on each tick where kept time is a
            // positive multiple of 300, such as 300 or 600.
            if(mKeepTime >= 300){
                if(mKeepTime % 300 == 0){
                    obtainScore()

                }
            }
        }.subscribe {
        }
        mDispose.add(disposable)
    }

    private fun obtainScore() {
        mObtainScoreModle.getScore("3",mCourseId,object : SubscribCallback<String>(){
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
            }

            override fun onSuccess(response: BaseResponse<String>, data: String?) {
            }
        })
    }

    fun setKeepTime(keepTime:Int) {
        mKeepTime = keepTime
    }

    /**
     * 设置当前课程属性、开始记时
     */
    fun startPunchTime(type: Int) {
        mLessonType = type
        mStartReport = true
    }

    /**
     * 暂停计时
     */
    fun onPause(){
       // Stops the ticker first, so no seconds are added between this report and the next onStart.
       stopCountDownTime()
        report()
    }
    /**
     * 播放进度
     */
    fun progressUpdate(secProgress:Long){
        sceProgress = secProgress
    }

    /**
     * 上报数据
     */
    fun report() {
        val map = linkedMapOf("lessonId" to lessonId)
        // For types other than 1 and 2, reports under 30 seconds are dropped and longer ones are
        // capped, so 700 s is sent as 600.
        if(mLessonType != 1 && mLessonType != 2){
            if(playTotalTime < 30) return
            if(playTotalTime > PUNCHTIME_PPT) playTotalTime = PUNCHTIME_PPT
        }
        map.put("watchTime",playTotalTime.toString())
        // sceProgress is in milliseconds, so 95000 is sent as 95.
        map.put("watchLength",(sceProgress/1000).toString())
        // Reset before the post so the next report counts only new seconds.
        playTotalTime = 0
        AbstractDataRepo.post(Constants.URL_WATCH_HEART, map = map, takeSuccess = false)
            .subscribeOn(Schedulers.single())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<String>() {
                override fun error(errorMsg: String?) {
                }

            override fun next(data: String?) {
                lessonView.showPunchDialog()
            }

        })
    }
    /**
     * 停止计时
     */
    fun stopCountDownTime() {
        mDispose.clear()
    }
}
