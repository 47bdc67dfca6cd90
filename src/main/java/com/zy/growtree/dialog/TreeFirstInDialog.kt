/*
 * Shows a full-width dialog with a note, a confirm button that dismisses it, and the given
 * TreeRewards in a two-column grid. Unlike the comeback dialog, the column count stays at two
 * whatever the number of rewards.
 */
package com.zy.growtree.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.BaseDialog
import com.zy.growtree.R
import com.zy.growtree.adapter.TreeRewardAdapter
import com.zy.growtree.bean.TreeRewards

class TreeFirstInDialog(context: Context, val data: List<TreeRewards>?, val note: String?) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mAdapter: TreeRewardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_dialog_firstin)

        val win = window
        // The width is changed only when a window exists; assigning the attributes back makes the
        // window apply it.
        if (win != null) {
            val attr = win.attributes
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            win.attributes = attr
        }

        findViewById<TextView>(R.id.tv_fistin_note).text = note
        findViewById<TextView>(R.id.tv_firstin_confirm).setOnClickListener {
            dismiss()
        }

        mAdapter = TreeRewardAdapter(context)
        findViewById<RecyclerView>(R.id.rv_reward_subject).layoutManager = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(R.id.rv_reward_subject).adapter = mAdapter
        // With nested scrolling off, the grid does not pass nested scroll events to a scrolling
        // parent.
        findViewById<RecyclerView>(R.id.rv_reward_subject).isNestedScrollingEnabled = false
        mAdapter?.refreshData(data)

    }
}
