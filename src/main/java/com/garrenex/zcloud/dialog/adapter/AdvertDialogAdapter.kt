/*
 * Builds an AdvertDialog within the dialog-adapter framework. It copies the dialog type and break
 * flags from the inherited builder, attaches the held Advert, and forwards each advert hit to the
 * handle lambda.
 */
package com.garrenex.zcloud.dialog.adapter

import android.content.Context

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.Advert
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter
import com.garrenex.zcloud.dialog.AdvertDialog

/**
 * @description 广告弹框 Adapter
 */
class AdvertDialogAdapter(private val advert: Advert, private val handle: (Advert) -> Unit): BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        val dialog = AdvertDialog(context)
        dialog.dialogType = builder.dialogType
        dialog.addSupportBreakFlags(builder.supportBreakFlags)
        dialog.mAdvert = advert
        dialog.setAdvertHitListener(object : AdvertDialog.AdvertHitCallback{
            override fun advertHit(advert: Advert?) {
                // A null advert from the callback is dropped, so handle only ever receives a
                // non-null Advert.
                advert?.let { handle(it) }
            }
        })
        return dialog
    }
}
