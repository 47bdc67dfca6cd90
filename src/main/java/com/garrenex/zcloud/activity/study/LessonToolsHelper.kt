/*
 * Looks up the comment count, collection and like views inside the given container view and caches
 * them. bind attaches click handlers to the collection and like areas. Both handlers read and
 * write the shared lastClickTime, so a click on either area within 500 ms of the last accepted
 * click is dropped.
 */
package com.garrenex.zcloud.activity.study

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.study.LessonInfo

class LessonToolsHelper(context: Context, cv: View) {

    var context: Context
    var cv: View
    var commNum: TextView
    var collection: ConstraintLayout
    var collectionIv: ImageView
    var like: ConstraintLayout
    var likeImage: ImageView

    /**
     * Each view is found once here, so cv must already hold all five ids.
     */
    init {
        this.context = context
        this.cv = cv
        commNum = cv.findViewById(R.id.commentCount)
        collection = cv.findViewById(R.id.collection)
        collectionIv = cv.findViewById(R.id.collectionIv)
        like = cv.findViewById(R.id.like)
        likeImage = cv.findViewById(R.id.likeIv)
    }

    fun bind(data: LessonInfo) {
        collection.setOnClickListener {
            // For example, with lastClickTime at 1000 a click at 1400 is ignored, while a click at
            // 1501 is accepted and stored. The like handler uses the same timestamp.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                clickCollention()
                lastClickTime = System.currentTimeMillis()
            }
        }

        like.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime > 500) {
                clickLike()
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    fun clickCollention() {
    }

    fun clickLike() {
    }
}
