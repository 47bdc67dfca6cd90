/*
 * A ViewHolder base that looks up the shared card title parts. The lab, title and more views are
 * found by id, and the CardTitleView by its tag.
 */
package com.garrenex.zcloud.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.CardTitleView

open class CardTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView){
    open var lab = itemView.findViewById<View>(R.id.lab)
    open var mTitle = itemView.findViewById<TextView>(R.id.title)
    open var mMore = itemView.findViewById<TextView>(R.id.more)
    /**
     * This is found by the tag "cardTitleView" rather than by id, and it is null when no view
     * carries that tag.
     */
    open var titleView = itemView.findViewWithTag<CardTitleView>("cardTitleView")
}
