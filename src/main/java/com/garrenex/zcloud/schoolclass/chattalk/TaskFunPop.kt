/*
 * Shows a dropdown with two filter choices, all and my, and after closing itself reports the
 * chosen key through MasterFunCallback. The caller sets the labels with setRole or setSelectType
 * before showing it. Both of those write the tv_task_my text, so whichever runs last decides it.
 */
package com.garrenex.zcloud.schoolclass.chattalk

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.garrenex.zcloud.R

class TaskFunPop(contxt: Context): PopupWindow(contxt),View.OnClickListener{

    private var type: String? = null
    private var mCallback:MasterFunCallback?=null

    init {
        val view = LayoutInflater.from(contxt).inflate(R.layout.pop_task_fun, null)
        contentView=view
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background drawable together with outside touch enabled lets a touch outside the popup
        // close it.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        view.findViewById<TextView>(R.id.tv_task_all).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_task_my).setOnClickListener(this)
    }

    /**
     * 根据角色设置显示方式
     */
    fun setRole(role:String){
        // Roles "2" and "3" get the assigned-by-me label, and every other role gets the my-tasks
        // label.
        if(role=="2"||role=="3"){
            contentView.findViewById<TextView>(R.id.tv_task_my).text="我布置的"
        }else{
            contentView.findViewById<TextView>(R.id.tv_task_my).text="我的任务"
        }
    }

    /**
     * 设置视图展示文案
     */
    fun setSelectType(typeAll:String,typeMy:String){
        contentView.findViewById<TextView>(R.id.tv_task_all).text=typeAll
        contentView.findViewById<TextView>(R.id.tv_task_my).text=typeMy
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_task_all -> {
                // The popup closes before the callback runs, and it still closes when no listener
                // is set.
                dismiss()
                type = "all"
                mCallback?.selectType("all")
            }
            R.id.tv_task_my -> {
                dismiss()
                type = "my"
                mCallback?.selectType("my")
            }
        }
    }

    fun setMasterFunListener(listener:MasterFunCallback){
        mCallback=listener
    }

    interface MasterFunCallback{
        fun selectType(type: String?)
    }
}
