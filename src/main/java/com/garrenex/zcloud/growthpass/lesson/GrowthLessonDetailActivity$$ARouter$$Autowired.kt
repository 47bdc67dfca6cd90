/*
 * Copies the "lessonId" string extra from the activity's launching intent into
 * GrowthLessonDetailActivity.mLessonId when ARouter injects the target.
 */
package com.garrenex.zcloud.growthpass.lesson

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GrowthLessonDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any other target type.
        val substitute = target as GrowthLessonDetailActivity
        substitute.mLessonId = substitute.intent.getStringExtra("lessonId")
    }
}
