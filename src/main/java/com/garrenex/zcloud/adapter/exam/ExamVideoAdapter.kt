/*
 * Shows a list of exam questions in which each row holds its own nested list run by an
 * ExamVideoAnswerAdapter. Row binding hands the question and its position to that nested adapter.
 * The row's ViewHolder receives the nested adapter's answer, fill-blank, navigation, video and
 * audio events and relays each one, with the row's edit tap, to the single AnswerToCallback given
 * to setAnswerToListener.
 */
package com.garrenex.zcloud.adapter.exam

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo

/**
 * 编辑反馈题目adapter
 */
class ExamVideoAdapter(context: Context): CommonRvAdapter<ExamAnswerInfo, ExamVideoAdapter.ViewHolder>(context) {

    /**
     * Shared by every row and null until setAnswerToListener is called; while it is null, the safe
     * calls drop all relayed events and edit taps.
     */
    private var mCallback: AnswerToCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_exam_video, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ExamAnswerInfo) {
        holder.mAdapter?.setExamInfo(data, position)
        // Set again on every bind so that the listener reports the question now shown in this
        // recycled row, not the one the row first showed.
        holder.examEdit.setOnClickListener {mCallback?.examFeedBack(data)}
    }

    /**
     * Inner so that each relay reads the outer mCallback when the event fires, which lets a
     * listener registered after the rows exist still receive events.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ExamVideoAnswerAdapter.AnswerCallback {

        var mAdapter: ExamVideoAnswerAdapter? = null
        private val examParent: RecyclerView = itemView.findViewById(R.id.rv_exam_answer)
        val examEdit: TextView = itemView.findViewById(R.id.tv_exam_edit)

        init {
            val context = itemView.context
            // Created once per row and reused across rebinds; bindHolder only feeds it new
            // question data.
            mAdapter = ExamVideoAnswerAdapter(context)
            mAdapter?.setAnswerListener(this)
            examParent.layoutManager = LinearLayoutManager(context)
            examParent.isFocusableInTouchMode = false
            examParent.adapter = mAdapter
        }

        override fun answerCallback() {
            mCallback?.answerCallback()
        }

        override fun fillBlankCallback(blank: String?, hasFillAll: Boolean) {
            mCallback?.fillBlankCallback(blank, hasFillAll)
        }

        override fun onInternalNavigation() {
            mCallback?.onInternalNavigation()
        }

        //显示对应题目的答案解析视频
        override fun showVideo(videoUrl: String?, shareView: View) {
            mCallback?.showVideo(videoUrl, shareView)
        }

        /**
         * 播放题目音频
         */
        override fun playAudio(audioUrl: String?, isPlaying: Boolean) {
            mCallback?.playAudio(audioUrl, isPlaying)
        }
    }

    fun setAnswerToListener(listener: AnswerToCallback){
        mCallback = listener
    }

    interface AnswerToCallback{
        fun examFeedBack(item: ExamAnswerInfo)
        fun answerCallback()
        fun fillBlankCallback(blank: String?, hasFillAll: Boolean)
        fun showVideo(videoUrl: String?, shareView: View)
        fun playAudio(audioUrl: String?, isPlaying: Boolean)
        /**
         * Has an empty default body, so implementers need not override it.
         */
        fun onInternalNavigation() {}
    }

}
