/*
 * Lists sign history images with single selection. Tapping an image clears every entry's
 * isSelected flag, marks the tapped entry, redraws the whole list and reports the choice through
 * the callback. Only the selected entry shows the highlighted background and the close button,
 * which reports a delete request; removing the item is left to the callback.
 */
package com.garrenex.zcloud.abilitycheck.sign

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySignHistory

import kotlinx.android.synthetic.main.item_rv_ability_sign_his.view.*

class AbilitySignHistoryAdapter(val context: Context) : CommonRvAdapter<AbilitySignHistory,
        AbilitySignHistoryAdapter.ViewHolder>(
    context) {

    // Stays null until setSignListener is called; taps still change the selection but report
    // nothing.
    private var mCallback:SignHistoryCallback?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_ability_sign_his, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilitySignHistory) {

        ImageLoaderUtil.loadImage(context, data.signUrl, holder.itemView.iv_sign_his)
        if (data.isSelected){
            holder.itemView.iv_sign_his.setBackgroundResource(R.drawable.common_btn_theme)
            holder.itemView.iv_sign_close.visibility= View.VISIBLE
        } else{
            holder.itemView.iv_sign_his.setBackgroundResource(R.drawable.tree_sp_white_round5_bg)
            // INVISIBLE keeps the close button's space, so rows do not shift when the selection
            // changes.
            holder.itemView.iv_sign_close.visibility= View.INVISIBLE
        }

        holder.itemView.iv_sign_his.setOnClickListener {
            // Clearing every flag first keeps at most one entry selected. notifyDataSetChanged
            // then rebinds the old selection with the plain background.
            for (history in getDatas()) history.isSelected =false
            data.isSelected = true
            notifyDataSetChanged()
            mCallback?.chooseThisSign(data)
        }

        holder.itemView.iv_sign_close.setOnClickListener {
            mCallback?.deleteThisSign(data)
        }
    }

    fun setSignListener(listener: SignHistoryCallback){
        mCallback = listener
    }

    interface SignHistoryCallback{
        fun chooseThisSign(data: AbilitySignHistory)
        fun deleteThisSign(data: AbilitySignHistory)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
