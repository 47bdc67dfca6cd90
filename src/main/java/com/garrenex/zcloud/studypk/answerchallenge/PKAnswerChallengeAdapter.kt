/*
 * Drives a RecyclerView that shows one PK challenge question as a title row followed by option
 * rows, with each bean's viewType picking one of the nested view holders. The adapter owns the
 * item list, the user's picks, the revealed right answers, and the lazily built shared video
 * controller and audio player, and passes all of them to every holder's bind. Holders report taps
 * back through a select callback and a media callback. The expected order is setQuestionType, then
 * refreshData, then taps that fill userAnswerList and fire onAnswerCallback, then
 * refreshRightAnswer, which freezes the picks and repaints rows as right or wrong; release frees
 * both players.
 */
package com.garrenex.zcloud.studypk.answerchallenge

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.core.util.GlideUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.VideoDetailActivity
import com.garrenex.zcloud.bean.studypk.PKQuestionAnswerBean
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionAnswerAudioBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionAnswerBlankBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionAnswerPictureBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionAnswerTextBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionAnswerVideoBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionTitleAudioBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionTitleBlankBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionTitlePictureBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionTitleTextBinding
import com.garrenex.zcloud.databinding.ItemPkChellangeQuestionTitleVideoBinding
import com.garrenex.zcloud.type.studypk.PKQuestionAnswerViewType
import com.garrenex.zcloud.type.studypk.PKQuestionType
import com.garrenex.zcloud.video.MediaPlayerFactory
import com.garrenex.zcloud.video.VideoController
import com.garrenex.zcloud.video.VideoControllerParams
import com.garrenex.zcloud.video.VideoControllerWrapper
import com.garrenex.zcloud.video.base.IAudioPlayer

/**
 * The Context is used both to build the video player and to launch the photo and video screens.
 * onAnswerCallback receives the live userAnswerList after every accepted tap, but only while no
 * right answer is shown.
 */
class PKAnswerChallengeAdapter(private val context: Context, private val onAnswerCallback: (List<PKQuestionAnswerBean>) -> Unit) : RecyclerView.Adapter<PKAnswerChallengeAdapter.BaseViewHolder>() {

    /**
     * Rows in display order. An index into this list is the adapter position, so
     * modifyLastClickItemStatus and notifyItemChanged use indexes into it directly.
     */
    private val questionAnswerList = mutableListOf<PKQuestionAnswerBean>()
    /**
     * Beans the user has picked. It is passed to onAnswerCallback as the same instance, not a
     * copy, so a receiver that keeps it sees later taps and the clear done by refreshData.
     */
    val userAnswerList = mutableListOf<PKQuestionAnswerBean>()
    /**
     * Chooses the selection rule inside the select callback. It only changes through
     * setQuestionType, which does not redraw, so it has to be set before the user starts tapping.
     */
    private var questionType = PKQuestionType.ONE_CHOICE
    /**
     * Filled by refreshRightAnswer. Whether it is empty switches the whole list between answering
     * mode and result mode: setOption colours rows by it, the blank title shows the solution, the
     * video title stops, and the select callback ignores taps.
     */
    private var rightAnswerList = mutableListOf<String>()
    /**
     * Adapter position of the most recent media tap, -1 until one happens. refreshData does not
     * reset it, so modifyLastClickItemStatus range-checks it before use.
     */
    private var lastMediaClickIndex = -1
    /**
     * Built on first access by the initializer passed to lazy, and the same player is handed to
     * every holder on each bind.
     */
    internal val audioPlayer by lazy(PKAnswerChallengeAdapterAudioPlayerInitializer)

    /**
     * One controller for the whole list, created on first use with the player from
     * MediaPlayerFactory.createExoPlayer. Each video title bind attaches its own views through
     * setupWrapper, so the controller follows whichever holder was bound last.
     */
    private val videoController by lazy {
        VideoController().apply {
            setupPlayer(MediaPlayerFactory.createExoPlayer(context,))
            setOnVideoCallback(PKAnswerChallengeAdapterVideoControllerPlayCallback(this@PKAnswerChallengeAdapter))
        }
    }

    //设置视频播放状态
    fun setVideoPlayStatus(isPlaying: Boolean) {
        // Resume and pause act on the shared controller, so they affect the video title holder
        // that was bound most recently.
        if (isPlaying) videoController.resume() else videoController.pause()
    }

    //设置视频播放位置
    fun setVideoPlayPosition(seek: Int) = videoController.seekTo(seek)

    //暂停所有媒体播放动作
    fun pauseAllMedia() {
        videoController.pause()
        audioPlayer.stop()
    }

    //数据刷新
    fun refreshData(dataList: List<PKQuestionAnswerBean>?) {
        if (!dataList.isNullOrEmpty()) {
            // The shared video player is stopped before new data is shown, so the old question's
            // video does not keep running after the reload. An empty or null list leaves every
            // state untouched.
            videoController.stop()
            // Right answers and picks are cleared together with the items, so the new question
            // starts in answering mode with nothing chosen.
            rightAnswerList.clear()
            userAnswerList.clear()
            questionAnswerList.clear()
            questionAnswerList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    //刷新正确答案，显示解析
    fun refreshRightAnswer(rightAnswer: String?) {
        // Old answers are cleared first, so each call replaces them rather than adding to them.
        // For example "A,C" becomes ["A", "C"], and setOption then marks options whose submitValue
        // is A or C. A null argument clears the list but skips notifyDataSetChanged.
        rightAnswerList.clear()
        rightAnswer?.let {
            val list = it.split(",")
            rightAnswerList.addAll(list)
            notifyDataSetChanged()
        }
    }

    //设置题目类型
    fun setQuestionType(type: Int) {
        // Compared against the PKQuestionType constants in the select callback. A value that
        // matches none of the four branches records no pick, but the callback still fires and the
        // list still redraws.
        questionType = type
    }

    override fun getItemViewType(position: Int): Int {
        // viewType picks the holder in onCreateViewHolder: TITLE_TEXT to TITLE_BLANK are question
        // titles, ANSWER_PICTURE to ANSWER_BLANK are option layouts, and any other value,
        // ANSWER_TEXT included, falls back to the text option.
        return questionAnswerList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            PKQuestionAnswerViewType.TITLE_TEXT -> TextTitleViewHolder.create(parent)
            PKQuestionAnswerViewType.TITLE_PICTURE -> PictureTitleViewHolder.create(parent)
            PKQuestionAnswerViewType.TITLE_VIDEO -> VideoTitleViewHolder.create(parent)
            PKQuestionAnswerViewType.TITLE_AUDIO -> AudioTitleViewHolder.create(parent)
            PKQuestionAnswerViewType.TITLE_BLANK -> BlankTitleViewHolder.create(parent)
            PKQuestionAnswerViewType.ANSWER_PICTURE -> PictureAnswerViewHolder.create(parent)
            PKQuestionAnswerViewType.ANSWER_VIDEO -> VideoAnswerViewHolder.create(parent)
            PKQuestionAnswerViewType.ANSWER_AUDIO -> AudioAnswerViewHolder.create(parent)
            PKQuestionAnswerViewType.ANSWER_BLANK -> BlankAnswerViewHolder.create(parent)
            else -> TextAnswerViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int = questionAnswerList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each bind receives the shared state plus two lambdas. Both lambdas capture this
        // position, so the media branch repaints the row and sets lastMediaClickIndex using the
        // position as it was at bind time.
        holder.bind(
            questionAnswerList[position],
            userAnswerList,
            rightAnswerList,
            videoController,
            audioPlayer,
            {
                // Once rightAnswerList is filled, this whole block is skipped. Picks are therefore
                // frozen after the reveal, and onAnswerCallback no longer fires.
                if (rightAnswerList.isEmpty()) {//当不包含正确答案时，说明没有发生选择动作
                    when (questionType) {
                        // Types ONE_CHOICE and JUDGE keep at most one answer: a tap replaces
                        // whatever was chosen. Beans whose submitValue is null are ignored, so they
                        // can never be chosen.
                        PKQuestionType.ONE_CHOICE, PKQuestionType.JUDGE -> if (it.submitValue != null) {
                            userAnswerList.clear()
                            userAnswerList.add(it)
                        }
                        // Type MULTIPLE_CHOICE toggles membership, so tapping a chosen option
                        // removes it. contains and remove go through the bean's equals, so
                        // duplicate-equal beans count as one choice.
                        PKQuestionType.MULTIPLE_CHOICE -> if (it.submitValue != null) {
                            if (userAnswerList.contains(it)) userAnswerList.remove(it) else userAnswerList.add(it)
                        }
                        // Type BLANK_FILLING holds a single bean built by the blank view holder,
                        // and only while every blank is filled; as soon as any blank is emptied the
                        // list is cleared again.
                        PKQuestionType.BLANK_FILLING -> if (it.isAllFill) {
                            userAnswerList.clear()
                            userAnswerList.add(it)
                        } else if (userAnswerList.isNotEmpty()) userAnswerList.clear()
                    }
                    // Fires after every accepted tap, including one that removed the last pick, so
                    // the receiver can be handed an empty list.
                    onAnswerCallback(userAnswerList)
                    // Type BLANK_FILLING skips the full refresh because rebinding the blank title
                    // would call doFillBlank again while the user is still typing.
                    if (questionType != PKQuestionType.BLANK_FILLING) notifyDataSetChanged()
                }
            }) { entityBean, _ ->
            when (entityBean.mediaType) {
                // Media type 1 stops the audio and pauses the video, resets the previously tapped
                // row, and then opens the photo viewer for this bean's URL.
                1 -> {
                    audioPlayer.stop()
                    videoController.pause()
                    modifyLastClickItemStatus()
                    toPhotosDetail(entityBean.mediaUrl)
                }
                // Media type 2 pauses the inline video, clears the previous row's flag, flips this
                // bean's flag, and opens the video detail screen from position 0 with needSync
                // false.
                2 -> {
                    videoController.pause()
                    modifyLastClickItemStatus()
                    entityBean.isPlaying = !entityBean.isPlaying
                    toVideoDetail(entityBean.mediaUrl, seekPosition = 0, needSync = false)
                    notifyItemChanged(position)
                }
                // Media type 3 toggles audio inside the list. The inline video is paused, and the
                // previously tapped row's flag is cleared before this bean's flag is flipped.
                3 -> {
                    videoController.pause()
                    val wasPlaying = entityBean.isPlaying
                    modifyLastClickItemStatus()
                    entityBean.isPlaying = !wasPlaying
                    // Tapping the item that is already playing sets isPlaying back to false, so
                    // the same tap stops playback. The flag is read before
                    // modifyLastClickItemStatus resets it just above.
                    if (entityBean.isPlaying) audioPlayer.start(entityBean.mediaUrl) else audioPlayer.stop()
                    notifyItemChanged(position)
                }
            }
            // Set after any media tap, whatever its mediaType, so the next media tap clears this
            // row's isPlaying flag.
            lastMediaClickIndex = position
        }
    }

    /**
     * 释放资源
     * 包括视频播放器以及音频播放器
     */
    fun release() {
        // Both fields are lazy. On an adapter that never played anything, release first creates
        // the controller and the player and then releases them.
        videoController.release()
        audioPlayer.release()
    }

    //修改上个点击项的状态（多媒体类型）
    internal fun modifyLastClickItemStatus() {
        // The initial -1, or an index beyond a list that has since been reloaded with fewer rows,
        // is skipped instead of throwing.
        val size = questionAnswerList.size
        if (lastMediaClickIndex in 0 until size) {
            questionAnswerList[lastMediaClickIndex].isPlaying = false
            notifyItemChanged(lastMediaClickIndex)
        }
    }

    //跳转视频窗口
    internal fun toVideoDetail(videoUrl: String?, seekPosition: Int, needSync: Boolean) {
        // seekPosition is integer-divided by 1000 before it goes into the extras. For example 2500
        // becomes 2, and anything under 1000 becomes 0.
        context.startActivity(Intent(context, VideoDetailActivity::class.java).apply {
            putExtra("url", videoUrl)
            putExtra("seek", seekPosition / 1000)
            putExtra("needSync", needSync)
        })
    }

    //到图片点击详情
    private fun toPhotosDetail(imageUrl: String?) = ShowPhotosActivity.startThisActivity(
        context,
        mutableListOf<String>().apply { if (imageUrl.isNullOrEmpty().not()) add(imageUrl!!) },
        0,
        false,
        false,
        null,
        false
    )

    /**
     * Every row type implements bind with the same argument set, so onBindViewHolder can treat all
     * holders alike while each holder uses only the arguments it needs.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,// 用户答案 用于判断显示正确还是错误
            rightAnswerList: List<String>,// 正确答案 用于判断显示正确还是错误
            videoController: VideoController,// 视频播放
            audioPlayer: IAudioPlayer,// 音频播放
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,// 答题回调
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit// 图片、语音、视频点击回调
        )

        // With right answers present, a row whose submitValue is in rightAnswerList gets the theme
        // border whether or not it was picked, a picked row that is not in the list gets the red
        // border, and the rest stay plain. Without right answers, picked rows get the theme
        // border. For example, with right answers ["B"] and pick A, row A turns red, row B gets
        // the theme border, and the others stay plain.
        protected fun setOption(
            rootView: View,
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>
        ) {
            if (rightAnswerList.isNotEmpty()) {
                //默认绿色，选错红色
                if (rightAnswerList.contains(questionAnswerBean.submitValue)) {
                    rootView.setBackgroundResource(R.drawable.shape_pk_answer_theme_border_bg)
                } else {
                    if (userAnswerList.contains(questionAnswerBean)) {
                        rootView.setBackgroundResource(R.drawable.shape_pk_answer_red_border_bg)
                    } else {
                        rootView.setBackgroundResource(R.drawable.shape_pk_answer_bg)
                    }
                }
            } else {
                //默认白色，选中绿色
                if (userAnswerList.contains(questionAnswerBean)) {
                    rootView.setBackgroundResource(R.drawable.shape_pk_answer_theme_border_bg)
                } else {
                    rootView.setBackgroundResource(R.drawable.shape_pk_answer_bg)
                }
            }
        }
    }

    /**
     * A plain question title: bind only copies the bean's text. create inflates the layout without
     * attaching it to the parent, because RecyclerView adds the view itself; every holder here
     * does the same.
     */
    class TextTitleViewHolder(
        private val binding: ItemPkChellangeQuestionTitleTextBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            binding.tvQuestionText.text = questionAnswerBean.text
        }

        companion object {

            fun create(parent: ViewGroup): TextTitleViewHolder {
                val binding = ItemPkChellangeQuestionTitleTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TextTitleViewHolder(binding)
            }
        }
    }

    class BlankTitleViewHolder(
        private val binding: ItemPkChellangeQuestionTitleBlankBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            if (rightAnswerList.isNotEmpty()) {
                // Only the first pick and the first right answer are used, since the blank-filling
                // rule keeps at most one bean. A comma-separated answer such as "x,y" passes only
                // "x", and with no pick the user's text is shown as empty.
                val fillText = if (userAnswerList.isNotEmpty()) userAnswerList[0].fillInText else ""
                binding.rtvExamTitleBlank.showBlank(
                    questionAnswerBean.text,
                    rightAnswerList[0],
                    fillText
                )
            } else {
                // Before the reveal, the title is rebuilt as fillable blanks. Every text change
                // sends a new bean carrying the current content and whether all blanks are
                // complete, and the adapter keeps that bean only when isAllFill is true.
                binding.rtvExamTitleBlank.doFillBlank(questionAnswerBean.text, needBlock = false)
                binding.rtvExamTitleBlank.setOnTextChangeListener { content, isComplete ->
                    onSelectCallback(
                        PKQuestionAnswerBean(
                            fillInText = content,
                            isAllFill = isComplete
                        )
                    )
                }
            }
        }

        companion object {

            fun create(parent: ViewGroup): BlankTitleViewHolder {
                val binding = ItemPkChellangeQuestionTitleBlankBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BlankTitleViewHolder(binding)
            }
        }
    }

    class PictureTitleViewHolder(
        private val binding: ItemPkChellangeQuestionTitlePictureBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            questionAnswerBean.text?.let { binding.tvQuestionText.text = it }
            // Text is assigned only when it is non-null, and the view is hidden for null or empty
            // text, so text left on a recycled holder is not shown.
            binding.tvQuestionText.isVisibleOrGone(questionAnswerBean.text.isNullOrEmpty().not())
            ImageLoaderUtil.loadImageWithPlaceHolder(
                binding.root.context,
                questionAnswerBean.mediaUrl,
                binding.ivQuestionPicture
            )
            // The click goes to the adapter's media callback, which chooses what to do from the
            // bean's mediaType.
            binding.ivQuestionPicture.setOnClickListener { onMediaClick(questionAnswerBean, it) }
        }

        companion object {

            fun create(parent: ViewGroup): PictureTitleViewHolder {
                val binding = ItemPkChellangeQuestionTitlePictureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return PictureTitleViewHolder(binding)
            }
        }
    }

    class VideoTitleViewHolder(
        private val binding: ItemPkChellangeQuestionTitleVideoBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            questionAnswerBean.text?.let { binding.tvQuestionText.text = it }
            binding.tvQuestionText.isVisibleOrGone(questionAnswerBean.text.isNullOrEmpty().not())
            // The shared controller is re-attached to this holder's video views on every bind,
            // replacing whichever views it used before.
            videoController.setupWrapper(
                VideoControllerWrapper(
                    binding.videoControlView,
                    binding.videoView,
                    VideoControllerParams(R.mipmap.icon_media_play, R.mipmap.icon_media_pause, R.drawable.gif_media_loading, R.mipmap.icon_full_screen, R.mipmap.icon_full_screen, null, null)
                )
            )
            // Before the reveal, every bind starts the title video. The rebind that follows the
            // arrival of right answers stops it.
            if (rightAnswerList.isEmpty()) {
                videoController.startPlay(questionAnswerBean.mediaUrl)
            } else videoController.stop()
        }

        companion object {

            fun create(parent: ViewGroup): VideoTitleViewHolder {
                val binding = ItemPkChellangeQuestionTitleVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return VideoTitleViewHolder(binding)
            }
        }
    }

    class AudioTitleViewHolder(
        private val binding: ItemPkChellangeQuestionTitleAudioBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            binding.tvQuestionText.apply {
                // Null text is shown as an empty string and the row is hidden, so text from a
                // recycled holder cannot stay visible.
                text = questionAnswerBean.text ?: ""
                isVisibleOrGone(questionAnswerBean.text.isNullOrEmpty().not())
            }
            // Both play indicators follow the bean's isPlaying flag, which the adapter toggles on
            // media taps and repaints with notifyItemChanged.
            binding.ivAudioPlay.setPlayStatus(false, questionAnswerBean.isPlaying)
            binding.avvAudioTitleWave.startMove(questionAnswerBean.isPlaying)
            binding.rcvQuestionAudio.setOnClickListener { onMediaClick(questionAnswerBean, it) }
        }

        companion object {

            fun create(parent: ViewGroup): AudioTitleViewHolder {
                val binding = ItemPkChellangeQuestionTitleAudioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return AudioTitleViewHolder(binding)
            }
        }
    }

    class TextAnswerViewHolder(
        private val binding: ItemPkChellangeQuestionAnswerTextBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            binding.tvText.text = questionAnswerBean.text
            // optionRes is optional, and the sequence image is set only when it is present.
            questionAnswerBean.optionRes?.run { binding.ivSeq.setImageResource(this) }
            // A tap anywhere on the row counts as a pick. setOption then paints the row from the
            // current pick and answer lists.
            binding.root.setOnClickListener { onSelectCallback(questionAnswerBean) }
            setOption(binding.root, questionAnswerBean, userAnswerList, rightAnswerList)
        }

        companion object {

            fun create(parent: ViewGroup): TextAnswerViewHolder {
                val binding = ItemPkChellangeQuestionAnswerTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TextAnswerViewHolder(binding)
            }
        }
    }

    class BlankAnswerViewHolder(
        binding: ItemPkChellangeQuestionAnswerBlankBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
        }

        companion object {

            fun create(parent: ViewGroup): BlankAnswerViewHolder {
                val binding = ItemPkChellangeQuestionAnswerBlankBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return BlankAnswerViewHolder(binding)
            }
        }
    }

    class PictureAnswerViewHolder(
        private val binding: ItemPkChellangeQuestionAnswerPictureBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            questionAnswerBean.optionRes?.run { binding.ivSeq.setImageResource(this) }
            // The picture is loaded only when mediaUrl is non-null.
            questionAnswerBean.mediaUrl?.run {
                GlideUtil.loadImage(
                    binding.root.context,
                    this,
                    binding.ivPicture
                )
            }
            binding.root.setOnClickListener { onSelectCallback(questionAnswerBean) }
            setOption(binding.root, questionAnswerBean, userAnswerList, rightAnswerList)
            // The picture has its own listener, so a tap on it goes to the media callback and
            // opens the image instead of counting as a pick.
            binding.ivPicture.setOnClickListener { onMediaClick(questionAnswerBean, it) }
        }

        companion object {

            fun create(parent: ViewGroup): PictureAnswerViewHolder {
                val binding = ItemPkChellangeQuestionAnswerPictureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return PictureAnswerViewHolder(binding)
            }
        }
    }

    class AudioAnswerViewHolder(
        private val binding: ItemPkChellangeQuestionAnswerAudioBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            questionAnswerBean.optionRes?.run { binding.ivSeq.setImageResource(this) }
            // The speaker icon and the wave follow isPlaying. A tap on the content view plays or
            // stops audio through the media callback, while a tap elsewhere on the row picks the
            // option.
            binding.ivExamAudioPlay.setPlayStatus(false, questionAnswerBean.isPlaying)
            binding.avvAudioAnswer.startMove(questionAnswerBean.isPlaying)
            setOption(binding.root, questionAnswerBean, userAnswerList, rightAnswerList)
            binding.root.setOnClickListener { onSelectCallback(questionAnswerBean) }
            binding.tvExamChooseContentAudio.setOnClickListener { onMediaClick(questionAnswerBean, it) }
        }

        companion object {

            fun create(parent: ViewGroup): AudioAnswerViewHolder {
                val binding = ItemPkChellangeQuestionAnswerAudioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return AudioAnswerViewHolder(binding)
            }
        }
    }

    class VideoAnswerViewHolder(
        private val binding: ItemPkChellangeQuestionAnswerVideoBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(
            questionAnswerBean: PKQuestionAnswerBean,
            userAnswerList: List<PKQuestionAnswerBean>,
            rightAnswerList: List<String>,
            videoController: VideoController,
            audioPlayer: IAudioPlayer,
            onSelectCallback: (PKQuestionAnswerBean) -> Unit,
            onMediaClick: (PKQuestionAnswerBean, View) -> Unit
        ) {
            questionAnswerBean.optionRes?.run { binding.ivSeq.setImageResource(this) }
            // The cover is a single frame of the video taken at frame(1L), which Glide reads as a
            // time in microseconds. It is centre-cropped, with the common placeholder shown while
            // loading and on error.
            Glide.with(binding.root.context)
                .setDefaultRequestOptions(
                    RequestOptions()
                        .frame(1L)
                        .centerCrop()
                        .error(R.drawable.common_place_holder_img)
                        .placeholder(R.drawable.common_place_holder_img)
                ).load(questionAnswerBean.mediaUrl)
                .into(binding.ivCover)
            setOption(binding.root, questionAnswerBean, userAnswerList, rightAnswerList)
            binding.root.setOnClickListener { onSelectCallback(questionAnswerBean) }
            // A tap on the cover opens the video through the media callback; taps elsewhere on the
            // row count as a pick.
            binding.ivCover.setOnClickListener { onMediaClick(questionAnswerBean, it) }
        }

        companion object {

            fun create(parent: ViewGroup): VideoAnswerViewHolder {
                val binding = ItemPkChellangeQuestionAnswerVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return VideoAnswerViewHolder(binding)
            }
        }
    }
}
