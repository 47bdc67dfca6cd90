/*
 * Holds the comment total as LiveData, starting at -1.
 */
package com.garrenex.zcloud.goldidea.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GoldIdeaDetailViewModel : ViewModel() {
    /**
     * 评论总数：默认为-1
     */
    val commentCount = MutableLiveData(-1)
}
