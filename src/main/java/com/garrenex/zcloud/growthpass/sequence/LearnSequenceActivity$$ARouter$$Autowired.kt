/*
 * Copies the "platform" string extra from the activity's launching intent into
 * LearnSequenceActivity.mPlatform when ARouter injects the target.
 */
package com.garrenex.zcloud.growthpass.sequence

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LearnSequenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any other target type, and a
        // missing extra leaves the field null.
        val substitute = target as LearnSequenceActivity
        substitute.mPlatform = substitute.intent.getStringExtra("platform")
    }
}
