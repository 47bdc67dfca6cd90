/*
 * Finds the like, collection and comment-count widgets inside a given view once, so callers can
 * update them without repeated lookups.
 */
package com.garrenex.zcloud.activity.study

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garrenex.zcloud.R

class CDToolViews(view: View) {
    var like: View? = null
    var likeIv: ImageView? = null
    var likeTv: TextView? = null
    var collectionIv:ImageView? = null
    var collectionTv: TextView? = null
    var collection: View? = null
    var commentCount: TextView? = null
    var commentNum: View? = null

    /**
     * Every lookup searches below the passed view; an id missing from that layout leaves its field
     * null.
     */
    init {
        like = view.findViewById(R.id.like)
        likeIv = view.findViewById(R.id.likeIv)
        likeTv = view.findViewById(R.id.likeTv)
        collectionIv = view.findViewById(R.id.collectionIv)
        collectionTv = view.findViewById(R.id.collectionTv)
        collection = view.findViewById(R.id.collection)
        commentCount = view.findViewById(R.id.commentCount)
        commentNum = view.findViewById(R.id.commentNum)
    }
}
