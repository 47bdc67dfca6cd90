/*
 * Shows a pannable, pinch-zoomable map of regions and lets the user pick a learning area,
 * returning the choice to the caller as an activity result. Zones come from the launching intent
 * or, when the intent has none, from LBMapPresenter, and both paths end in initLearbarZones, which
 * marks opened regions on the map and may open an info panel. The touch listener splits map
 * touches three ways: multi-finger events go to the scale detector, short taps select a region
 * through getInfoByCityName, and longer single-finger moves drag the map by rewriting its layout
 * margins. The initial centering and 2x zoom are applied only inside the map's initMapParams
 * callback.
 */
package com.garrenex.zcloud.learnbar.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.View.OnTouchListener
import android.widget.FrameLayout

import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.learnbar.LBZones
import com.garrenex.zcloud.util.DisplayUtil

import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_lb_map.*

class LBMapActivity : MvpActvity<LBMapPresenter>(),LBMapContract.View, ScaleGestureDetector.OnScaleGestureListener {

    // Zones from the intent or, if the intent had none, the first non-null list from the
    // presenter; getInfoByCityName searches only this list.
    private var mZones : List<LBZones>? = null
    private var mGestureDetector: ScaleGestureDetector? = null
    // Raw screen position of the last DOWN or MOVE, so each MOVE applies only the distance since
    // the previous event.
    private var mStartX: Float = 0F
    private var mStartY: Float = 0F
    // Set by any multi-finger event; while set, MOVE events do not drag, so a pinch does not also
    // shift the map.
    private var mIsScale: Boolean = false
    private var scale = 1.0f
    // Zoom level at the end of the last pinch; onScale adds the span change to this, and
    // onScaleEnd copies scale back into it.
    private var preScale = 1.0f
    // City from the intent; used for the title, passed to the map with the opened names, and
    // opened in a panel once zones arrive.
    private var mCityName: String? = null
    private val mDispose = CompositeDisposable()

    override fun createPresenter() = LBMapPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       setContentView(R.layout.activity_lb_map)
        // Title becomes province·city, or whichever of the two is present; with neither, the
        // layout's own title stays.
        var provinceName = intent.getStringExtra("province")
        mCityName = intent.getStringExtra("city")
        mZones = intent.getParcelableArrayListExtra("zones")
        if(provinceName == null){
            if(mCityName != null){
                tv_map_title.text = mCityName
            }
        }else{
            if(mCityName != null){
                tv_map_title.text = provinceName + '·' + mCityName
            }else{
                tv_map_title.text = provinceName

            }
        }
        iv_map_back.setOnClickListener {
            finish()
        }
        // All three panels report a selection the same way, ending the screen with that selection
        // as its result.
        lsv_info_only.setOnGoLearnListener { zones,city ->
            setBackData(zones,city)
        }
        lsv_info_left.setOnGoLearnListener { zones,city ->
            setBackData(zones,city)
        }
        lsv_info_right.setOnGoLearnListener { zones, city ->
            setBackData(zones,city)
        }
        initMapView()
    }

    // Hands the chosen zones and city back under the extras "zones" and "city" with RESULT_OK,
    // then closes; either value may be null.
    private fun setBackData(zones:String? ,city: String?){
        val intent = Intent();
        intent.putExtra("zones",zones)
        intent.putExtra("city",city)
        setResult(Activity.RESULT_OK, intent);
        finish()
    }

    private fun initMapView(){
        mGestureDetector = ScaleGestureDetector(this, this)
        map_lb_map.setOnTouchListener(touchLister)
        // The map's size comes from maxMapWidth, read only inside this callback; the returned
        // disposable is cleared in onDestroy.
        val disposable = map_lb_map.initMapParams{
            var mapWH = map_lb_map.maxMapWidth
            if(mapWH != null){
                val params = map_lb_map.layoutParams as FrameLayout.LayoutParams
                params.width = mapWH.width().toInt()
                params.height = mapWH.height().toInt()
                // Centers the map horizontally on screen: a 1080 px display and a 600 px map give
                // a left margin of 240.
                params.leftMargin = (DisplayUtil.getDisplayWidth( this ) - mapWH.width().toInt())/2
                // The container may not be measured yet (height 0); the top margin is then left as
                // it was.
                if(fl_map.height > 0 ){
                    params.topMargin = (fl_map.height - mapWH.height().toInt())/2
                }
                map_lb_map.layoutParams = params
                // Starts at 2x and sets preScale to match, so the first pinch zooms relative to 2x
                // rather than jumping back toward 1x.
                scale = 2.0f
                preScale = 2.0f
                map_lb_map.scaleX = scale
                map_lb_map.scaleY = scale
               //没有传入地区数据时从接口获取
                if(mZones == null || mZones!!.isEmpty()){
                    // The presenter answers asynchronously through initLearbarZones.
                    presenter?.getLearnBarZones()
                }else{
                    initLearbarZones(mZones!!)
                }
            }
        }
        mDispose.add(disposable)

    }

    /** 学习吧地区信息  */
    override fun initLearbarZones(data: List<LBZones>?) {
        // Zones passed in the intent take precedence; data only fills mZones when nothing was
        // passed, yet the name list below is always built from data.
        if((mZones == null || mZones!!.isEmpty()) && data != null){
            mZones = data
        }
        //已开通的地区名称
        var mCityList= mutableListOf<String>()
        data?.forEach {
            if(it.twoArea != null && it.twoArea.isNotEmpty()){
                it.twoArea.forEach {
                    // Names are collected once each; "河北上" is folded into "河北" so the map receives
                    // a single entry for both.
                    if(it.twoAreaName != null && !mCityList.contains(it.twoAreaName)){
                        if(it.twoAreaName == "河北上"){
                            if(!mCityList.contains("河北")){
                                mCityList.add("河北")
                            }
                        }else{
                            mCityList.add(it.twoAreaName!!)
                        }
                    }
                }
            }
        }
        // The map gets the distinct names plus the intent's city before any panel is opened for
        // that city.
        map_lb_map.setHasOpenedProvince(mCityList, mCityName)
        if(mCityName != null){
            getInfoByCityName(mCityName)
        }
    }

    // Finds the zone or zones holding cityName and shows the matching info panel; called after
    // zones load and on each map tap, and does nothing until zones are loaded.
    private fun getInfoByCityName(cityName:String?) {
        if(cityName == null){
            return
        }
        if(mZones == null || mZones!!.isEmpty()){
            return
        }
        var mHenbeiOne : LBZones? = null   //河北
        var mHenbeiUp : LBZones? = null  //河北上
        var mCityOne : LBZones? = null    //其它城市
        // The outer loop stops at the first zone that matches, or, for the two special names, once
        // both have been found.
        val mapZones= mZones!!.iterator()  //地区信息
            lo@while (mapZones.hasNext()){
            var zones =  mapZones.next()
            if(zones.twoArea != null && zones.twoArea.isNotEmpty()){
                var mapTwoArea = zones.twoArea.iterator()
                while (mapTwoArea.hasNext()){
                    val area = mapTwoArea.next()
                    // The two special names are matched exactly and tracked separately; any other
                    // name matches a zone when it contains one of its twoAreaName values, so a
                    // cityName "AB" matches a twoAreaName "A".
                    if(cityName == "河北上" || cityName == "河北" ){  //河北特殊处理
                        if(mHenbeiOne != null && mHenbeiUp != null){
                            break@lo
                        }
                        if(area.twoAreaName == "河北上"){
                            mHenbeiUp = zones
                        }
                        if(area.twoAreaName == "河北"){
                            mHenbeiOne = zones
                        }
                    }else{
                        if(area.twoAreaName != null && cityName.contains(area.twoAreaName)){
                            mCityOne = zones
                            break
                        }
                    }
                }
            }
            //找到所需地区后结束遍历
            if(cityName == "河北上" || cityName == "河北"){
                if(mHenbeiOne != null && mHenbeiUp != null){
                    break@lo
                }
            }else if(mCityOne != null ){
                break@lo
            }
        }
        // Ordinary name: show the single panel titled oneAreaName·cityName, or hide both panels
        // when no zone matched.
        if(cityName != "河北" && cityName != "河北上"){
            if(mCityOne != null){
                tv_map_title.text = mCityOne!!.oneAreaName + '·' + cityName
                ll_info_map.visibility = View.GONE
                lsv_info_only.visibility = View.VISIBLE
                lsv_info_only.initSelectZones(mCityOne,cityName)
            }else{
                lsv_info_only.visibility = View.GONE
                ll_info_map.visibility = View.GONE
            }
          return
        }
        tv_map_title.text = "河北"
        if(mHenbeiOne == null && mHenbeiUp == null){   //没有河北地区
            lsv_info_only.visibility = View.GONE
            ll_info_map.visibility = View.GONE
            return
        }
        // Both special zones found: the split view shows "河北上" on the left and "河北" on the right.
        if(mHenbeiOne != null && mHenbeiUp != null){    //两个地区都存在
            ll_info_map.visibility = View.VISIBLE
            lsv_info_only.visibility = View.GONE
            lsv_info_left.initSelectZones(mHenbeiUp,"河北上")
            lsv_info_right.initSelectZones(mHenbeiOne,"河北")
            return
        }
        // Exactly one special zone found: the single panel shows it under the name that was tapped
        // or passed in.
        ll_info_map.visibility = View.GONE
        lsv_info_only.visibility = View.VISIBLE
        if(mHenbeiUp != null){
            lsv_info_only.initSelectZones(mHenbeiUp,cityName)
        }else{
            lsv_info_only.initSelectZones(mHenbeiOne,cityName)
        }
    }

    // Multi-finger events feed the scale detector; single-finger DOWN and MOVE drag the map; a
    // short UP is treated as a tap.
    private val touchLister = OnTouchListener { v, event ->
        if(event!!.pointerCount > 1){     //大于1，就是多指触摸了
            mIsScale = true
            return@OnTouchListener mGestureDetector!!.onTouchEvent(event)
        }
        when(event.action and MotionEvent.ACTION_MASK){
            MotionEvent.ACTION_DOWN->{   //记录按下位置
                mStartX = event.rawX
                mStartY = event.rawY
            }
            MotionEvent.ACTION_MOVE->{
                var xMove = event.rawX - mStartX
                var yMove = event.rawY - mStartY
                // New margins are the view's current position plus the finger's movement since the
                // last event.
                val dX= (v?.left ?: 0)  + xMove.toInt()
                val dY = (v?.top ?: 0) + yMove.toInt()
                var realX = dX
                var realY = dY
                // Clamps so at most half the map goes past the left or top edge: with width 800, a
                // left of -500 becomes -400.
                if(realX < (- (v?.width ?: 0)/2)){
                    realX = - (v?.width ?: 0)/2
                }
                if(realY < (- (v?.height ?: 0)/2)){
                    realY = - (v?.height ?: 0)/2
                }
                if(!mIsScale){
                    val params = map_lb_map.layoutParams  as FrameLayout.LayoutParams
                    params.leftMargin = realX
                    params.topMargin = realY
                    map_lb_map.layoutParams = params
                }
                mStartX = event.rawX
                mStartY = event.rawY
            }
            MotionEvent.ACTION_UP->{    //点击
                // An UP less than 200 ms after DOWN is a tap; the map resolves the view-local
                // coordinates to a region, and its province name drives getInfoByCityName.
                if(event.eventTime - event.downTime < 200){     //按下区分点击和移动
                   var info =  map_lb_map.handleTouch(event.x.toInt(),event.y.toInt(),event)
                    getInfoByCityName(info?.province)
                    return@OnTouchListener false
                }else{
                    //滑动操作
                    return@OnTouchListener true
                }
            }
        }
        // Reached after DOWN and MOVE, so dragging is re-enabled once a later single-finger event
        // arrives.
        mIsScale = false
        return@OnTouchListener true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    // Both branches equal preScale + (currentSpan - previousSpan) / 1000: from 2.0, a span growing
    // from 300 to 500 px gives 2.2.
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val previousSpan = detector.getPreviousSpan()
        val currentSpan = detector.getCurrentSpan()
        scale = if (currentSpan < previousSpan) {
            preScale - (previousSpan - currentSpan) / 1000
        } else {
            preScale + (currentSpan - previousSpan) / 1000
        }
        map_lb_map.scaleX = scale
        map_lb_map.scaleY = scale
        // Returning false makes the detector keep its previous span from the gesture start, so the
        // change is measured from the pinch's beginning rather than per event.
        return  false
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        // Keeps the final zoom as the base for the next pinch.
        preScale = scale;
    }

    override fun onDestroy() {
        // Clears the map parameter subscription before the views are destroyed.
        mDispose.clear()
        super.onDestroy()
    }


}
