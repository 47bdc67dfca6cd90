/*
 * Lists policy documents and decides for each row whether to open a local PDF or the reader
 * screen, based on downloadTag and on whether a PDF named after the title exists in the policy
 * folder. With downloadTag 1, the status icon reflects whether that PDF is on disk and the row's
 * readCode. With tag 2, every row shows the downloaded icon, and the delete button removes the
 * record and its file. After a delete the list is rebuilt and the registered DeleteCallback is
 * notified.
 */
package com.garrenex.zcloud.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.db.DBManager
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.policy.PolicyPdfShowActivity
import com.garrenex.zcloud.policy.policyread.PolicyReadActivity

import java.io.File
import java.text.SimpleDateFormat

class PolicyListAdapter(val context: Context,val downloadTag:Int) : CommonRvAdapter<PolicyList, PolicyListAdapter.ViewHolder>(context) {

    /**
     * Input pattern for updateTime; mTargetFormat below keeps only the date, so the hour and
     * minute are dropped.
     */
    private val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val mTargetFormat = SimpleDateFormat("yyyy.MM.dd")

    override fun bindHolder(holder: ViewHolder, position: Int, data: PolicyList) {
        holder.itemView.findViewById<TextView>(R.id.tv_policy_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_policy_dept).text = data.publisher
        holder.itemView.findViewById<TextView>(R.id.tv_policy_date).text = formateDate(data.updateTime)
        holder.itemView.findViewById<TextView>(R.id.tv_policy_read_num).text = NumberUtil.readCount(data.readNum)
        val readCode = data.readCode

        // Resolved once per bind and captured by the click listener, so the open decision uses the
        // file state at bind time.
        val file = policyFile(data.title)

        if (downloadTag == 1) {
            if (file != null && file.exists()) {
                holder.itemView.findViewById<ImageView>(R.id.iv_policy_status).setImageResource(R.mipmap.icon_policy_downloaded)
            } else {
                // With no local file, readCode "1" shows no icon and any other value shows the
                // lock icon.
                if (readCode == "1") {
                    holder.itemView.findViewById<ImageView>(R.id.iv_policy_status).setImageDrawable(null)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_policy_status).setImageResource(R.mipmap.icon_policy_lock)
                }
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_policy_status).setImageResource(R.mipmap.icon_policy_downloaded)
        }

        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_policy_itemview).setOnClickListener{
            // The PDF viewer requires toShare "0", and with tag 1 it also requires the file on
            // disk; every other case opens the reader screen with the id, title, readCode and tag.
            if ((downloadTag == 2 && data.toShare == "0") || (downloadTag == 1 && file != null && file.exists() && data.toShare == "0")) {
                val intent = Intent(context, PolicyPdfShowActivity::class.java)
                intent.putExtra("data",data)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PolicyReadActivity::class.java)
                intent.putExtra("id", data.id)
                intent.putExtra("title",data.title)
                intent.putExtra("readCode", data.readCode)
                intent.putExtra("tag", downloadTag)
                context.startActivity(intent)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        holder.itemView.findViewById<TextView>(R.id.tv_policy_del).setOnClickListener{
            // Only tag 2 lists act on delete; in other lists the tap is only tracked.
            if (downloadTag == 2) {
                deleteFile(data)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_rv_policy_list, parent, false))
    }


    /**
     * Returns null for an empty time or one that does not match mFormat, leaving the date view
     * blank.
     */
    private fun formateDate(time:String?):String? {
        if (TextUtils.isEmpty(time)) return null
        return try {
            val date = mFormat.parse(time)
            mTargetFormat.format(date)
        } catch (e:Exception) {
            null
        }
    }

    /**
     * Maps a title to title.pdf in the policy folder. It returns null when the canonical path
     * leaves that folder, for example with a title containing ../, or when resolving throws. A
     * null title becomes the name null.pdf through the string template.
     */
    private fun policyFile(title: String?): File? {
        return try {
            val base = File(FileUtil.getPolicyPath(context), "").canonicalFile
            val file = File(FileUtil.getPolicyPath(context), "$title.pdf")
            if (file.canonicalFile.startsWith(base)) file else null
        } catch (e: Exception) {
            null
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)


    private var mCallback:DeleteCallback? = null

    interface DeleteCallback {
        fun deleteSuccess()
    }

    fun setDeleteCallback(listener: DeleteCallback) {
        mCallback = listener
    }

    /**
     * Removes the database row and the PDF, then rebuilds the list without every entry sharing
     * this title, so entries with the same title disappear together, and then notifies the
     * callback.
     */
    private fun deleteFile(data: PolicyList) {
        DBManager.getInstacne().daoSession.policyListDao.delete(data)
        val file = policyFile(data.title)
        if (file != null && file.exists()) {
            file.delete()
        }
        val refreshData = mutableListOf<PolicyList>()
        datas.forEach {
            if (it.title != data.title) refreshData.add(it)
        }
        refreshData(refreshData)
        if(mCallback != null) mCallback!!.deleteSuccess()
    }
}
