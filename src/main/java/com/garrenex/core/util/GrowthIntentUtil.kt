/*
 * Routes the user into the growth screens through ARouter paths, choosing the destination from a
 * GrowthPassRight record. intentToGrowth is the entry point. It either shows a first-entry dialog
 * and waits for the dialog's growthEnter callback, or navigates at once, and both paths end in
 * growthEnterActivity. That method picks a screen from the first missing piece of progress
 * (platform, sequence, grow, business) and passes the known pieces as string extras. The other
 * functions each open one screen directly, and one of them reads the current user from
 * UserContext.
 */
package com.garrenex.core.util

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.garrenex.core.bean.GrowthPassRight
import com.garrenex.core.dialog.GrowthFirstEnterDialog
import com.garrenex.core.info.UserContext

object GrowthIntentUtil {
    /**
     * 进入首次弹窗
     */
    fun intentToGrowth(context: Context, data: GrowthPassRight) {
        // The dialog appears only when userType is "0" and beginDate is set; any other case,
        // including a null userType, goes straight to navigation.
        if (data.userType == "0" && data.beginDate != null) {
            GrowthFirstEnterDialog(context, data).apply {
                setGrowthListener(object : GrowthFirstEnterDialog.GrowthFirstEnterCallback {
                    override fun growthEnter(data: GrowthPassRight) {
                        growthEnterActivity(context, data)
                    }
                })
            }.run {
                if (!isShowing) {
                    show()
                }
            }
        } else {
            growthEnterActivity(context, data)
        }
    }

    /**
     * 按已有的平台、序列、成长进度跳转到对应页面
     */
    private fun growthEnterActivity(context: Context, data: GrowthPassRight) {
        // Checks run in order, so the first missing value decides the screen. orgUnitType "2" goes
        // to the guide whatever the other fields hold. For example, orgUnitType "1", sequenceId
        // "s1" and growId null open the sequence screen with only platform and sequenceId.
        if (data.orgUnitType == null) {
            ARouter.getInstance().build("/growth/platform").navigation(context)
        } else if (data.orgUnitType == "2") {
            ARouter.getInstance().build("/growth/guide").navigation(context)
        } else if (data.sequenceId == null) {
            ARouter.getInstance().build("/growth/sequence")
                .withString("platform", data.orgUnitType)
                .navigation(context)
        } else if (data.growId == null) {
            ARouter.getInstance().build("/growth/sequence")
                .withString("platform", data.orgUnitType)
                .withString("sequenceId", data.sequenceId)
                .navigation(context)
        } else if (data.businessId == null) {
            ARouter.getInstance().build("/growth/sequence")
                .withString("platform", data.orgUnitType)
                .withString("sequenceId", data.sequenceId)
                .withString("growId", data.growId)
                .navigation(context)
        } else {
            // This branch runs only when every ID is present. REORDER_TO_FRONT brings an already
            // running line screen to the front instead of stacking another one.
            ARouter.getInstance().build("/growth/line")
                .withString("sequenceId", data.sequenceId)
                .withString("sequenceTitle", data.sequenceTitle)
                .withString("platform", data.orgUnitType)
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .navigation(context)
        }
    }

    /**
     * 成长错误
     */
    fun growthError(errorMsg: String?, errorCode: Int?) {
        ToastUtil.showCustomToast(errorMsg)
    }

    /**
     * 进入能力评估
     */
    fun growAbilityCheck(abilityId: String?, stageTaskIds: ArrayList<String>? = null) {
        // The user is read at call time; when there is no user, the userId, userName and empNum
        // extras are null.
        val userInfo = UserContext.user
        ARouter.getInstance()
            .build("/growth/abilityCheck")
            .withString("id", abilityId)
            .withStringArrayList("stageTaskIds", stageTaskIds)
            .withString("userId", userInfo?.userId)
            .withString("userName", userInfo?.userName)
            .withString("empNum", userInfo?.empNum)
            .withBoolean("showToCheck", true)
            .navigation()
    }

    /**
     * 进入平台选择
     */
    fun navigateToPlatformSelect(context: Context, fromMentor: Boolean = true) {
        // fromMentor defaults to true, so other callers must pass false explicitly.
        ARouter.getInstance().build("/growth/platform").withBoolean("fromMentor", fromMentor).navigation(context)
    }

    fun navigateToLearnSequence(context: Context, platform: String?, fromMentor: Boolean = true) {
        ARouter.getInstance().build("/growth/sequence").withString("platform", platform).withBoolean("fromMentor", fromMentor).navigation(context)
    }

    fun navigateToMentorDisciplesCheck(context: Context, title: String? = null) {
        ARouter.getInstance().build("/growth/mentorDisciplesAbilityCheck").withString("title", title).navigation(context)
    }

}
