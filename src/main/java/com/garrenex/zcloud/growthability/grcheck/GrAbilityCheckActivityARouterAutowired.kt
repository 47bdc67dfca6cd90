/*
 * Copies four launch-intent string extras ("userId", "id", "userName", "empNum") into fields of
 * GrAbilityCheckActivity when ARouter injects it; a missing extra sets its field to null.
 */
package com.garrenex.zcloud.growthability.grcheck

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GrAbilityCheckActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if handed any object other than GrAbilityCheckActivity.
    val substitute = `object` as GrAbilityCheckActivity
    substitute.mUserId = substitute.intent.getStringExtra("userId")
    substitute.mId = substitute.intent.getStringExtra("id")
    substitute.mUserName = substitute.intent.getStringExtra("userName")
    substitute.mUserEmp = substitute.intent.getStringExtra("empNum")
  }
}
