/*
 * Shows a full-screen list of growth-plan courses under a summary header; a close image dismisses
 * it. The adapter holds the rows, and three labels plus a progress bar sum up the data. initData
 * should run after onCreate, because the adapter only exists once onCreate has run. It hands the
 * list to the adapter and then recomputes the labels. Each label shows the numbering range of one
 * course type, and the bar and progress text show passed courses out of the total.
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.widget.BeeProgressView
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.growth.GrowthListAdapter
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo

/**
 * @ClassName GrowthListDialog
 * @Description 成长计划课程列表弹窗
 */
class GrowthListDialog : BaseDialog  {

    private var mAdapter: GrowthListAdapter? = null

    constructor(context: Context): super(context, R.style.dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_list)
        // Writing back width and height as MATCH_PARENT makes the dialog window fill the screen.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        //UI设置
        //背景
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_list_bg, findViewById(R.id.iv_grows_list_bg))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_close, findViewById<ImageView>(R.id.iv_growth_list_close))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_list_name, findViewById<ImageView>(R.id.iv_growth_list_name))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_list_bi, findViewById<ImageView>(R.id.iv_growth_list_public))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_list_bi, findViewById<ImageView>(R.id.iv_growth_list_base))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_list_xuan, findViewById<ImageView>(R.id.iv_growth_list_advance))
        findViewById<RecyclerView>(R.id.rv_growth_list).layoutManager = LinearLayoutManager(context)
        mAdapter = GrowthListAdapter(context)
        findViewById<RecyclerView>(R.id.rv_growth_list).adapter = mAdapter
        //点击
        findViewById<ImageView>(R.id.iv_growth_list_close).setOnClickListener {
            dismiss()
        }
    }

    fun initData(data: List<GrowthCourseInfo>?) {
        // Before onCreate, mAdapter is null and this refresh is skipped, while initView still
        // runs.
        mAdapter?.refreshData(data)
        initView(data)
    }

    private fun initView(data: List<GrowthCourseInfo>?) {
        // publicCount counts passed courses (isPass "1") of every type, not only type "1".
        val publicCount = data?.count {
            it.isPass == "1"
        } ?: 0
        var publicAllCount = 0
        var baseAllCount = 0
        var advanceAllCount = 0
        // Type "1" counts as public, "2" as base, and any other value, null included, as advance.
        data?.forEach {
            when(it.growLessonType){
                "1" -> publicAllCount++
                "2" -> baseAllCount++
                else -> advanceAllCount++
            }
        }
        // Courses are numbered in public, base, advance order, and a type with no courses shows
        // "-". For 3 public, 0 base and 2 advance, the labels read 1-3, - and 4-5. The advance end
        // uses the list size, which equals the sum of the three counts.
        if(publicAllCount > 0){
            findViewById<TextView>(R.id.tv_list_public)?.let {
                it.text = "1-$publicAllCount"
            }
            if(baseAllCount == 0){
                findViewById<TextView>(R.id.tv_list_base)?.let {
                    it.text = "-"
                }
                if(advanceAllCount == 0){
                    findViewById<TextView>(R.id.tv_list_advance)?.let {
                        it.text = "-"
                    }
                }else{
                    findViewById<TextView>(R.id.tv_list_advance)?.let {
                        it.text = "${publicAllCount + 1}-${data?.size ?: 0}"
                    }
                }
            }else {
                findViewById<TextView>(R.id.tv_list_base)?.let {
                    it.text = "${publicAllCount + 1}-${publicAllCount + baseAllCount}"
                }
                if(advanceAllCount == 0){
                    findViewById<TextView>(R.id.tv_list_advance)?.let {
                        it.text = "-"
                    }
                }else {
                    findViewById<TextView>(R.id.tv_list_advance)?.let {
                        it.text =
                            "${publicAllCount + baseAllCount + 1}-${data?.size ?: 0}"
                    }
                }
            }
        }else{
            findViewById<TextView>(R.id.tv_list_public)?.let {
                it.text = "-"
            }
            // Without public courses, numbering starts at base. For 0 base and 4 advance the
            // labels read -, - and 1-4; for 2 base and 4 advance they read -, 1-2 and 3-6.
            if(baseAllCount == 0){
                findViewById<TextView>(R.id.tv_list_base)?.let {
                    it.text = "-"
                }
                findViewById<TextView>(R.id.tv_list_advance)?.let {
                    it.text = "1-$advanceAllCount"
                }
            }else{
                findViewById<TextView>(R.id.tv_list_base)?.let {
                    it.text = "1-$baseAllCount"
                }
                if(advanceAllCount > 0){
                    findViewById<TextView>(R.id.tv_list_advance)?.let {
                        it.text = "${baseAllCount + 1}-${baseAllCount + advanceAllCount}"
                    }
                }else{
                    findViewById<TextView>(R.id.tv_list_advance)?.let {
                        it.text = "-"
                    }
                }
            }
        }
        // The text shows passed courses out of the total, for example 通关进度2-5 for 2 passed of 5.
        findViewById<TextView>(R.id.tv_list_progress)?.let {
            it.text = "通关进度$publicCount-${data?.size ?: 0}"
        }
        findViewById<BeeProgressView>(R.id.bpv_growth_list)?.let {
            // For null data the total falls back to 1 with 0 passed, while an empty list passes 0
            // as the total.
            it.setProgress(publicCount.toLong(), (data?.size ?: 1).toLong())
        }
    }
}
