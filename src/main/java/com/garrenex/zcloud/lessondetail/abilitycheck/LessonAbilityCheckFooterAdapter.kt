/*
 * Lists courses as rows of item_rv_lesson_ability_check_footer. Each row shows the course title,
 * and tapping "go study" opens that course through CheckCourseUtil, using the courseId of the bean
 * bound to the row.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.util.CheckCourseUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityItemCourseBean

class LessonAbilityCheckFooterAdapter(var context: Context) :  CommonHeaderRvAdapter<AbilityItemCourseBean, LessonAbilityCheckFooterAdapter.ViewHolder>(context){
    override fun createHolder(viewGroup: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_lesson_ability_check_footer, viewGroup, false))
    }

    /**
     * Views are looked up on every bind. data may be null, which shows an empty title and passes a
     * null courseId to CheckCourseUtil.
     */
    override fun bindHolder(holder: ViewHolder?, position: Int, data: AbilityItemCourseBean?) {
        holder?.itemView?.findViewById<TextView>(R.id.tv_course_title)?.text = data?.courseTitle
        holder?.itemView?.findViewById<TextView>(R.id.tv_go_study)?.setOnClickListener {
            CheckCourseUtil().startCheckCourse(context,data?.courseId)
        }
    }
    inner class ViewHolder(view: View):RecyclerView.ViewHolder(view){

    }
}
