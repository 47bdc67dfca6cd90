/*
 * Shows Question items in the given RecyclerView through BaseProvider, with AnswerCardBinder
 * registered to draw each one.
 */
package com.garrenex.zcloud.activity.study.exam

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.bean.study.exam.Question
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.AnswerCardBinder

class AnwerCardDataProvider(context: Context, recyclerView: RecyclerView) : BaseProvider(context, recyclerView) {

    override fun registerHolders() {
        mAdapter.register(Question::class.java, AnswerCardBinder())
    }

    /**
     * The list is appended to what mLocaDatas already holds, so a second call adds to the first
     * list rather than replacing it.
     */
    fun setDataSource(list: MutableList<Question>) {
        mLocaDatas.addAll(list)
        display()
    }

}
