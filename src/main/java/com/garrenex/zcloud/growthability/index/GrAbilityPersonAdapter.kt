/*
 * Binds a list of GrAbilityUsers as rows for choosing whom to run an ability check on. Each row
 * shows an avatar, the department, a name line with the search match tinted, the ability title and
 * a status button whose text and style depend on isCheck and abilityId. Row taps open
 * GrAbilityListActivity to pick or replace the ability, or open GrAbilityCheckActivity to start
 * the check; when the user has no check rights, the row goes to the SearchCallback instead.
 * bindHolder and setUserName read the state set by setTag, setSearchText and setSearchListener on
 * every bind, so set that state before the rows are bound.
 */
package com.garrenex.zcloud.growthability.index

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity
import com.garrenex.zcloud.growthability.list.GrAbilityListActivity

/**
 * 能力检核对象
 */
class GrAbilityPersonAdapter(val context: Context) : CommonHeaderRvAdapter<GrAbilityUsers, GrAbilityPersonAdapter.ViewHolder>(context){

    /**
     * When this is 1, bindHolder copies abilityUserName and abilityUserId over userName and userId
     * in each item. Any other value, including the default 0, leaves the items unchanged.
     */
    private var mTag = 0   //区别公共接口用
    /**
     * Stays null until setSearchListener is called. Until then, a tap on a row with an abilityId
     * but no isCheckRight does nothing.
     */
    private var mCallback : SearchCallback? = null   //adapter回调
    private val mThemeColor = Color.parseColor("#E60026")
    private val mWhiteColor = Color.parseColor("#FFFFFF")
    private var mSearchText : String? = null     //搜索文本
    //搜索文本颜色变化
    private val mThemeSpan = ForegroundColorSpan(mThemeColor)

    fun setTag(tag: Int) {
        mTag = tag
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_gr_ability_person, parent, false)
        return ViewHolder(view)
    }


    /**
     * Views are looked up by id on each bind, and every label, colour and background is set again
     * in each branch. A recycled holder still has the previous item's state.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: GrAbilityUsers) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_ab_con_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_dept).setText(data.allDeptName)   //部门详情

        // This changes the bound item itself. The swap stays in the list data, and the click
        // handlers below read the swapped values.
        if(mTag == 1){
            data.userName = data.abilityUserName
            data.userId = data.abilityUserId
        }

        val userName = holder.itemView.findViewById<TextView>(R.id.tv_ab_con_name)
        setUserName(userName, data)

        // Set here first because the no-ability branch clears this label. Without this, a recycled
        // row would stay blank.
        holder.itemView.findViewById<TextView>(R.id.tv_ability_update).setText("修改")

        //被检核中的能力
        if(data.isCheck != null && data.isCheck == "1"){
            // isCheck equal to "1" gives an outlined, theme-coloured button labelled as check
            // details.
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setText("检核详情")
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mThemeColor)
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_stroke_theme)
            holder.itemView.findViewById<TextView>(R.id.tv_ability_title).setText(data.abilityTitle)
        }else{
            //能力类型
            if (data.abilityId == null) {
                // With no abilityId yet, the row asks the user to choose a check sheet and the
                // edit label is emptied.
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setText("选择检核表")
                holder.itemView.findViewById<TextView>(R.id.tv_ability_title).setText("请选择检核表")
                holder.itemView.findViewById<TextView>(R.id.tv_ability_update).setText("")
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setText("开始检核")
                holder.itemView.findViewById<TextView>(R.id.tv_ability_title).setText(data.abilityTitle)
            }

            // Both cases that are not yet checked share the filled button with white text.
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_round_theme_task)
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mWhiteColor)
        }

        //轻触更改ability（替换能力）
        holder.itemView.findViewById<LinearLayout>(R.id.ll_ability).setOnClickListener({
            // A tap on the ability area always opens the list activity with "3". It does not look
            // at abilityId or check rights, and it skips the self-check guard below.
            GrAbilityListActivity.startThisActivity(context, data.userId, data.userName, data.empNum ?: "","3")
        })

        holder.itemView.setOnClickListener({

            // The logged-in user's id is compared with the row's userId, after any mTag swap,
            // before any screen opens.
            if(AppSetting.getInst().userId == data.userId){
                ToastUtil.showCustomToast("您不能检核自己")
                return@setOnClickListener
            }

            //能力类型
            if (data.abilityId == null) {
                GrAbilityListActivity.startThisActivity(context, data.userId, data.userName, data.empNum ?:"", "3")
            }else {
                // With rights, the check screen opens for this ability and user, and a null empNum
                // is passed as an empty string.
                if(data.isCheckRight){
                    GrAbilityCheckActivity.startThisActivity(context, data.abilityId, data.userId, data.userName, data.empNum ?: "")
                }else{
                    // Without rights, no screen opens; the host handles it through the callback,
                    // or nothing happens if no callback is set.
                    mCallback?.noPermission(data)
                }
            }
        })
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setSearchListener(listener: SearchCallback) {
        mCallback = listener
    }

    /**
     * The text is only stored here; rows already on screen show the new highlight after they are
     * bound again.
     */
    fun setSearchText(searchText: String?) {
        mSearchText = searchText
    }

    /**
     * Builds "name (empNum)" if empNum is non-empty, else "name (mobile)", else just the name. It
     * then tints the first match of the search text. For example, name "Li", empNum "0012" and
     * search "01" give "Li (0012)"; indexOf returns 5, so the span covers 5 to 7.
     */
    private fun setUserName(userName : TextView, data: GrAbilityUsers) : Unit {
        // A null userName shows the placeholder text, and the placeholder itself can match the
        // search.
        val username = data?.userName ?: "暂无昵称"
        val searchStr = mSearchText ?: ""

        if (!data.empNum.isNullOrEmpty()){
            var empStr = "$username (${data.empNum})"

            val sp = SpannableString(empStr)
            // The match is case-sensitive, it can fall inside the number part, and only the first
            // occurrence is tinted.
            if(!searchStr.isNullOrEmpty()&&empStr.contains(searchStr)){
                val start = empStr.indexOf(searchStr)
                sp.setSpan(mThemeSpan,start,start + searchStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            userName.text = sp
        }else if(!data.mobile.isNullOrEmpty()){
            var mobileStr = "$username (${data.mobile})"

            val sp = SpannableString(mobileStr)
            if(!searchStr.isNullOrEmpty()&&mobileStr.contains(searchStr)){
                val start = mobileStr.indexOf(searchStr)
                sp.setSpan(mThemeSpan,start,start + searchStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            userName.text = sp
        }else{
            // With no search text, the plain name is set and no span is created.
            if(searchStr.isNullOrEmpty()){
                userName.text = username
            }else{
                if(username.contains(searchStr)){
                    val sp = SpannableString(username)
                    val start = username.indexOf(searchStr)
                    sp.setSpan(mThemeSpan,start,start + searchStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    userName.text = sp
                }else{
                    userName.text = username
                }
            }
        }
    }

    //adapter回调
    interface SearchCallback{
        /**
         * Called in place of opening the check screen when a tapped row has an abilityId but
         * isCheckRight is false.
         */
        fun noPermission(item: GrAbilityUsers)
    }

}
