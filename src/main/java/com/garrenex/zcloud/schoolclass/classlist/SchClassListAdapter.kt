/*
 * Binds class conversation rows: a cover, a tag-prefixed name, the manager, and either an ended
 * summary or a colored day count with elapsed time, both measured from createTime. A tap checks
 * the class id and the IM signature. It then either opens the forbid screen or logs into the IM
 * SDK and opens the chat, passing the assistants split by role.
 */
package com.garrenex.zcloud.schoolclass.classlist

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.info.AppSetting
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassConversation
import com.garrenex.zcloud.schoolclass.chattalk.SchChatActivity

import java.text.SimpleDateFormat
import java.util.Date

class SchClassListAdapter(private val context: Context) : CommonRvAdapter<ClassConversation, SchClassListAdapter.ViewHolder>(context) {

    //状态颜色
    private val mGrayColor = ResourcesCompat.getColor(context.resources, R.color.color_757575, null)
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    //时间格式
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * This time is taken once, so every row's day count and elapsed time are measured from when
     * the adapter was built, not when the row is bound.
     */
    private val mNow = Date()

    //班级名称前的标签图标
    private val mSpan = ImageSpan(context, R.drawable.icon_sch_class_tag)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(
                R.layout.item_rv_sch_class_convers, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassConversation) {
        //cover
        ImageLoaderUtil.loadLittleAvatar(context, data.classUserHeadUrl, holder.classCover)
        //name
        var ss = SpannableString("  ${data.className ?: ""}")
        // The text starts with two spaces: the icon span replaces the first, and the second
        // separates the icon from the name.
        ss.setSpan(mSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.className.text = ss   //班级名字前添加图片
        //manager
        holder.classManager.text = data.classUserName
        //status
        if (data.status == "1") {
            //已结束
            holder.classStatus.text = "已结束"
            holder.classStatus.setTextColor(mGrayColor)
            holder.infoView.text = "班级人数${data.studyCount}人 开班${getDayCunt(data.createTime)}天"
        } else {
            // Any status other than "1", including null, is shown as an active class.
            holder.classStatus.text = "${data.studyCount}人加入班级"
            holder.classStatus.setTextColor(mThemeColor)
            ss = SpannableString("已开班${getDayCunt(data.createTime)}天 ${otherTime(data.createTime)}")
            // Example: 5 days gives "已开班5天 01:01:01". Index 3 is the first digit and the first 天
            // is at 4, so span 3..4 colors the count and span 5..end colors the space and the
            // time.
            val dayIndex = ss.indexOf("天")
            ss.setSpan(ForegroundColorSpan(mThemeColor), 3, dayIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(mThemeColor), dayIndex + 1, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.infoView.text = ss
        }
        holder.itemView.setOnClickListener {
            val userSignature = AppSetting.getInst().getIMUserSign()
            // A missing class id or an empty IM signature both route to the forbid screen instead
            // of the chat.
            if (data.classId.isNullOrEmpty()) SchClassForbidActivity.startThisActivity(context)
            else if (userSignature.isNullOrEmpty()) SchClassForbidActivity.startThisActivity(context)
            else startIntoChat(data, userSignature)
        }
    }

    //开班天数
    private fun getDayCunt(time: String?): Long {
        // Null or empty times and unparsable text yield 0. Integer division truncates, so 36 hours
        // counts as 1 day.
        if (time.isNullOrEmpty()) return 0
        return try {
            val otherTime = mRegionFormat.parse(time)
            (mNow.time - otherTime.time) / (1000 * 24 * 60 * 60)
        } catch (e: Exception) {
            0L
        }
    }

    //时分秒
    private fun otherTime(time: String?): String {
        // Null or empty input and parse failures both give "00:00:00".
        if (time.isNullOrEmpty()) return "00:00:00"
        return try {
            val otherTime = mRegionFormat.parse(time)
            // Removes the whole days, then the hours and minutes, from the difference; the days
            // are left out of the result. Example: 90061000 ms is 1 day 1 h 1 min 1 s, which gives
            // "01:01:01".
            val timeDx = mNow.time - otherTime.time
            val day = timeDx / (1000 * 24 * 60 * 60)
            //除去天
            val hour = (timeDx - day * 1000 * 24 * 60 * 60) / 60 / 60 / 1000
            //除去时分
            val min = (timeDx - day * 1000 * 24 * 60 * 60 - hour * 1000 * 60 * 60) / 1000 / 60
            //除去时分秒
            val sec = (timeDx - day * 1000 * 24 * 60 * 60 - hour * 1000 * 60 * 60 - min * 1000 * 60) / 1000
            "${format(hour)}:${format(min)}:${format(sec)}"
        } catch (e: Exception) {
            "00:00:00"
        }
    }

    //为00格式
    private fun format(time: Long): String {
        // Pads single digits with a leading zero: 7 becomes "07", and 12 stays "12".
        return if (time >= 10) time.toString() else "0$time"
    }

    //进入IM聊天环境
    private fun startIntoChat(data: ClassConversation, userSign: String) {
        val userId = AppSetting.getInst().getUserId()
        //角色为3、4的成员列表
        val assList = arrayListOf<String>()
        val livList = arrayListOf<String>()
        // Members with classRole "3" go to assList and "4" go to livList, by classUserId; all
        // other roles are dropped.
        for (it in data.queryAssistantList) {
            if (it.classRole == "3") assList.add(it.classUserId)
            else if (it.classRole == "4") livList.add(it.classUserId)
        }
        // The chat opens only from the success callback, so a failed login leaves the user on the
        // list.
        V2TIMManager.getInstance().login(userId, userSign, object: V2TIMCallback {
            override fun onSuccess() {
                //进入聊天室
                SchChatActivity.startThisActivity(context, data.classId, data.className,
                        "list", data.classUserId, data.classRole,
                        data.status, assList, livList)
            }
            override fun onError(code: Int, desc: String?) {
                // Code 6206 gets a fixed message asking the user to exit and retry. Other codes
                // show the SDK's description, or a fallback if it is null.
                if (code == 6206) ToastUtil.showToast("聊天室登录过期，请退出重试!")
                else ToastUtil.showToast(desc ?: "进入聊天室失败!")
            }
        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val classCover: ImageView = itemView.findViewById(R.id.iv_sch_class_cover)
        val className: TextView = itemView.findViewById(R.id.tv_sch_class_name)
        val classManager: TextView = itemView.findViewById(R.id.tv_sch_class_manager)
        val classStatus: TextView = itemView.findViewById(R.id.tv_sch_classs_status)
        val infoView: TextView = itemView.findViewById(R.id.tv_sch_class_info)
    }

}
