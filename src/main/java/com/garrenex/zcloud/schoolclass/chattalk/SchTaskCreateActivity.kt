/*
 * Shows a menu of four creation entries for one class and opens the matching creation screen for
 * whichever icon is tapped, forwarding the class id read from the launch intent.
 */
package com.garrenex.zcloud.schoolclass.chattalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.new_.activity.CourseNewActivity
import com.garrenex.zcloud.schoolclass.cratework.SchCreateWorkActivity
import com.garrenex.zcloud.schoolclass.createtalk.SchCreateTalkActivity
import com.garrenex.zcloud.schoolclass.evaluation.create.ClassEvaActivity

import kotlinx.android.synthetic.main.activity_sch_task_create.*

class SchTaskCreateActivity : BaseMvpActivity(), View.OnClickListener {

    // Class id taken from the launch extra; it may be null and is forwarded unchanged to every
    // creation screen.
    private var mClassId: String? = null

    companion object {
        fun startThisActivity(context: Context, classId: String?) {
            val intent = Intent(context, SchTaskCreateActivity::class.java)
            intent.putExtra("classId", classId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sch_task_create)
        mClassId = intent.getStringExtra("classId")
        iv_create_work.setOnClickListener(this)
        iv_create_yt.setOnClickListener(this)
        iv_create_kc.setOnClickListener(this)
        iv_create_pj.setOnClickListener(this)
    }

    // All four icons share this listener and are told apart by view id; a null view or any other
    // id does nothing.
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_create_work->{
                SchCreateWorkActivity.startThisActivity(this,mClassId,null,false)
            }
            R.id.iv_create_yt->{
                SchCreateTalkActivity.startThisActivity(this,mClassId,null)
            }
            R.id.iv_create_kc->{
                // Each branch only starts another activity without finishing this one, so going
                // back returns to this menu.
                CourseNewActivity.startThisActivity(this,"2",mClassId)
            }
            R.id.iv_create_pj->{
                ClassEvaActivity.startThisActivity(this,mClassId,0)
            }
        }
    }
}
