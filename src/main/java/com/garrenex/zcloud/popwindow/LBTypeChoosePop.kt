/*
 * A full-width, wrap-content, focusable popup that shows learn-bar types in a three-column grid
 * inside a ProgressLayout, which starts in the loading state. initTypesData builds the list with a
 * synthetic "全部" entry first, and keeps that entry's object across loads. showErrorStatus offers a
 * retry. The adapter reports a pick to typeChoose, which dismisses the popup and forwards the pick
 * to the RequestTypesCallback set by setRequestListener.
 */
package com.garrenex.zcloud.popwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.learnbar.LBTypeVerAdapter
import com.garrenex.zcloud.bean.learnbar.LBTypeInfo
import net.lucode.hackware.magicindicator.buildins.UIUtil

class LBTypeChoosePop(private val context: Context) : PopupWindow(context), LBTypeVerAdapter.TypeChooseCallback {

    private var mAdapter: LBTypeVerAdapter? = null
    private var mCallback: RequestTypesCallback? = null

    private var mProgressLayout: ProgressLayout? = null
    private var mTypeList: MutableList<LBTypeInfo>? = null

    init {
        val typesView = LayoutInflater.from(context).inflate(R.layout.pop_teacher_types,
            null)
        contentView = typesView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = false
        isFocusable = true

        // The RecyclerView's existing params are changed in place to give 10dp left and right
        // margins and a 30dp bottom margin. The cast requires the params to be
        // RelativeLayout.LayoutParams, otherwise it throws ClassCastException.
        val layoutParams
                = typesView.findViewById<RecyclerView>(R.id.rv_teacher_types).layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = UIUtil.dip2px(context, 10.0)
        layoutParams.rightMargin = UIUtil.dip2px(context, 10.0)
        layoutParams.bottomMargin = UIUtil.dip2px(context, 30.0)
        typesView.findViewById<RecyclerView>(R.id.rv_teacher_types).layoutParams = layoutParams

        mAdapter = LBTypeVerAdapter(context)
        mAdapter?.setTypeChooseListener(this)

        typesView.findViewById<RecyclerView>(R.id.rv_teacher_types).layoutManager =
            GridLayoutManager(context, 3)
        typesView.findViewById<RecyclerView>(R.id.rv_teacher_types).adapter = mAdapter
        mProgressLayout = typesView.findViewById(R.id.pl_teacher_types)
        mProgressLayout?.showLoading()
    }

    fun getContext() = context

    /** 填充分类数据 */
    fun initTypesData(data: List<LBTypeInfo>?) {
        // Null or empty data only switches to the empty state. mTypeList and the adapter are not
        // touched, so the previous items stay in the adapter.
        if (data.isNullOrEmpty()) {
            val drawable = context.resources.getDrawable(R.mipmap.icon_empty_bee)
            mProgressLayout?.showEmpty(drawable, "暂无分类")
        } else {
            mProgressLayout?.showContent()

            // 判断是否有选中
            var hasSelect = false
            // hasSelect becomes true if any incoming item has isSelected set.
            data.forEach {
                if (it.isSelected) {
                    hasSelect = true
                    return@forEach
                }
            }
            // On the first load, or when the list is empty, a new "全部" entry is built and selected
            // only if no incoming item is. For example, [A, B (selected)] gives [全部, A, B
            // (selected)].
            if (mTypeList.isNullOrEmpty()) {
                mTypeList = ArrayList()
                val allType = LBTypeInfo().apply {
                    if (!hasSelect) {
                        isSelected = true
                    }
                    typeName = "全部"
                }
                mTypeList?.add(allType)
                mTypeList?.addAll(data)
            } else {
                // Later loads reuse the entry at index 0, which is the "全部" entry placed there
                // earlier. It is deselected when the incoming data has a selection. Otherwise its
                // flag stays as it was.
                val allType = mTypeList!![0].apply {
                    if (hasSelect) {
                        isSelected = false
                    }
                }
                // allType is captured before clear(), so the same entry object is re-added at the
                // head of the rebuilt list.
                mTypeList?.clear()
                mTypeList?.add(allType)
                mTypeList?.addAll(data)
            }
            // The adapter is refreshed only in the non-empty branch.
            mAdapter?.refreshData(mTypeList)
        }
    }

    fun showErrorStatus(errorMsg: String?) {
        mProgressLayout?.showError(null, errorMsg ?: "加载失败", "重新加载") {
            // The retry button only calls reloadTypes. The popup does not return to the loading
            // state by itself.
            mCallback?.reloadTypes()
        }
    }

    override fun typeChoose(data: LBTypeInfo) {
        // The popup is dismissed before the pick is forwarded.
        dismiss()
        mCallback?.chooseTypes(data)
    }

    fun setRequestListener(listener: RequestTypesCallback) {
        mCallback = listener
    }

    interface RequestTypesCallback {
        fun chooseTypes(group: LBTypeInfo)

        fun reloadTypes()
    }

}
