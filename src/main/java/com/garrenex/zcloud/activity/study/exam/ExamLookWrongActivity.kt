/*
 * Shows one exam question with the user's answer, either read-only or editable depending on the
 * "canEdit" extra. The adapter reports back through AnswerCallback: answerCallback rewrites the
 * answer held in currentData, fillBlankCallback records whether every blank is filled, and the
 * media callbacks open a video screen or drive one shared MediaPlayer. Confirming posts that same
 * currentData object on the "exam_change" LiveEventBus channel and closes the screen, so listeners
 * receive whatever the callbacks stored. The player is paused in onPause and released in
 * onDestroy.
 */
package com.garrenex.zcloud.activity.study.exam

import android.app.ActivityOptions
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.adapter.exam.ExamVideoAnswerAdapter
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import kotlinx.android.synthetic.main.activity_exam_look_wrong.*

class ExamLookWrongActivity : BaseMvpActivity(), ExamVideoAnswerAdapter.AnswerCallback {
    private var currentData: ExamAnswerInfo? = null
    private var mAudioPlayer: MediaPlayer? = null
    private var mAudioUrl: String? = null
    // Null until the adapter first calls fillBlankCallback; for fill-in-the-blank questions both
    // null and false block confirming.
    private var mCanChange: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_look_wrong)

        currentData = intent.getParcelableExtra("data")
        val position = intent.getIntExtra("position", 0)
        val canEdit = intent.getBooleanExtra("canEdit", false)
        rv_exam_look.layoutManager = LinearLayoutManager(this)
        val mExamAdapter = ExamVideoAnswerAdapter(this)
        mExamAdapter.setAnswerListener(this)
        // The adapter's read-only flag is the inverse of canEdit, and the confirm button is shown
        // only when editing is allowed.
        mExamAdapter.setNotEditable(!canEdit)
        rv_exam_look.adapter = mExamAdapter
        // Without a "data" extra nothing is bound, and answerCallback returns early because
        // currentData is null.
        currentData?.let { mExamAdapter.setExamInfo(it, position, !canEdit) }
        if (canEdit) {
            tv_look_wrong_confirm.visibility = TextView.VISIBLE
            tv_look_wrong_confirm.setOnClickListener {
                if (currentData?.examType == "4") {  //填空题
                    mCanChange?.let {
                        if (it) {
                            startChange()
                        } else {
                            ToastUtil.showCustomToast("填完所有内容才修改")
                        }
                    } ?: let {ToastUtil.showCustomToast("填完所有内容才修改") }
                } else {
                    startChange()
                }
            }
        }
    }

    private fun startChange() {
        LiveEventBus.get().with("exam_change").post(currentData)
        finish()
    }

    override fun answerCallback() {
        // For types "1", "2" and "3" the stored answer is rebuilt from the current selection; any
        // other type is left as it is.
        val data = currentData ?: return
        val answerInfos = data.initAnswerInfo()

        if (data.getExamType() == "1") {    //单选题
            // Each unselected option before the first selected one resets the answer to null, so
            // the loop ends with the first selected option, or null when none is selected.
            for (aInfo in answerInfos) {
                if (aInfo.isSelected) {
                    data.setmMyAnswer(aInfo.option)
                    break
                } else {
                    data.setmMyAnswer(null)
                }
            }
        }
        if (data.getExamType() == "3") {    //判断题
            for (info in answerInfos) {
                if (info.isSelected) {
                    // Option "A" is stored as "0" and any other option as "1"; selecting B stores
                    // "1".
                    data.setmMyAnswer(if (info.option == "A") "0" else "1")
                    break
                } else {
                    data.setmMyAnswer(null)
                }
            }
        }
        if (data.getExamType() == "2") {    //多选题
            // Selected options are joined with commas and the trailing comma is cut off; A and C
            // build "A,C," which becomes "A,C".
            val realAnswer = StringBuilder()
            for (info in answerInfos) {
                if (info.isSelected) {
                    realAnswer.append(info.option).append(",")
                }
            }
            if (realAnswer.length > 2) {
                data.setmMyAnswer(realAnswer.substring(0, realAnswer.length - 1))
            } else {
                data.setmMyAnswer(null)
            }
        }
    }

    override fun fillBlankCallback(blank: String?, hasFillAll: Boolean) {
        this.mCanChange = hasFillAll
    }

    override fun showVideo(videoUrl: String?, shareView: View) {
        val videoIntent = Intent(this, VideoDetailActivity::class.java)
        videoIntent.putExtra("url", videoUrl)
        startActivity(videoIntent, ActivityOptions.makeSceneTransitionAnimation(
                this, shareView, "videoCover").toBundle())
    }

    override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
        if (mAudioPlayer == null) {
            mAudioPlayer = MediaPlayer()
        }
        // A play request for the URL already loaded resumes the existing player; a different URL
        // falls through and is loaded.
        if (isPlaying) {
            if (mAudioUrl != null && mAudioUrl == audioUrl) {
                mAudioPlayer!!.start()
                return
            }
        } else {
            // If something is playing, the same URL is paused and any other URL stops the player.
            if (mAudioPlayer!!.isPlaying) {
                if (mAudioUrl != null && mAudioUrl == audioUrl) {
                    mAudioPlayer!!.pause()
                } else {
                    mAudioPlayer!!.stop()
                }
                return
            }
        }

        // Stored before the empty check, so the next call compares against this URL even when it
        // was empty.
        mAudioUrl = audioUrl
        if (audioUrl.isNullOrEmpty()) {
            ToastUtil.showCustomToast("播放地址出错!")
            return
        }
        try {
            mAudioPlayer?.reset()
            mAudioPlayer?.setDataSource(audioUrl)
        } catch (e: Exception) {
            mAudioPlayer?.release()
            mAudioPlayer = null
            mAudioPlayer = MediaPlayer()
            mAudioPlayer!!.setDataSource(audioUrl)
        }

        // Playback starts only once asynchronous preparation has finished.
        mAudioPlayer?.setOnPreparedListener { mediaPlayer -> mediaPlayer.start() }
        mAudioPlayer?.prepareAsync()
    }

    override fun onPause() {
        super.onPause()
        if (mAudioPlayer != null && mAudioPlayer!!.isPlaying) {
            mAudioPlayer!!.pause()
        }
    }

    override fun onDestroy() {
        if (mAudioPlayer != null) {
            if (mAudioPlayer!!.isPlaying) {
                mAudioPlayer!!.stop()
            }
            mAudioPlayer!!.release()
        }
        super.onDestroy()
    }
}
