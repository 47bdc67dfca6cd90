/*
 * Inflates the composer footer with a post-type row and two switches. It stores each switch state
 * as a string flag, "1" when on and "2" when off, which the activity reads through getAnonymousl
 * and getSync at submit. Tapping the type row is forwarded to the registered callback, and the
 * activity later shows the chosen name through setProblemName. initXBView hides the type row and
 * makes the sync group visible.
 */
package com.garrenex.zcloud.postbar.publish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.view.SwitchView

class PostBarPublishFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mCallback: PublishFooterCallback? = null
    /**
     * Both flags start at "2", the off value, until their switch is toggled.
     */
    private var mIsAnonymousl = "2"
    private var mIsSync = "2"

    fun getAnonymousl() = mIsAnonymousl
    fun getSync() = mIsSync

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_postbar_footer_publish, this as ViewGroup)
        findViewById<View>(R.id.tv_pb_type).setOnClickListener(this)
        findViewById<SwitchView>(R.id.sv_pb_non).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // The listener both sets the switch's shown state and records the flag, keeping
                // the two in step. The sync listener below follows the same pattern.
                view?.toggleSwitch(true)
                mIsAnonymousl = "1"

            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                mIsAnonymousl = "2"
            }
        })

        findViewById<SwitchView>(R.id.sv_dy_sync).setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                mIsSync = "1"

            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                mIsSync = "2"
            }
        })
    }

    fun initXBView(){
       // The sync group is shown only if it exists and is hidden. The type group is then hidden
       // unconditionally, so XB posts offer sync but no type choice.
       val gp= findViewById<Group>(R.id.gp_pb_sync)
      if(gp!=null&&gp.visibility==View.GONE){
          val gp = findViewById<Group>(R.id.gp_pb_sync)
          gp?.visibility=View.VISIBLE
      }
        findViewById<Group>(R.id.gp_pb_type).visibility=View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Nothing happens here until setDyFooterListener has registered a callback.
            R.id.tv_pb_type -> mCallback?.choosePbType()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setProblemName(name: String?) {
        // Passing null clears the shown type name.
        findViewById<TextView>(R.id.tv_pb_name)?.text = name
    }

    fun setDyFooterListener(listener: PublishFooterCallback) {
        this.mCallback = listener
    }

    interface PublishFooterCallback {
        /**选择帖子类型*/
        fun choosePbType()
    }
}
