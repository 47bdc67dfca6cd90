/*
 * Shows the stage map, lets the user drag it with touch, and opens a course-list dialog for a
 * stage. onCreate asks the presenter for the map, and the presenter answers through
 * showLoadingPage, then initGrowthMap or showErrorPage. A GrowthMap posted under the
 * "growth_map_det" key on LiveEventBus starts a course-list request, whose result arrives in
 * showCourseListDialog. mStartX and mStartY carry the last touch position between events, so
 * dragging moves the map step by step.
 */
package com.garrenex.zcloud.growth.map

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.growth.GrowthCourseInfo
import com.garrenex.zcloud.bean.growth.GrowthMap
import com.garrenex.zcloud.dialog.growth.GrowthListDialog
import kotlinx.android.synthetic.main.activity_growth_map.*

/**
 * description : 涨知识选关地图
 */
class GrowthMapActivity : MvpActvity<GrowthMapPresenter>(),GrowthMapContract.View {

    // Last raw touch position. It is set on ACTION_DOWN and moved forward after each move, so each
    // move shifts the map only by the distance since the previous event.
    private var mStartX = 0f
    private var mStartY = 0f
    // Created the first time it is needed and reused for every later course list.
    private var mListDialog: GrowthListDialog?=null

    override fun createPresenter(): GrowthMapPresenter {
        return GrowthMapPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growth_map)
        ImageLoaderUtil.loadImage(this, R.drawable.icon_growth_course_back, iv_growth_map_back)
        iv_growth_map_back.setOnClickListener { finish() }
        presenter?.getGrowthMap()

        // The observer is tied to this activity's lifecycle. Each event's barrierId is passed to
        // the presenter, which rejects an empty id.
        LiveEventBus.get().with("growth_map_det",GrowthMap::class.java)
            .observe(this, Observer {
                //弹出关卡信息框  获取数据
                presenter?.getGrowthCourseList(it?.barrierId)
            })
    }

    override fun initGrowthMap(data: List<GrowthMap>?) {
        // Switches the page layout out of its loading or error state before the map is filled.
        pl_growth_map.showContent()
        gmv_growth_map.updateMap(data as MutableList<GrowthMap>?)
    }

    override fun showCourseListDialog(data: List<GrowthCourseInfo>?) {
        if(data == null || data.isEmpty()){
            ToastUtil.showToast("暂无关卡信息")
            return
        }

        if(mListDialog==null){
            mListDialog= GrowthListDialog(this)
        }
        // If the dialog is already open, a new result only refreshes its data.
        if(!mListDialog!!.isShowing){
            mListDialog?.show()
        }
        mListDialog?.initData(data)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event!!.action
        // ACTION_MASK drops the pointer-index bits, so pointer-tagged actions fall through.
        // Example: a drag from rawX 100 to 130 shifts the map 30 px right and stores 130 as the
        // new start.
        when(action.and(MotionEvent.ACTION_MASK)){
            MotionEvent.ACTION_DOWN->{
                mStartX = event.rawX
                mStartY = event.rawY
            }
            MotionEvent.ACTION_MOVE->{

                val offsetX = event.rawX - mStartX
                val offsetY = event.rawY - mStartY

                gmv_growth_map.offsetLeftAndRight(offsetX.toInt())
                gmv_growth_map.offsetTopAndBottom(offsetY.toInt())
                mStartX = event.rawX
                mStartY = event.rawY
            }

        }
        // The map is offset directly, and the return value is left to the superclass.
        return super.onTouchEvent(event)
    }

    override fun showLoadingPage() {
        pl_growth_map.showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // Retry calls getGrowthMap again, which shows the loading page first.
        showErrorStatus(pl_growth_map, R.mipmap.img_bad_net, errorMsg?:"网络错误", "点击重试", object : View.OnClickListener{
            override fun onClick(v: View?) {
                presenter?.getGrowthMap()
            }
        })
    }
}
