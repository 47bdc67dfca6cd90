/*
 * Shows one exam question in a RecyclerView: position 0 is a header with the numbered question
 * title and an optional image, video or audio, and each later position is one answer option from
 * the question's initAnswerInfo list. setExamInfo loads the question and rebuilds the option list,
 * and each bind then picks a layout from the media type code. Option clicks, audio toggles and
 * media taps change shared isSelected and isPlaying flags on the question and option objects,
 * redraw the whole list and report to the AnswerCallback. Once the question carries a recorded
 * answer, option rows are styled to mark the user's choice and, unless only this item is being
 * viewed, the correct one.
 */
package com.garrenex.zcloud.adapter.exam

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.activity.ShowPhotosActivity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.exam.ExamAnswerInfo
import com.garrenex.zcloud.bean.exam.ExamAnswerUpLoad
import com.garrenex.zcloud.view.lesson.AudioControllView
import com.garrenex.zcloud.view.lesson.AudioVoiceView
import com.garrenex.zcloud.view.lesson.ReplaceTextView

/**
 * The context is used to inflate layouts, look up drawables, load images and start the photo
 * viewer.
 */
class ExamVideoAnswerAdapter(val context: Context) : RecyclerView.Adapter<ExamVideoAnswerAdapter.ViewHolder>() {

    private val mLayoutInflater = LayoutInflater.from(context)

    /**
     * Option rows only. Adapter position = index + 1 because the header takes position 0. The list
     * stays empty for examType "4" questions.
     */
    private val mData = arrayListOf<ExamAnswerUpLoad>()

    /**
     * The question being shown. Its isPlaying flag tracks the header audio, and setOption reads
     * its answer and thenAnswer fields. It is null until setExamInfo runs.
     */
    private var mExamAnswerInfo: ExamAnswerInfo? = null
    /**
     * Zero-based question index. The title shows it plus one, so 2 renders as "3.".
     */
    private var mExamPosition: Int? = null
    /**
     * While this is null, clicks still update selection and play flags, but nothing is reported.
     */
    private var mCallback: AnswerCallback? = null

    /**
     * Parsed once. Audio option rows swap this color with white depending on whether the row is
     * selected.
     */
    private val mThemeColor: Int = Color.parseColor("#E60026")

    //扩展参数
    private var mNotEdit = false
    /**
     * When true and an answer exists, setOption marks only the user's own picks with the
     * yellow-style background and close icon, and never reveals the correct option.
     */
    private var mIsOnlyLookThisItem = false//只查看这一道题
    /**
     * Only its nullness is checked. When non-null, media taps post LiveEventBus events instead of
     * only pausing this adapter's audio. It is set only through setNotEditable and is never reset
     * to null.
     */
    private var mIsShowExam: String? = null

    /**
     * 1:图片
     * 2:视频
     * 3:音频
     */

    private val TYPE_TITLE_NORMAL = 10001
    /**
     * Title view types. getItemViewType picks one for position 0 from mediaType, and
     * onCreateViewHolder maps each one to its own header layout.
     */
    private val TYPE_TITLE_IMAGE = 10003
    private val TYPE_TITLE_VIDEO = 10004
    private val TYPE_TITLE_AUDIO = 10005

    /**
     * Answer view types, picked per option row from ansMediaType, each with its own option layout.
     */
    private val TYPE_ANSWER_NORMAL = 10006
    private val TYPE_ANSWER_IMAGE = 10007
    private val TYPE_ANSWER_VIDEO = 10008
    private val TYPE_ANSWER_AUDIO = 10009

    /**
     * Loaded once and reused as row backgrounds by setOption: theme for a correct option, yellow
     * for a wrong pick (or any own pick in view-only mode), gray for the rest.
     */
    private val mThemeDrawable: Drawable?
    private val mGrayDrawable: Drawable?
    private val mYellowDrawable: Drawable?

    init {
        mThemeDrawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.common_btn_theme,
            null
        )
        mGrayDrawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.sp_rect_gray_5,
            null
        )
        mYellowDrawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.sp_rect_yellow_5,
            null
        )
    }

    /**
     * Must run before the rows show real content. It clears and rebuilds mData, then redraws
     * everything. Because isOnlyLookThisItem defaults to false, every call resets that flag unless
     * the caller passes true again.
     */
    fun setExamInfo(
        examInfo: ExamAnswerInfo,
        position: Int,
        isOnlyLookThisItem: Boolean = false
    ) {
        mExamAnswerInfo = examInfo
        mExamPosition = position
        mIsOnlyLookThisItem = isOnlyLookThisItem
        mData.clear()
        // Fill-in questions get no option rows, so the item count is 1. Their answer is typed into
        // the blanks of the header title through ReplaceTextView.
        if ("4" != examInfo.examType) {//非填空题
            val examAnswerInfo = examInfo.initAnswerInfo()
            mData.addAll(examAnswerInfo)
        }
        notifyDataSetChanged()
    }

    /**
     * Example: mediaType "2" at position 0 gives TYPE_TITLE_VIDEO, and position 3 with
     * mData[2].ansMediaType "3" gives TYPE_ANSWER_AUDIO. A null or unknown code falls to the
     * matching NORMAL type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return when (mExamAnswerInfo?.mediaType) {
                "1" -> TYPE_TITLE_IMAGE
                "2" -> TYPE_TITLE_VIDEO
                "3" -> TYPE_TITLE_AUDIO
                else -> TYPE_TITLE_NORMAL
            }
        } else {
            // Removes the header offset before indexing mData.
            val index = position - 1
            if (index >= 0 && index < mData.size) {
                return when (mData[index].ansMediaType) {
                    "1" -> TYPE_ANSWER_IMAGE
                    "2" -> TYPE_ANSWER_VIDEO
                    "3" -> TYPE_ANSWER_AUDIO
                    else -> TYPE_ANSWER_NORMAL
                }
            }
        }
        // Any position outside mData falls back to the plain answer type.
        return TYPE_ANSWER_NORMAL
    }

    /**
     * Always at least 1, so the header row exists even before setExamInfo has been called.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Every view type has its own layout. Any unrecognized viewType gets the plain text answer
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = when (viewType) {
            TYPE_TITLE_NORMAL -> mLayoutInflater.inflate(
                R.layout.item_rv_exam_header_blank,
                parent,
                false
            )
            TYPE_TITLE_IMAGE -> mLayoutInflater.inflate(
                R.layout.item_rv_exam_header_image,
                parent,
                false
            )
            TYPE_TITLE_VIDEO -> mLayoutInflater.inflate(
                R.layout.item_rv_exam_header_video,
                parent,
                false
            )
            TYPE_TITLE_AUDIO -> mLayoutInflater.inflate(
                R.layout.item_rv_exam_header_audio,
                parent,
                false
            )

            TYPE_ANSWER_IMAGE -> mLayoutInflater.inflate(
                R.layout.item_ll_exam_video_answer_image,
                parent,
                false
            )
            TYPE_ANSWER_VIDEO -> mLayoutInflater.inflate(
                R.layout.item_ll_exam_video_answer_video,
                parent,
                false
            )
            TYPE_ANSWER_AUDIO -> mLayoutInflater.inflate(
                R.layout.item_ll_exam_video_answer_audio,
                parent,
                false
            )
            else -> mLayoutInflater.inflate(R.layout.item_ll_exam_video_answer, parent, false)
        }
        return ViewHolder(itemView)
    }

    /**
     * Recomputes the view type from the position, looks up each view by id, fills in content, and
     * re-installs click listeners on every bind. That way each listener captures the item
     * currently shown at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_TITLE_NORMAL) {
            val examTitle =
                holder.itemView.findViewById<ReplaceTextView>(R.id.rtv_exam_title_blank)
            setExamTitle(examTitle)
        } else if (itemViewType == TYPE_TITLE_IMAGE) {
            val examTitle = holder.itemView.findViewById<ReplaceTextView>(R.id.tv_exam_title_img)
            setExamTitle(examTitle)
            ImageLoaderUtil.loadImageWithPlaceHolder(
                context,
                mExamAnswerInfo?.mediaUrl,
                holder.itemView.findViewById(R.id.iv_exam_header)
            )
            // Tapping the header image opens it full screen through showPhoto.
            showPhoto(holder.itemView.findViewById(R.id.iv_exam_header), mExamAnswerInfo?.mediaUrl)
        } else if (itemViewType == TYPE_TITLE_VIDEO) {
            val examTitle =
                holder.itemView.findViewById<ReplaceTextView>(R.id.tv_exam_title_video)
            setExamTitle(examTitle)
            // frame(1) asks Glide for the video frame at 1 microsecond, used as a cover image. The
            // same placeholder covers both loading and error.
            Glide.with(context)
                .setDefaultRequestOptions(
                    RequestOptions().frame(1)
                        .centerCrop()
                        .error(R.drawable.common_place_holder_img)
                        .placeholder(R.drawable.common_place_holder_img)
                )
                .load(mExamAnswerInfo?.mediaUrl)
                .into(holder.itemView.findViewById<ImageView>(R.id.iv_exam_header_video))

            showVideo(holder.itemView.findViewById(R.id.iv_exam_header_video), mExamAnswerInfo?.mediaUrl)
        } else if (itemViewType == TYPE_TITLE_AUDIO) {
            val examTitle = holder.itemView.findViewById<ReplaceTextView>(R.id.tv_exam_title_audio)
            setExamTitle(examTitle)
            // Passing a null item tells playAudio that this is the header audio, which toggles the
            // question's own isPlaying.
            playAudio(holder.itemView.findViewById(R.id.rcv_exam_header_audio),
                mExamAnswerInfo?.mediaUrl, null)
            // The header play icon is always drawn unselected (first argument false). Only its
            // playing state follows the question's flag.
            holder.itemView.findViewById<AudioControllView>(R.id.iv_audio_play).setPlayStatus(false, mExamAnswerInfo?.isPlaying?:false)
            holder.itemView.findViewById<AudioVoiceView>(R.id.avv_audio_title_wave).startMove(mExamAnswerInfo?.isPlaying?:false)

        } else {
            // Option rows. The index is bounds-checked again, so a stale position binds nothing.
            val index = position - 1
            if (index >= 0 && index < mData.size) {
                val examAnswerInfo = mData[index]
                if (itemViewType == TYPE_ANSWER_IMAGE) {
                    // Media options pass a null content view, so only the option label follows the
                    // selected state.
                    setOption(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.tv_exam_choose_name_img),
                        null,
                        holder.itemView.findViewById(R.id.ll_exam_answer_img),
                        holder.itemView.findViewById(R.id.iv_answer_status_img)
                    )
                    ImageLoaderUtil.loadImage(
                        context,
                        examAnswerInfo.ansMediaUrl,
                        holder.itemView.findViewById(R.id.iv_exam_choose_img)
                    )
                    registItemClick(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.ll_exam_answer_img)
                    )
                    // The image itself opens the viewer, while the surrounding row (registered
                    // above) toggles selection.
                    showPhoto(holder.itemView.findViewById(R.id.iv_exam_choose_img), examAnswerInfo.ansMediaUrl)
                } else if (itemViewType == TYPE_ANSWER_VIDEO) {
                    setOption(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.tv_exam_choose_name_video),
                        null,
                        holder.itemView.findViewById(R.id.ll_exam_answer_video),
                        holder.itemView.findViewById(R.id.iv_answer_status_video)
                    )
                    Glide.with(context)
                        .setDefaultRequestOptions(
                            RequestOptions().frame(1)
                                .centerCrop()
                                .error(R.drawable.common_place_holder_img)
                                .placeholder(R.drawable.common_place_holder_img)
                        )
                        .load(examAnswerInfo.ansMediaUrl)
                        .into(holder.itemView.findViewById<ImageView>(R.id.iv_exam_choose_video))
                    registItemClick(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.ll_exam_answer_video)
                    )
                    showVideo(
                        holder.itemView.findViewById(R.id.iv_exam_choose_video),
                        examAnswerInfo.ansMediaUrl
                    )
                } else if (itemViewType == TYPE_ANSWER_AUDIO) {
                    setOption(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.tv_exam_choose_name_audio),
                        null,
                        holder.itemView.findViewById(R.id.ll_exam_answer_audio),
                        holder.itemView.findViewById(R.id.iv_answer_status_audio)
                    )
                    registItemClick(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.ll_exam_answer_audio)
                    )
                    // Tapping the audio content view plays the audio and stops all other audio. A
                    // tap on the row elsewhere only selects the option.
                    playAudio(
                        holder.itemView.findViewById(R.id.tv_exam_choose_content_audio),
                        examAnswerInfo.ansMediaUrl,
                        examAnswerInfo
                    )
                    holder.itemView.findViewById<AudioControllView>(R.id.iv_exam_audio_play)
                        .setPlayStatus(
                        examAnswerInfo.isSelected,
                        examAnswerInfo.isPlaying
                    )
                    // A selected row shows white content text and a theme-colored wave, and an
                    // unselected row shows the reverse.
                    if (examAnswerInfo.isSelected) {
                        holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exam_choose_content_audio).setFullStatus(
                            Color.WHITE
                        )
                        holder.itemView.findViewById<AudioVoiceView>(R.id.avv_audio_answer).setLineColor(
                            mThemeColor
                        )
                    } else {
                        holder.itemView.findViewById<RoundBgTextView>(R.id.tv_exam_choose_content_audio).setFullStatus(
                            mThemeColor
                        )
                        holder.itemView.findViewById<AudioVoiceView>(R.id.avv_audio_answer).setLineColor(
                            Color.WHITE
                        )
                    }
                    holder.itemView.findViewById<AudioVoiceView>(R.id.avv_audio_answer).startMove(
                        examAnswerInfo.isPlaying
                    )
                } else {
                    // A plain text option shows its solution text and passes the content view to
                    // setOption, so the text also follows the selected state.
                    holder.itemView.findViewById<TextView>(R.id.tv_exam_choose_content).text =
                        examAnswerInfo.solution
                    setOption(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.tv_exam_choose_name),
                        holder.itemView.findViewById(R.id.tv_exam_choose_content),
                        holder.itemView.findViewById(R.id.ll_exam_answer),
                        holder.itemView.findViewById(R.id.iv_answer_status_normal)
                    )
                    registItemClick(
                        examAnswerInfo,
                        holder.itemView.findViewById(R.id.ll_exam_answer)
                    )
                }
            }
        }
    }

    /**
     * 查看图片
     */
    private fun showPhoto(photoView: ImageView, url: String?) {
        // Calls onInternalNavigation before opening ShowPhotosActivity with a one-image list
        // starting at index 0. A null or empty url gives an empty list.
        photoView.setOnClickListener {
            mCallback?.onInternalNavigation()
            val list = arrayListOf<String>()
            if (!url.isNullOrEmpty()) {
                list.add(url)
            }
            ShowPhotosActivity.startThisActivity(
                context,
                list,
                0,
                false,
                false,
                null,
                false
            )

            //暂停视频、音频播放
            if (mIsShowExam != null) {
                // In show-exam mode the pause is broadcast on this bus key for other listeners.
                // Otherwise only this adapter's audio flags are cleared.
                LiveEventBus.get().with("exam_analysis_pause_all_media").post(Any())
            } else {
                pauseAllAudioStatus()
            }

        }
    }

    /**
     * 查看视频
     */
    private fun showVideo(videoCover: View, videoUrl: String?) {
        // Playback is left to the callback, which also receives the cover view. Pausing then
        // follows the same rule as showPhoto.
        videoCover.setOnClickListener {
            mCallback?.showVideo(videoUrl, videoCover)
            //暂停视频、音频播放
            if (mIsShowExam != null) {
                LiveEventBus.get().with("exam_analysis_pause_all_media").post(Any())
            } else {
                pauseAllAudioStatus()
            }
        }
    }

    /**
     * 暂停所有音频
     */
    private fun pauseAllAudioStatus() {
        // Clears isPlaying only on items whose media type is audio "3". It redraws only if some
        // flag actually changed, which avoids a full rebind on every tap.
        var needRefresh = false
        mExamAnswerInfo?.apply {
            if ("3" == mediaType && isPlaying) {
                isPlaying = false
                needRefresh = true
            }
        }
        mData.forEach {
            if ("3" == it.ansMediaType && it.isPlaying) {
                it.isPlaying = false
                needRefresh = true
            }
        }
        if (needRefresh) {
            notifyDataSetChanged()
        }
    }

    /**
     * Keeps at most one audio playing. Toggling the header stops every option, and toggling an
     * option stops the header and every other option. Example: option B is playing and C is
     * tapped, so B becomes false, C becomes true and the callback gets (C's url, true). Tapping C
     * again sends false. If the header is tapped while mExamAnswerInfo is null, the callback gets
     * false.
     */
    private fun playAudio(audioView: View, audioUrl: String?, item: ExamAnswerUpLoad?) {
        audioView.setOnClickListener {
            // Holds the new state of the tapped item for the callback. The apply blocks below
            // write it after toggling.
            var isPlaying = false
            if (item == null) {//说明是头部的多媒体音频
                mExamAnswerInfo?.apply {
                    this.isPlaying = !this.isPlaying
                    isPlaying = this.isPlaying
                }
                mData.forEach {
                    if (it.isPlaying) {
                        it.isPlaying = false
                    }
                }
            } else {
                mExamAnswerInfo?.apply {
                    if (this.isPlaying) {
                        this.isPlaying = false
                    }
                }
                mData.forEach {
                    if (it != item && it.isPlaying) {
                        it.isPlaying = false
                    }
                }
                item.apply {
                    this.isPlaying = !this.isPlaying
                    isPlaying = this.isPlaying
                }
            }

            // A full redraw is needed because the play icons and waves of other rows may have
            // changed too.
            notifyDataSetChanged()
            mCallback?.playAudio(audioUrl, isPlaying)
            if (mIsShowExam != null) {
                // Sends the question object as the payload, and only in show-exam mode.
                LiveEventBus.get().with("exam_analysis_pause_other_media").post(mExamAnswerInfo)
            }

        }
    }

    /**
     * Works in two modes. With no recorded thenAnswer, the row only mirrors item.isSelected while
     * the user is answering. With a recorded answer, rows get review styling by examType: "3"
     * true/false, "2" multiple choice, "1" single choice. For any other examType, only the label
     * text is set.
     */
    private fun setOption(
        item: ExamAnswerUpLoad,
        tvType: TextView,
        tvContent: TextView?,
        llContent: View,
        statusView: ImageView
    ) {
        // Despite its name, this holds the option letter, such as "A", which is compared against
        // the answers.
        val examType = item.option
        tvType.text = examType
        val examCurrAnswer = mExamAnswerInfo?.answer
        val userAnswer = mExamAnswerInfo?.thenAnswer
        if (!userAnswer.isNullOrEmpty()) {//代表已经做过题了
            //判断题型
            if ("3" == mExamAnswerInfo?.examType) {
                // For true/false, user answer "0" matches option A and "1" matches option B.
                if (mIsOnlyLookThisItem) {//只看当前题的时候只标出自己的选择，不展示正确答案
                    if (("0" == userAnswer && "A" == examType) || ("1" == userAnswer && "B" == examType)) {
                        llContent.background = mYellowDrawable
                        setTextColor(tvType, tvContent, true)
                        ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white, statusView)
                    } else {
                        llContent.background = mGrayDrawable
                        setTextColor(tvType, tvContent, false)
                        statusView.setImageDrawable(null)
                    }
                } else {
                    // Answered correctly: only the chosen option gets the theme background and the
                    // right icon. The other option is gray.
                    if (null != examCurrAnswer && userAnswer == examCurrAnswer) {//成功，自己选中绿色，否则灰色
                        if (("0" == userAnswer && "A" == examType) || ("1" == userAnswer && "B" == examType)) {
                            llContent.background = mThemeDrawable
                            setTextColor(tvType, tvContent, true)
                            ImageLoaderUtil.loadImage(
                                context,
                                R.mipmap.icon_right_white,
                                statusView
                            )
                        } else {
                            llContent.background = mGrayDrawable
                            setTextColor(tvType, tvContent, false)
                            statusView.setImageDrawable(null)
                        }
                    } else {
                        // Answered wrongly: both labels are selected. The correct option gets the
                        // theme background with no icon, and the other gets yellow with a close
                        // icon. Example: the correct answer is "0" and the user chose "1", so A is
                        // theme and B is yellow with a close icon.
                        setTextColor(tvType, tvContent, true)
                        //失败，自己选中红色，正确答案绿色，否则灰色
                        if ("0" == examCurrAnswer) {//正确答案为对
                            if ("A" == examType) {
                                llContent.background = mThemeDrawable
                                statusView.setImageDrawable(null)
                            } else {
                                llContent.background = mYellowDrawable
                                ImageLoaderUtil.loadImage(
                                    context,
                                    R.mipmap.icon_close_white,
                                    statusView
                                )
                            }
                        } else {//正确答案为错
                            if ("B" == examType) {
                                llContent.background = mThemeDrawable
                                statusView.setImageDrawable(null)
                            } else {
                                llContent.background = mYellowDrawable
                                ImageLoaderUtil.loadImage(
                                    context,
                                    R.mipmap.icon_close_white,
                                    statusView
                                )
                            }
                        }
                    }
                }
            } else if ("2" == mExamAnswerInfo?.examType) {
                // Both answers are comma lists compared as whole tokens. Example: correct "A,C"
                // and user "A,B" give A theme with a right icon (hit), C theme with no icon
                // (missed), B yellow with a close icon (wrong pick) and D gray.
                val arrMyAnswer = userAnswer?.split(",")
                if (mIsOnlyLookThisItem) {
                    if (!arrMyAnswer.isNullOrEmpty() && arrMyAnswer.contains(examType)) {
                        llContent.background = mYellowDrawable
                        setTextColor(tvType, tvContent, true)
                        ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white, statusView)
                    } else {
                        llContent.background = mGrayDrawable
                        setTextColor(tvType, tvContent, false)
                        statusView.setImageDrawable(null)
                    }
                } else {
                    val arrCurrAnswer = examCurrAnswer?.split(",")
                    if (!arrCurrAnswer.isNullOrEmpty() && !arrMyAnswer.isNullOrEmpty()) {
                        if (arrCurrAnswer.contains(examType) && arrMyAnswer.contains(examType)) {//选对,展示绿      --- 成功，自己选中绿色，否则灰色
                            llContent.background = mThemeDrawable
                            setTextColor(tvType, tvContent, true)
                            ImageLoaderUtil.loadImage(context, R.mipmap.icon_right_white, statusView)
                        } else if (arrCurrAnswer.contains(examType) && !arrMyAnswer.contains(
                                examType
                            )) {//漏选，正确答案绿色勾   -- 正确答案绿色，否则灰色
                            llContent.background = mThemeDrawable
                            setTextColor(tvType, tvContent, true)
                            statusView.setImageDrawable(null)
                        } else if (!arrCurrAnswer.contains(examType) && arrMyAnswer.contains(
                                examType
                            )) {//错选，选中红x      -- 失败，自己选中红色，否则灰色
                            llContent.background = mYellowDrawable
                            setTextColor(tvType, tvContent, true)
                            ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white, statusView)
                        } else {
                            llContent.background = mGrayDrawable
                            setTextColor(tvType, tvContent, false)
                            statusView.setImageDrawable(null)
                        }
                    } else {
                        // If either list is null or empty, every option is drawn gray.
                        llContent.background = mGrayDrawable
                        setTextColor(tvType, tvContent, false)
                        statusView.setImageDrawable(null)
                    }
                }

            } else if ("1" == mExamAnswerInfo?.examType) {
                // Single choice compares whole answer strings with the option letter.
                if (mIsOnlyLookThisItem) {
                    if (userAnswer == examType) {//自己选中
                        llContent.background = mYellowDrawable
                        setTextColor(tvType, tvContent, true)
                        ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white, statusView)
                    } else {
                        llContent.background = mGrayDrawable
                        setTextColor(tvType, tvContent, false)
                        statusView.setImageDrawable(null)
                    }
                } else {
                    // Example: correct "B" and user "C" give C yellow with a close icon, B theme
                    // with no icon, and the others gray. If the user was right, only their own
                    // option is highlighted.
                    if (examCurrAnswer == userAnswer) {//单选成功，自己选中绿色，否则灰色
                        if (userAnswer == examType) {
                            llContent.background = mThemeDrawable
                            setTextColor(tvType, tvContent, true)
                            ImageLoaderUtil.loadImage(context, R.mipmap.icon_right_white, statusView)
                        } else {
                            llContent.background = mGrayDrawable
                            setTextColor(tvType, tvContent, false)
                            statusView.setImageDrawable(null)
                        }
                    } else {//单选失败，正确答案绿色，自己选中红色，其他灰色
                        if (userAnswer == examType) {//自己选中
                            llContent.background = mYellowDrawable
                            setTextColor(tvType, tvContent, true)
                            ImageLoaderUtil.loadImage(context, R.mipmap.icon_close_white, statusView)
                        } else if (examCurrAnswer == examType) {//正确答案
                            llContent.background = mThemeDrawable
                            setTextColor(tvType, tvContent, true)
                            statusView.setImageDrawable(null)
                        } else {//其他
                            llContent.background = mGrayDrawable
                            setTextColor(tvType, tvContent, false)
                            statusView.setImageDrawable(null)
                        }
                    }
                }
            }
        } else {//代表是否选中此项
            // Before answering, the row's selected state drives its look, and registItemClick
            // flips that flag.
            llContent.isSelected = item.isSelected
        }
    }

    /**
     * Colors are not set directly. Only the selected state is toggled, so the look comes from
     * whatever the views define for that state.
     */
    private fun setTextColor(tvType: TextView, tvContent: TextView?, isTrue: Boolean) {
        tvType.isSelected = isTrue
        tvContent?.isSelected = isTrue
    }

    /**
     * Fill-in ("4") options get no listener. Each click checks mNotEdit at click time, so
     * setNotEditable(true) blocks clicks at once. For types other than "2", the first selected
     * item is cleared before the new one is selected, so at most one stays selected. Multiple
     * choice toggles each option on its own. Tapping a selected option deselects it. Each change
     * redraws the list and calls answerCallback.
     */
    private fun registItemClick(item: ExamAnswerUpLoad, itemView: View) {
        if ("4" != item.examType) {
            itemView.setOnClickListener {
                if (mNotEdit) {
                    return@setOnClickListener
                }
                if (!item.isSelected) {
                    if ("2" != item.examType) {//非多选需要取消上一个选择
                        for (data in mData) {
                            if (data.isSelected) {
                                data.isSelected = false
                                break
                            }
                        }
                    }
                    item.isSelected = true
                } else {
                    item.isSelected = false
                }
                notifyDataSetChanged()
                mCallback?.answerCallback()
            }
        }
    }

    /**
     * Builds a title like "3.What is..." from the position and title. An editable fill-in question
     * shows input blanks, and each change is stored through setmMyAnswer and forwarded with
     * whether all blanks are filled. A read-only one shows thenAnswer next to answer, or the
     * user's in-progress answer in both places when nothing is recorded.
     */
    private fun setExamTitle(titleView: ReplaceTextView) {
        val titleText = ((mExamPosition ?: 0) + 1).toString() + "." + "${mExamAnswerInfo?.examTitle
                ?: ""}"
        if ("4" == mExamAnswerInfo?.examType) {//填空题
            if (mNotEdit) {
                if (!mExamAnswerInfo?.thenAnswer.isNullOrEmpty()) {
                    titleView.showBlank(
                        titleText,
                        mExamAnswerInfo?.thenAnswer,
                        mExamAnswerInfo?.answer
                    )
                } else {
                    titleView.showBlank(
                        titleText,
                        mExamAnswerInfo?.getmMyAnswer(),
                        mExamAnswerInfo?.getmMyAnswer()
                    )
                }
            } else {
                titleView.doFillBlank(titleText)
                titleView.setOnTextChangeListener(object : ReplaceTextView.BlankTextChange {
                    override fun onBlankTextChange(blank: String, hasFillAll: Boolean) {
                        mExamAnswerInfo?.setmMyAnswer(blank)
                        mCallback?.fillBlankCallback(blank, hasFillAll)
                    }
                })
            }
        } else {
            // Questions other than fill-in show the numbered title as plain text.
            titleView.text = titleText
        }
    }

    /**
     * This does not redraw. Titles only switch between editable and read-only on the next bind,
     * which a following setExamInfo triggers. A null isShowExam keeps the previous value.
     */
    fun setNotEditable(enable: Boolean, isShowExam: String? = null) {
        mNotEdit = enable
        if (isShowExam != null) {
            mIsShowExam = isShowExam
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setAnswerListener(listener: AnswerCallback) {
        this.mCallback = listener
    }

    /**
     * Holds no cached views. Every bind looks views up again by id.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * answerCallback fires after each option selection change. onInternalNavigation has an empty
     * default body, so implementers may leave it out.
     */
    interface AnswerCallback {
        /**
         * 作答回调
         */
        fun answerCallback()

        /**
         * 填空题作答回调
         */
        fun fillBlankCallback(blank: String?, hasFillAll: Boolean)

        /**
         * 查看视频
         */
        fun showVideo(videoUrl: String?, shareView: View)

        /**
         * 播放音频
         */
        fun playAudio(audioUrl: String?, isPlaying: Boolean)


        /**
         * 内部跳转
         */
        fun onInternalNavigation() {

        }


    }

}
