/*
 * Shows a list of TryExam items in a bottom sheet that is 516 dp tall. onCreate sets the layout,
 * sizes the window and creates the ExerciseAdapter4 that showExerciseData later fills; tapping one
 * view closes the sheet and reports the tap to Sensors Data analytics.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.exercise.ExerciseAdapter4
import com.garrenex.zcloud.bean.TryExam
import com.garrenex.zcloud.util.DisplayUtil

class ExerciseDialog(context: Context) : BottomSheetDialog(context, R.style.dialog) {
    /**
     * Stays null until onCreate runs on the first show, so data passed to showExerciseData before
     * then is dropped.
     */
    private var mAdapter: ExerciseAdapter4? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exercise_exe)
        // The height in pixels is used for the window and for the peek height, so even the
        // collapsed sheet shows its full height.
        val height = DisplayUtil.dip2px(context, 516f)
        val window = window
        val windowAttributes = window?.attributes
        windowAttributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        windowAttributes?.height = height
        windowAttributes?.gravity = Gravity.BOTTOM
        window?.attributes = windowAttributes
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,height)
        behavior.peekHeight = height
        findViewById<RecyclerView>(R.id.rv_exercise_more)!!.layoutManager = LinearLayoutManager(context)
        mAdapter = ExerciseAdapter4(context)
        findViewById<RecyclerView>(R.id.rv_exercise_more)!!.adapter = mAdapter
        findViewById<View>(R.id.v_exercise_more)!!.setOnClickListener {
            dismiss()
            // The tap is reported after dismissing, using the clicked view.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun showExerciseData(data: List<TryExam>?){
        mAdapter?.refreshData(data)
    }
}
