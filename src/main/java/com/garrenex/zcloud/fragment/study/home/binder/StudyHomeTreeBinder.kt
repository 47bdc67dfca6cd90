/*
 * Shows a fixed entry card for the grow-tree feature; the card does not depend on its item. Images
 * and the click listener are set once in each holder's init, which is why onBindViewHolder is
 * empty. Tapping the tree image starts TreeMyHomeActivity and reports the click to Sensors
 * analytics.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeTree
import com.zy.growtree.ui.myhome.TreeMyHomeActivity
import me.drakeet.multitype.ItemViewBinder

class StudyHomeTreeBinder(
    val context: Context
) : ItemViewBinder<StudyHomeTree, StudyHomeTreeBinder.ViewHolder>() {

    /**
     * Built on the first click from any holder of this binder, then reused for later clicks.
     */
    private var mIntent: Intent? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_rv_study_home_tree, parent, false)
        return ViewHolder(root)
    }

    /**
     * Nothing here reads the item, so rebinding a recycled holder needs no work.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: StudyHomeTree) {
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            ImageLoaderUtil.loadImage(
                context, R.drawable.icon_home_tree,
                itemView.findViewById(R.id.iv_study_tree)
            )
            ImageLoaderUtil.loadImage(
                context, R.mipmap.icon_common_no_more_footer,
                itemView.findViewById(R.id.iv_study_tree_logo)
            )
            // Only the tree image gets a listener; the logo image is not clickable.
            itemView.findViewById<ImageView>(R.id.iv_study_tree).setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mIntent == null) {
                mIntent = Intent(context, TreeMyHomeActivity::class.java)
            }
            context.startActivity(mIntent)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
