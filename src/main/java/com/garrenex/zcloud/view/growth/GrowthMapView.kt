package com.garrenex.zcloud.view.growth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.zcloud.bean.growth.GrowthMap
import com.garrenex.zcloud.view.Views

/**
 * 成长地图：每个关卡按 hIndex（横）、sIndex（竖）放在网格里，父关卡和子关卡之间连线；
 * 点关卡在 "growth_map_det" 上发出该关卡
 */
class GrowthMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mCellWidth = Views.dp2px(context, 110f)
    private val mCellHeight = Views.dp2px(context, 80f)
    private val mNodeWidth = Views.dp2px(context, 90f)
    private val mNodeHeight = Views.dp2px(context, 40f)
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#DEDEDE")
        strokeWidth = Views.dp2px(context, 2f).toFloat()
    }
    private val mLines = mutableListOf<FloatArray>()

    init {
        setWillNotDraw(false)
    }

    fun updateMap(data: MutableList<GrowthMap>?) {
        removeAllViews()
        mLines.clear()
        data?.forEach { addNode(it, null) }
        requestLayout()
        invalidate()
    }

    private fun addNode(map: GrowthMap, parent: GrowthMap?) {
        val node = TextView(context).apply {
            text = map.custName ?: map.categoryName
            gravity = Gravity.CENTER
            textSize = 12f
            maxLines = 2
            val passed = map.isPassAll == "1"
            setTextColor(if (passed) Color.WHITE else Color.parseColor("#2A2A2A"))
            background = GradientDrawable().apply {
                cornerRadius = mNodeHeight / 2f
                setColor(if (passed) Color.parseColor("#00BC69") else Color.WHITE)
                setStroke(Views.dp2px(context, 1f), Color.parseColor("#00BC69"))
            }
            setOnClickListener { LiveEventBus.get().with("growth_map_det").post(map) }
        }
        addView(node, LayoutParams(mNodeWidth, mNodeHeight).apply {
            leftMargin = map.gethIndex() * mCellWidth
            topMargin = map.getsIndex() * mCellHeight
        })
        parent?.let {
            mLines.add(floatArrayOf(centerX(it), centerY(it), centerX(map), centerY(map)))
        }
        map.growIndexMapResList?.forEach { addNode(it, map) }
    }

    private fun centerX(map: GrowthMap) = map.gethIndex() * mCellWidth + mNodeWidth / 2f

    private fun centerY(map: GrowthMap) = map.getsIndex() * mCellHeight + mNodeHeight / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mLines.forEach { canvas.drawLine(it[0], it[1], it[2], it[3], mLinePaint) }
    }
}
