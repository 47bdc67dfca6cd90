/*
 * Holds two LiveData values that observers can watch: an audio-mode flag that starts as null, so
 * "not yet set" differs from false, and the study-status dialog state, which starts at the
 * inactive code.
 */
package com.garrenex.zcloud.lessondetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 课程详情ViewModule，提供跨页面数据管理
 */
class LessonDetailViewModel : ViewModel() {
    /**
     * These are plain Int codes, so nothing stops the dialog LiveData from holding a value outside
     * 0 to 5.
     */
    companion object {
        /** 非激活状态 */
        const val STUDY_STATUS_TYPE_NONE = 0
        /** 激活，等待显示 */
        const val STUDY_STATUS_TYPE_CLICK_SHOW = 1
        /** 激活，已显示 */
        const val STUDY_STATUS_TYPE_REPORTED = 2
        /** 激活，正在显示 */
        const val STUDY_STATUS_TYPE_SHOWING = 3
        /** 激活，已关闭 */
        const val STUDY_STATUS_TYPE_DISMISS = 4
        /** 错误 */
        const val STUDY_STATUS_TYPE_ERROR = 5
    }
    /** 是否音频模式 */
    val isAudioMode = MutableLiveData<Boolean>(null)
    /** 课程学习时常详情弹窗 */
    val studyStatusDialogType = MutableLiveData(STUDY_STATUS_TYPE_NONE)
}
