/*
 * Shows learners' exercise posts, each with an avatar, a name, content passed through
 * UnicodeUtil.unicodeToString and a like button. The two like icons are built once in init and
 * swapped per row by isPraise(). The like count falls back to a plain label when it is missing,
 * non-numeric or not positive. The like button only reports to the setTestGoodListener callback,
 * and tapping the row opens TestDetailActivity.
 */
package com.garrenex.zcloud.adapter.lesson

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.mvp.CommonRvAdapter
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.NumberUtil
import com.garrenex.core.util.UnicodeUtil
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.exercise.TestDetailActivity
import com.garrenex.zcloud.bean.LessonText

class LessonLearnAdapter(val context: Context): CommonRvAdapter<LessonText, LessonLearnAdapter.ViewHolder>(context) {

    private var mCallback: TestGoodCallback? = null

    //定义点赞按钮的图标
    private val mParsDrawalbed : Drawable
    private val mNotParsDrawalbe : Drawable

    /**
     * Bounds must be set here because setCompoundDrawables draws with the drawable's existing
     * bounds; without them the icons would not show.
     */
    init {
        mNotParsDrawalbe = context.resources.getDrawable(R.mipmap.icon_good_up)
        mParsDrawalbed = context.resources.getDrawable(R.mipmap.icon_good_up_ed)
        mNotParsDrawalbe.setBounds(0, 0, mNotParsDrawalbe.minimumWidth, mNotParsDrawalbe.minimumHeight)
        mParsDrawalbed.setBounds(0, 0, mParsDrawalbed.minimumWidth, mParsDrawalbed.minimumHeight)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: LessonText) {
        ImageLoaderUtil.loadLittleAvatar(context, data.headUrl, holder.itemView.findViewById<CircleImageView>(R.id.civ_lesson_learn))
        holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_name).text = data.userName
        holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_content).text = UnicodeUtil.unicodeToString(data.exercise)
        // Any value other than "0", including null, shows the liked icon.
        if (data.isPraise() != "0") {
            //设置按钮的点赞状态
            holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_good).setCompoundDrawables(mParsDrawalbed, null, null, null)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_good).setCompoundDrawables(mNotParsDrawalbe, null, null, null)
        }
        if (null == data.praiseCount) {
            holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_good).text = "点赞"
        } else {
            // A count that toInt cannot parse throws and falls back to the label, as do zero and
            // negatives; "12" is passed to NumberUtil.formatNumber as 12.
            try {
                var parsSum = data.praiseCount!!.toInt()
                if (parsSum > 0) {
                    holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_good).text = NumberUtil.formatNumber(parsSum)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_good).text = "点赞"
                }
            } catch (e : Exception) {
                holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_good).text = "点赞"
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tv_lesson_learn_good).setOnClickListener {
            // Sends testId and the current praise value; the adapter does not change the icon or
            // count itself, they only change when the row is bound again with new data.
            mCallback?.let { callback -> callback.testGood(data.testId, data.isPraise()) }
        }
        holder.itemView.setOnClickListener {
            // A null testId is sent as an empty string, while a null userName appears as the text
            // null in the title.
            TestDetailActivity.nav(context, data.testId ?: "", "${data.userName}的练习")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_rv_lesson_learn, parent, false)
        return ViewHolder(view)
    }

    fun setTestGoodListener(listener: TestGoodCallback) {
        mCallback = listener
    }

    /**
     * Holds no view references, so bindHolder looks up each view on itemView with findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface TestGoodCallback {
        fun testGood(testId: String?, isparse: String?)
    }
}
