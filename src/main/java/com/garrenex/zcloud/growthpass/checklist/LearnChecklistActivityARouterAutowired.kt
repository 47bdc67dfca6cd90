/*
 * When ARouter injects LearnChecklistActivity, copies its "businessId" intent extra into
 * mBusinessId.
 */
package com.garrenex.zcloud.growthpass.checklist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LearnChecklistActivity$$ARouter$$Autowired` : ISyringe {

    //参数数据读取工具:SerializationService.
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // The cast throws if the target is any other type.
        target as LearnChecklistActivity
        target.mBusinessId = target.intent.getStringExtra("businessId")
    }
}
