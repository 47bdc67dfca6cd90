/*
 * Shows a question's analysis as rows of text, picture, video and audio, and picks each row's
 * layout from the item's type. Items sit in one list, which submitList replaces. Playback state
 * lives in each item's isPlaying flag. Click handlers change these flags, then call the registered
 * callback and rebind every row, so the icons and animations always follow the flags. An audio
 * click clears the flag on every other item, and a picture or video click clears all flags.
 */
package com.garrenex.zcloud.studypk.analysis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.studypk.QuestionParseBean
import com.garrenex.zcloud.databinding.ItemPkAnalysisAudioBinding
import com.garrenex.zcloud.databinding.ItemPkAnalysisPictureBinding
import com.garrenex.zcloud.databinding.ItemPkAnalysisTextBinding
import com.garrenex.zcloud.databinding.ItemPkAnalysisVideoBinding

/**
 * 解析多媒体适配器
 */
class PKAnswerAnalysisMediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items in display order, replaced as a whole by submitList and read by position for binding
     * and type lookup.
     */
    private val mParseList = mutableListOf<QuestionParseBean>()

    /**
     * Receives media clicks; when null, clicks still update the playing flags and refresh the
     * rows.
     */
    private var mOnMediaClickCallback : OnMediaClickCallback? = null

    /**
     * Maps the item type to a layout: 1 is picture, 2 is video, 3 is audio, and any other value
     * falls back to the text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            1 ->{
                val binding = ItemPkAnalysisPictureBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                PictureViewHolder(binding)
            }
            2 -> {
                val binding = ItemPkAnalysisVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                VideoViewHolder(binding)
            }
            3 -> {
                val binding = ItemPkAnalysisAudioBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                AudioViewHolder(binding)
            }else -> {
                val binding = ItemPkAnalysisTextBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                TextViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return mParseList.size
    }

    /**
     * Null or empty input returns early without clearing, so rows from an earlier call stay on
     * screen; otherwise the list is replaced and all rows are rebound.
     */
    fun submitList(questionParseList : List<QuestionParseBean>?){
        if (questionParseList.isNullOrEmpty()){
            return
        }
        mParseList.clear()
        mParseList.addAll(questionParseList)
        notifyDataSetChanged()
    }

    /**
     * 暂停所有音频
     */
    fun pauseAll(){
        // Only resets the flags and rebinds so audio rows show the stopped state; the click
        // callback is not notified.
        mParseList.forEach {
            it.isPlaying = false
        }
        notifyDataSetChanged()
    }

    /**
     * Binds by holder class rather than viewType; picture and audio rows with a null mediaUrl skip
     * both loading and setting the click listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mParseList[position]
        when(holder){
            is PictureViewHolder -> {
                holder.binding.run {
                    data.mediaUrl?.let {
                        GlideUtil.loadImage(root.context,it,ivPicure)
                        // Clearing every flag first means that opening the large picture also
                        // marks any playing audio row as stopped, and the rebind afterwards
                        // redraws those rows.
                        ivPicure.setOnClickListener {
                            //停止所有视频和音频播放
                            mParseList.forEach {
                                it.isPlaying = false
                            }
                            mOnMediaClickCallback?.onScalePicture(data)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            is AudioViewHolder -> {
                holder.binding.run {
                    data.mediaUrl?.let {
                        // The play icon and waveform animation follow the stored flag, so the
                        // shown state survives recycling and the full rebinds done by clicks.
                        ivExamAudioPlay.setPlayStatus(false,data.isPlaying)
                        avvAudioAnswer.startMove(data.isPlaying)
                        // Toggles the tapped item and clears all others: with A playing, tapping A
                        // sets A to false; tapping B sets B to true and A to false.
                        tvExamChooseContentAudio.setOnClickListener {
                            //修改数据状态，刷新数据
                            mParseList.forEach { bean ->
                                if (bean == data){
                                    bean.isPlaying = !bean.isPlaying
                                    data.isPlaying = bean.isPlaying
                                }else{
                                    bean.isPlaying = false
                                }
                            }

                            // Called after the loop, so isPlaying is the state just set: true to
                            // start, false to stop.
                            mOnMediaClickCallback?.onPlayAudio(data,data.isPlaying)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            is VideoViewHolder -> {
                holder.binding.run {
                    data.mediaUrl?.let {
                        // The cover is the frame at 1 microsecond into the video, with the common
                        // placeholder shown while loading and on error.
                        Glide.with(root.context)
                            .setDefaultRequestOptions(RequestOptions()
                                .frame(1L).centerCrop()
                                .error(R.drawable.common_place_holder_img)
                                .placeholder(R.drawable.common_place_holder_img)
                            )
                            .load(it)
                            .into(ivCover)
                    }

                    // Set even when mediaUrl is null; ivCover is handed to the callback as the
                    // shared view.
                    ivCover.setOnClickListener {
                        //停止所有视频和音频播放
                        mParseList.forEach {
                            it.isPlaying = false
                        }
                        mOnMediaClickCallback?.onPlayVideo(data,ivCover)
                        notifyDataSetChanged()
                    }
                }
            }
            is TextViewHolder -> {
                // Null text is shown as empty so a recycled row does not keep earlier text.
                holder.binding.tvAnswerText.text = data.text ?: ""
            }
        }
    }

    /**
     * Taken straight from the item's type field; values other than 1, 2 and 3 render as text.
     */
    override fun getItemViewType(position: Int): Int {
        return mParseList[position].type
    }

    fun setMediaClickCallback(onMediaClickCallback : OnMediaClickCallback?){
        mOnMediaClickCallback = onMediaClickCallback
    }

    /**
     * Common base for the four holders; onBindViewHolder tells them apart by class.
     */
    open class BaseViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)

    class PictureViewHolder(val binding : ItemPkAnalysisPictureBinding) : BaseViewHolder(binding.root)

    class AudioViewHolder(val binding : ItemPkAnalysisAudioBinding) : BaseViewHolder(binding.root)

    class VideoViewHolder(val binding : ItemPkAnalysisVideoBinding) : BaseViewHolder(binding.root)

    class TextViewHolder(val binding : ItemPkAnalysisTextBinding) : BaseViewHolder(binding.root)

    /**
     * Implemented by the host to act on media taps; the adapter itself only updates flags and
     * rebinds.
     */
    interface OnMediaClickCallback{

        /**
         * 播放音频
         */
        fun onPlayAudio(questionParseBean : QuestionParseBean,isPlaying : Boolean)

        /**
         * 播放视频
         */
        fun onPlayVideo(questionParseBean : QuestionParseBean,shareView : View)

        /**
         * 显示大图
         */
        fun onScalePicture(questionParseBean : QuestionParseBean)
    }
}
