/*
 * Displays a customer-service conversation in a RecyclerView and picks a user-question or
 * robot-answer layout for each entry from its talkType. Entries live in one internal list:
 * submitList puts a batch at the top and insertTalk adds one message at the bottom, and each
 * notifies only the inserted range. Robot rows can show a greeting and a nested vertical course
 * list. That list is driven by an adapter that each holder creates once and then reuses across
 * binds.
 */
package com.garrenex.zcloud.customerservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.os.isVisibleOrGone
import com.garrenex.zcloud.bean.customerservice.CustomerServiceTalkBean
import com.garrenex.zcloud.databinding.ItemCustomerServiceTalkMeBinding
import com.garrenex.zcloud.databinding.ItemCustomerServiceTalkRobotBinding

class CustomerServiceTalkAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rendered entries in display order, where index 0 is the top row; only submitList
     * and insertTalk change it.
     */
    private val talkList = mutableListOf<CustomerServiceTalkBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 2 is the robot's answer, every other type is the user's question
        return if (viewType != 2) {
            val inflate =
                ItemCustomerServiceTalkMeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MeViewHolder(inflate)
        } else {
            val inflate =
                ItemCustomerServiceTalkRobotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RobotViewHolder(inflate)
        }
    }

    override fun getItemCount(): Int {
        return talkList.size
    }

    /**
     * The type comes straight from the entry, so any talkType other than 2 gets the user-question
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return talkList[position].talkType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val talk = talkList[position]
        if (holder is MeViewHolder) {
            // A null span becomes an empty string, so a recycled row does not keep the previous
            // entry's text.
            holder.binding.tvMeQuestion.text = talk.getSpan() ?: ""
        } else if (holder is RobotViewHolder) {
            holder.binding.apply {
                groupQuestionMe.isVisibleOrGone(talk.isShowQuestionMe)
                // The greeting shows only when helloText is non-empty and the question group is
                // hidden; otherwise the view is hidden and its old text is left unchanged.
                tvHello.isVisibleOrGone(!talk.helloText.isNullOrEmpty() && !talk.isShowQuestionMe)
                if (!talk.helloText.isNullOrEmpty() && !talk.isShowQuestionMe) {
                    tvHello.text = talk.helloText
                }
                tvAnswerContent.text = talk.getSpan()

                rvCourse.isVisibleOrGone(!talk.courseList.isNullOrEmpty())
                if (!talk.courseList.isNullOrEmpty()) {
                    rvCourse.apply {
                        layoutManager = LinearLayoutManager(context).apply {
                            orientation = RecyclerView.VERTICAL
                        }
                        // The holder's own course adapter is reattached and refilled on every
                        // bind, so a recycled robot row shows the current entry's courses and
                        // question.
                        adapter = holder.courseAdapter
                        holder.courseAdapter.setQuestion(talk.question)
                        holder.courseAdapter.refreshData(talk.courseList)
                    }
                }
            }
        }
    }

    class MeViewHolder(val binding: ItemCustomerServiceTalkMeBinding) :
        RecyclerView.ViewHolder(binding.root)

    class RobotViewHolder(val binding: ItemCustomerServiceTalkRobotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val courseAdapter: CustomerServiceCourseAdapter by lazy {
            CustomerServiceCourseAdapter(binding.root.context)
        }
    }

    /**
     * A null or empty list returns without changes; for example, 3 new items before 5 existing
     * ones land at positions 0 to 2, and the old rows shift to 3 to 7.
     */
    fun submitList(dataList: List<CustomerServiceTalkBean>?) {
        if (dataList.isNullOrEmpty()) return
        talkList.addAll(0, dataList)
        notifyItemRangeInserted(0, dataList.size)
    }

    fun insertTalk(talkBean: CustomerServiceTalkBean) {
        talkList.add(talkBean)
        // After the add, size minus one is the new item's index; with 4 items already present it
        // is inserted at position 4.
        notifyItemRangeInserted(talkList.size - 1, 1)
    }
}
