/*
 * Injects launch extras into OTPublishActivity. The target is cast to that activity, "projectId"
 * is read as a string extra, and "flag" is read as an int extra that keeps the activity's current
 * mFlag when absent. The serialization service is looked up again on every inject.
 */
package com.garrenex.zcloud.offlinetrain.otpublish

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OTPublishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target : Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OTPublishActivity
        substitute.mProjectId = substitute.getIntent().getStringExtra("projectId")
        substitute.mFlag = substitute.getIntent().getIntExtra("flag",substitute.mFlag)
    }
}
