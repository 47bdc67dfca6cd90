/*
 * RecyclerView adapter that draws one row per AbilityUsers entry: avatar, department, a name label
 * and a status button whose look depends on abilityStauts. The name label shows the employee
 * number or, failing that, the mobile number in brackets, and marks the first match of the current
 * search text with a span. Tapping a row opens GrAbilityCheckActivity for that user with the
 * adapter's mId, except on the signed-in user's own row. setSearchText only changes rows bound
 * after it is called, so the list has to be re-bound for the new highlight to show.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity

class LessonAbilityRecordAdapter(val context: Context, val mId: String?) : CommonHeaderRvAdapter<AbilityUsers, LessonAbilityRecordAdapter.ViewHolder>(context) {

    interface SearchCallback {
        fun noPermission(item : AbilityUsers)
        fun unFinishLearn(item : AbilityUsers)
        fun abilitiedNote(item : AbilityUsers)
    }

    private var mCallback : SearchCallback?=null

    private var mIsDs : String? = "1"

    private var mSearchText : String?=null

    private val mThemeColor = Color.parseColor("#E60026")
    private val mWhiteColor = Color.parseColor("#FFFFFF")
    /**
     * A single span object is reused for the highlight on every row.
     */
    private val mThemeSpan = ForegroundColorSpan(mThemeColor)

    fun setIsDs(isDs : String?){
        mIsDs = isDs
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_lesson_ability_record, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityUsers) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_ab_con_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_dept).text = data.deptName

        val userName = holder.itemView.findViewById<TextView>(R.id.tv_ab_con_name)
        setUserName(userName, data)


        // A null status is mapped to "", so it gets the start style; only "3" gets the stroked
        // detail style.
        when(data.abilityStauts ?: ""){
            "3" -> {
                // Text, colour and background are all set in both branches, so a recycled holder
                // keeps nothing from its previous row.
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).text = "检核详情"
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mThemeColor)
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_stroke_theme)
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).text = "开始检核"
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_round_theme_task)
                holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mWhiteColor)
            }
        }

        // The listener is replaced on every bind, so it always captures this row's data rather
        // than a recycled row's.
        holder.itemView.setOnClickListener {
            // Comparing the signed-in user id with the row's abilityUserId stops a user from
            // opening a check on themselves; a toast is shown and nothing opens.
            if (AppSetting.getInst().userId == data.abilityUserId){
                ToastUtil.showCustomToast("您不能检核自己")
                return@setOnClickListener
            }

            GrAbilityCheckActivity.startThisActivity(
                context, mId, data.abilityUserId, data.abilityUserName, data.empNum
            )
        }
    }

    fun setSearchText(searchText : String?){
        mSearchText = searchText
    }

    fun setSearchListener(listener: SearchCallback){
        mCallback = listener
    }

    /**
     * 设置用户真实名字
     * 真实名字(工号)
     */
    private fun setUserName(userName : TextView, item: AbilityUsers){
        // A null abilityUserName falls back to a fixed placeholder, so the label is never empty.
        val realName = item.abilityUserName ?: "暂无昵称"
        val empNum = item.empNum
        // The label is "name (empNum)" when empNum is set, otherwise "name (mobile)" when mobile
        // is set, otherwise just the name.
        if (empNum.isNullOrEmpty()){
            val moblie = item.mobile
            if (!moblie.isNullOrEmpty()){
                //用真实名字和电话
                val builder = SpannableString(realName + " (" + item.mobile + ")")
                // Only the first occurrence is marked, and the match can lie in the name or the
                // bracketed number. For "Li (1023)" with search "102", indexOf gives 4 and the
                // span covers 4 to 7.
                if (!mSearchText.isNullOrEmpty() && builder.contains(mSearchText!!)){
                    val index = builder.indexOf(mSearchText!!)
                    builder.setSpan(mThemeSpan,index, index + mSearchText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                userName.text = builder
            }else{
                // With no search text the plain string is set, with no span.
                if (mSearchText.isNullOrEmpty()){
                    userName.text = realName
                }else{
                    // The name-only label is highlighted only when the search text occurs in the
                    // name; otherwise the name is set unmarked.
                    if (realName.contains(mSearchText!!)){
                        //真实名字可以集合搜索内容
                        val builder = SpannableString(realName)
                        val index = builder.indexOf(mSearchText!!)
                        builder.setSpan(mThemeSpan,index, index + mSearchText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        userName.text = builder
                    }else{
                        //真实名字不能集合搜索内容
                        userName.text = realName
                    }
                }
            }
        }else{
            //用真实名字和工号
            val builder = SpannableString(realName + " (" + item.empNum + ")" )

            // Same first-match rule as the mobile branch, applied to the text with the employee
            // number in brackets.
            if (!mSearchText.isNullOrEmpty() && builder.contains(mSearchText!!)){
                val index = builder.indexOf(mSearchText!!)
                builder.setSpan(mThemeSpan,index, index + mSearchText!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            userName.text = builder
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
