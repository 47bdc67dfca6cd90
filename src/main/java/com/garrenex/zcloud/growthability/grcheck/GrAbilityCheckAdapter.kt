/*
 * Binds each check row either as a scored result or as a pending item. bindHolder picks the branch
 * by whether the item's firstScore is present. Both branches set the visibility and listeners of
 * every row view, so a recycled holder keeps nothing from its previous row. Clicks go to the
 * single registered AbilityFirstCheckCallback, together with the position the row was bound at.
 * Pending rows use the tag from setTag and the row's canHandle flag to choose the start or look
 * button; scored rows get their score color from configScoreColor.
 */
package com.garrenex.zcloud.growthability.grcheck

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrenex.core.adapter.CommonHeaderRvAdapter
import com.garrenex.core.widget.CircleImageView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilityFirstCheck

import java.util.Locale

/**
 * @Desc: 能力检测适配器
 */
class GrAbilityCheckAdapter(context: Context) : CommonHeaderRvAdapter<MyAbilityCheckDisplayItem, GrAbilityCheckAdapter.ViewHolder>(context) {
    private var mIsCheck: String? = null
    private var mStatus: String? = null
    private val mDefaultColor = Color.parseColor("#838B98")
    private var mCallback: AbilityFirstCheckCallback? = null
    /**
     * Only the exact value "1" puts pending rows in look-only mode; the default "0", null or any
     * other value keeps the start-button path.
     */
    private var mTag: String? = "0"

    fun setTag(tag: String?) {
        this.mTag = tag
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_rv_gr_ability_check, parent, false))
    }

    override fun bindHolder(holder: ViewHolder?, position: Int, data: MyAbilityCheckDisplayItem?) {
        // A row with no data or no item returns before any view is touched, so it still shows
        // whatever the holder last displayed.
        if (data == null) return
        val item = data.item ?: return
        // The row click is cleared first because only the scored branch sets a new one; without
        // this, a recycled pending row would still open the previous row's result.
        holder?.itemView?.setOnClickListener(null)
        holder?.itemView?.findViewById<TextView>(R.id.tv_check_position)?.visibility = View.VISIBLE
        // itemIndex is zero-based, so index 0 displays "1".
        holder?.itemView?.findViewById<TextView>(R.id.tv_check_position)?.text = (data.itemIndex + 1).toString()
        holder?.itemView?.findViewById<TextView>(R.id.tv_check_title)?.text = data.displayTitle()
        // Only firstScore decides the branch; a scored item with a null firstGrade or
        // dsCheckUserName still takes it and shows "-" for that field.
        if (item.firstScore != null) {
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_start)?.setOnClickListener(null)
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_start)?.visibility = View.GONE
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_look)?.visibility = View.GONE
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_score)?.visibility = View.VISIBLE
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_grade)?.visibility = View.VISIBLE
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_person)?.visibility = View.VISIBLE
            holder?.itemView?.findViewById<CircleImageView>(R.id.civ_avatar)?.visibility = View.VISIBLE
            // For firstScore 85 the text is "得分 85"; the label and the score are split by a space.
            val source = "得分 ${item.firstScore?.toString() ?: ""}"
            val builder = SpannableString(source)
            // The spans cover indices 0 to 2, the two-character label, so it is drawn at 12dp
            // while the score digits keep the TextView's own size and typeface.
            builder.setSpan(AbsoluteSizeSpan(12, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            builder.setSpan(TypefaceSpan("default"), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_score)?.text = builder
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_score)?.setTextColor(configScoreColor(item))
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_grade)?.text = item.firstGrade ?: "-"
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_person)?.text = item.dsCheckUserName?.toString() ?: "-"
            // This is an exact string match; every other grade, including "-" from a null grade,
            // gets the second color.
            if (item.firstGrade == "不合格"){
                holder?.itemView?.findViewById<TextView>(R.id.tv_check_grade)?.setTextColor(Color.parseColor("#EF9F2C"))
            }else{
                holder?.itemView?.findViewById<TextView>(R.id.tv_check_grade)?.setTextColor(Color.parseColor("#525865"))
            }

            // The lambdas capture the position passed to this bind, and a click does nothing while
            // no callback is set.
            holder?.itemView?.setOnClickListener {
                mCallback?.showPreCheck(position)
            }
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_person)?.setOnClickListener {
                mCallback?.getCheckUser(position)
            }
        } else {
            // Only an explicit canHandle == false hides the start button
            val operable = data.checkInfo?.canHandle != false
            // Tag "1" shows the look button even when canHandle is false and hides start even when
            // it is true.
            if ("1" == mTag) {
                holder?.itemView?.findViewById<TextView>(R.id.tv_check_look)?.visibility = View.VISIBLE
                holder?.itemView?.findViewById<TextView>(R.id.tv_check_start)?.visibility = View.GONE
            } else {
                holder?.itemView?.findViewById<TextView>(R.id.tv_check_start)?.visibility = if (operable) View.VISIBLE else View.GONE
                holder?.itemView?.findViewById<TextView>(R.id.tv_check_look)?.visibility = View.GONE
            }

            // Hiding the result views keeps a recycled scored row from showing a stale score here.
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_score)?.visibility = View.GONE
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_grade)?.visibility = View.GONE
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_person)?.visibility = View.GONE
            holder?.itemView?.findViewById<CircleImageView>(R.id.civ_avatar)?.visibility = View.GONE

            // These two listeners are cleared; the person listener was set by the scored branch.
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_person)?.setOnClickListener(null)
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_score)?.setOnClickListener(null)
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_look)?.setOnClickListener {
                mCallback?.lookCheck(position)
            }
            holder?.itemView?.findViewById<TextView>(R.id.tv_check_start)?.setOnClickListener {
                mCallback?.startCheck(position)
            }
        }
    }

    /** 首评成绩颜色：优先用接口返回的 firstGradeColor，并兼容历史写死的绿色值。 */
    private fun configScoreColor(data: AbilityFirstCheck?): Int {
        // A value that starts with "#" is parsed unless it matches a listed substring, which is
        // replaced by a fixed color; null, a value without "#" or a parse failure falls back to
        // the last color.
        return try {
            val raw = data?.firstGradeColor
            if (raw != null && raw.startsWith("#")) {
                // For example "#30b87a" is uppercased to "#30B87A", contains "30B87", and is
                // replaced.
                if (isLegacyBrandGreenHex(raw)) Color.parseColor("#E60026")
                else Color.parseColor(raw)
            } else Color.parseColor("#FF7D7D")
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#FF7D7D")
        }
    }

    private fun isLegacyBrandGreenHex(color: String): Boolean {
        // Uppercasing with Locale.ROOT lets lowercase hex match, and contains matches the pattern
        // anywhere, so an alpha prefix such as "#FF30B87A" still matches.
        val u = color.uppercase(Locale.ROOT)
        return u.contains("30B87") ||
            u.contains("31B77") ||
            u.contains("32B97") ||
            u.contains("00BC69") ||
            u.contains("1CB967") ||
            u.contains("4BD763") ||
            u.contains("14C156") ||
            u.contains("159B64")
    }

    private fun getGradeColor(gradeColor: String?) : Int {
        return if (gradeColor.isNullOrEmpty()) {
            mDefaultColor
        }else {
            if (!gradeColor.startsWith("#")) {
                mDefaultColor
            } else try {
                Color.parseColor(gradeColor)
            } catch (e: Exception) {
                mDefaultColor
            }
        }
    }

    fun setCheckFinish(status: String?) {
        this.mStatus = status
    }

    fun setIsCheck(isCheck: String?) {
        mIsCheck = isCheck
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setStartCheckListener(listener: AbilityFirstCheckCallback) {
        mCallback = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The start and look buttons call startCheck and lookCheck on pending rows; on scored rows,
     * the row calls showPreCheck and the person text calls getCheckUser.
     */
    interface AbilityFirstCheckCallback {
        fun startCheck(position: Int)
        fun lookCheck(position: Int)
        fun showPreCheck(position: Int)
        fun getCheckUser(position: Int)
    }
}
