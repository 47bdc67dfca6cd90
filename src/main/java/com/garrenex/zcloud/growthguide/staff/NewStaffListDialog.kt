/*
 * Shows the course list in a dialog sized to a fixed share of the width, with a background image
 * taken from assets, a close control and a note at the bottom. onCreate sets up the RecyclerView
 * and creates the NewStaffListAdapter1. updateData feeds that adapter, so data sent before
 * onCreate has run is dropped by the null-safe call.
 */
package com.garrenex.zcloud.growthguide.staff

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.green.hand.library.EmojiManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.widget.RecycleViewDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo

class NewStaffListDialog(context: Context): BaseDialog(context, R.style.dialog), View.OnClickListener {

    /**
     * Stays null until onCreate creates the adapter.
     */
    private var mAdapter: NewStaffListAdapter1? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ngrowth_staff_list)
        setWidthRatio(0.916f)

        // If the asset bitmap is null, Glide is skipped and the ImageView keeps whatever its
        // layout sets.
        val bitmap = EmojiManager.loadAssetBitmap("imgs/icon_ngrowth_list_bg.png")
        bitmap?.let {
            Glide.with(context).load(it).into(findViewById<ImageView>(R.id.iv_ngrowth_list_bg))
        }

        findViewById<View>(R.id.v_ngrowth_colose).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.rv_ngrowth_list).let {
            it.layoutManager = LinearLayoutManager(context)
            mAdapter = NewStaffListAdapter1(context)
            findViewById<RecyclerView>(R.id.rv_ngrowth_list).adapter = mAdapter

            // Adds a divider drawn from a drawable resource between course rows.
            it.addItemDecoration(
                RecycleViewDivider(
                    context, 0,
                    R.drawable.ist_ngrowth_list_divider
                )
            )
        }

    }


    /**
     * 最底部提示
     */
    fun setBottomNote(note: CharSequence?) {
        findViewById<TextView>(R.id.tv_ngrowth_list_note)?.let {
            it.text = note
        }
    }

    fun updateData(data: List<NewGrowthCourseInfo>?) {
        mAdapter?.refreshData(data)
    }


    /**
     * Only the close view dismisses the dialog, but every click that reaches here is reported to
     * the analytics tracker.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.v_ngrowth_colose -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
