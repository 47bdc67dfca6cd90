/*
 * Binds a StudyHomeExam to a card that states how many tasks are still pending, with the count
 * enlarged and bold. The ViewHolder looks up its views once. Its init hides the task group, shows
 * the exercise group, styles the exercise button, and makes the exercise view open
 * SpexerciseActivity with 1. onBindViewHolder only rewrites the task description.
 */
package com.garrenex.zcloud.fragment.study.home.binder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.zcloud.R
import com.garrenex.zcloud.fragment.study.home.modle.StudyHomeExam
import com.garrenex.zcloud.spexercise.SpexerciseActivity

import me.drakeet.multitype.ItemViewBinder

class StudyHomeExamBinder(context: Context):
        ItemViewBinder<StudyHomeExam, StudyHomeExamBinder.ViewHolder>() {

    private val mThemeColor=ResourcesCompat.getColor(context.resources,R.color.common_theme, null)
    val context=context
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val holdView=ViewHolder(inflater.inflate(R.layout.item_rv_study_home_exam,parent,false))
        return holdView
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StudyHomeExam) {
        val string= SpannableString("${item.noPass} 项任务待完成")
        // Enlarge and bold the count, leaving the trailing six-character text as is
        string.setSpan(AbsoluteSizeSpan(20,true),0,string.length-6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD),0,string.length-6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.taskDes.text=string
    }

    /**
     * Views are found once for each created holder. Only taskDes is public, because
     * onBindViewHolder writes to it.
     */
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        private val moreView=itemView.findViewById<TextView>(R.id.tv_study_home_more)
        private val taskFinisView=itemView.findViewById<TextView>(R.id.rtv_study_home_complete)
        val taskDes=itemView.findViewById<TextView>(R.id.tv_study_home_comp_des)
        private val taskBtn=itemView.findViewById<TextView>(R.id.tv_study_home_task)
        private val taskGroup=itemView.findViewById<Group>(R.id.gp_study_home_task)


        private val xlView=itemView.findViewById<TextView>(R.id.rtv_study_home_xl)
        private val xlBtn=itemView.findViewById<TextView>(R.id.tv_study_home_exsicse)
        private val xlGroup=itemView.findViewById<Group>(R.id.gp_study_home_xl)

        /**
         * This runs once per holder, not on each bind. So every card shows the exercise section
         * and never the task section, whatever the item holds.
         */
        init {
            xlView.setOnClickListener {
                SpexerciseActivity.startThisActivity(context,1)
            }
            xlBtn.setTextColor(Color.BLACK)
            xlBtn.setTypeface(Typeface.DEFAULT_BOLD)
            taskGroup.visibility=View.GONE
            xlGroup.visibility=View.VISIBLE
        }

    }

}
