/*
 * Binds class members into rows for picking whom to @ in a group chat: each row shows avatar,
 * name, optional employee number, department and a selected marker. Tapping a row flips isSelected
 * on the data item itself, so the owning dialog reads the choice straight from the adapter's
 * datas. Once setPage has been given a non-null page, selection is capped at ten members.
 */
package com.garrenex.zcloud.schoolclass.chattalk.chat

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo

/**
 * 群聊界面@成员列表适配器
 */
class ChatAtAdapter(private val context: Context): CommonRvAdapter<ClassMemberInfo, ChatAtAdapter.ViewHolder>(context) {

    /**
     * The theme color is resolved once at construction, and mSpan wraps it so highlighting needs
     * no new span per row.
     */
    private val mThemeColor = ResourcesCompat.getColor(context.resources, R.color.common_theme, null)
    private val mSpan = ForegroundColorSpan(mThemeColor)
    /**
     * While this is null or empty, formatStringByKeyWords returns text unstyled.
     */
    private var mKeyWords: String? = null

    /**
     * Only its nullness is read: non-null turns on the ten-member cap in the click handler.
     */
    private var mPage: String? = null

    fun setPage(page: String?) {
        this.mPage = page
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_chat_at, parent, false)
        return ViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ClassMemberInfo) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.avatar)
        holder.nickName.text = formatStringByKeyWords(data.userName)
        // An empty or null employee number sets the text to null, so a recycled row drops the
        // previous member's number.
        holder.empNumView.text = if (!data.empNum.isNullOrEmpty()) formatStringByKeyWords("(工号${data.empNum})") else null
        holder.deptView.text = data.allDeptName
        holder.selectView.isSelected = data.isSelected

        // The count is taken at click time, so it includes choices made on other rows. Example
        // with a page set: with 10 selected, tapping an unselected row shows the toast, while
        // tapping a selected row deselects it and leaves 9.
        holder.itemView.setOnClickListener {
            if(null != mPage){
                val size = getSelectNum()
                if(size > 9){//已选满10个人
                    if(data.isSelected){
                        data.isSelected = false
                        notifyItemChanged(position)
                    }else{
                        ToastUtil.showCustomToast("最多选择10个人")
                    }
                }else{
                    data.isSelected = !data.isSelected
                    notifyItemChanged(position)
                }
            }else{
                // With no page set there is no cap, and the tap only toggles.
                data.isSelected = !data.isSelected
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Returns target as is when it or mKeyWords is null or empty. Otherwise it returns a
     * SpannableString with the theme span set from the first match of mKeyWords.
     */
    private fun formatStringByKeyWords(target: String?): CharSequence? {
        if (target.isNullOrEmpty() || mKeyWords.isNullOrEmpty()) return target
        val ss = SpannableString(target)
        val start = target.indexOf(mKeyWords!!)
        ss.setSpan(mSpan, start, mKeyWords!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * 获取选择人数
     */
    private fun getSelectNum(): Int{
        // Walks every loaded item, and a null list counts as zero.
        var num = 0
        datas?.let {
            for(item in it){
                if(item.isSelected){
                    num++
                }
            }
        }

        return num
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val avatar: ImageView = itemView.findViewById(R.id.civ_chat_at_avatar)
        val nickName: TextView = itemView.findViewById(R.id.tv_chat_at_name)
        val empNumView: TextView = itemView.findViewById(R.id.tv_chat_at_empnum)
        val selectView: View = itemView.findViewById(R.id.tv_chat_at_select)
        val deptView: TextView = itemView.findViewById(R.id.tv_chat_at_dept)
    }
}
