/*
 * Base RecyclerView holder that looks up the avatar ImageView once, when the holder is built, so
 * every subclass shares it.
 */
package com.zy.feedback.ui.history.detail

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zy.feedback.R

open class FeeBaseViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){

    val avatar: ImageView = itemView.findViewById(R.id.civ_fee_head)
}
