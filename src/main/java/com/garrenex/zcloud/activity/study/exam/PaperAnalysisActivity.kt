/*
 * Shows the answer analysis for a list of exam answers passed in through the intent, and plays
 * their audio with one shared MediaPlayer. Through ExamAnalysisCallback the activity receives
 * showVideo and playAudio requests. playAudio uses the playing flag and the last loaded URL to
 * decide whether to resume, pause, stop or load a new source. Event-bus messages trigger
 * pauseAudioStatus, which clears playing flags on the answers off the main thread and refreshes
 * the list when any flag changed. onDestroy disposes pending work and releases the player.
 */
package com.garrenex.zcloud.activity.study.exam

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.adapter.exam.ExamAnalysisAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 *
 * @description 答案解析页面
 *
 */
class PaperAnalysisActivity : BaseMvpActivity(),
        ExamAnalysisAdapter.ExamAnalysisCallback {

    private var mAdapter: ExamAnalysisAdapter? = null
    /**
     * One player is reused for every audio clip; mAudioUrl remembers which source it last loaded,
     * so the same clip can be resumed instead of reloaded.
     */
    private var mAudioPlayer: MediaPlayer? = null
    private var mAudioUrl: String? = null

    /**
     * Created lazily by the first pauseAudioStatus call and cleared in onDestroy.
     */
    private var mDispose: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paper_analysis)

        val answers = intent.getParcelableArrayListExtra<ExamAnswerInfo>("answers")

        findViewById<RecyclerView>(R.id.rv_paper_analysis).layoutManager = LinearLayoutManager(this)
        mAdapter = ExamAnalysisAdapter(this)
        mAdapter?.setExamAnalyListener(this)
        findViewById<RecyclerView>(R.id.rv_paper_analysis).adapter = mAdapter

        mAdapter?.refreshData(answers)

        // Both subscriptions are bound to this activity's lifecycle. The first excludes no answer,
        // and the second leaves the item named by the event untouched.
        LiveEventBus.get().with("exam_analysis_pause_all_media", Any::class.java)
                .observe(this, Observer {
                    pauseAudioStatus(answers, null)
                })
        LiveEventBus.get().with("exam_analysis_pause_other_media", ExamAnswerInfo::class.java)
                .observe(this, Observer {
                    pauseAudioStatus(answers, it)
                })
    }

    override fun showVideo(videoUrl: String?, shareView: View) {
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("url", videoUrl)
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(this,
                        shareView, "videoCover").toBundle())
    }

    /**
     * Example: with clip A loaded, isPlaying true for A resumes it; false for A while playing
     * pauses it, and false for B stops it. A true flag for a new URL, or false while nothing
     * plays, falls through and loads the URL.
     */
    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }

        if (isPlaying) {
            if (mAudioUrl != null && mAudioUrl == audioUrl) {
                mAudioPlayer!!.start()
                return
            }
        } else if (mAudioPlayer!!.isPlaying) {
            if (mAudioUrl != null && mAudioUrl == audioUrl) {
                mAudioPlayer!!.pause()
            } else {
                mAudioPlayer!!.stop()
            }
            return
        }

        // Stored before the empty check, so an empty URL is remembered as well.
        mAudioUrl = audioUrl

        if (audioUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }

        try {
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(audioUrl)
        } catch (e: Exception) {
            // If reset or setDataSource throws, the old player is dropped and a fresh one is tried
            // with the same source.
            mAudioPlayer?.release()
            mAudioPlayer = null

            mAudioPlayer = MediaPlayer()
            mAudioPlayer?.setDataSource(audioUrl)
        }

        // Playback starts only once asynchronous preparation finishes.
        mAudioPlayer?.setOnPreparedListener {
            it.start()
        }

        mAudioPlayer?.prepareAsync()
    }

    /**
     * Audio is paused, not released, when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        if (mAudioPlayer != null && mAudioPlayer!!.isPlaying) {
            mAudioPlayer?.pause()
        }
    }

    private fun pauseAudioStatus(answerInfo: List<ExamAnswerInfo>?, otherExam: ExamAnswerInfo?) {
        if (answerInfo.isNullOrEmpty()) {
            return
        }

        if (mDispose == null) {
            mDispose = CompositeDisposable()
        }
        mDispose?.add(Flowable.just(answerInfo)
                .observeOn(Schedulers.io())
                .map {
                    // Stays null until the first item whose playing flag is cleared, then becomes
                    // true. So the list is refreshed once per event, and not at all when nothing
                    // was playing.
                    var flag: Boolean? = null
                    it.forEach { exam ->
                        if (exam != otherExam) {
                            if (exam.mediaType == "3" && exam.isPlaying) {
                                exam.isPlaying = false
                                if (flag == null) {
                                    flag = true
                                }
                            }

                            val ansUpLoad = exam.initAnswerInfo()
                            ansUpLoad.forEach { ans ->
                                if (ans.ansMediaType == "3" && ans.isPlaying) {
                                    ans.isPlaying = false
                                    if (flag == null) {
                                        flag = true
                                    }
                                }
                            }
                        }
                    }
                    flag
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ flag ->
                    flag?.let {
                        if (it) {
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }) {
                    it?.printStackTrace()
                }
        )
    }

    override fun onDestroy() {
        // Pending flag-clearing work is dropped before the player is stopped and released.
        mDispose?.clear()

        if (mAudioPlayer != null) {
            if (mAudioPlayer!!.isPlaying) {
                mAudioPlayer!!.stop()
            }
            mAudioPlayer!!.release()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The list travels under the "answers" key that onCreate reads; a null list is passed
         * through.
         */
        fun startThisActivity(context: Context, answerInfos: ArrayList<ExamAnswerInfo>?) {
            val intent = Intent(context, PaperAnalysisActivity::class.java)
            intent.putParcelableArrayListExtra("answers", answerInfos)
            context.startActivity(intent)
        }
    }
}
