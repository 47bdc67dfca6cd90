/*
 * Click handler for the avatar row. After the shared debounce, releases before Android 6 have no
 * runtime permissions, so it opens the photo chooser at once. Newer releases first ask for camera
 * and storage read through an RxPermissions object kept on the activity.
 */
package com.garrenex.zcloud.user

import android.Manifest
import android.os.Build
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions
import com.garrenex.core.os.lastClickTime
import com.garrenex.core.util.ToastUtil
import io.reactivex.functions.Consumer

/**
 * 选择照片点击事件
 */
class UserInfoActivityBindUserAvatarClick(private val duration: Long, private val activity: UserInfoActivity) :
    View.OnClickListener {
    /**
     * Clicks within duration ms of the shared lastClickTime are dropped, so rapid taps on any view
     * using that timestamp open only one action.
     */
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                activity.goToChoosePhoto()
            } else {
                // Created on first need and stored on the activity, so later taps reuse it.
                if (activity.mRxPermission == null) {
                    activity.mRxPermission = RxPermissions(activity)
                }
                // Photo choosing runs only if both camera and storage read are granted; a denial
                // or null result shows a toast instead.
                activity.mRxPermission?.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)?.subscribe(object: Consumer<Boolean?> {
                    override fun accept(t: Boolean?) {
                        if (t != null && t) {
                            activity.goToChoosePhoto()
                        } else {
                            ToastUtil.showToast("请先在设置中打开需要权限!")
                        }
                    }
                }, Consumer<Throwable?> { t -> t?.printStackTrace() })
            }
            // Stamped once the request is issued, not when the result arrives.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
