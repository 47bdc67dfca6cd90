/*
 * Binds each AbilityInfo into an item_rv_ability_my row showing a title with the post name in red,
 * the composite score, the second-check time, a grade image and a detail button. Rows split on
 * isDs == "2": those hide the first and second reviewer fields and show a nested list filled by a
 * new MyAbilityUserAdapter from dsCheckUserList, while other rows show both reviewers and hide
 * that list. The detail button opens GrAbilityCheckActivity with showResult = true for isDs "2"
 * and AbilitySecheckActivity otherwise, passing the record ids plus the user fields read from
 * UserContext.
 */
package com.garrenex.zcloud.abilitycheck.list

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.abilitycheck.secheck.AbilitySecheckActivity
import com.garrenex.zcloud.bean.ability.AbilityInfo
import com.garrenex.zcloud.growthability.grcheck.GrAbilityCheckActivity

class MyAbilityAdapter(val context: Context) :
    CommonRvAdapter<AbilityInfo, MyAbilityAdapter.ViewHolder>(context) {

    /**
     * Read once when the adapter is built, so every click in this adapter passes the same user; if
     * it is null, a null name and employee number are passed on.
     */
    private val mUserInfo = UserContext.getUser()
    //红色
    private val mForegroundSpan = ForegroundColorSpan(Color.parseColor("#e60026"))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        val view = getMInflater().inflate(R.layout.item_rv_ability_my, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: AbilityInfo) {
        //岗位名称
        val postName = data.postName ?: ""
        //能力地图标题
        var info = postName + " " + data.title
        val ss = SpannableString(info)
        // The span covers indices 0 until postName.length, so only the post name turns red; with
        // no post name the span is zero-length and the whole title keeps its default colour.
        ss.setSpan(mForegroundSpan, 0, postName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.itemView.findViewById<TextView>(R.id.tv_ab_info_title).text = ss
        //复核分数（满分值）
        if (data.compositeFullScore.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_score).text =
                (data.compositeScore ?: "") + "分"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_score).text =
                (data.compositeScore ?: "") + "分(满分" + (data.compositeFullScore ?: "") + ")"
        }
        //复核时间
        holder.itemView.findViewById<TextView>(R.id.tv_ab_info_time).text =
            data.secondCheckTime ?: "-"
        //是否多人检核
        if (data.isDs == "2") {
            //隐藏初审、复审人员信息
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men1).visibility = View.GONE
            // Each branch sets the visibility of all five toggled views, so a recycled holder does
            // not keep the previous row's layout.
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men2).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men1_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men2_title).visibility = View.GONE
            //多人检核的人员列表展示
            holder.itemView.findViewById<RecyclerView>(R.id.rv_ds_man_info).visibility =
                View.VISIBLE
            // A new layout manager and adapter are attached on every bind, so the nested list is
            // rebuilt each time the row is bound.
            holder.itemView.findViewById<RecyclerView>(R.id.rv_ds_man_info).layoutManager =
                LinearLayoutManager(context)
            holder.itemView.findViewById<RecyclerView>(R.id.rv_ds_man_info).isFocusableInTouchMode =
                false
            // A separate user adapter per bound row keeps one row's checker list from leaking into
            // another.
            val userAdapter = MyAbilityUserAdapter(context)
            userAdapter.refreshData(data.dsCheckUserList)
            holder.itemView.findViewById<RecyclerView>(R.id.rv_ds_man_info).adapter = userAdapter
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men1).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men2).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men1_title).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men2_title).visibility =
                View.VISIBLE
            holder.itemView.findViewById<RecyclerView>(R.id.rv_ds_man_info).visibility = View.GONE
            //初审人员
            if (data.firstEmpNum.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men1).text =
                    data.firstUserName ?: ""
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men1).text =
                    (data.firstUserName ?: "") + "(" + (data.firstEmpNum ?: "") + ")"
            }
            //复审人员
            if (data.secondEmpNum.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men2).text =
                    data.secondUserName ?: ""
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_ab_info_men2).text =
                    (data.secondUserName ?: "") + "(" + (data.secondEmpNum ?: "") + ")"
            }
        }
        //等级图标
        ImageLoaderUtil.loadImage(
            context,
            data.gradeUrl, holder.itemView.findViewById<ImageView>(R.id.iv_ab_status)
        )
        //查看按钮，多人检核查看传 true
        holder.itemView.findViewById<TextView>(R.id.tv_ab_look_detail).setOnClickListener {
            // The listener is replaced on each bind and captures this row's data, so a click
            // always uses the record currently shown.
            if (data.isDs == "2") {
                // Only the multi-checker path passes showResult = true.
                GrAbilityCheckActivity.startThisActivity(
                    context,
                    data.abilityId,
                    data.abilityUserId,
                    mUserInfo?.userName,
                    mUserInfo?.empNum,
                    showResult = true
                )
            } else {
                AbilitySecheckActivity.startThisActivity(
                    context,
                    data.abilityId,
                    data.abilityUserId,
                    mUserInfo?.userName,
                    mUserInfo?.empNum
                )
            }
        }
    }

    /**
     * The holder keeps no view references; every bind looks the views up again from itemView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
