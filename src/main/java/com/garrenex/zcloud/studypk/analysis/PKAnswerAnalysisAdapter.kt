/*
 * Binds the rows of an answer analysis list. Each row shows the question number and type, the
 * question's own image, video or audio, its text, source and department, a right/wrong/timeout
 * icon, the correct answer and the analysis text. Video and audio controllers are created on
 * demand in each holder and registered by tag in two adapter-wide managers, so starting one clip
 * pauses the others. Clicks from the nested answer-media adapter come back through this adapter,
 * which pauses its own media before passing them on to the host's callback. release() pauses and
 * frees every registered controller.
 */
package com.garrenex.zcloud.studypk.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.audio.AudioController
import com.garrenex.zcloud.audio.AudioListManager
import com.garrenex.zcloud.audio.EmptyAudioCallback
import com.garrenex.zcloud.bean.studypk.QuestionParseBean
import com.garrenex.zcloud.databinding.ItemPkAnswerAnalysisBinding
import com.garrenex.zcloud.type.studypk.PKAnswerStatus
import com.garrenex.zcloud.util.ChineseUtil
import com.garrenex.zcloud.video.MediaPlayerFactory
import com.garrenex.zcloud.video.VideoController
import com.garrenex.zcloud.video.VideoControllerParams
import com.garrenex.zcloud.video.VideoControllerWrapper
import com.garrenex.zcloud.video.VideoListManager
import com.garrenex.zcloud.video.base.EmptyPlayCallback
import com.garrenex.zcloud.video.base.IVideoPlayer
import com.yh.base.ext.gone
import com.yh.base.ext.visible

/**
 * 答案分析
 */
class PKAnswerAnalysisAdapter(private val context: Context) : CommonRvAdapter<PKAnswerAnalysisUIState, PKAnswerAnalysisAdapter.ViewHolder>(context), PKAnswerAnalysisMediaAdapter.OnMediaClickCallback {

    /**
     * Each holder owns its media adapter and controllers, all created on first use, so a recycled
     * holder reuses the same controllers for whatever row it binds next.
     */
    class ViewHolder(val binding: ItemPkAnswerAnalysisBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemPkAnswerAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }

        val mediaAdapter: PKAnswerAnalysisMediaAdapter by lazy { PKAnswerAnalysisMediaAdapter() }
        /**
         * The player is built only when videoController is first read, so holders that never show
         * a video create no player.
         */
        private val player: IVideoPlayer by lazy {
            MediaPlayerFactory.createExoPlayer(binding.root.context)
        }

        val videoController: VideoController by lazy {
            VideoController().apply {
                setupPlayer(player)
            }
        }
        val audioController: AudioController by lazy { AudioController() }
    }

    /**
     * Host listener. When it is null the forwarding calls are skipped, but the pausing done before
     * them still runs.
     */
    private var onMediaClickCallback: PKAnswerAnalysisMediaAdapter.OnMediaClickCallback? = null
    /**
     * Shared by every holder. Controllers are kept by tag so that pauseOther and pauseAll reach
     * rows other than the one being bound, and getControl can find a row again from a key handed
     * to the host.
     */
    private val videoListManager by lazy { VideoListManager() }
    private val audioListManager by lazy { AudioListManager() }
    private var onQuestionVideoRotationCallback: OnQuestionVideoRotationCallback? = null

    /**
     * 设置视频播放
     */
    fun setVideoPlayOrPause(key: String?, isPlaying: Boolean) {
        // The key is the tag sent out by onRotationCallback. A null or unregistered key yields no
        // control, and the call does nothing.
        val control = videoListManager.getControl(key)
        if (isPlaying) control?.resume() else control?.pause()
    }

    /**
     * 设置视频播放位置
     */
    fun setVideoSeek(key: String?, seek: Int) {
        // The seek value is passed through unchanged to the controller found by the same tag key
        // as setVideoPlayOrPause. An unknown key is ignored.
        val control = videoListManager.getControl(key)
        control?.seekTo(seek)
    }

    /**
     * 设置视频旋转回调
     */
    fun setOnQuestionVideoRotationCallback(callback: OnQuestionVideoRotationCallback) {
        onQuestionVideoRotationCallback = callback
    }

    /**
     * Fills each view from the UI state in the order of the labelled sections below. Every view is
     * set or hidden on each bind because holders are recycled between rows.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: PKAnswerAnalysisUIState) {
        val binding = holder.binding
        //题号
        binding.tvSeq.text = context.getString(R.string.question_seq, ChineseUtil.num2Chinese(position + 1))
        //类型
        binding.tvQuestionType.text = data.questionTypeName
        //媒体文件
        if (data.questionParseBean?.mediaUrl.isNullOrEmpty()) {
            // A null or empty media URL hides the question's media views, whatever the media type
            // is.
            binding.ivQuestionTitle.gone()
            binding.audioView.gone()
            binding.videoView.gone()
        } else {
            // Type 1 is an image, 2 a video and 3 audio, per the code's own labels. Any other
            // value hides all media views.
            when (data.questionParseBean?.type) {
                //图片
                1 -> {
                    binding.ivQuestionTitle.visible()
                    binding.videoView.gone()
                    binding.videoControlView.gone()
                    binding.audioView.gone()
                    // The !! cannot fail here because the empty check above has already ruled out
                    // a null URL.
                    GlideUtil.loadImage(context, data.questionParseBean?.mediaUrl!!, binding.ivQuestionTitle)
                    // Tapping the picture stops all question video and audio before the host opens
                    // the enlarged image.
                    binding.ivQuestionTitle.setOnClickListener {
                        audioListManager.pauseAll()
                        videoListManager.pauseAll()
                        onMediaClickCallback?.onScalePicture(data.questionParseBean!!)
                    }
                }
                //视频
                2 -> {
                    val tag = "${position}-${data.questionParseBean?.mediaUrl}"
                    binding.ivQuestionTitle.visible()
                    binding.videoView.visible()
                    binding.videoControlView.visible()
                    binding.audioView.gone()
                    // A video is set up only once per tag and holder, so re-binding the same row
                    // does not restart playback or stack callbacks. The tag joins the position and
                    // the URL, e.g. "2-" followed by the URL. The same URL at another position gets
                    // its own controller.
                    if (!videoListManager.hasPut(tag, holder.videoController)) {
                        holder.videoController.setupWrapper(
                            VideoControllerWrapper(
                            binding.videoControlView,
                            binding.videoView,
                            VideoControllerParams(R.mipmap.icon_media_play,
                                R.mipmap.icon_media_pause,
                                R.drawable.gif_media_loading,
                                R.mipmap.icon_full_screen,
                                R.mipmap.icon_full_screen,
                                null,
                                null)
                        ))
                        holder.videoController.startPlay(data.questionParseBean?.mediaUrl)
                        holder.videoController.setOnVideoCallback(object : EmptyPlayCallback() {
                            // Whenever this video resumes, every other registered video, all
                            // question audio and this row's answer-media players are paused, and
                            // the host is told through onVideoPause.
                            override fun onPlayResume() {
                                videoListManager.pauseOther(tag)
                                audioListManager.pauseAll()
                                holder.mediaAdapter.pauseAll()
                                onQuestionVideoRotationCallback?.onVideoPause()
                            }

                            override fun onRotationStateChanged(
                                isLandscape: Boolean,
                                url: String?,
                                currentPosition: Int
                            ) {
                                // On rotation the inline video pauses and the host receives the
                                // tag, URL and position. It can later hand the tag back to
                                // setVideoSeek or setVideoPlayOrPause to restore this row.
                                holder.videoController.pause()
                                audioListManager.pauseAll()
                                holder.mediaAdapter.pauseAll()
                                onQuestionVideoRotationCallback?.onRotationCallback(tag, url, currentPosition)
                            }
                        })
                        videoListManager.add(tag, holder.videoController)
                    }
                }
                //音频
                3 -> {
                    // Built the same way as the video tag, but kept in the separate audio manager,
                    // so a video and an audio with equal tags never collide.
                    val tag = "${position}-${data.questionParseBean?.mediaUrl}"
                    binding.ivQuestionTitle.gone()
                    binding.videoView.gone()
                    binding.videoControlView.gone()
                    binding.audioView.visible()
                    // Audio follows the same once-per-tag-and-holder rule as video. Starting or
                    // resuming a clip pauses every other registered audio and every video.
                    if (!audioListManager.hasPut(tag, holder.audioController)) {
                        binding.audioView.setupAudioControl(holder.audioController)
                        binding.audioView.setMediaUrl(data.questionParseBean?.mediaUrl)
                        audioListManager.add(tag, holder.audioController)
                        holder.audioController.setAudioCallback(object : EmptyAudioCallback() {
                            override fun onAudioStartPlay() {
                                audioListManager.pauseOther(tag)
                                videoListManager.pauseAll()
                            }

                            override fun onAudioResume() {
                               audioListManager.pauseOther(tag)
                                videoListManager.pauseAll()
                            }
                        })
                    }
                }
                else -> {
                    binding.ivQuestionTitle.gone()
                    binding.audioView.gone()
                    binding.videoView.gone()
                    binding.videoControlView.gone()
                }
            }

        }
        //题目
        val questionParseBean = data.questionParseBean
        // Null text is passed on as an empty string, and the next line then hides the view.
        binding.tvQuestion.doFillBlank(questionParseBean?.text ?: "", true)
        binding.tvQuestion.isVisibleOrGone(!questionParseBean?.text.isNullOrEmpty())
        //题目来源
        if (!data.questionFrom.isNullOrEmpty()) {
            // The text is replaced only when a source is present, while visibility follows the
            // separate showQuestionFrom flag.
            binding.tvQuestionFrom.text = context.getString(R.string.question_form_where, data.questionFrom)
        }
        binding.tvQuestionFrom.isVisibleOrGone(data.showQuestionFrom)
        //出题单位
        if (!data.questionDepartment.isNullOrEmpty()) {
            // As with the source, the text is set only when a department is present, and
            // visibility follows showQuestionDepartment.
            binding.tvQuestionDepartment.text = context.getString(R.string.question_department_from, data.questionDepartment)
        }
        binding.tvQuestionDepartment.isVisibleOrGone(data.showQuestionDepartment)
        //正確、錯誤、超時
        when(data.answerStatus) {
            PKAnswerStatus.RIGHT -> {
                binding.ivResult.setImageResource(R.drawable.icon_pk_analysis_right)
                binding.ivResult.visible()
            }
            PKAnswerStatus.WRONG -> {
                binding.ivResult.setImageResource(R.drawable.icon_pk_analysis_wrong)
                binding.ivResult.visible()
            }
            PKAnswerStatus.TIMEOUT -> {
                binding.ivResult.setImageResource(R.drawable.icon_pk_analysis_timeout)
                binding.ivResult.visible()
            }
            else -> {
                // Any status other than these three, including null, hides the result icon.
                binding.ivResult.gone()
            }
        }
        //解析
        binding.tvAnswerText.text = ""
        // Cleared first because holders are recycled. When answerParseList is null, these cleared
        // values are what the row shows.
        binding.rvAnswerMedia.gone()
        binding.tvAnswerAnalysis.text = ""
        data.answerParseList?.let {
            // answer collects the texts for the all-text case. answerMayBe keeps the first item's
            // text when that item is text (type 0). onlyMedia turns true at the first non-text
            // item.
            var answer = ""
            var answerMayBe = ""
            var onlyMedia = false
            var mayBeHasAnswer = false
            it.forEachIndexed { index, questionParseBean ->
                if (index == 0 && !mayBeHasAnswer && questionParseBean.type == 0) {
                    //文字表示的答案
                    mayBeHasAnswer = true
                    answerMayBe = questionParseBean.text ?: ""
                }
                // Once onlyMedia is set, every later item falls into the else branch, but answer
                // is shown only when onlyMedia stays false. Example: texts A and B, both type 0,
                // give "A、B". A separator goes before every item except the one at index 0.
                if (!onlyMedia && questionParseBean.type != 0) {
                    onlyMedia = true
                } else {
                    val text = questionParseBean.text
                    if (text != null) {
                        answer = "$answer${if (index != 0) "、" else ""}$text"
                    }
                }
            }
            // An empty list also lands here and shows the right-answer label with an empty answer.
            if (!onlyMedia) {
                //答案都是文字
                binding.tvAnswerText.text = context.getString(R.string.right_answer_is, answer)
                binding.rvAnswerMedia.gone()
            } else {
                // In the mixed case only a leading text item counts as the answer. For example,
                // [text A, image, audio] shows A and lists the image and the audio below it.
                if (mayBeHasAnswer) {
                    binding.tvAnswerText.text = context.getString(R.string.right_answer_is, answerMayBe)
                } else {
                    binding.tvAnswerText.text = context.getString(R.string.right_answer_is, "")
                }
                with(binding.rvAnswerMedia) {
                    adapter = holder.mediaAdapter
                    layoutManager = LinearLayoutManager(this.context)
                    visible()
                }
                // Clicks in the nested media list are routed back to this adapter's
                // OnMediaClickCallback overrides.
                holder.mediaAdapter.setMediaClickCallback(this)
                // Drops only a leading type-0 item, since it already appears as the answer text.
                // Text items at later indexes stay in the media list.
                holder.mediaAdapter.submitList(it.filterIndexed { index, questionParseBean ->
                    if (index == 0 && questionParseBean.type == 0) {
                        false
                    } else {
                        true
                    }
                })
            }
            //文字解析
            binding.tvAnswerAnalysis.isVisibleOrGone(data.showAnalysisText)
            // The analysis text and its visibility are set only when answerParseList is non-null.
            // A null analysis becomes an empty string.
            binding.tvAnswerAnalysis.text = data.analysisText ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // There is a single view type. The row is inflated against its parent without being
        // attached to it.
        return ViewHolder.create(parent)
    }

    fun setOnMediaClickCallback(onMediaClickCallback: PKAnswerAnalysisMediaAdapter.OnMediaClickCallback) {
        this.onMediaClickCallback = onMediaClickCallback
    }

    /**
     * Called by each holder's media adapter. Question video and audio are paused before the host
     * receives the picture.
     */
    override fun onScalePicture(questionParseBean: QuestionParseBean) {
        videoListManager.pauseAll()
        audioListManager.pauseAll()
        onMediaClickCallback?.onScalePicture(questionParseBean)
    }

    /**
     * Only question videos are paused here. Question audio is left running, and the host receives
     * the playing state.
     */
    override fun onPlayAudio(questionParseBean: QuestionParseBean, isPlaying: Boolean) {
        videoListManager.pauseAll()
        onMediaClickCallback?.onPlayAudio(questionParseBean, isPlaying)
    }

    override fun onPlayVideo(questionParseBean: QuestionParseBean, shareView: View) {
        // Both managers are paused before the host gets the clicked item and the view it may share
        // in a transition.
        videoListManager.pauseAll()
        audioListManager.pauseAll()
        onMediaClickCallback?.onPlayVideo(questionParseBean, shareView)
    }

    /**
     * Pauses every registered video and audio, then releases both managers.
     */
    fun release() {
        videoListManager.pauseAll()
        audioListManager.pauseAll()
        videoListManager.release()
        audioListManager.release()
    }

    /**
     * Host-side hooks for question videos. onRotationCallback carries the tag that setVideoSeek
     * and setVideoPlayOrPause accept as their key, and onVideoPause is invoked whenever a question
     * video resumes.
     */
    interface OnQuestionVideoRotationCallback {

        /**
         * 切换视频到全面屏
         */
        fun onRotationCallback(key: String, url: String?, currentPosition: Int)
        fun onVideoPause()
    }
}
