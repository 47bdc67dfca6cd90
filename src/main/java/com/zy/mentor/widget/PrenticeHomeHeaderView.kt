/*
 * Builds the apprentice home header. It inflates a fixed layout, then initDate takes a
 * PrenticeInfo and uses its status string to set the status badge, the master avatar and name
 * area, and a container. That container holds either a countdown PrenticeTimeView or a
 * PrenticeStatusView. onClick routes clicks on the tiles, the master avatar and the apply button
 * either to the PrenticeHeaderCallback set by setPrenticeListener or to a started activity. The
 * last PrenticeInfo given to initDate is kept and read by the click handlers, so clicks before
 * initDate act on null data.
 */
package com.zy.mentor.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.garrenex.core.util.ImageLoaderUtil
import com.zy.mentor.R
import com.zy.mentor.bean.PrenticeInfo
import com.zy.mentor.master.brief.MasterBriefActivity
import com.zy.mentor.prentice.masterlist.MasterListActivity
import com.zy.mentor.prentice.masterlist.MasterManager

import kotlinx.android.synthetic.main.men_header_pren_home.view.*

class PrenticeHomeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrs: Int = 0) : LinearLayout(context, attrs, defAttrs), View.OnClickListener {

    // Set only through setPrenticeListener; while it is null, tile clicks that would use it do
    // nothing.
    private var mCallback : PrenticeHeaderCallback? = null
    // Last value passed to initDate, null included; onClick and isNotApprenticed read status and
    // ids from it.
    private var mPrenticeInfo : PrenticeInfo? = null

    init {
        // Inflates into this LinearLayout itself, so the synthetic view references below resolve
        // against its children; every later line depends on this running first.
        LayoutInflater.from(context).inflate(R.layout.men_header_pren_home, this)
        ImageLoaderUtil.loadImage(context, R.drawable.men_ms_grows_bg, iv_ms_grows)
        ImageLoaderUtil.loadImage(context, R.drawable.men_ms_work_bg, iv_my_check)
        ImageLoaderUtil.loadImage(context, R.drawable.men_ms_week_bg_v1, iv_coach_feed_back)
        ImageLoaderUtil.loadImage(context, R.drawable.men_pren_text, iv_pren_flag)
        ImageLoaderUtil.loadImage(context, R.drawable.men_mas_text, iv_mas_flag)
        Glide.with(context).load(R.mipmap.img_def_head).into(civ_pren_pren)
        Glide.with(context).load(R.mipmap.img_def_head).into(civ_pren_master)
        iv_ms_grows.setOnClickListener(this)
        iv_my_check.setOnClickListener(this)
        iv_coach_feed_back.setOnClickListener(this)
        civ_pren_master.setOnClickListener(this)
        gbv_pren_go_ask.setOnClickListener(this)
    }

    // A null argument clears mPrenticeInfo but leaves every view showing whatever it showed
    // before.
    fun initDate(data : PrenticeInfo?) {
        mPrenticeInfo = data
        if(data != null) {
            ImageLoaderUtil.loadLittleAvatar(context, data.disHeadUrl, civ_pren_pren)
            // When status is -1, 2 or 7, this avatar is replaced below by the unknown-master
            // image.
            ImageLoaderUtil.loadLittleAvatar(context, data.masHeadUrl, civ_pren_master)
            tv_pren_name.text = data.disUserName
            tv_pren_dept.text = data.disPostsName
            //设置当前状态
            setCurrenStatus(data)
            //拜师相关状态
            dealSatatusView(data)
            //我的师傅 包括是否是未拜师
            if (data.status == "-1" || data.status == "2" || data.status == "7") { //未拜师
                Glide.with(context).load(R.drawable.men_ms_header_unknown).into(civ_pren_master)
                civ_pren_master.setStatusText(null)
            }else{
                //我的师傅
                ImageLoaderUtil.loadLittleAvatar(context, data.masHeadUrl, civ_pren_master)
                // masStatus 1 is checked before status 4, so a dissolved relation whose master has
                // resigned is tagged only with the resignation text.
                if (data.masStatus == "1") {   //师傅离职

                    civ_pren_master.setStatusText("离职")
                } else if (data.status == "4") {   //关系解除

                    civ_pren_master.setStatusText("关系解除")
                } else {

                    civ_pren_master.setStatusText(null)
                }
            }

           // This list adds status 4 to the one above. For a dissolved relation the master avatar
           // stays, but the name fields are cleared and the button offers to apply again; only -1
           // gets the first-time label.
           if(data.status == "-1" || data.status == "2" || data.status == "4" || data.status == "7") {   //未拜师 或者关系解除
               //师傅名字部分
               gbv_pren_go_ask.visibility = View.VISIBLE
               if( data.status == "-1") {
                   gbv_pren_go_ask.text = "去拜师"
               }else{
                   gbv_pren_go_ask.text = "重新拜师"
               }
               tv_mas_name.text = null
               tv_mas_dept.text = null
            }else{
               gbv_pren_go_ask.visibility = View.GONE
               tv_mas_name.text = data.masUserName
               tv_mas_dept.text = data.masPostsName
           }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_ms_grows ->{
                // Needs only data from initDate; it makes the same permission check whatever the
                // status is.
                if(mPrenticeInfo != null ){
                    mCallback?.checkGrowthPermission()
                }

            }
            R.id.iv_my_check ->{
                // With no data the status is null, isNotApprenticed returns false, and the click
                // goes straight to goMyCheck.
                if(isNotApprenticed()){ //检测是否拜师
                    mCallback?.checkGrowthPermission()
                }else{
                    mCallback?.goMyCheck()
                }
            }
            R.id.iv_coach_feed_back -> {
                if(isNotApprenticed()){
                    mCallback?.checkGrowthPermission()
                }else{
                    mCallback?.goCoachFeedback()
                }
            }
            R.id.gbv_pren_go_ask ->{
                // Opens the master list in prentice mode without using the callback; initDate
                // shows this button only for statuses -1, 2, 4 and 7.
                MasterManager.navigateToMasterList(context, MasterListActivity.TYPE_PRENTICE)
            }
            R.id.civ_pren_master ->{
                mPrenticeInfo?.let{
                    // Any status except -1 opens the master brief, including 2 and 7, where the
                    // avatar shows the unknown image. Status 1 marks the request as an out-apply,
                    // and every other status passes the prentice tag instead.
                    if (it.status != "-1") {
                        var intent = Intent(context, MasterBriefActivity::class.java)
                        intent.putExtra("masterId", it.masterId)
                        intent.putExtra("relationId", it.id)
                        if (it.status == "1") {
                            intent.putExtra("isOutApply", true)
                        }else{
                            intent.putExtra("tag", "prentice")
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    // Same status set that shows the apply button in initDate; missing data counts as apprenticed.
    private fun isNotApprenticed(): Boolean{
        var status = mPrenticeInfo?.status
        return status == "-1"
                || status == "2"
                || status == "4"
                || status == "7"
    }

    //显示拜师的相关view
    fun showMasterBarView() {
        // Only ever shows the group; nothing in this class hides it again.
        if(group_head.visibility == View.GONE) {
            group_head.visibility = View.VISIBLE
        }
    }

    //处理 师傅带徒弟的状态
    private fun dealSatatusView(data: PrenticeInfo) {
        //清除容器
        if(fl_pren_container.childCount > 0) {
            // This method leaves at most one child in the container, so only the first child is
            // checked. Its ticker must be cleared before removal, or its finishing callback would
            // later empty the container and replace whatever view is current.
            val childView = fl_pren_container.getChildAt(0)
            if(childView is PrenticeTimeView) {
                childView.onDestroy()
            }
            fl_pren_container.removeAllViews()
        }
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Status 1 gets a countdown. When it ends, the time view has already set data.status to 6,
        // so the PrenticeStatusView built in the callback starts from that status.
        if(data.status == "1") {  //倒计时状态
            val timeView = PrenticeTimeView(context)
            fl_pren_container.addView(timeView, params)
            timeView.initCountDownTime(data)
            timeView.setPrenticeTimeListener(object : PrenticeTimeView.PrenticeTimeCallback {
                override fun prenticeCallback() {
                    timeView.onDestroy()
                    fl_pren_container.removeAllViews()
                    val statusView = PrenticeStatusView(context)
                    fl_pren_container.addView(statusView, params)
                    statusView.initStatus(data)
                }
            })
        }else {
            val statusView = PrenticeStatusView(context)
            fl_pren_container.addView(statusView, params)
            statusView.initStatus(data)
        }
    }

    // Maps each known status string to an icon colour and a label. -1, 2 and 7 share the grey
    // not-apprenticed look, and any unlisted value clears both the icon and the text.
    private fun setCurrenStatus(data: PrenticeInfo) {
        if(data.status == "-1") {
            ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_gray, iv_ms_status)
            tv_ms_status.text = "未拜师"
        }else{
            when(data.status) {
                "0" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_green, iv_ms_status)
                    tv_ms_status.text = "申请中"
                }
                "1" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_green, iv_ms_status)
                    tv_ms_status.text = "学习中"
                }
                "2" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_gray, iv_ms_status)
                    tv_ms_status.text = "未拜师"
                }
                "3" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_orange, iv_ms_status)
                    tv_ms_status.text = "出师成功"
                }
                "4" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_gray, iv_ms_status)
                    tv_ms_status.text = "学习中断"
                }
                "5" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_gray, iv_ms_status)
                    tv_ms_status.text = "出师失败"
                }
                "6" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_green, iv_ms_status)
                    tv_ms_status.text = "考核期"
                }
                "7" ->{
                    ImageLoaderUtil.loadImage(context, R.drawable.men_ms_status_gray, iv_ms_status)
                    tv_ms_status.text = "未拜师"
                }
                else ->{
                    iv_ms_status.setImageDrawable(null)
                    tv_ms_status.text = null
                }
            }
        }
    }

    // Replaces any earlier callback, so only one listener is held at a time.
    fun setPrenticeListener(listener: PrenticeHeaderCallback) {
        this.mCallback = listener
    }

    interface PrenticeHeaderCallback{

        fun checkGrowthPermission()

        fun goMyCheck()

        fun goCoachFeedback()
    }
}
