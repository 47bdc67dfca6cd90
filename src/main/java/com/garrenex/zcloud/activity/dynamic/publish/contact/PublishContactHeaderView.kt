/*
 * Binds the header row of the contact picker: a horizontal list of recorded areas, plus a wrap of
 * removable "@name" chips for the users picked so far. Each bind hands `localArea` to the record
 * adapter, then rebuilds the chips from `localUser`, or hides the chip group when that list is
 * empty. Tapping a chip's close icon removes the chip and also removes the user from the bean's
 * own list by `userId`, then notifies `PublishContactCallback.resetAdapterItem`. Picking a record
 * scrolls that list to its end and forwards the area through the same callback, so the listener
 * should be set before any clicks.
 */
package com.garrenex.zcloud.activity.dynamic.publish.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.widget.WrapLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.contact.AbilityContactRecordAdapter
import com.garrenex.zcloud.bean.ability.AbilityArea
import com.garrenex.zcloud.bean.ability.AbilityUsers
import me.drakeet.multitype.ItemViewBinder

class PublishContactHeaderView(val context: Context) :
    ItemViewBinder<PublishContactLocalBean, PublishContactHeaderView.ViewHolder>() {

    /**
     * Optional listener; while it is unset, chip removal still changes the view and the list, but
     * nobody is notified.
     */
    private var mCallback: PublishContactCallback? = null
    /**
     * Inflater built from the constructor context, used for chips rather than the one passed to
     * `onCreateViewHolder`.
     */
    private val mInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.widget_publish_contact_header, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PublishContactLocalBean) {
        // `mRecordAdapter` is assigned in the holder's `init`, so this refresh runs on every bind.
        holder.mRecordAdapter?.refreshData(item.localArea)
        if (item.localUser.isNullOrEmpty()) {
            // Holders are reused, so chips left over from an earlier item must be cleared before
            // the group is hidden.
            if (holder.itemView.findViewById<WrapLayout>(R.id.wl_publish_contact).childCount > 0)
                holder.itemView.findViewById<WrapLayout>(R.id.wl_publish_contact).removeAllViews()
            holder.itemView.findViewById<Group>(R.id.gp_ab_contact).visibility = View.GONE
        } else {
            holder.itemView.findViewById<Group>(R.id.gp_ab_contact).visibility = View.VISIBLE
            val childCount = holder.itemView.findViewById<WrapLayout>(R.id.wl_publish_contact).childCount
            // Chips are rebuilt on every bind, so a same-size list with different
            // users gets fresh chips.
            run {
                if (childCount > 0)
                    holder.itemView.findViewById<WrapLayout>(R.id.wl_publish_contact).removeAllViews()
                item.localUser.forEach { user ->
                    val view = mInflater.inflate(
                        R.layout.item_wp_dynamic_contact,
                        holder.itemView.findViewById<WrapLayout>(R.id.wl_publish_contact),
                        false
                    )
                    view.findViewById<TextView>(R.id.tv_contact_name)?.text = "@" + user.userName
                    // The order matters: the chip is dropped from the layout and the user from
                    // `item.localUser` itself, so a later rebind of the same bean no longer
                    // recreates that chip.
                    view.findViewById<ImageView>(R.id.iv_contact_close)?.setOnClickListener {
                        holder.itemView.findViewById<WrapLayout>(R.id.wl_publish_contact).removeView(view)
                        removeUser(item.localUser, user)
                        mCallback?.resetAdapterItem(user)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    holder.itemView.findViewById<WrapLayout>(R.id.wl_publish_contact).addView(view)
                }
            }
        }
    }

    /**
     * Matches by `userId`, not by reference, and removes only the first match. If no entry
     * matches, the list is left unchanged.
     */
    private fun removeUser(users: ArrayList<AbilityUsers>, user: AbilityUsers) {
        val iterator = users.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.userId == user.userId) {
                iterator.remove()
                break
            }
        }
    }

    fun setPublishContactListener(listener: PublishContactCallback) {
        mCallback = listener
    }

    /**
     * An inner class, so it can reach the binder's `context` and `mCallback`.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AbilityContactRecordAdapter.RecordCallback {

        var mRecordAdapter: AbilityContactRecordAdapter? = null

        init {
            mRecordAdapter = AbilityContactRecordAdapter(context)
            mRecordAdapter?.setRecordListener(this@ViewHolder)
            itemView.findViewById<RecyclerView>(R.id.tv_ab_con_dao).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.tv_ab_con_dao).adapter = mRecordAdapter
        }

        override fun chooseThisContact(data: AbilityArea) {
            // Scrolls to the last index of the adapter data; for example, three records give
            // position 2.
            itemView.findViewById<RecyclerView>(R.id.tv_ab_con_dao).smoothScrollToPosition((mRecordAdapter?.datas?.size ?: 0) - 1)
            mCallback?.chooseThisContact(data)
        }
    }

    interface PublishContactCallback {
        fun chooseThisContact(data: AbilityArea)
        fun resetAdapterItem(item: AbilityUsers)
    }
}
