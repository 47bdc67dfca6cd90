/*
 * Copies the string extra "code_content" from the activity's intent into mScanResult, which stays
 * null when the extra is absent.
 */
package com.garrenex.zcloud.activity.scan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the intent extras of [ScanResultActivity] when ARouter injects it.
 */
class `ScanResultActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Throws ClassCastException if given any other target.
        val substitute = target as ScanResultActivity

        substitute.mScanResult = substitute.intent.getStringExtra("code_content")


    }

}
