/*
 * When ARouter injects an OTDetailActivity, copies the projectId intent extra into its mProjectId
 * field.
 */
package com.garrenex.zcloud.offlinetrain.otdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** **注解自动装配器**
 */
class `OTDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target; mProjectId ends up null when
        // the extra is missing.
        val substitute = target as OTDetailActivity
        substitute.mProjectId = substitute.intent.getStringExtra("projectId")
    }
}
