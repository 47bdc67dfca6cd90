/*
 * Shows a splash screen built from layered images and, when its button is tapped, opens the
 * category screen with the optional platform string from the launching intent. The screen stays
 * open until an event arrives on the growth_choose_suc bus channel, which closes it. That
 * observation is bound to this activity's lifecycle, so no event is delivered after the activity
 * is destroyed.
 */
package com.garrenex.zcloud.growth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.zcloud.R
import com.garrenex.zcloud.util.DisplayUtil
import com.zy.mentor.category.CategoryActivity
import kotlinx.android.synthetic.main.activity_grow_splash.*

//插苗启动页
class GrowSplashActivity : BaseMvpActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grow_splash)
        initView()
        // The value is passed to the category screen exactly as read, including null.
        val platformStr = intent.getStringExtra("platform");
        iv_grows_btn.setOnClickListener {
            CategoryActivity.startThisActivity(this, false, platformStr);
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        };
        // Any payload type is accepted and then ignored, so only the arrival of the event matters.
        LiveEventBus.get()
            .with("growth_choose_suc", Any::class.java)
            .observe(this, Observer<Any> {
                finish();
            })
    }

    private fun initView() {
        //草地显示高度=屏幕宽度*148/375;
        var lp = iv_grows_grass.layoutParams;
        // 740 / 5 is integer 148, so the height is width * 148 / 375 in integer math: a 1080 px
        // wide screen gives 159840 / 375 = 426 px, with the fraction dropped.
        lp.height = DisplayUtil.getDisplayWidth(this) * (740 / 5) / 375;
        // Assigning the params back makes the view apply the new height.
        iv_grows_grass.layoutParams = lp;
        // centerCrop makes the background fill its view by cropping the overflow, while the other
        // images load without a transformation.
        Glide.with(this).load(R.mipmap.icon_grows_sp_bg).centerCrop().into(iv_grows_bg);
        Glide.with(this).load(R.mipmap.icon_grow_sp_logo).into(iv_grows_logo);
        Glide.with(this).load(R.mipmap.icon_grows_sp_rabbit).into(iv_grows_rabbit);
        Glide.with(this).load(R.mipmap.icon_grows_sp_tree_l1).into(iv_grows_tree1);
        Glide.with(this).load(R.mipmap.icon_grows_sp_tree_l2).into(iv_grows_tree2);
        Glide.with(this).load(R.mipmap.icon_grows_sp_tree_r).into(iv_grows_tree3);
        Glide.with(this).load(R.mipmap.icon_grows_sp_btn).into(iv_grows_btn);
        Glide.with(this).load(R.mipmap.icon_grows_sp_grass).into(iv_grows_grass);
    }

    companion object {
        /**
         * Puts no platform extra in the intent, so onCreate reads null for it.
         */
        public fun startThisActivity(context: Context): Unit {
            context.startActivity(Intent(context, GrowSplashActivity::class.java))
        }

        public fun startThisActivity(context: Context, platform: String?): Unit {
            context.startActivity(Intent(context, GrowSplashActivity::class.java).apply {
                putExtra("platform", platform);
            })
        }

    }
}
