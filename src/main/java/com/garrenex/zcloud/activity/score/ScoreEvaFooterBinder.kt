/*
 * Supplies a static publish footer row for an Int item, inflating its layout and binding nothing,
 * so the item value never affects what is shown.
 */
package com.garrenex.zcloud.activity.score

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.R
import me.drakeet.multitype.ItemViewBinder

class ScoreEvaFooterBinder : ItemViewBinder<Int, ScoreEvaFooterBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
                inflater.inflate(R.layout.item_rv_score_publish_footer, parent, false)
        )
    }

    /**
     * Left empty; all content comes from the layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Int) {

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
