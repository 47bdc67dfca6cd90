/*
 * A dropdown PopupWindow, 155dp wide, that lists AchieveType entries in a vertical RecyclerView
 * with 1dp grey dividers and hands a chosen entry to its own listener. It registers itself as the
 * adapter's ChooseTypeCallback, so a row tap runs chooseThisType here, which closes the window
 * before passing the item on. Rows come in through showTypesData.
 */
package com.garrenex.zcloud.activity.achieve

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.AchieveType

import kotlinx.android.synthetic.main.pop_achieve_type.view.*

/**
 * 知识图谱或者考试类目选择
 *
 */
class AchieveTypePop(context: Context) : PopupWindow(context),
    AchieveTypeAdapter.ChooseTypeCallback {

    // Outer listener, separate from the adapter's; when it is null, a choice only closes the
    // window.
    private var mCallback: ChooseTypeCallback? = null
    private var mAdapter: AchieveTypeAdapter? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_achieve_type, null)
        contentView = view
        width = DisplayUtil.dp2px(context, 155f).toInt()
        height = WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = false
        // Being focusable, the window takes input focus while shown, so key presses such as back
        // go to it rather than to the activity.
        isFocusable = true
        mAdapter = AchieveTypeAdapter(context)
        mAdapter?.setTypeListener(this)
        view.rv_achieve_type_choose.layoutManager = LinearLayoutManager(context)
        view.rv_achieve_type_choose.adapter = mAdapter
        view.rv_achieve_type_choose.addItemDecoration(
            CommonItemDivider(
                Color.parseColor("#DDDDDD"),
                DisplayUtil.dp2px(context, 1f).toInt(),
                false
            )
        )
    }

    fun showTypesData(data: List<AchieveType>?) {
        // The list, possibly null, is passed straight to the adapter, and refreshData decides how
        // null is handled.
        mAdapter?.refreshData(data)
    }

    override fun chooseThisType(data: AchieveType) {
        // Dismissing first closes the window even when no outer listener is set; the listener then
        // runs with the window already gone.
        dismiss()
        mCallback?.chooseThisType(data)
    }

    interface ChooseTypeCallback {
        fun chooseThisType(data: AchieveType)
    }

    fun setChooseTypeListener(listener: ChooseTypeCallback) {
        mCallback = listener
    }

}
