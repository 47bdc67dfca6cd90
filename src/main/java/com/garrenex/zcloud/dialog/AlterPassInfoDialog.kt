/*
 * Shows a centered, fixed-ratio dialog whose title, background and message depend on
 * alterPassVo.type, and turns its open button into navigation. onCreate sizes the card, then
 * initClick wires the buttons and initData fills the text. mGrowthModle is created before
 * initClick, so the type 1 and 2 click path can use it. For types 1 and 2 the button first sends
 * the chosen path through updateUserPassPath and opens GrowthLineActivity only in onSuccess. Type
 * 3 opens NGrowthHomeActivity directly.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.recommend.AlterPassVo
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity
import com.garrenex.zcloud.growthpass.growth.GrowthLineActivity
import com.garrenex.zcloud.modle.GrowthNewModle
import com.garrenex.zcloud.util.DisplayUtil

class AlterPassInfoDialog(context: Context,val alterPassVo: AlterPassVo) : BaseDialog(context, R.style.dialog) {

    private var mGrowthModle: GrowthNewModle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_alter_pass_info)
        mGrowthModle = GrowthNewModle()
        // Touches outside the card do not close it; only the close icon or the open button dismiss
        // it.
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = findViewById<RelativeLayout>(R.id.relativeLayout).layoutParams
        // Width is the screen width less 130dp, and height keeps a 484:702 ratio using integer
        // division. For example, a 1080px screen at density 3 gives a width of 1080-390=690 and a
        // height of 690*702/484=1000.
        layoutParams.width = DisplayUtil.getDisplayWidth(context) - DisplayUtil.dip2px(context, 130f)
        layoutParams.height = layoutParams.width * 702 / 484
        // The edited params are assigned back so the view lays out again at the new size.
        findViewById<RelativeLayout>(R.id.relativeLayout).layoutParams = layoutParams
        initClick()
        initData()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_study_open).setOnClickListener {
            // The dialog closes before any navigation; a type other than 1, 2 or 3 only closes it.
            dismiss()
            when(alterPassVo.type){
                1 ,2 -> {
                    mGrowthModle?.updateUserPassPath(alterPassVo.sequenceId,alterPassVo.sequenceTitle,alterPassVo.growId,alterPassVo.growTitle,alterPassVo.businessId,alterPassVo.businessTitle,object : SubscribeCallback<Any>() {
                        override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                            // Navigation happens only after the path update call reports success.
                            GrowthLineActivity.startThisActivity(context, alterPassVo.sequenceId, alterPassVo.sequenceTitle,alterPassVo.orgUnitType)
                        }
                        override fun onFailure(errMsg: String?, errCode: Int?) {
                        }
                    })
                }
                3 ->{
                    NGrowthHomeActivity.startThisActivity(context, "2")
                }
            }

        }
    }

    private fun initData() {
        var spanResult= SpannableString("")
        when(alterPassVo.type){
            1 ->{
                findViewById<TextView>(R.id.tv_title).text="非常遗憾"
                findViewById<RelativeLayout>(R.id.relativeLayout).setBackgroundResource(R.mipmap.icon_qs_study_bg)
                // When both titles match, only one is shown, as 【A】; otherwise both are joined as
                // 【grow-business】.
                val businessName = if(alterPassVo.businessTitle==alterPassVo.growTitle){
                    "【${alterPassVo.businessTitle}】"
                }else{
                    "【${alterPassVo.growTitle}-${alterPassVo.businessTitle}】"
                }

                spanResult= SpannableString("你的${businessName}系列通关课程尚未完成，还请加油呦！")
                // The span starts at 2, the length of the two characters before businessName, and
                // covers the name including its brackets.
                spanResult.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 2, 2+businessName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            2 ->{
                findViewById<TextView>(R.id.tv_title).text="Hi 欢迎加入云帆"
                findViewById<RelativeLayout>(R.id.relativeLayout).setBackgroundResource(R.mipmap.icon_new_person_bg)
                val businessName = if(alterPassVo.businessTitle==alterPassVo.growTitle){
                    "【${alterPassVo.businessTitle}】"
                }else{
                    "【${alterPassVo.growTitle}-${alterPassVo.businessTitle}】"
                }

                spanResult= SpannableString("系统已为你整理好了${businessName}全系列成长课程，点击开启你的成长之旅吧~")
                // Here the prefix before businessName is nine characters long, so the colored span
                // starts at 9.
                spanResult.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 9, 9+businessName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else ->{
                findViewById<TextView>(R.id.tv_title).text="Hi 欢迎加入云帆"
                findViewById<RelativeLayout>(R.id.relativeLayout).setBackgroundResource(R.mipmap.icon_new_person_bg)
                // This fallback text has no highlighted span.
                spanResult= SpannableString("小蜜同学已为你整理了新员工成长课程，点击开启你的成长之旅吧~")
            }
        }

        findViewById<TextView>(R.id.tv_note2).text=spanResult
    }

}
