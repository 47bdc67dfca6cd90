/*
 * Shows the comments of a week entry, one WeekComment per row, with avatar, name, formatted
 * publish time and decoded content. Deleting is not done here: a row's delete view is shown only
 * when canDel is "1", and a tap hands the comment id and position to the CommentDeleteCallback
 * registered through commentDeleteListener. Until a callback is registered, taps on delete do
 * nothing.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.zy.mentor.R
import com.zy.mentor.bean.WeekComment
import kotlinx.android.synthetic.main.men_item_rv_week_coment.view.*

class WeekDetailCommentAdater(val context: Context) : CommonRvAdapter<WeekComment, WeekDetailCommentAdater.ViewHolder>(context) {

    // Holds at most one listener, and a later registration replaces the earlier one.
    private var mCallback: CommentDeleteCallback? = null

    override fun bindHolder(holder: ViewHolder, position: Int, data: WeekComment) {

        with(holder.itemView) {
            ImageLoaderUtil.loadImage(this@WeekDetailCommentAdater.context, data.headUrl, civ_comment_avatar)
            tv_comment_name.text = data.userName
            tv_comment_date.text = DateUtil.formatIMDate(data.publishTime)
            tv_comment_content.text = UnicodeUtil.unicodeToString(data.publishContent)
            // Any value other than "1" hides the view; the else branch keeps a recycled row from
            // keeping VISIBLE from its previous item.
            if (data.canDel == "1") {
                tv_comment_delete.visibility = View.VISIBLE
            } else {
                tv_comment_delete.visibility = View.GONE
            }
            // The position passed on is the one captured when this row was bound.
            tv_comment_delete.setOnClickListener {
                mCallback?.deleteCallback(data.id, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.men_item_rv_week_coment, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Can be called before or after items are bound, because the click lambdas read mCallback only
    // when tapped.
    fun commentDeleteListener(listener: CommentDeleteCallback) {
        mCallback = listener
    }

    interface CommentDeleteCallback {
        fun deleteCallback(id: String, position: Int)
    }

}
