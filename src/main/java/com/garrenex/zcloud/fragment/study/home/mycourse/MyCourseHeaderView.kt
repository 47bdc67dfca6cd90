/*
 * Shows a course-list header with two horizontal rows of selectable labels, four sort buttons and
 * a status layer (pl_course_header) for loading, empty and error states. initLabelData removes
 * label groups that have no labels, puts each of the first two groups' checked label first, fills
 * the row adapters, records the selected ids and names, and then calls startLoadCourse. Label taps
 * in MyCourseLabelAdapter update the stored id and name before calling chooseThisLabel. Sort taps
 * store the button text and pass its key to chooseThisType. Callers read the current selection
 * through the getters, and must call setCourseListener before initLabelData or the load request is
 * lost.
 */
package com.garrenex.zcloud.fragment.study.home.mycourse

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.login.LabelBean
import com.garrenex.zcloud.bean.login.LabelType

import kotlinx.android.synthetic.main.widget_my_course_header.view.*

import java.util.Collections

class MyCourseHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setCourseListener runs; every call uses ?. so events fired before then are
     * dropped.
     */
    private var mCallback: CourseHeaderCallback? = null
    private var mLable1Adapter: MyCourseLabelAdapter? = null
    private var mLable2Adapter: MyCourseLabelAdapter? = null

    private var mEmptyDrawable: Drawable? = null

    private var mErrorDrawable: Drawable? = null

    /**
     * Id and name of the selected label in the first row, taken from isCheck "1" in initLabelData
     * or from a tap; null while nothing is selected.
     */
    private var mLabel1: String? = null
    private var mLabel1Name: String? = null

    private var mLabel2: String? = null
    private var mLabel2Name: String? = null

    private val mThemeColor = Color.parseColor("#E60026")
    /**
     * Holds the text of the last tapped sort button and keeps this initial string until the first
     * tap.
     */
    private var mLabel3: String = "综合排序"

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_my_course_header, this)

        rv_label1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_label2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        mLable1Adapter = MyCourseLabelAdapter(context)
        mLable2Adapter = MyCourseLabelAdapter(context)

        // The id and name are stored before chooseThisLabel fires, so the callback can already
        // read the new value through getLable1 and getLable1Name.
        mLable1Adapter?.setLabelListener(object : MyCourseLabelAdapter.NormalLabelCallback {
            override fun normalLabelChoose(data: LabelBean) {
                mLabel1 = data.id
                mLabel1Name = data.labelName
                mCallback?.chooseThisLabel()
            }

        })
        mLable2Adapter?.setLabelListener(object : MyCourseLabelAdapter.NormalLabelCallback {
            override fun normalLabelChoose(data: LabelBean) {
                mLabel2 = data.id
                mLabel2Name = data.labelName
                mCallback?.chooseThisLabel()
            }

        })

        rv_label1.adapter = mLable1Adapter
        rv_label2.adapter = mLable2Adapter

        // Keys "1" to "4" are the order types handed to chooseThisType, and the map also lets each
        // click handler recolor every button.
        val labelMap = mapOf(
            "1" to rtv_zong,
            "2" to rtv_look_max,
            "3" to rtv_good_max,
            "4" to rtv_comment_max
        )
        for ((key, value) in labelMap) {
            value.setOnClickListener {
                mLabel3 = value.text.toString()
                mCallback?.chooseThisType(key)
                // Only the tapped button gets the theme color and all others turn black, so at
                // most one sort button is highlighted after any tap.
                for ((_, v) in labelMap) {
                    if (it == v) {
                        v.setTextColor(mThemeColor)
                    } else
                        v.setTextColor(Color.BLACK)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Mutates the caller's list by removing groups whose labelList is null or empty, e.g.
     * [A(empty), B(3), C(2)] puts B in row 1 and C in row 2, and groups past the second are
     * ignored. When data is null nothing happens, not even startLoadCourse.
     */
    fun initLabelData(data: MutableList<LabelType>?) {
        if (data != null) {
            // Uses an explicit iterator so groups can be removed while walking the list without a
            // ConcurrentModificationException.
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val type = iterator.next()
                if (type.labelList.isNullOrEmpty()) {
                    iterator.remove()
                }
            }
            if (data.isNotEmpty()) {
                val type1 = data[0]
                var index = -1
                // If several labels carry isCheck "1", the last one wins, because index and the
                // stored id are overwritten each time.
                type1.labelList?.forEachIndexed { i, bean ->
                    if (bean.isCheck == "1") {
                        index = i
                        mLabel1 = bean.id
                        mLabel1Name = bean.labelName
                    }
                }
                if (index != -1) {
                    // Moves the checked label to position 0 and puts the former first label in its
                    // old slot, e.g. a check at index 2 turns [a,b,c,d] into [c,b,a,d].
                    Collections.swap(type1.labelList, index, 0)
                }
                mLable1Adapter?.refreshData(type1.labelList)
            }
            // The second row is filled only when at least two groups survive; otherwise
            // mLable2Adapter is not refreshed and mLabel2 keeps its previous value.
            if (data.size > 1) {
                val type2 = data[1]
                var index = -1
                type2.labelList?.forEachIndexed { i, bean ->
                    if (bean.isCheck == "1") {
                        index = i
                        mLabel2 = bean.id
                        mLabel2Name = bean.labelName
                    }
                }
                if (index != -1) {
                    Collections.swap(type2.labelList, index, 0)
                }
                mLable2Adapter?.refreshData(type2.labelList)
            }
            // Runs after both rows and ids are set, so the loader reads the current selection, and
            // it runs even when every group was removed.
            mCallback?.startLoadCourse()
        }
    }

    fun getLable1() : String? = mLabel1
    fun getLable1Name(): String? = mLabel1Name
    fun getLable2Name(): String? = mLabel2Name

    fun getLabel2(): String? = mLabel2
    fun getLabel3(): String = mLabel3

    fun showLoading() {
        showOrHideLoding(true)
        pl_course_header.showLoading()
    }

    /**
     * Swaps the layer to its content state first, then hides the whole layer.
     */
    fun showContent() {
        pl_course_header.showContent()
        showOrHideLoding(false)
    }

    /**
     * The layer is visible for loading, empty and error and gone for content, and visibility is
     * only written when it actually changes.
     */
    private fun showOrHideLoding(isShow: Boolean) {
        if (isShow) {
            if (pl_course_header.visibility == View.GONE)
                pl_course_header.visibility = View.VISIBLE
        } else {
            if (pl_course_header.visibility == View.VISIBLE) {
                pl_course_header.visibility = View.GONE
            }
        }
    }

    fun showEmpty() {
        showOrHideLoding(true)
        // The drawable is loaded on first use and reused by later calls.
        if (mEmptyDrawable == null) {
            mEmptyDrawable = resources.getDrawable(R.mipmap.icon_empty_bee)
        }
        pl_course_header.showEmpty(mEmptyDrawable, "暂无课程")
    }

    fun showError(errorMsg: String?, listener: OnClickListener) {
        showOrHideLoding(true)
        if (mErrorDrawable == null) {
            mErrorDrawable = resources.getDrawable(R.mipmap.common_bad_net)
        }
        // Falls back to a default message when errorMsg is null, and the retry listener is passed
        // through to the layer.
        pl_course_header.showError(mErrorDrawable, errorMsg
                ?: "网络错误", "点击重试", listener)
    }

    fun setCourseListener(listener: CourseHeaderCallback) {
        this.mCallback = listener
    }

    /**
     * chooseThisLabel follows a label tap in either row, startLoadCourse follows initLabelData
     * with non-null data, and chooseThisType receives the sort key "1" to "4".
     */
    interface CourseHeaderCallback {
        fun chooseThisLabel()
        fun startLoadCourse()
        fun chooseThisType(orderType: String)
    }
}
