/*
 * Full-screen sign failure page that shows the server message with highlighted parts and offers
 * switching to another company. Tapping the change text asks SettingPresenter for the unit list,
 * and initUnitList then opens ChangeCompActivity with it. When a unit_change_recom event arrives,
 * this page and LBSignActivity are both finished.
 */
package com.garrenex.zcloud.learnbar.sign

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.core.util.StackActivitys
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.setting.SettingContract
import com.garrenex.zcloud.activity.setting.SettingPresenter
import com.garrenex.zcloud.activity.setting.UnitInfo
import com.garrenex.zcloud.activity.setting.change.ChangeCompActivity

import java.util.regex.Pattern

class LBSignFailureActivity : MvpActvity<SettingPresenter>(), SettingContract.View, View.OnClickListener {
    override fun createPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lb_sign_failure)
        // With no msg extra, the message view keeps its layout text.
        val msg = intent.getStringExtra("msg")
        findViewById<TextView>(R.id.tv_lb_sign_change).setOnClickListener(this)
        ImageLoaderUtil.loadImage(applicationContext,R.mipmap.icon_empty_bee,findViewById<ImageView>(R.id.iv_lb_sign_error))
        msg?.let {
            // The message may contain literal backslash-n pairs, which are turned into real line
            // breaks here.
            val confirmMsg = msg.replace("\\n", "\n")
            val builder = SpannableStringBuilder();
            // The match is non-greedy, so each brace pair is matched on its own: "a{b}c{d}" gives
            // the groups b and d.
            val regex = "\\{(.*?)\\}"; //正则表达式
            val p: Pattern = Pattern.compile(regex);
            val m = p.matcher(confirmMsg);
            // End of the previous match. Text between matches is copied unstyled starting from
            // here.
            var pos = 0;
            while (m.find()) {
                val group = m.group(1)
                builder.append(confirmMsg.subSequence(pos, m.start()));
                val tempS = SpannableString(group)
                // The braces are dropped and only the inner text is appended, in bold black. For
                // "a{b}c", the builder gets a, then bold b, then c.
                tempS.setSpan(StyleSpan(Typeface.BOLD), 0, group.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tempS.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, group.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(tempS)
                pos = m.end()
            }
            // Copies the tail after the last match, or the whole message when it has no braces.
            builder.append(confirmMsg.subSequence(pos, confirmMsg.length));
            // Appends a fixed hint with two phrases colored red. They are only colored, not
            // clickable spans.
            builder.append("\n请");
            val parseColor = Color.parseColor("#E60026")
            val str = SpannableString("前往设置中切换企业")
            str.setSpan(ForegroundColorSpan(parseColor),0,str.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str);
            builder.append("或");
            val str2 = SpannableString("联系管理员")
            str2.setSpan(ForegroundColorSpan(parseColor),0,str2.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str2);
            findViewById<TextView>(R.id.tv_lb_sign_msg).text = builder
        }

        // 切换部门
        LiveEventBus.get().with("unit_change_recom",Any::class.java)
                .observe(this, Observer {
                    StackActivitys.getInstance().finishActivity(LBSignActivity::class.java)
                    finish()
                })
    }

    override fun onClick(v: View?) {
        // The list comes back through initUnitList.
        presenter?.getUnitList(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initUnitList(units: ArrayList<UnitInfo>?) {
        ChangeCompActivity.startThisActivity(this,units)
    }
}
