/*
 * Copies the "code_content", "pc" and "browser" string extras into ScanAuthorActivity's matching
 * fields when ARouter.inject is called on it; a missing extra leaves that field null.
 */
package com.garrenex.zcloud.activity.scan.author

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanAuthorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the injected object is any other type.
        val substitute = `object` as ScanAuthorActivity
        substitute.mQrCode = substitute.intent.getStringExtra("code_content")
        substitute.mPcName = substitute.intent.getStringExtra("pc")
        substitute.mBrowserName = substitute.intent.getStringExtra("browser")
    }
}
