/*
 * Shows users waiting for an ability check as rows with avatar, department, a name line that
 * colours the search text, and a status label. Tapping a row opens the check screen. bindHolder
 * reads the tag and the search text on every bind, so set them first. Rows already bound keep
 * their old text until they are bound again.
 */
package com.garrenex.zcloud.lessondetail.abilitycheck

import android.content.Context
import android.graphics.Color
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
import com.garrenex.zcloud.bean.growthpass.GrAbilityUsers
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity

/**
 * abilityId goes unchanged to the check screen for every row, even when it is null.
 */
class LessonAbilityNeedCheckAdapter(val context: Context,  val abilityId: String?) : CommonHeaderRvAdapter<GrAbilityUsers, LessonAbilityNeedCheckAdapter.ViewHolder>(context) {

    /**
     * This is the text to colour in each name line. Null or empty means nothing is coloured.
     */
    private var mSearchText: String? = null
    private val mThemeColor = Color.parseColor("#E60026")
    private val mThemeSpan = ForegroundColorSpan(mThemeColor)
    private val mWhiteColor = Color.parseColor("#FFFFFF")
    private var mIsDs: String? = null
    /**
     * Only the value 1 changes anything. Any other value keeps the item's own name and ID.
     */
    private var mTag: Int = 0
    private var mCallback: SearchCallback? = null
    fun setTag(tag: Int){
        mTag = tag
    }
    fun setIsDs(isDs: String?){
        mIsDs = isDs
    }
    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView = getInflater().inflate(R.layout.item_rv_lesson_ability_need_check, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: GrAbilityUsers) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_ab_con_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_ab_con_dept).text = data.allDeptName
        // The copy is written into the data item itself. So the name line, the click handler and
        // later binds of the same item all use the ability-user values.
        if(mTag  == 1){ //tag为1时取能力用户的姓名和ID
            data.userName = data.abilityUserName
            data.userId = data.abilityUserId
        }
        setUserName(holder.itemView.findViewById(R.id.tv_ab_con_name), data)
        // Status "3" gets the outlined label with theme-coloured text. Any other value, null
        // included, gets the filled label with white text.
        if (data.abilityStauts != null && data.abilityStauts == "3") {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).text = "检核详情"
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mThemeColor)
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_stroke_theme)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).text = "开始检核"
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setBackgroundResource(R.drawable.shape_round_theme_task)
            holder.itemView.findViewById<TextView>(R.id.tv_ab_con_status).setTextColor(mWhiteColor)
        }

        holder.itemView.setOnClickListener {
            // The row's user ID is compared with the signed-in user's ID, which blocks users from
            // checking themselves.
            if(AppSetting.getInst().userId == data.userId){
                ToastUtil.showCustomToast("您不能检核自己")
                return@setOnClickListener
            }
            GrAbilityCheckActivity.startThisActivity(context, abilityId,  data.userId,  data.userName,  data.empNum)
        }
    }

    //设置搜索
    fun setSearchText(searchText: String?){
        mSearchText = searchText
    }
    //设置员工姓名
    private fun setUserName(tv: TextView, data: GrAbilityUsers){
        // A missing name falls back to a placeholder. The employee number is preferred over the
        // mobile number as the suffix in parentheses.
        var userName: String = data.userName  ?: "暂无昵称"
        if (!data.empNum.isNullOrEmpty()) {
            //员工号不为空显示员工号
            val total = "$userName (${data.empNum})"
            val spString = SpannableString(total)
            // The search runs over the whole line, suffix included, and indexOf colours only the
            // first match. For example, name "Amy", number "1024" and search "10" give the line
            // "Amy (1024)", and characters 5 to 7 are coloured.
            if (!mSearchText.isNullOrEmpty() && total.contains(mSearchText!!)) {
                val startIndex = total.indexOf(mSearchText!!)
                val bgSpan = mThemeSpan// 前景色
                spString.setSpan(bgSpan, startIndex, startIndex + mSearchText!!.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv.text = spString
        } else if (!data.mobile.isNullOrEmpty()) {
            val total = "$userName (${data.mobile})"
            val spString = SpannableString(total)
            if (!mSearchText.isNullOrEmpty() && total.contains(mSearchText!!)) {
                val startIndex = total.indexOf(mSearchText!!)
                val bgSpan = mThemeSpan// 前景色
                spString.setSpan(bgSpan, startIndex, startIndex + mSearchText!!.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv.text = spString
        } else {
            // With no suffix, only the bare name is searched. It shows as plain text when there is
            // no match.
            if (mSearchText.isNullOrEmpty()) {
                tv.text = userName
            } else {
                if (userName.contains(mSearchText!!)) {
                    val spString = SpannableString(userName)
                    val startIndex = userName.indexOf(mSearchText!!)
                    val bgSpan = mThemeSpan// 前景色
                    spString.setSpan(bgSpan, startIndex, startIndex + mSearchText!!.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv.text = spString
                } else {
                    tv.text = userName
                }
            }
        }
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    fun setSearchListener(listener: SearchCallback){
        mCallback = listener
    }
    interface SearchCallback{
        fun noPermission(item: GrAbilityUsers)
    }
}
