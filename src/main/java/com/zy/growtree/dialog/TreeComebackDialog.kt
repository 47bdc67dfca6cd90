/*
 * Shows a full-width dialog with a note, a confirm button that only dismisses it, and the given
 * TreeRewards in a grid. The grid has two columns when there is more than one reward and one
 * column otherwise.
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

class TreeComebackDialog(context: Context, val data: List<TreeRewards>?, val note: String?) : BaseDialog(context, R.style.callPhoneStyle) {

    private var mAdapter: TreeRewardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tree_dialog_comeback)

        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Writing the attributes back makes the window apply the MATCH_PARENT width set just
        // above.
        window?.attributes = window?.attributes

        findViewById<TextView>(R.id.tv_fistin_note).text = note
        findViewById<TextView>(R.id.tv_firstin_confirm).setOnClickListener {
            dismiss()
        }

        // For example, three rewards give two columns, while one reward, an empty list or null
        // give one column.
        if (data != null && data.size > 1) {
            findViewById<RecyclerView>(R.id.rv_reward_subject).layoutManager = GridLayoutManager(getContext(), 2)
        } else {
            findViewById<RecyclerView>(R.id.rv_reward_subject).layoutManager = GridLayoutManager(getContext(), 1)
        }
        findViewById<RecyclerView>(R.id.rv_reward_subject).isNestedScrollingEnabled = false
        mAdapter = TreeRewardAdapter(getContext())
        findViewById<RecyclerView>(R.id.rv_reward_subject).adapter = mAdapter
        mAdapter?.refreshData(data)
    }
}
