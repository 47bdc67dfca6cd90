/*
 * Copies the "url" and "title" string extras from the launching intent into LBWebActivity's mUrl
 * and mTitle when ARouter injects the target.
 */
package com.garrenex.zcloud.learnbar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LBWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LBWebActivity
        // Missing extras give null, and LBWebActivity.onCreate reads these same extras again
        // anyway.
        substitute.mUrl = substitute.intent.getStringExtra("url")
        substitute.mTitle = substitute.intent.getStringExtra("title")
    }
}
