/*
 * Footer for the post editor that inflates its own layout and passes taps on the topic and mention
 * texts to a PublishFooterCallback. It keeps the anonymous and sync switch states as "1"/"2"
 * string flags, which the caller reads back through getAnonymousl and getSync. The host adjusts it
 * with initNewsView or initXBView, which hide or show layout groups. It also pushes the chosen
 * circle and the mentioned users back in through setCircleName and setChooseUsers.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.view.SwitchView

class PublicDynamicFooterView : LinearLayout, View.OnClickListener {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_public_dynamic_footer, this)
        findViewById<TextView>(R.id.tv_dy_public_topic).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_dy_aite).setOnClickListener(this)
        // Each handler calls toggleSwitch on the view and also sets the flag, so the shown state
        // and the returned value move together; a switch that is never flipped leaves its flag at
        // "2".
        findViewById<SwitchView>(R.id.sv_dy_non).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                mIsAnonymousl = "1"
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                mIsAnonymousl = "2"
            }
        })
        findViewById<SwitchView>(R.id.sv_dy_sync).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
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

    /**
     * Hides the news group only if it is visible, so repeated calls have no effect.
     */
    fun initNewsView() {
        if (findViewById<Group>(R.id.gp_dy_news)?.visibility == View.VISIBLE) {
            findViewById<Group>(R.id.gp_dy_news)?.visibility = View.GONE
        }
    }

    /**
     * Hides the topic group and shows the sync group; each change is made only from the opposite
     * state, so a sync group that is INVISIBLE stays hidden.
     */
    fun initXBView() {
        if (findViewById<Group>(R.id.gp_dy_topic)?.visibility == View.VISIBLE) {
            findViewById<Group>(R.id.gp_dy_topic)?.visibility = View.GONE
        }
        if (findViewById<Group>(R.id.gp_dy_sync)?.visibility == View.GONE) {
            findViewById<Group>(R.id.gp_dy_sync)?.visibility = View.VISIBLE
        }
    }

    /**
     * Taps are dropped while no listener is set through setDyFooterListener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dy_public_topic -> {
                mCallback?.chooseCircle()
            }
            R.id.tv_dy_aite -> {
                mCallback?.goToAite()
            }
        }
    }

    /**
     * A null or empty name sets the tag fill to 0, while any other name gets a "#F7F7F7" fill.
     */
    fun setCircleName(circleName: String?) {
        findViewById<RoundBgTextView>(R.id.rtv_dy_public_circle)?.text = circleName
        if (circleName.isNullOrEmpty()) {
            findViewById<RoundBgTextView>(R.id.rtv_dy_public_circle)?.setFullStatus(0)
        }else {
            findViewById<RoundBgTextView>(R.id.rtv_dy_public_circle)?.setFullStatus(Color.parseColor("#F7F7F7"))
        }

    }

    fun setChooseUsers(users: List<AbilityUsers>?) {
        val sb = SpannableStringBuilder()
        users?.forEach {
            sb.append("@" + it.userName)
        }
        findViewById<TextView>(R.id.tv_dy_aite).text = sb
    }

    private var mIsAnonymousl = "2" //1是匿名，2是不匿名
    private var mIsSync = "2" //1同步，2不同步

    /**
     * Both return the raw "1"/"2" strings described beside the fields, not booleans.
     */
    fun getAnonymousl() = mIsAnonymousl
    fun getSync() = mIsSync

    private var mCallback: PublishFooterCallback? = null

    fun setDyFooterListener(listener: PublishFooterCallback) {
        mCallback = listener
    }

    interface PublishFooterCallback {
        fun chooseCircle()
        fun goToAite()
    }
}
