/*
 * Shows a list of menu groups, each row holding a title and a nested four-column grid driven by
 * its own MenusAdapter. A tap on a grid cell goes from MenusAdapter to the row's ViewHolder, which
 * acts as that adapter's MenuCallback. The ViewHolder then passes it to the group-level callback
 * set through setMenuGroupListener.
 */
package com.garrenex.zcloud.adapter.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.MenuBean
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.menu.MenuGroup
import kotlinx.android.synthetic.main.item_rv_menu_group.view.*

class MenuGroupAdapter(val context: Context) :
    CommonRvAdapter<MenuGroup, MenuGroupAdapter.ViewHolder>(context) {

    interface MenuGroupCallback {
        fun menuGroupCallback(menus: MenuBean)
    }

    // Stays null until setMenuGroupListener is called, so taps made before that are dropped.
    private var mCallback: MenuGroupCallback? = null

    fun setMenuGroupListener(listener: MenuGroupCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        MenusAdapter.MenuCallback {
        var mAdapter: MenusAdapter? = null

        /**
         * The nested adapter and grid are built once per holder and kept when the holder is
         * recycled; bindHolder only swaps their data. With span count 4, six items take two rows.
         */
        init {
            mAdapter = MenusAdapter(context)
            mAdapter?.setMenuListener(this)
            itemView.rv_menu_detail.layoutManager = GridLayoutManager(context, 4)
            itemView.rv_menu_detail.adapter = mAdapter
        }

        override fun menuCallback(data: MenuBean) {
            // mCallback is read at tap time, so a listener set after holders exist still gets
            // their taps.
            mCallback?.menuGroupCallback(data)
        }

    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MenuGroup) {
        holder.itemView.tv_menu_group_name.text = data.groupName
        // Refreshes the nested adapter with this group's menus.
        holder.mAdapter?.refreshData(data.groupList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_menu_group, parent, false)
        return ViewHolder(view)
    }

}
