/*
 * Draws letter headers in an area-code RecyclerView. getItemOffsets reserves a band of
 * mTitleHeight above each row whose sortLetters differ from the row before, and onDraw paints that
 * band with the letters. Both index the list given here by adapter position, so it must match the
 * adapter's data in order and size.
 */
package com.garrenex.zcloud.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.zcloud.bean.AreaCodeBean

/**
 * 地区列表的分组头：每组（首字母 sortLetters 相同）第一行上方画一条带字母的标题
 */
class AreaCodeItemDerecot(context: Context, private val datas: List<AreaCodeBean>) : RecyclerView.ItemDecoration() {

    private val mTitleHeight = Views.dp2px(context, 30f)
    private val mPadding = Views.dp2px(context, 15f)
    private val mBgPaint = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#757575")
        textSize = Views.dp2px(context, 14f).toFloat()
    }

    private fun isGroupFirst(position: Int): Boolean {
        // NO_POSITION (-1) and positions past the list get no header, for example while a child is
        // being removed.
        if (position < 0 || position >= datas.size) return false
        return position == 0 || datas[position].sortLetters != datas[position - 1].sortLetters
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (isGroupFirst(position)) mTitleHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!isGroupFirst(position)) continue
            // The band ends at the child's top edge less its top margin, inside the space
            // getItemOffsets reserved.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            val top = bottom - mTitleHeight
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), mBgPaint)
            // Centres the text vertically; ascent is negative, so a 30 px band with ascent -13 and
            // descent 3 puts the baseline at top + (30 - 3 + 13)/2 = top + 20.
            val baseline = top + (mTitleHeight - mTextPaint.descent() - mTextPaint.ascent()) / 2
            c.drawText(datas[position].sortLetters ?: "", (parent.paddingLeft + mPadding).toFloat(), baseline, mTextPaint)
        }
    }
}
