/*
 * Builds an UpdateDialog for a new app version, either forced or optional according to mustUpdate,
 * and turns its update request into a download. The flow checks the URL and requests storage write
 * permission through RxPermissions. It then either calls handle with the dialog and URL, or shows
 * a toast and resets the button.
 */
package com.garrenex.zcloud.dialog.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.tbruyelle.rxpermissions2.RxPermissions
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.BaseDialogTypeAdapter
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.dialog.UpdateDialog

/**
 * Description app 升级弹框对应的适配器
 */
class UpgradeAppDialogAdapter(
    private val newVersion: AppNewVersion,    //最新版本数据
    private val mustUpdate: Boolean,          //是否强制更新
    private val handle: (UpdateDialog, String) -> Unit,    //处理下载
): BaseDialogTypeAdapter() {

    override fun createDialog(context: Context): BaseDialog {
        val dialog = UpdateDialog(context, mustUpdate)
        dialog.setVersionInfo(newVersion)
        dialog.dialogType = builder.dialogType
        dialog.addSupportBreakFlags(builder.supportBreakFlags)
        dialog.setUpdateListener(object : UpdateDialog.UpdateCallback{
            override fun update(downloadUrl: String?) {
                // A null or empty URL stops here with a toast, and the button is not reset on this
                // path.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    // RxPermissions needs an Activity. With any other Context, nothing happens.
                    if (context is Activity) {
                        RxPermissions(context)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe({
                                if (it) {
                                    // downloadUrl was checked to be non-empty above, so the
                                    // non-null assertion holds here.
                                    handle(dialog, downloadUrl!!)
                                    dialog.setBtnStartText()
                                } else {
                                    ToastUtil.showToast("请先打开文件存储权限")
                                    dialog.resetBtn()
                                }
                            }, {
                                // An error in the permission request shows a toast and resets the
                                // button, the same as a denial.
                                ToastUtil.showToast("下载出错!")
                                dialog.resetBtn()
                            })
                    }
                } else {
                    ToastUtil.showToast("下载地址出错..")
                }
            }
        })
        return dialog
    }
}
