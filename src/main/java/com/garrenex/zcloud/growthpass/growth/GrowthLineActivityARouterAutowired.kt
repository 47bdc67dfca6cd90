/*
 * Fills a GrowthLineActivity's platform, sequence id and sequence title fields from the string
 * extras of the intent that started it, when ARouter calls inject.
 */
package com.garrenex.zcloud.growthpass.growth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GrowthLineActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as GrowthLineActivity
        // getStringExtra returns null for a missing extra, so these fields can end up null.
        substitute.mPlatform = substitute.intent.getStringExtra("platform")
        substitute.mSequenceId = substitute.intent.getStringExtra("sequenceId")
        substitute.mSequenceTitle = substitute.intent.getStringExtra("sequenceTitle")
    }
}
