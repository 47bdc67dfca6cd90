/*
 * Bottom-sheet task filter dialog with two chip groups and a course-type grid fed through
 * TaskTypeAdapter. Chip taps and adapter callbacks only store a filter key and its display label
 * in fields. Nothing leaves the dialog until the finish button passes all six values to the
 * TaskChooseCallback given to setTaskChooseCallback. The host supplies the type list later through
 * setDataType, or switches the ProgressLayout to loading, empty or error states. typeAdapter
 * exists only after onCreate, so a setDataType call made before that skips the refresh.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.widget.RoundBgTextView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.TaskTypeAdapter
import com.garrenex.zcloud.bean.recommend.CourseType

/**
 * Implements TaskTypeAdapter.OnClickCallback so picks in the type grid land directly in mType and
 * mLabel3.
 */
class TaskSelectDialog(context: Context) : BaseDialog(context,R.style.dialog), TaskTypeAdapter.OnClickCallback {

    /**
     * Text and fill colours for the highlighted chip; the next two give those of every other chip,
     * applied by resetTextContainer.
     */
    private val mChooseText = Color.parseColor("#E60026")
    private val mChoosebg = ContextCompat.getColor(context, R.color.light_theme)
    private val mGaryText = Color.parseColor("#181818")
    private val mGraybg = Color.parseColor("#F7F7F7")

    /**
     * Filter keys sent on finish; null means no restriction, as set by the all chips and the reset
     * button.
     */
    private var mType: String ?= null
    private var mTime: String ?= null
    private var mStatus: String ?= null
    /**
     * Display labels of the chosen options, starting at "全部" and overwritten with the tapped
     * chip's text or the adapter's label.
     */
    private var mLabel1= "全部"
    private var mLabel2= "全部"
    private var mLabel3: String? = "全部"

    private var typeAdapter: TaskTypeAdapter ?= null

    private var mCallback: TaskChooseCallback?= null

    /**
     * Each map ties a filter key to its chip, so one listener loop per group can record the key
     * and find the sibling chips to restyle.
     */
    private val statusMaps = mutableMapOf<String?, RoundBgTextView>()
    private val checkMaps = mutableMapOf<String?, RoundBgTextView>()

    private var mEmptyDrawable: Drawable?= null
    private var mErrorDrawable: Drawable?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_dialog_task_select)

        // ColorDrawable(0) makes the window background transparent, so only the layout's own
        // backgrounds show over the full-size window.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomInAndOutStyle)

        // The title bar dismisses the dialog just as the close icon does.
        findViewById<LinearLayout>(R.id.ll_title).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        initView()
    }

    private fun initView() {
        // Four-column grid for the course types.
        findViewById<RecyclerView>(R.id.rv_special_type).layoutManager = GridLayoutManager(context, 4)
        typeAdapter = TaskTypeAdapter(context).apply {
            setOnClickCallback(this@TaskSelectDialog)
        }
        findViewById<RecyclerView>(R.id.rv_special_type).adapter = typeAdapter

        // A null key stands for "all"
        statusMaps.put(null, findViewById(R.id.rtv_jd_all))
        statusMaps.put("2",findViewById(R.id.rtv_jd_unfinish))
        statusMaps.put("1", findViewById(R.id.rtv_jd_finished))
        // Each listener captures its own key and chip: tapping rtv_jd_unfinish stores "2" in
        // mStatus and its text in mLabel1, highlights it and greys the other two.
        statusMaps.forEach { (key, value) ->
            value.setOnClickListener {
                mStatus = key
                mLabel1 = value.text.toString()
                resetTextContainer(it, statusMaps)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        checkMaps.put(null, findViewById(R.id.rtv_zong))
        checkMaps.put("1",findViewById(R.id.rtv_look_max))
        checkMaps.put("3" ,findViewById(R.id.rtv_good_max))
        checkMaps.put("6" , findViewById(R.id.rtv_comment_max))
        checkMaps.put("12" , findViewById(R.id.rtv_comment_year))
        // Same pattern for the second group, writing the key to mTime and the text to mLabel2.
        checkMaps.forEach { (key, value) ->
            value.setOnClickListener {
                mTime = key
                mLabel2 = value.text.toString()
                resetTextContainer(it, checkMaps)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // The reset button restores the highlighted chips, the type list and the filter values to
        // "all". It also sets mLabel1, mLabel2 and mLabel3 back to "全部" to match.
        findViewById<TextView>(R.id.tv_back_up).setOnClickListener {
            resetTextContainer(findViewById(R.id.rtv_jd_all),statusMaps)
            resetTextContainer(findViewById(R.id.rtv_zong),checkMaps)
            val types = typeAdapter?.getDatas()
            if (!types.isNullOrEmpty() && types.size > 0) {
                // Only the item whose typeName is "全部" stays selected; the items change in place,
                // so notifyDataSetChanged is needed to redraw the grid.
                types.forEach { it.selected = it.typeName == "全部" }
            }
            typeAdapter?.notifyDataSetChanged()
            mStatus = null
            mTime = null
            mType = null
            mLabel1 = "全部"
            mLabel2 = "全部"
            mLabel3 = "全部"
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            // Sends the current selections even if nothing changed; the dialog stays open, and
            // with no callback set the tap only tracks.
            mCallback?.taskChooseType(mStatus, mTime, mType,mLabel1,mLabel2,mLabel3)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * The chip equal to target gets the chosen colours and every other chip gets grey, so one
     * stays highlighted when target is in the map; if it is not, all turn grey.
     */
    private fun resetTextContainer(target: View, views: Map<String?, RoundBgTextView>) {
        views.forEach { (_, value) ->
            if (target == value) {
                value.setTextColor(mChooseText)
                value.setFullStatus(mChoosebg)
            } else {
                value.setTextColor(mGaryText)
                value.setFullStatus(mGraybg)
            }
        }

    }

    /**
     * Null data shows the empty state, while an empty list still goes through showContent and
     * refreshData.
     */
    fun setDataType(data: List<CourseType>?) {
        if (data == null) showEmpty() else {
            showContent()
            typeAdapter?.refreshData(data) }
    }

    fun showLoading() {
        showOrHideLoding(true)
        findViewById<ProgressLayout>(R.id.pl_task_type).showLoading()
    }
    fun showContent() {
        findViewById<ProgressLayout>(R.id.pl_task_type).showContent()
        showOrHideLoding(false)
    }
    /**
     * Only switches between GONE and VISIBLE: showing from INVISIBLE leaves it unchanged.
     */
    private fun showOrHideLoding(isShow: Boolean) {
        if (isShow) {
            if (findViewById<ProgressLayout>(R.id.pl_task_type).visibility == View.GONE) {
                findViewById<ProgressLayout>(R.id.pl_task_type).visibility = View.VISIBLE
            }
        } else if (findViewById<ProgressLayout>(R.id.pl_task_type).visibility == View.VISIBLE)
            findViewById<ProgressLayout>(R.id.pl_task_type).visibility = View.GONE
    }
    fun showEmpty(){
        showOrHideLoding(true)
        // Loaded on first use and reused on later empty states; showError caches its drawable the
        // same way.
        if (mEmptyDrawable == null) mEmptyDrawable = context.getDrawable(R.mipmap.icon_empty_bee)
        findViewById<ProgressLayout>(R.id.pl_task_type).showEmpty(mEmptyDrawable, "暂无课程分类")
    }

    fun showError(errorMsg : String?, listener: View.OnClickListener) {
        showOrHideLoding(true)
        if (mErrorDrawable == null) mErrorDrawable = context.getDrawable(R.mipmap.common_bad_net)
        // A null message falls back to a default, and the listener handles the retry tap.
        findViewById<ProgressLayout>(R.id.pl_task_type).showError(mErrorDrawable, errorMsg?:"网络错误", "点击重试", listener)
    }

    fun setTaskChooseCallback(listener: TaskChooseCallback){
        this.mCallback = listener
    }

    interface TaskChooseCallback {
        fun taskChooseType(status: String?, time: String?, type: String?, label1: String, label2: String, label3: String?)
    }

    /**
     * Holds the grid's pick until finish; what type and label3 contain is decided by the adapter.
     */
    override fun onClickType(type: String?, label3: String?) {
        mType = type
        this.mLabel3 = label3
    }
}
