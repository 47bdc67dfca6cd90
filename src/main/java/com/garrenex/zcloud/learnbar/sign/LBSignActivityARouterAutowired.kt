/*
 * Copies the launching Intent's "offline_id" and "scan_result" string extras into LBSignActivity's
 * mOfflineId and mScanResult when inject is called.
 */
package com.garrenex.zcloud.learnbar.sign

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * LBSignActivity AutoWired implement
 */
class `LBSignActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for any other target, null included, and a missing extra leaves its field
    // null.
    target as LBSignActivity
    target.mOfflineId = target.intent.getStringExtra("offline_id")
    target.mScanResult = target.intent.getStringExtra("scan_result")
  }
}
