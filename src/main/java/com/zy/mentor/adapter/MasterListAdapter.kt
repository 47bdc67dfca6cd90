/*
 * Lists MasterInfo entries with avatar, name, position, employee number, score, a signature
 * decoded by UnicodeUtil, three disciple counts and an apply button. The current search text is
 * highlighted in the name and the employee number. Two adapter-wide fields steer every row.
 * mHasMaster grays the apply button, blocks AsMasterCallback and adds a "tag" extra when opening
 * MasterBriefActivity, while mSearchString drives the highlighting. Both setters only store the
 * value, so the caller must refresh the list before already bound rows repaint.
 */
package com.zy.mentor.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CircleImageView
import com.zy.mentor.R
import com.zy.mentor.bean.MasterInfo
import com.zy.mentor.master.brief.MasterBriefActivity
import com.zy.mentor.widget.GrantBtnView

class MasterListAdapter(val context: Context): CommonRvAdapter<MasterInfo, MasterListAdapter.ViewHolder>(context) {

    //监听回调
    private var mCallback: AsMasterCallback? = null
    fun setMasterListener(listener: AsMasterCallback) {
        mCallback = listener
    }
    /**
     * Implemented by whoever registers through setMasterListener. asMaster receives the master's
     * id and name with null replaced by an empty string, while status is passed through unchanged
     * and may be null.
     */
    interface AsMasterCallback {
        fun asMaster(masterUserId: String, userName: String, status: String?)
    }

    //是否已有导师
    private var mHasMaster = false
    /**
     * Button colors follow this flag only on the next bind, but the click handlers read it at tap
     * time. A change therefore affects taps at once, while buttons already drawn keep their old
     * color until they are rebound.
     */
    fun setHasMaster(hasMaster: Boolean) {
        mHasMaster = hasMaster
    }

    //搜索文字
    private var mSearchString: String? = null

    //颜色样式
    private val mGrayBackColor = Color.parseColor("#6E7C75")
    private val mGrayForceColor = Color.parseColor("#9FA9A4")
    private val mGreenBackColor = Color.parseColor("#179964")
    private val mGreenForceColor = Color.parseColor("#30B871")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.men_item_rv_master_list, parent, false))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MasterInfo) {
        //头像姓名
        holder.itemView.findViewById<TextView>(R.id.tv_name_ms_list).text = formatName(data.masterUserName)
        ImageLoaderUtil.loadLittleAvatar(
            context, data.masterHead, holder.itemView.findViewById<CircleImageView>(
                R.id.civ_ms_list
            )
        )
        //部门  工号
        holder.itemView.findViewById<TextView>(R.id.tv_ms_dept).text = data.masterPostsName
        // Set to null when there is no number, so a recycled row does not keep another master's
        // value.
        if (!TextUtils.isEmpty(data.masterEmpNum)) {
            holder.itemView.findViewById<TextView>(R.id.tv_ms_emp_num).text = formatEmpNumber(data.masterEmpNum)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ms_emp_num).text = null
        }
        //评论分数
        if (data.compareScore != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_ms_list_score).text = "${data.compareScore}分"
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_ms_list_score).text = "无"
        }
        // unicode转字符串
        holder.itemView.findViewById<TextView>(R.id.tv_ms_list_content).text = UnicodeUtil.unicodeToString(data.masterSign)
        // 总导徒
        holder.itemView.findViewById<TextView>(R.id.tv_ms_prentices).text = "${data.discipleCount ?: "0"}人"
        // 现导徒
        holder.itemView.findViewById<TextView>(R.id.tv_ms_now).text = "${data.studyCount ?: "0"}人"
        // 成功导徒
        holder.itemView.findViewById<TextView>(R.id.tv_ms_success).text = "${data.successCount ?: "0"}人"
        // 申请当徒
        if (mHasMaster) holder.itemView.findViewById<GrantBtnView>(R.id.tv_ms_go_teach).setBtnColor(mGrayBackColor, mGrayForceColor)
        else holder.itemView.findViewById<GrantBtnView>(R.id.tv_ms_go_teach).setBtnColor(mGreenBackColor, mGreenForceColor)
        // Each bind replaces the previous listener. The callback fires only while no master is
        // set, so tapping a gray button does nothing.
        holder.itemView.findViewById<GrantBtnView>(R.id.tv_ms_go_teach).setOnClickListener {
            if (!mHasMaster) mCallback?.asMaster(data.masterUserId?: "", data.masterUserName?: "", data.status)
        }
        //列表跳转
        holder.itemView.setOnClickListener() {
            // The "tag" extra is added only when the user already has a master. Otherwise the
            // intent carries just masterId, which may be null.
            val intent = Intent(context, MasterBriefActivity::class.java)
            intent.putExtra("masterId", data.masterUserId)
            if (mHasMaster) intent.putExtra("tag", "prentice")
            context.startActivity(intent)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Colors only the first match of the search text, found case-sensitively by indexOf. For
     * example, name "abcdef" with search "cd" gives start 2 and end 4. With no match or an empty
     * search, the text is returned unstyled, and a null name becomes empty text.
     */
    private fun formatName(masterName: String?): CharSequence {
        val spannable = SpannableString(masterName?: "")
        if (!TextUtils.isEmpty(mSearchString)) {
            mSearchString?.let {
                val start: Int = spannable.indexOf(it)
                val color = ForegroundColorSpan(mGreenForceColor)
                if (start != -1) {
                    val end: Int = (start + it.length)
                    spannable.setSpan(color, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    private fun formatEmpNumber(empNum: String): CharSequence {
        // The parentheses are added before searching, so match positions shift by one. For
        // example, empNum "1234" with search "23" gives "(1234)", start 2 and end 4. A search
        // containing "(" or ")" can also match the added brackets.
        val spannable = SpannableString("($empNum)")
        if (!TextUtils.isEmpty(mSearchString)) {
            mSearchString?.let {
                val start = spannable.indexOf(it)
                val color = ForegroundColorSpan(mGreenForceColor)
                if (start != -1) {
                    val end: Int = (start + it.length)
                    spannable.setSpan(color, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    /**
     * Stored as given. A null or empty value turns off highlighting in formatName and
     * formatEmpNumber, and rows already shown are not rebound here.
     */
    fun setSearchString(searchString: String?) {
        mSearchString = searchString
    }
}
