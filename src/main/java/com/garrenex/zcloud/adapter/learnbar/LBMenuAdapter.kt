/*
 * A horizontal menu of learning categories. Each entry shows an icon and a name and is forced to
 * one fifth of the screen width. Tapping an entry passes its LBTypeInfo to the listener set with
 * setLBMenuListener. Without a listener, taps do nothing.
 */
package com.garrenex.zcloud.adapter.learnbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 学习吧菜单适配器
 */
class LBMenuAdapter(val context: Context): CommonRvAdapter<LBTypeInfo, LBMenuAdapter.ViewHolder>(context) {
    private var mCallback: MenuCallback? = null
    private var mItemWidth: Int

    /**
     * On a 1080 px wide screen each item is 216 px, so exactly five fit across before scrolling.
     */
    init {
        //每个菜单宽度为屏幕宽度的1/5
        this.mItemWidth = UIUtil.getScreenWidth(context) / 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(mInflater.inflate(R.layout.item_rv_lb_menus, parent, false))


    override fun bindHolder(holder: ViewHolder, position: Int, data: LBTypeInfo) {
        val layoutParams = holder.itemView.findViewById<LinearLayout>(R.id.ll_menu_root).layoutParams
        // The width is set on every bind, which overrides the layout file and resets recycled
        // views.
        layoutParams.width = mItemWidth
        holder.itemView.findViewById<LinearLayout>(R.id.ll_menu_root).layoutParams = layoutParams
        ImageLoaderUtil.loadImage(
            context, data.typeUrl,
            holder.itemView.findViewById<CircleImageView>(R.id.iv_lb_menus)
        )
        holder.itemView.findViewById<TextView>(R.id.tv_lb_menus).text = data.typeName

        //点击回调通知
        holder.itemView.setOnClickListener {
            // Reads mCallback at tap time, so a listener set after binding still receives taps.
            mCallback?.onLBMenuCallback(data)
        }
    }

    /**
     * 设置菜单点击监听
     */
    fun setLBMenuListener(listener: LBMenuAdapter.MenuCallback) {
        this.mCallback = listener
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {}

    /**
     * 菜单点击回调
     */
    interface MenuCallback {
        fun onLBMenuCallback(data: LBTypeInfo)
    }
}
