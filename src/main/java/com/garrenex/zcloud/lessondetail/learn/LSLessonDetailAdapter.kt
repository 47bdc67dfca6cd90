/*
 * Binds Dynamic records into rows of a list that also has a header and a footer. createHolder
 * inflates the row layout, and ViewHolder looks up its views once per row. bindHolder then fills
 * the avatar, the name flags, an optional course title, the publish time, three text fields cut
 * from tagged content and a delete button. Row taps open the detail screen and avatar taps open
 * the user's home page. Delete taps go to the LsDetailCallback set through setLsDetailListener.
 * The date formats and calendars are built once per adapter and reused on every bind.
 */
package com.garrenex.zcloud.lessondetail.learn

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.NameWithFlagView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.personinfo.PersonHomePageActivity
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dynamic.detail.DynamicDetailsActivity
import com.garrenex.zcloud.dynamic.list.DynamicDateUtil
import com.garrenex.zcloud.util.FormatTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class LSLessonDetailAdapter(val context: Context) :
        CommonHeaderRvAdapter<Dynamic, LSLessonDetailAdapter.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val contentView = inflater.inflate(R.layout.item_rv_lesson_detail_learn_share, parent, false)
        return ViewHolder(contentView)
    }

    /**
     * Fills one recycled row from data, so each view that varies per item is written on every call
     * rather than left from the previous item.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: Dynamic) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.userAvatar)
        holder.userName.setNameValue(data.userName)
        holder.userName.setNameFlag(data.isVip, data.isLecturer)
        // A null or empty course title hides the view. Visibility is written only when it has to
        // change.
        if (data.courseTitle.isNullOrEmpty()) {
            if (holder.courseTitleView.visibility == View.VISIBLE) {
                holder.courseTitleView.visibility = View.GONE
            }
        } else {
            if (holder.courseTitleView.visibility == View.GONE) {
                holder.courseTitleView.visibility = View.VISIBLE
            }
            holder.courseTitleView.text = data.courseTitle
        }
        //时间差单位为秒。大于一天则按日期显示，否则按时间差显示
        val diffTime = data.diffTime
        // diffTime is in seconds and mOneDayTime is 86400. For example, 90000 takes the dated
        // branch through DynamicDateUtil with the shared formats, while 3600, or exactly 86400,
        // goes to FormatTimeUtil.formatSecond.
        if (diffTime > mOneDayTime) {
            holder.publishTime.text = DynamicDateUtil.formatMsgData(data.publishTime,
                    mRegionFormat, mOnlyHourFormat, mAllFormat, mDate, mTodayCalendar, mOtherCalendar)
        } else {
            holder.publishTime.text = FormatTimeUtil.formatSecond(diffTime)
        }
        var publishContent = data.publishContent
        // These fields are cleared first so that a tag missing from this item's content cannot
        // show text from an earlier bind.
        holder.xdthView.text = ""
        holder.yzdsView.text = ""
        holder.justView.text = ""
        /*内容格式为{标签名:内容}*/
        if (!publishContent.isNullOrEmpty()) {

            // Each pattern is searched on its own, and find takes only the first match. The lazy
            // [\s\S]*? crosses line breaks and stops at the first closing brace, so
            // "{xdth:a}{yzds:b}" gives "a" and "b", and a value that contains "}" is cut short at
            // it.
            val xdthMatcher = xdthPattern.matcher(publishContent)
            val yzdsMatcher = yzdsPattern.matcher(publishContent)
            val zxdsMatcher = zxdsPattern.matcher(publishContent)
            // A missing tag leaves the field empty, as cleared above.
            if (xdthMatcher.find()) {
                holder.xdthView.text = xdthMatcher.group(1)
            }
            if (yzdsMatcher.find()) {
                holder.yzdsView.text = yzdsMatcher.group(1)
            }
            if (zxdsMatcher.find()) {
                holder.justView.text = zxdsMatcher.group(1)
            }
        }
        holder.userAvatar.setOnClickListener {
            //防止快速点击
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                // The last argument is true only when canDel is exactly 1, the same test that
                // shows the delete button.
                PersonHomePageActivity.startThisActivity(context, data.userId, true,
                        data.canDel != null && data.canDel == 1)
                lastClickTime = System.currentTimeMillis()
            }
        }
        holder.itemView.setOnClickListener {
            DynamicDetailsActivity.nav(context, data)
        }
        //canDel==1的时候展示删除按钮，否则不展示
        val candel = data.canDel
        // The delete tap hands the whole item to mCallback. The adapter removes nothing itself,
        // and nothing happens if no listener has been set.
        if (candel != null && candel == 1) {
            if (holder.deleteView.visibility == View.GONE)
                holder.deleteView.visibility = View.VISIBLE
            holder.deleteView.setOnClickListener {
                mCallback?.onDeleteDynamic(data)
            }
        } else {
            if (holder.deleteView.visibility == View.VISIBLE)
                holder.deleteView.visibility = View.GONE
        }
    }

    /**
     * Stays null until setLsDetailListener is called.
     */
    private var mCallback: LsDetailCallback? = null

    fun setLsDetailListener(listener: LsDetailCallback) {
        mCallback = listener
    }

    /**
     * Implemented by the host, which decides how to confirm and carry out a deletion.
     */
    interface LsDetailCallback {
        fun onDeleteDynamic(data: Dynamic)
    }
    private val mOneDayTime = 24 * 60 * 60   //一天的时间 单位秒
    private val mRegionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val mOnlyHourFormat = SimpleDateFormat("MM月dd日 HH:mm")
    private val mAllFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    /**
     * Scratch objects passed to formatMsgData and reused across binds instead of being allocated
     * per row.
     */
    private val mDate: Date = Date()
    private val mTodayCalendar = Calendar.getInstance()
    private val mOtherCalendar = Calendar.getInstance()

    //匹配格式{xdth:****}后面的参数
    private val xdthPattern = Pattern.compile("\\{xdth:([\\s\\S]*?)\\}")

    /**
     * Same shape as xdthPattern. Group 1 is the text between the tag's colon and the first closing
     * brace.
     */
    private val yzdsPattern = Pattern.compile("\\{yzds:([\\s\\S]*?)\\}")

    private val zxdsPattern = Pattern.compile("\\{zxds:([\\s\\S]*?)\\}")

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userAvatar: ImageView = itemView.findViewById(R.id.civ_dynamic_avatar)
        val userName: NameWithFlagView = itemView.findViewById(R.id.nwfv_dynamic)
        val publishTime: TextView = itemView.findViewById(R.id.tv_dynamic_time)

        val xdthView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_xdth)

        val yzdsView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_todo)

        val justView: TextView = itemView.findViewById(R.id.tv_dynamic_ls_just)
        val courseTitleView: TextView = itemView.findViewById(R.id.tv_dynamic_location_text)

        //删除按钮
        val deleteView: TextView = itemView.findViewById(R.id.tv_dynamic_location_delete)
    }
}
