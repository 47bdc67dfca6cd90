/*
 * Turns a list of Fans into follow-list rows: avatar, name with VIP and lecturer flags, and a
 * follow button styled by followStatus. CommonRvAdapter calls bindHolder for each row, and
 * bindHolder hands the item to ViewHolder.bindData. The button's fill is set through
 * RoundBgTextView.setFullStatus with a parsed color. Taps reach the listener only after a 500 ms
 * gate on the shared lastClickTime.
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
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.personcenter.Fans

class AttetionBinder(val context :Context):CommonRvAdapter<Fans,AttetionBinder.ViewHolder>(context){

    /**
     * While null, a tap still passes the time gate and resets lastClickTime but notifies no one.
     */
    var attentionClickLintener:onAttentionClickLintener? = null
    private val mWhiteBg = Color.parseColor("#ffe6e6e6")
    private val mThemeBg = Color.parseColor("#e60026")
    /**
     * Built once per adapter and shared by every row, and shown only in the not-followed state.
     */
    private val mAdd = ResourcesCompat.getDrawable(context.getResources(), R.mipmap.icon_add_subscrition_white,null)
    private val mGrayColor =ContextCompat.getColor(context,R.color.color_ADADAD)
    init {
        // The icon is sized to its own minimum width and height, so setCompoundDrawables has
        // bounds to draw with.
        if (mAdd != null) {
            mAdd.setBounds(0, 0, mAdd.getMinimumWidth(), mAdd.getMinimumHeight())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_attetion,parent,false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Fans) {
        holder.bindData(data)
    }


    inner class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val headIV = itemView.findViewById<ImageView>(R.id.headIV)
        val userNameTV = itemView.findViewById<NameWithFlagView>(R.id.userNameTV)
        val subscriptionTV = itemView.findViewById<TextView>(R.id.subscriptionTV)
        val focusBgView: RoundBgTextView = itemView.findViewById(R.id.v_focus_bg)

        fun bindData(data: Fans){
            ImageLoaderUtil.loadLittleAvatar(context,data.headUrl,headIV)
            userNameTV.setNameValue(data.userName)
            userNameTV.setNameFlag(data.isVip,data.isLecturer)

            // Every branch sets the text, icon, fill and text color, because a recycled row keeps
            // what the previous item left. A status outside 0 to 2 matches no branch, so it keeps
            // those old values.
            when(data.followStatus){
                1->{//已关注
                    subscriptionTV.text = context.getString(R.string.attentioned)
                    subscriptionTV.setCompoundDrawables(null, null, null, null)
                    focusBgView.setFullStatus(mWhiteBg)
                    subscriptionTV.setTextColor(mGrayColor)
                }
                0 ->{//添加关注
                    subscriptionTV.text = context.getString(R.string.attention)
                    subscriptionTV.setCompoundDrawables(mAdd,null,null, null)
                    focusBgView.setFullStatus(mThemeBg)
                    subscriptionTV.setTextColor(Color.WHITE)
                }
                2 ->{//互相关注
                    subscriptionTV.text = context.getString(R.string.attetion_both)
                    subscriptionTV.setCompoundDrawables(null, null, null, null)
                    focusBgView.setFullStatus(mWhiteBg)
                    subscriptionTV.setTextColor(mGrayColor)
                }
            }

            // The listener is replaced on each bind so that it carries this row's data.
            // lastClickTime is also written by FansBinder rows, so a tap there blocks a tap here
            // for 500 ms. For example, taps at 1000 ms and 1400 ms are 400 apart, which is not
            // over 500, so the second is dropped.
            subscriptionTV.setOnClickListener {
                if(System.currentTimeMillis() - lastClickTime > 500){
                    attentionClickLintener?.attentionClicked(data)
                    lastClickTime = System.currentTimeMillis()
                }
            }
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
    fun setAttentionListener(listener:onAttentionClickLintener){
        this.attentionClickLintener = listener
    }

}
