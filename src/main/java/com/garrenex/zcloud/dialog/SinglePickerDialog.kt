/*
 * Shows a bottom-anchored, full-width dialog with a non-cyclic wheel for picking one string from
 * list. SingleStringAdapter feeds the list to the wheel, which starts at defsel. The wheel's
 * selection listener keeps selectItem in step with the wheel. The confirm button passes selectItem
 * to confirmListener and then dismisses.
 */
package com.garrenex.zcloud.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.garrenex.core.os.onClick
import com.garrenex.zcloud.R

/**
 * 单行字符串选择对话框
 */
class SinglePickerDialog(
    context: Context,
    var defsel: String,
    var list: List<String>,
    var title: String? = null,
    var confirmListener: ConfirmListener? = null
) : Dialog(context, R.style.customdialogstyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_single_picker_dialog)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window!!.setGravity(Gravity.BOTTOM)

        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp

        findViewById<WheelView>(R.id.wheelView).isCyclic = false
        findViewById<WheelView>(R.id.wheelView).adapter = SingleStringAdapter(list)
        // Maps the selected wheel index back to its string through the adapter, so selectItem
        // follows the last scroll.
        findViewById<WheelView>(R.id.wheelView).setOnItemSelectedListener { item ->
            selectItem = findViewById<WheelView>(R.id.wheelView).getAdapter().getItem(item) as String
        }
        // If defsel is not in list, indexOf gives -1, yet selectItem still becomes defsel, so
        // confirming without scrolling reports a value not in the list.
        findViewById<WheelView>(R.id.wheelView).currentItem = list.indexOf(defsel)
        // Seeds the pick so confirming without any scroll returns the default.
        selectItem = defsel

        findViewById<TextView>(R.id.queding).onClick {
            selectItem?.let {
                confirmListener?.onConfirm(selectItem!!)
            }
            // Dismiss runs whether or not a listener is set.
            dismiss()
        }
        // Without a title the layout's own titleTv text stays.
        title?.let {
            findViewById<TextView>(R.id.titleTv).setText(title)
        }
    }

    /**
     * Current pick; it starts as "" and onCreate overwrites it with defsel.
     */
    var selectItem:String?=""

    interface ConfirmListener {
        fun onConfirm(value: String)
    }

    // 单行字符串adapter
    class SingleStringAdapter: WheelAdapter<String> {
        var datas: List<String>
        constructor(datas: List<String>) {
            this.datas = datas
        }

        override fun getItemsCount(): Int {
            return datas.size
        }

        override fun getItem(index: Int): String? {
            return datas.get(index)
        }

        /**
         * Uses List.indexOf, so matching is by equals and an absent value gives -1.
         */
        override fun indexOf(o: String?): Int {
            return datas.indexOf(o)
        }
    }
}
