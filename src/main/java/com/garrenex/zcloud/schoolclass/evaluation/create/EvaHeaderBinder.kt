/*
 * Binds the header of an evaluation form, with a picker for who is evaluated, a picker for the end
 * date and three template-type buttons. Clicks are handed to an EvaHeaderCallback that the host
 * registers through setTempListener, and each click is also reported to analytics tracking. After
 * the host has made a choice, it pushes the result back through setChooseUsers and setEndTime.
 * These update the text views saved from the most recent bind.
 */
package com.garrenex.zcloud.schoolclass.evaluation.create

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.score.ScoreEvaInstrct

import me.drakeet.multitype.ItemViewBinder

class EvaHeaderBinder(context: Context) : ItemViewBinder<ScoreEvaInstrct,EvaHeaderBinder.ViewHolder>(),View.OnClickListener{

    /**
     * Null until setTempListener is called; until then clicks reach only the analytics tracking.
     */
    private var mCallback:EvaHeaderCallback ?= null

    /**
     * Keep the text views of the most recently bound header so the setters can update them later;
     * before the first bind both are null and the setters do nothing.
     */
    private var tvEvaPerson:TextView ?= null
    private var tvEvaDate:TextView ?= null
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_score_eva_header,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScoreEvaInstrct) {

        tvEvaDate = holder.tvEvaDate
        tvEvaPerson = holder.tvEvaPerson
        tvEvaPerson?.setOnClickListener(this)
        tvEvaDate?.setOnClickListener(this)

        // The three buttons are kept mutually exclusive by hand: each click checks itself,
        // unchecks the other two and reports its type id, 1 for project, 2 for course and 3 for
        // act.
        holder.rb_temp_project.setOnClickListener {
            holder.rb_temp_project.isChecked = true
            holder.rb_temp_act.isChecked = false
            holder.rb_temp_course.isChecked = false
            mCallback?.chooseThisType(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.rb_temp_course.setOnClickListener {
            holder.rb_temp_course.isChecked = true
            holder.rb_temp_project.isChecked = false
            holder.rb_temp_act.isChecked = false
            mCallback?.chooseThisType(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.rb_temp_act.setOnClickListener {
            holder.rb_temp_act.isChecked = true
            holder.rb_temp_project.isChecked = false
            holder.rb_temp_course.isChecked = false
            mCallback?.chooseThisType(3)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setTempListener(listener: EvaHeaderCallback){
        this.mCallback = listener
    }
    /**
     * Dispatches the two text-view clicks by id; tracking is recorded for whatever view arrives,
     * even one matching neither id.
     */
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.tv_eva_person -> mCallback?.chooseUsers()
            R.id.tv_eva_date -> mCallback?.chooseEndTime()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * An assignType of "1" takes priority and shows the fixed all-users label whatever users
     * holds; a null assignType falls to the else branch, where null or empty users show the
     * placeholder.
     */
    fun setChooseUsers(users:String?,assignType:String?){
        if (assignType.equals("1")){
            tvEvaPerson?.text = "所有人"
        } else {
            if (users.isNullOrEmpty()){
                tvEvaPerson?.text = "请选择"
            } else {
                tvEvaPerson?.text = users
            }
        }
    }

    /**
     * A null or empty endTime shows the same placeholder as an unset users value.
     */
    fun setEndTime(endTime:String?){
        if (endTime.isNullOrEmpty()){
            tvEvaDate?.text = "请选择"
        } else {
            tvEvaDate?.text = endTime
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val rb_temp_course =itemView.findViewById<RadioButton>(R.id.rb_temp_course)
        val rb_temp_act =itemView.findViewById<RadioButton>(R.id.rb_temp_act)
        val rb_temp_project =itemView.findViewById<RadioButton>(R.id.rb_temp_project)
        val tvEvaPerson  = itemView.findViewById<TextView>(R.id.tv_eva_person)
        val tvEvaDate = itemView.findViewById<TextView>(R.id.tv_eva_date)
    }

    /**
     * Implemented by the host to open the user and date pickers and to receive the chosen template
     * type id.
     */
    interface EvaHeaderCallback{
        fun chooseUsers()
        fun chooseEndTime()
        fun chooseThisType(groupId:Int)
    }
}
