/*
 * Pages through scoring items as a repeating carousel, inflating one header view per page. Each
 * page shows the step name, the optional exam content and scoring criteria, the numbered group
 * title and a bold "current/total" index. refreshData appends items and refreshes the pager.
 * getCount multiplies the list so swiping can run well past its end, and instantiateItem maps each
 * page back to an item using the position modulo the item count.
 */
package com.garrenex.zcloud.growthability.grabiliy

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.garrenex.core.util.DisplayUtil
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo

class GrAbilitySetScoreInfoAdapter(
        val context: Context, val checkTime: Int,
        val showDetail: Boolean
) : PagerAdapter() {

    private val mData: MutableList<AbilitySetScoreInfo> = ArrayList<AbilitySetScoreInfo>()

    /**
     * Appends to the existing items instead of replacing them; a null or empty list adds nothing
     * but still triggers a refresh.
     */
    fun refreshData(data: List<AbilitySetScoreInfo>?) {
        if (!data.isNullOrEmpty())
            mData.addAll(data)
        notifyDataSetChanged()
    }

    val datas: List<AbilitySetScoreInfo>
        get() = mData

    override fun getCount(): Int {
        // With 3 items the pager reports 150 pages, and page 149 shows item 149 % 3 = 2. A single
        // item gives exactly one page, so it does not repeat.
        return if (mData.isEmpty()) 0 else if (mData.size == 1) 1 else mData.size * 50
    }

    /**
     * The object returned by instantiateItem is the page view itself, so this equality check and
     * the cast in destroyItem both rely on that.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (mData.isEmpty()) return super.instantiateItem(container, position)
        val itemView = LayoutInflater.from(context).inflate(R.layout.widget_gr_ability_header_view, null)
        val mRealData = mData[position % mData.size]
        val mSetScore = itemView.findViewById<View>(R.id.tv_set_score_small) as TextView
        mSetScore.text = mRealData.stepName
        if (mRealData.examView == null || mRealData.examView!!.isEmpty()) {
            itemView.findViewById<View>(R.id.gp_detail_score_content).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.gp_detail_score_content).visibility = View.VISIBLE
            (itemView.findViewById<View>(R.id.tv_set_score_content) as TextView).text = mRealData.examView
        }
        if (mRealData.scoreCriteria == null || mRealData.scoreCriteria!!.isEmpty()) {
            itemView.findViewById<View>(R.id.gp_detail_score_instruct).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.gp_detail_score_instruct).visibility = View.VISIBLE
            (itemView.findViewById<View>(R.id.tv_set_score_instruct) as TextView).text = mRealData.scoreCriteria
        }
        // The comment group is hidden on every page, whatever the item holds.
        itemView.findViewById<View>(R.id.gp_detail_comment).visibility = View.GONE

        (itemView.findViewById<View>(R.id.tv_ability_title) as TextView).text = "${mRealData.bigIndex + 1}.${mRealData.title}"
        // For example, littleIndex 2 and littleSize 5 give "3/5", and the span covers only the
        // "3", drawing it bold at 18sp in the fixed dark colour.
        val attachStr = SpannableString("${mRealData.littleIndex + 1}/${mRealData.littleSize}")
        attachStr.setSpan(
                TextAppearanceSpan(
                        null
                        , Typeface.BOLD
                        , DisplayUtil.sp2px(context, 18f).toInt()
                        , ColorStateList.valueOf(Color.parseColor("#2B354A"))
                        , null
                ), 0, "${mRealData.littleIndex + 1}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (itemView.findViewById<View>(R.id.tv_ability_index) as TextView).text = attachStr
        // The grade image is loaded only when showDetail is set; otherwise the image view keeps
        // whatever the layout gives it.
        if (showDetail){
            ImageLoaderUtil.loadImage(context, mRealData.gradeUrl, itemView.findViewById<View>(R.id.iv_ab_status) as ImageView)
        }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
