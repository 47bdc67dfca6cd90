/*
 * Shows each course type as a tappable label and opens a detail screen for it when tapped. setPage
 * stores a mode string and a class id that every later click reads. With mode "1" a tap opens
 * CourseClassifyActivity with the type's id and name. Any other mode opens CourseSelectActivity
 * and also passes the stored class id.
 */
package com.garrenex.zcloud.adapter.course

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.study.course.classify.CourseClassifyActivity
import com.garrenex.zcloud.activity.study.course.select.CourseSelectActivity
import com.garrenex.zcloud.bean.CourseType
import kotlinx.android.synthetic.main.item_rv_course_learn_content2.view.*

class CourseLearnContentChildeAdapter(val context: Context) : CommonRvAdapter<CourseType, CourseLearnContentChildeAdapter.ViewHolder>(context) {
    // Compared by string equality when a tap happens; it defaults to "1", so without setPage every
    // tap goes to CourseClassifyActivity.
    private var  mPage = "1"
    // Stays null until setPage runs, and is only sent on the path that is not "1".
    private var  mClassId: String? =null



    fun setPage(page:String,classId:String) {
        mPage = page
        mClassId = classId
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_course_learn_content2, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: CourseType) {

        holder.itemView.tv_course_content2.text = data.typeName
        holder.itemView.tv_course_content2.setOnClickListener {
            // The mode is read at tap time, not bind time, so setPage("2", id) changes the target
            // even for rows already on screen.
            if(mPage=="1"){
                val intent = Intent(context, CourseClassifyActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("title",data.typeName)
                context.startActivity(intent)
            }else{
                val intent = Intent(context, CourseSelectActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("title",data.typeName)
                intent.putExtra("classId",mClassId)
                context.startActivity(intent)
            }
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
