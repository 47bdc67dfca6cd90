/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a four-column grid of
 * VideoDialogMenuBean items, and passes a tapped item's key on to the registered VideoCallback.
 * configMenuData builds the items from isShowNote, courseType and isVideo. changeMedia and
 * setRateInfo edit the items already built in place, so calling them before the menu exists has no
 * visible effect.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.BaseDialog
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.lesson.VideoDialogMenuAdapter
import com.garrenex.zcloud.bean.VideoDialogMenuBean

class VideoSettingDialog constructor(context: Context) : BaseDialog(context, R.style.dialog) {

    interface VideoCallback {
        fun settingVideo()
        fun settingAudio()
        fun settingNote()
        fun settingRate()
        fun shareCourse()
    }

    private var mCallback: VideoCallback? = null
    /**
     * A value of 1 is the only one that adds the audio/video mode item; null or any other value
     * leaves that item out.
     */
    private var courseType: Int? = 1
    private val videoDialogMenuAdapter by lazy {
        VideoDialogMenuAdapter(context) {
            onMenuClick(it)
        }
    }
    private var isVideo: Boolean = true
    private var isShowNote: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_course_video)
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvMenu = findViewById<RecyclerView>(R.id.rv_menu)
        rvMenu.layoutManager = GridLayoutManager(rvMenu.context, 4)
        rvMenu.adapter = videoDialogMenuAdapter
        var tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            this.dismiss()
        }
        configMenuData()
    }

    /**
     * Items are added in a fixed order: JBJ when notes are shown, then the mode item for course
     * type 1, then BSBF and FX, which are always present. The mode item has key YPMS while isVideo
     * is true and SPMS otherwise.
     */
    private fun configMenuData() {
        val datas = ArrayList<VideoDialogMenuBean>()
        if (isShowNote) {
            datas.add(VideoDialogMenuBean("JBJ", R.drawable.icon_lesson_write_note, "记笔记"))
        }
        if (courseType == 1) {
            if (isVideo) {
                datas.add(VideoDialogMenuBean("YPMS", R.mipmap.icon_media_audio, "音频模式"))
            } else {
                datas.add(VideoDialogMenuBean("SPMS", R.mipmap.icon_media_video, "视频模式"))
            }
        }
        datas.add(VideoDialogMenuBean("BSBF", R.mipmap.icon_media_rate_false, "倍速播放"))
        datas.add(VideoDialogMenuBean("FX", R.mipmap.icon_media_share, "分享"))
        videoDialogMenuAdapter.refreshData(datas)
    }

    /**
     * The list is rebuilt only when rv_menu can be found, that is, once the content view is set.
     * Before that, the value is only stored, and onCreate builds the menu from it.
     */
    fun setCourseType(courseType: Int?) {
        if (courseType == this.courseType) {
            return
        }
        this.courseType = courseType
        val rvMenu = findViewById<RecyclerView>(R.id.rv_menu)
        if (rvMenu != null) {
            configMenuData()
        }
    }

    /**
     * Swaps the existing YPMS or SPMS item to the opposite key, icon and text. When courseType is
     * not 1, no such item exists, so only isVideo changes, and the next rebuild uses it.
     */
    fun changeMedia(isCurrVideo: Boolean) {
        isVideo = isCurrVideo
        for (item in videoDialogMenuAdapter.datas) {
            if (courseType == 1 && (item.key == "SPMS" || item.key == "YPMS")) {
                item.key = if (isVideo) "YPMS" else "SPMS"
                item.icon = if (isVideo) R.mipmap.icon_media_audio else R.mipmap.icon_media_video
                item.text = if (isVideo) "音频模式" else "视频模式"
            }
        }
        videoDialogMenuAdapter.notifyDataSetChanged()
    }

    /**
     * Only sets the flag, which configMenuData reads, so it must be called before the dialog is
     * first shown.
     */
    fun setWriteMoteHide() {
        isShowNote = false
    }

    /**
     * A rate of 0 leaves the menu as it is. Any other rate gives BSBF the active icon, red text
     * and a label that starts with the rate, for example 1.5X.
     */
    fun setRateInfo(rate: Float?) {
        if (rate != 0f) {
            for (item in videoDialogMenuAdapter.datas) {
                if ("BSBF" == item.key) {
                    item.icon = R.mipmap.icon_media_rate_true
                    item.text = String.format("%sX播放中", rate)
                    item.textColor = "#E60026"
                }
            }
            videoDialogMenuAdapter.notifyDataSetChanged()
        }
    }

    fun setSettingListener(listener: VideoCallback) {
        mCallback = listener
    }

    /**
     * Every key except BSBF closes the dialog before the callback runs. An unknown key only closes
     * the dialog.
     */
    private fun onMenuClick(key: String) {
        if ("BSBF" != key) {
            this.dismiss()
        }
        when (key) {
            "JBJ" -> mCallback?.settingNote()
            "YPMS" -> mCallback?.settingAudio()
            "SPMS" -> mCallback?.settingVideo()
            "BSBF" -> mCallback?.settingRate()
            "FX" -> mCallback?.shareCourse()
        }
    }

}
