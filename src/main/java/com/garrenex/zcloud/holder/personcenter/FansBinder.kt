/*
 * Turns a list of Fans into fan-list rows, following the same flow as the follow list: bindHolder
 * passes each item to ViewHolder.bindData, which loads the avatar, sets the name and flags, and
 * styles the follow button by followStatus. Here the button's background is replaced outright with
 * one of two drawable resources rather than filled with a color. Taps are gated by the
 * lastClickTime value shared with AttetionBinder and then passed to the listener set through
 * setFansListener.
 */
package com.garrenex.zcloud.holder.personcenter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.personcenter.Fans

class FansBinder(val context :Context):CommonRvAdapter<Fans,FansBinder.ViewHolder>(context){

    /**
     * Left null until setFansListener or a direct assignment fills it; a null listener makes taps
     * do nothing past the time gate.
     */
    var attentionClickLintener:onAttentionClickLintener? = null
    /**
     * Both background drawables are created once and the same instance is given to every row
     * showing that state.
     */
    private val mWhiteBg = ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_like_person_attentioned,null)
    private val mThemeBg = ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_like_person_add_subscription,null)
    private val mAdd = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_add_subscrition_white,null)
    private val mGrayColor =ContextCompat.getColor(context,R.color.color_ADADAD)
    init {
        // setCompoundDrawables draws nothing without bounds
        if (mAdd != null) {
            mAdd.setBounds(0, 0, mAdd.getMinimumWidth(), mAdd.getMinimumHeight())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_fans,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Fans) {
        holder.bindData(data)
    }


    inner class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val headIV = itemView.findViewById<ImageView>(R.id.headIV)
        val userNameTV = itemView.findViewById<NameWithFlagView>(R.id.userNameTV)
        val subscriptionTV = itemView.findViewById<TextView>(R.id.subscriptionTV)

        fun bindData(data: Fans){
            ImageLoaderUtil.loadLittleAvatar(context,data.headUrl,headIV)
            userNameTV.setNameValue(data.userName)
            userNameTV.setNameFlag(data.isVip,data.isLecturer)

            // Every branch resets the text, icon, background and text color, since recycled rows
            // keep earlier styling. A followStatus other than 0, 1 or 2 falls through and keeps
            // the previous row's look.
            when(data.followStatus){
                1->{//已关注
                    subscriptionTV.text = context.getString(R.string.attentioned)
                    subscriptionTV.setCompoundDrawables(null, null, null, null)
                    subscriptionTV.background = mWhiteBg
                    subscriptionTV.setTextColor(mGrayColor)
                }
                0 ->{//添加关注
                    subscriptionTV.text = context.getString(R.string.attention)
                    subscriptionTV.setCompoundDrawables(mAdd,null,null, null)
                    subscriptionTV.background = mThemeBg
                    subscriptionTV.setTextColor(Color.WHITE)
                }
                2 ->{//互相关注
                    subscriptionTV.text = context.getString(R.string.attetion_both)
                    subscriptionTV.setCompoundDrawables(null, null, null, null)
                    subscriptionTV.background = mWhiteBg
                    subscriptionTV.setTextColor(mGrayColor)
                }
            }

            // The debounce compares against a time shared with AttetionBinder. For example, after
            // a tap at 2000 ms, taps before 2501 ms are ignored. The time is updated only when a
            // tap passes the gate.
            subscriptionTV.setOnClickListener {
                if(System.currentTimeMillis() - lastClickTime > 500){
                    attentionClickLintener?.attentionClicked(data)
                    lastClickTime = System.currentTimeMillis()
                }
            }
            // Opens the home page of this row's userId, passing the two flags as given.
            headIV.setOnClickListener {
                PersonHomePageActivity.startThisActivity(context, data.userId,true,false)
            }
        }
    }

    interface onAttentionClickLintener{
        fun attentionClicked(data:Fans)
    }

    /**
     * Same effect as assigning attentionClickLintener directly.
     */
    fun setFansListener(listener:onAttentionClickLintener){
        this.attentionClickLintener = listener
    }

}
