/*
 * Binds class members into grid cells, each showing an avatar, a nickname and a role badge, and
 * opens a member's home page when the avatar is tapped.
 */
package com.garrenex.zcloud.schoolclass.classinfo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo

class SchClassMemberAdapter(private val context: Context) : CommonHeaderRvAdapter<ClassMemberInfo, SchClassMemberAdapter.ViewHolder>(context) {
    /**
     * The current user's ID is read once, when the adapter is created.
     */
    private val mUserId = UserContext.user?.userId
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_sch_class_member, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassMemberInfo) {
        ImageLoaderUtil.loadLittleAvatar(context,data.headUrl, holder.avatar)
        // Role "2" and role "3" each get their own badge icon, and any other role hides it;
        // visibility is set in every branch because RecyclerView reuses holders, and a reused
        // holder would otherwise keep the previous member's badge.
        if(data.classRole == "2"){
            holder.ivTag.visibility = View.VISIBLE
            holder.ivTag.setImageResource(R.mipmap.icon_class2)
        }else if(data.classRole == "3"){
            holder.ivTag.visibility = View.VISIBLE
            holder.ivTag.setImageResource(R.mipmap.icon_class3)
        }else{
            holder.ivTag.visibility = View.GONE
        }
        holder.nickname.text = data.userName
        holder.avatar.setOnClickListener {
            // The last argument tells the home page whether the tapped member is the signed-in
            // user, by comparing user IDs.
            PersonHomePageActivity.startThisActivity(context, data.userId, true,
                    mUserId == data.userId)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar = itemView.findViewById(R.id.civ_class_member_avatar) as ImageView
        val nickname = itemView.findViewById(R.id.tv_class_member_nickname) as TextView
        val ivTag = itemView.findViewById(R.id.iv_class_tag) as ImageView
    }

}
