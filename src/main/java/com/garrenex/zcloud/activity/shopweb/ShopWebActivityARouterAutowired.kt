/*
 * Copies the "url" string extra into ShopWebActivity.mUrl when ARouter.inject is called with that
 * activity; a missing extra sets it to null.
 */
package com.garrenex.zcloud.activity.shopweb

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object type.
        val substitute = `object` as ShopWebActivity
        substitute.mUrl = substitute.intent.getStringExtra("url")
    }
}
