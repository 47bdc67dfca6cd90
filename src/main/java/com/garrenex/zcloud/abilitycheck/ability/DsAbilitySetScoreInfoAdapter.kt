/*
 * Shows score items as pages of a ViewPager that can be swiped round and round. With more than one
 * item, the reported count is fifty times the list size, and each position maps back to an item by
 * position modulo size; a single item gives one page. On each data change, existing pages are
 * reported as changed so they are rebuilt from the current list. Each page is inflated fresh with
 * the item's texts, optional sections and an editable photo strip, plus a grade image in detail
 * mode, and photo deletions are written back into the item.
 */
package com.garrenex.zcloud.abilitycheck.ability

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.ability.AbilitySetScoreInfo
import com.garrenex.zcloud.growthability.grabiliy.GrAbilityPhotoAdapter
import com.garrenex.zcloud.util.ZyUtil
import com.yh.base.ext.gone
import com.yh.base.ext.visible
import com.yh.base.lib.utils.StringUtils

class DsAbilitySetScoreInfoAdapter(val context: Context, val checkTime: Int, val showDetail: Boolean) : PagerAdapter() {
    /**
     * Backing list. refreshData only appends to it, and datas hands out this same list.
     */
    private val mData = mutableListOf<AbilitySetScoreInfo>()

    val datas: MutableList<AbilitySetScoreInfo>
        get() = mData

    /**
     * A null or empty list adds nothing but still triggers a refresh.
     */
    fun refreshData(list: List<AbilitySetScoreInfo>?) {
        if (!list.isNullOrEmpty()) {
            mData.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Number of getItemPosition calls still to be answered with POSITION_NONE after a refresh.
     */
    private var mChildCount = 0
    override fun notifyDataSetChanged() {
        mChildCount = getCount()
        super.notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes the ViewPager destroy and re-instantiate the page. The counter, set from
     * getCount in notifyDataSetChanged, allows that for up to that many pages per refresh, after
     * which the default answer is used.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (mChildCount > 0) {
            mChildCount--
            return POSITION_NONE
        }
        return super.getItemPosition(`object`)
    }

    override fun getCount(): Int {
        // Example: 3 items give 150 pages, while 1 item gives 1, so a lone page does not loop.
        return if (mData.isNullOrEmpty()) 0 else if (mData.size == 1) 1 else mData.size * 50
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (mData.isNullOrEmpty()) return super.instantiateItem(container, position)
        // Inflated without a parent and attached to the container at the end. The view itself is
        // returned as the page key that isViewFromObject compares against.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_ability_header_view, null)
        // Example: with 3 items, position 7 shows item 1.
        val bean = mData[position % mData.size]
        view.findViewById<TextView>(R.id.tv_set_score_small).text = bean?.stepName
        // 考量内容
        if (!bean?.examView.isNullOrEmpty()) {
            // Each optional section is shown only when its text is non-empty, otherwise its whole
            // group is hidden.
            view.findViewById<Group>(R.id.gp_detail_score_content).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_set_score_content).text = bean?.examView
        } else {
            view.findViewById<Group>(R.id.gp_detail_score_content).visibility = View.GONE
        }

        // 评分标准
        if (!bean?.scoreCriteria.isNullOrEmpty()) {
            view.findViewById<Group>(R.id.gp_detail_score_instruct).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_set_score_instruct).text = bean?.scoreCriteria
        } else {
            view.findViewById<Group>(R.id.gp_detail_score_instruct).visibility = View.GONE
        }

        // 评语
        if (!bean?.firstComment.isNullOrEmpty()) {
            view.findViewById<Group>(R.id.gp_detail_comment).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_comment).text = bean?.firstComment
        } else {
            view.findViewById<Group>(R.id.gp_detail_comment).visibility = View.GONE
        }

        // Indexes are stored from 0 and shown from 1: bigIndex 0, littleIndex 2 and littleSize 5
        // give "1.title" and "3/5".
        view.findViewById<TextView>(R.id.tv_ability_title).text = bean?.bigIndex?.plus(1).toString() + "." + bean?.title
        view.findViewById<TextView>(R.id.tv_ability_index).text = bean?.littleIndex?.plus(1).toString() + "/" + bean?.littleSize

        // 详情展示：评级图片与评语
        if (showDetail) {
            // The grade image is loaded only in detail mode.
            ImageLoaderUtil.loadImage(context, bean?.gradeUrl, view.findViewById<ImageView>(R.id.iv_ab_status))
            if (!bean?.firstComment.isNullOrEmpty()) {
                view.findViewById<Group>(R.id.gp_detail_comment).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_comment).text = bean?.firstComment
            } else {
                view.findViewById<Group>(R.id.gp_detail_comment).visibility = View.GONE
            }
        }

        // picUrl is parsed into a photo list, and an empty one hides the photo section.
        var photoList = ZyUtil.getPhotoList(bean?.picUrl)
        if (StringUtils.isEmpty(photoList)) {
            view.findViewById<Group>(R.id.gp_detail_score_photo).gone()
        } else {
            view.findViewById<Group>(R.id.gp_detail_score_photo).visible()
            view.findViewById<RecyclerView>(R.id.rv_ab_photo).let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                var adapter = GrAbilityPhotoAdapter(it.context)
                // After a deletion, the remaining photos are written back into picUrl, and the
                // section is hidden once none remain.
                adapter.setDeleteCallBack {
                    bean?.picUrl = ZyUtil.setPhotoList(adapter.data)

                    adapter.data.size.let {
                        if (it == 0) {
                            view.findViewById<Group>(R.id.gp_detail_score_photo).gone()
                        }
                    }
                }
                // The strip is put in edit mode so photos can be deleted from the page.
                adapter.setEdit(true)
                adapter.setData(photoList)
                it.adapter = adapter

            }
        }

        container.addView(view)
        return view
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key is the page view itself, so it can be cast and removed directly.
        container.removeView(obj as View)
    }
}
