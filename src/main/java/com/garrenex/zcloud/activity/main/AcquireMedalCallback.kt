/*
 * Clears the MEDAL and MEDAL_GROWTH check flags in ZYDialogSeqManager when the medal request fails
 * or returns no medals. When at least one medal is returned, both flags are left as they are.
 */
package com.garrenex.zcloud.activity.main

import com.mm.http.MedalList
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback

class AcquireMedalCallback: SubscribeCallback<Any>(){
    override fun onSuccess(response: BaseResponse<Any>, item: Any?) {
        // Medals are read from response.medalInfo rather than from item. A null list and an empty
        // list are treated the same way.
        val data = response.medalInfo as Collection<MedalList>?
        if(data == null || data.isEmpty()){
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL)
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL_GROWTH)
        }
    }

    /**
     * Any failure clears both flags, the same as an empty result.
     */
    override fun onFailure(errorMsg: String?, errorCode: Int?) {
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL)
        ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL_GROWTH)
    }
}
