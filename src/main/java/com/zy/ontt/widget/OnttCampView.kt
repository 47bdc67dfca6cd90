/*
 * Builds a data card in code: a header row with an icon and a bold title, a row of three equal
 * value-over-label columns, and a large centred total below. initView picks the layout once per
 * card, either the columns or the total, and then fills the values through initData. initData can
 * be called again later to update only the values. The total's caption is kept in mTotalLabel
 * between the two calls.
 */
package com.zy.ontt.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One card of the camp data: an icon and a title over up to three labelled values side by side
 * (a null label leaves its column out), or one labelled total (value4) for a card with a single
 * figure.
 */
class OnttCampView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val mIcon = ImageView(context)
    private val mTitle = TextView(context)
    private val mColumns = LinearLayout(context)
    private val mLabels = Array(3) { TextView(context) }
    private val mValues = Array(3) { TextView(context) }
    private val mTotal = TextView(context)
    /**
     * Set by initView for single-figure cards and read by every later initData.
     */
    private var mTotalLabel: String? = null

    init {
        orientation = VERTICAL
        // dp rounds down: at a density of 2.75, 12dp is exactly 33px, while 18dp is 49.5 and
        // becomes 49px.
        val padding = dp(12f)
        setPadding(padding, padding, padding, padding)

        val head = LinearLayout(context)
        head.gravity = Gravity.CENTER_VERTICAL
        head.addView(mIcon, LayoutParams(dp(18f), dp(18f)))
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        mTitle.setTextColor(Color.parseColor("#292929"))
        mTitle.typeface = Typeface.DEFAULT_BOLD
        head.addView(mTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { leftMargin = dp(6f) })
        addView(head)

        for (i in 0 until 3) {
            val column = LinearLayout(context)
            column.orientation = VERTICAL
            column.gravity = Gravity.CENTER_HORIZONTAL
            mValues[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            mValues[i].setTextColor(Color.parseColor("#292929"))
            mLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            mLabels[i].setTextColor(Color.parseColor("#757575"))
            column.addView(mValues[i])
            column.addView(mLabels[i])
            // Width 0 with weight 1 gives each column a third of the row's width.
            mColumns.addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(mColumns, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(12f) })

        mTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        mTotal.setTextColor(Color.parseColor("#292929"))
        mTotal.gravity = Gravity.CENTER
        addView(mTotal, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(12f) })
    }

    fun initView(iconRes: Int, title: String, bgRes: Int, label1: String?, label2: String?, label3: String?,
                 value1: String?, value2: String?, value3: String?, value4: String?) {
        mIcon.setImageResource(iconRes)
        mTitle.text = title
        setBackgroundResource(bgRes)
        val labels = arrayOf(label1, label2, label3)
        if (value4 != null) {
            // A single-figure card: the first label captions the total.
            mColumns.visibility = View.GONE
            mTotal.visibility = View.VISIBLE
            // Must be set before the initData call below, which builds the total's text from it.
            mTotalLabel = label1
            initData(null, null, null, value4)
        } else {
            mTotal.visibility = View.GONE
            for (i in 0 until 3) {
                (mLabels[i].parent as View).visibility = if (labels[i] == null) View.INVISIBLE else View.VISIBLE
                mLabels[i].text = labels[i]
            }
            initData(value1, value2, value3, null)
        }
    }

    /**
     * Values for the columns whose label was given; value4 is the total of a single-figure card.
     */
    fun initData(value1: String?, value2: String?, value3: String?, value4: String?) {
        val values = arrayOf(value1, value2, value3)
        for (i in 0 until 3) {
            // A null value leaves the column's text as it was, so an update may pass only the
            // values that changed.
            if (values[i] != null) mValues[i].text = values[i]
        }
        // For example, value4 12 with label1 Days shows 12 over Days on two lines; with no label
        // the second line is empty.
        if (value4 != null) mTotal.text = "$value4\n${mTotalLabel ?: ""}"
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
