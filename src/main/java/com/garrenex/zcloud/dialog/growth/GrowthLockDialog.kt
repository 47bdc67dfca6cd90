/*
 * Shows a lock popup in the callPhoneStyle theme: onCreate loads the large lock artwork and a
 * close image, and tapping the close image dismisses the dialog. It never calls
 * setCancelable(false), so the dialog's default cancel behaviour applies.
 */
package com.garrenex.zcloud.dialog.growth

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.util.ImageLoaderUtil
import com.garrenex.zcloud.R

/**
 * @ClassName GrowthLockDialog
 * @Description 成长计划解锁弹窗
 */
class GrowthLockDialog : BaseDialog  {

    constructor(context: Context): super(context, R.style.callPhoneStyle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_growth_lock)
        setWidthAndHeight(false)
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_lock_big, findViewById(R.id.iv_lock_big))
        ImageLoaderUtil.loadImage(context, R.drawable.icon_growth_close, findViewById(R.id.iv_lock_close))
        findViewById<ImageView>(R.id.iv_lock_close).setOnClickListener {
            dismiss()
        }
    }

}
