/*
 * A footer that shows the chosen report recipients in tv_get_person. Tapping that label calls
 * chooseUsers on the registered PublishFooterCallback. setChooseUsers writes the given members'
 * names back into the same label, or a prompt when none are given.
 */
package com.garrenex.zcloud.schoolclass.weekdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo

class WeekDetailFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Stays null until setDyFooterListener is called. A tap made before that is still sent to the
     * analytics helper, but nothing else happens.
     */
    private var mCallback: PublishFooterCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_week_report_footer, this)
        findViewById<TextView>(R.id.tv_get_person).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_person -> {
                mCallback?.chooseUsers()
            }
        }
        // This runs after the when block for every click, including clicks on ids the when does
        // not match.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * A null or empty list shows the selection prompt. Otherwise the names are joined with 、 and
     * no separator follows the last one, so A, B and C become "A、B、C".
     */
    fun setChooseUsers(userNames: ArrayList<ClassMemberInfo>?){
        if(userNames.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_get_person).text = "请选择汇报对象"
        }else{
            var users = ""
            userNames.forEachIndexed { index, u ->
                users += u.userName
                if(index != userNames.size -1){ //添加顿号
                    users += "、"
                }
            }
            findViewById<TextView>(R.id.tv_get_person).text = users
        }
    }

    /**
     * 设置选择人员监听
     */
    fun setDyFooterListener(callback: PublishFooterCallback) {
        this.mCallback = callback
    }

    interface PublishFooterCallback {
        /**
         * 选择人员
         */
        fun chooseUsers()
    }
}
