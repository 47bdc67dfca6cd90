/*
 * Binds each question-bank category to a row that has a dashed title and a nested vertical list of
 * that category's banks. It builds on a base adapter that also carries header and footer views.
 */
package com.garrenex.zcloud.studypk.questionbank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.zcloud.bean.studypk.PKQuestionBankTypeBean
import com.garrenex.zcloud.databinding.ItemPkQuestionBankBinding

/**
 * @description 题库分类适配器
 */
class PKQuestionBankAdapter(context: Context): CommonHeaderRvAdapter<PKQuestionBankTypeBean, PKQuestionBankAdapter.ViewHolder>(context) {

    class ViewHolder(val binding: ItemPkQuestionBankBinding) : RecyclerView.ViewHolder(binding.root) {
        /** 题库类型包括的题库list */
        val childTypeAdapter by lazy { PKQuestionBankChildAdapter(binding.root.context) }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                val binding = ItemPkQuestionBankBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PKQuestionBankTypeBean) {
        holder.binding.tvTitle.text = "—  ${data.typeName}  —"
        // The layout manager and adapter are set again on every bind, and refreshData then
        // replaces the nested list with this category's banks.
        holder.binding.rvQuestionBank.layoutManager = LinearLayoutManager(holder.binding.rvQuestionBank.context)
        holder.binding.rvQuestionBank.adapter = holder.childTypeAdapter
        holder.childTypeAdapter.refreshData(data.qexamInfoList)
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(inflater, parent)

}
