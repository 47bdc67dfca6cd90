/*
 * Copies the "courseId" and "packageId" string extras from a DailyCourseDetailActivity's launching
 * intent into its mCourseId and mPackageId fields when inject is called.
 */
package com.garrenex.zcloud.activity.learn.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动注入
 */
class `DailyCourseDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a DailyCourseDetailActivity, including null, makes this cast
        // throw.
        val substitute = target as DailyCourseDetailActivity

        // getStringExtra yields null for a missing extra, so either field can end up null.
        substitute.mCourseId = substitute.intent.getStringExtra("courseId")

        substitute.mPackageId = substitute.intent.getStringExtra("packageId")
    }
}
