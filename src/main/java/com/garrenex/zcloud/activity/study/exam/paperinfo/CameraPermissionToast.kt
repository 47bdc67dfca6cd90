/*
 * A no-argument function object that shows a custom toast asking for camera permission.
 */
package com.garrenex.zcloud.activity.study.exam.paperinfo

import com.garrenex.core.util.ToastUtil

internal object CameraPermissionToast : () -> Unit {

    override fun invoke() {
        ToastUtil.showCustomToast("请在手机设置中打开相机权限!")
    }

}
