/*
 * Shows a list of Question items in a RecyclerView: registerHolders maps Question to
 * PaperAnalysisBinder, and setDataSource adds questions and then calls display.
 */
package com.garrenex.zcloud.activity.study.exam

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.bean.study.exam.Question
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.PaperAnalysisBinder

class PaperAnalysisDataProvider : BaseProvider {

    constructor(context:Context,recyclerView: RecyclerView) : super(context,recyclerView) {

    }

    override fun registerHolders() {
        mAdapter.register(Question::class.java, PaperAnalysisBinder())
    }

    /**
     * Adds to the items already held rather than replacing them, and display runs only after the
     * add so the new questions are included.
     */
    fun setDataSource(activitys: List<Question>) {
        mLocaDatas.addAll(activitys)
        display()
    }

}
