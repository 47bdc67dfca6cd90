/*
 * Fills a LessonDetailActivity's mLessonId and mPackageId from its intent's "lessonId" and
 * "packageId" string extras when ARouter injects it.
 */
package com.garrenex.zcloud.lessondetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LessonDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as LessonDetailActivity
        // A missing extra leaves the field null.
        substitute.mLessonId = substitute.intent.getStringExtra("lessonId")
        substitute.mPackageId = substitute.intent.getStringExtra("packageId")
    }
}
