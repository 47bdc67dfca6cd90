/*
 * Shows a list of courses in a customer-service view, each row with a cover, a title and a
 * lecturer name, and highlights the words of the current question inside each title. The adapter
 * keeps one question string, set through setQuestion, and passes it to every ViewHolder when
 * bindHolder binds a row. setQuestion does not redraw rows itself, so only rows bound after the
 * call use the new value.
 */
package com.garrenex.zcloud.customerservice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.isVisibleOrInvisible
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.core.util.GlideUtil
import com.garrenex.zcloud.bean.customerservice.CSCourseBean
import com.garrenex.zcloud.databinding.ItemCustomerServiceCourseBinding
import com.garrenex.zcloud.usecase.HighLightTextUseCase

class CustomerServiceCourseAdapter(context: Context) :
    CommonRvAdapter<CSCourseBean, CustomerServiceCourseAdapter.ViewHolder>(context) {

    /**
     * Null or empty means titles are shown as plain text.
     */
    private var question: String? = null

    fun setQuestion(question: String?) {
        this.question = question
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CSCourseBean) {
        holder.bind(data, question)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(mInflater, parent)
    }

    class ViewHolder(private val binding: ItemCustomerServiceCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Lazy, so a holder creates it only on its first bind with a non-empty question, then
         * reuses it.
         */
        private val highLightTextUseCase by lazy { HighLightTextUseCase() }

        fun bind(course: CSCourseBean, question: String?) {
            // The image is loaded only when a cover URL exists, and visibility follows the same
            // check.
            binding.ivCover.isVisibleOrInvisible(!course.cover.isNullOrEmpty())
            if (!course.cover.isNullOrEmpty()) {
                GlideUtil.loadImage(binding.root.context, course.cover, binding.ivCover)
            }
            if (question.isNullOrEmpty()) {
                binding.tvTitle.text = course.courseTitle ?: ""
            } else {
                // Highlight every keyword of the question, keywords are separated by "、"
                val list = question.split("、")
                // For example, the question "a、b" gives the list ["a", "b"], and each entry is
                // highlighted in the title with the given colour.
                binding.tvTitle.text =
                    highLightTextUseCase.highLightListText(course.courseTitle ?: "", list, "#e60026")
            }
            binding.tvLecturer.text = course.lecturerName ?: ""
            binding.root.setOnClickListener {
                // Only courses with no searchTitle open on click; rows that have one do nothing
                // when tapped.
                if (course.searchTitle.isNullOrEmpty()) {
                    CheckCourseUtil().startCheckCourse(binding.root.context, course.courseId)
                }
            }
        }

        companion object {
            fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ViewHolder {
                // attachToParent is false because RecyclerView adds item views to the parent
                // itself.
                val binding = ItemCustomerServiceCourseBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
