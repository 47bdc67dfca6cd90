/*
 * Builds the app's dialogs from one object: fixed-purpose ones (upgrade, advert, punch, study and
 * reward notices, confirmations, PK quiz prompts) and dynamic ones described by server `AlertInfo`
 * records. Nearly every method chains settings on a fresh `ZYDialogBuilder` and ends with
 * `build(context)`; the bottom-sheet method instead inflates a layout into a `BottomSheetDialog`,
 * and the switch-unit method passes an unbuilt builder to `SwitchUnitDialog`.
 * `createDynamicDialogs` sorts alerts into ordinary and switch-unit groups and hands both to
 * `ZYDialogSeqManager`, keyed by dialog type. No method here shows a dialog; each one returns or
 * submits it, and the object keeps no state of its own.
 */
package com.garrenex.zcloud.dialog.factory

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.Advert
import com.garrenex.core.dialog.base.ZYDialog
import com.garrenex.core.dialog.base.ZYDialogBuilder
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.BeeType
import com.garrenex.core.dialog.base.cons.BreakFlag
import com.garrenex.core.dialog.base.cons.ZYDialogBtnType
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.info.AppSetting
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.DateUtil
import com.garrenex.core.util.LogUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.punch.PunchDialog
import com.garrenex.zcloud.bean.recommend.AlertInfo
import com.garrenex.zcloud.bean.recommend.AlterDayStudyInfo
import com.garrenex.zcloud.bean.recommend.AlterPassVo
import com.garrenex.zcloud.bean.recommend.QsCoursePassVo
import com.garrenex.zcloud.bean.version.AppNewVersion
import com.garrenex.zcloud.databinding.DialogCommonBottomBinding
import com.garrenex.zcloud.dialog.SwitchUnitDialog
import com.garrenex.zcloud.dialog.UpdateDialog
import com.garrenex.zcloud.dialog.adapter.AdvertDialogAdapter
import com.garrenex.zcloud.dialog.adapter.CommonDialogAdapter
import com.garrenex.zcloud.dialog.adapter.OldPicDialogAdapter
import com.garrenex.zcloud.dialog.adapter.OneTitleCommonDialogAdapter
import com.garrenex.zcloud.dialog.adapter.PunchDialogAdapter
import com.garrenex.zcloud.dialog.adapter.UpgradeAppDialogAdapter
import com.garrenex.zcloud.dialog.common.bottom.BottomDialogAdapter
import com.garrenex.zcloud.dialog.common.bottom.BottomDialogItem
import com.garrenex.zcloud.dialog.params.NewStaffDialogParams
import com.garrenex.zcloud.dialog.params.PromotionDialogParams
import com.garrenex.zcloud.dialog.params.StarCampDialogParams
import com.garrenex.zcloud.dialog.params.StudyDialogParams
import com.garrenex.zcloud.dialog.params.StudyEveryDayDialogParams

/**
 * 加强版的建造者模式
 */
object ZYDialogFactory {

    /**
     * 应用升级弹窗
     */
    fun createUpgradeAppDialog(
        context: Context,
        newVersion: AppNewVersion,
        mustUpdate: Boolean,
        handle: (UpdateDialog, String) -> Unit
    ): BaseDialog {
        // UPGRADE_APP marks the upgrade dialog. Whether the update is forced is handled by the
        // adapter, not by cancel settings here.
        return ZYDialogBuilder()
            .setDialogType(ZYDialogType.UPGRADE_APP)
            .setAdapter(
                UpgradeAppDialogAdapter(
                    newVersion, mustUpdate, handle
                )
            )
            .build(context)
    }

    /**
     * 信息化学习达标提示
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    fun createYHStudyDialog(
        context: Context,
        qsCoursePassVo: QsCoursePassVo
    ): BaseDialog {
        // The back key cannot cancel this dialog, but outside-touch cancelling is left at the
        // builder's default because it is not set here.
        return ZYDialogBuilder()
            .setDialogType(ZYDialogType.BUSINESS)
            .addSupportBreakFlags(BreakFlag.ONE_BTN)
            .setAdapter(OldPicDialogAdapter(qsCoursePassVo))
            .setCancelable(false)
            .build(context)
    }

    /**
     * 学习任务达标弹窗
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    fun createStudyDialog(
        context: Context,
        qsCoursePassVo: QsCoursePassVo,
        handle: (ZYDialog) -> Unit,
    ): BaseDialog {
        // Both back-key and outside-touch cancelling are off, so the "前往学习" button, which runs
        // `handle`, is the only built-in control; `StudyDialogParams` supplies the rest of the
        // content.
        return ZYDialogBuilder()
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setDialogType(ZYDialogType.BUSINESS)
            .setParams(StudyDialogParams(qsCoursePassVo))
            .addSupportBreakFlags(BreakFlag.ONE_BTN)
            .setOneBtn("前往学习",handle)
            .build(context)
    }

    /**
     * 广告/推广弹窗
     * dialogType = ZYDialogType.ADVERTISEMENT
     */
    fun createAdvertDialog(context: Context, advert: Advert, handle:(Advert) -> Unit): BaseDialog {
        // No cancel settings are made, so builder defaults apply; the adapter receives both the
        // advert and the click callback.
        return ZYDialogBuilder()
            .setDialogType(ZYDialogType.ADVERTISEMENT)
            .addSupportBreakFlags(BreakFlag.ONE_BTN)
            .setAdapter(AdvertDialogAdapter(advert, handle))
            .build(context)
    }

    /**
     * 首次达标奖励弹窗
     * dialogType = ZYDialogType.NEW_STAFF
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    fun createNewStaffDialog(
        context: Context,
        alterPassVo: AlterPassVo,
        handle: (ZYDialog) -> Unit,
    ): BaseDialog {
        // Both cancel paths are disabled, so the dialog closes only through the small close icon
        // or the single button.
        return ZYDialogBuilder()
            .setDialogType(ZYDialogType.NEW_STAFF)
            .setParams(NewStaffDialogParams(alterPassVo))
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .addSupportBreakFlags(BreakFlag.ONE_BTN)
            .showSmallClose()
            .setOneBtn("前往学习", handle)
            .build(context)
    }

    /**
     * 晋升达标弹窗
     * dialogType = ZYDialogType.STUDY_PROMOTION
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    fun createPromotionDialog(
        context: Context,
        alterPassVo: AlterPassVo,
        handle: (ZYDialog) -> Unit,
    ): BaseDialog {
        // The settings match `createNewStaffDialog` except that `setCancelable` is not called, so
        // back-key behaviour follows the builder default.
        return ZYDialogBuilder()
            .setDialogType(ZYDialogType.STUDY_PROMOTION)
            .setParams(PromotionDialogParams(alterPassVo))
            .setCanceledOnTouchOutside(false)
            .addSupportBreakFlags(BreakFlag.ONE_BTN)
            .showSmallClose()
            .setOneBtn("前往学习", handle)
            .build(context)
    }

    /**
     * 明星训练营达标弹窗
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    fun createStarCampDialog(
        context: Context,
        handle: (ZYDialog) -> Unit,
    ): BaseDialog {
        // Shares dialog type NEW_STAFF with createNewStaffDialog but allows back-key cancel.
        return ZYDialogBuilder()
            .setDialogType(ZYDialogType.NEW_STAFF)
            .setParams(StarCampDialogParams())
            .setCanceledOnTouchOutside(false)
            .setCancelable(true)
            .addSupportBreakFlags(BreakFlag.ONE_BTN)
            .showSmallClose()
            .setOneBtn("前往学习", handle)
            .build(context)
    }

    /**
     * 打卡弹窗
     */
    fun createPunchDialog(context: Context, handle:(PunchDialog) -> Unit): BaseDialog {
        // Only an adapter is set, with no dialog type, break flags or cancel settings, so all of
        // these stay at the builder's defaults.
        return ZYDialogBuilder()
            .setAdapter(PunchDialogAdapter(handle))
            .build(context)
    }

    /**
     * 每日学习达标弹窗
     * dialogType = ZYDialogType.STUDY_EVERYDAY
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    fun createStudyEveryDayDialog(
        context: Context,
        alertDayStudyInfo: AlterDayStudyInfo,
        handle: (ZYDialog) -> Unit,
    ): BaseDialog {
        // Delegates to the shared helper and differs from `createSecondStudyEveryDayDialog` only
        // in the type it passes.
        return createBaseStudyEveryDayDialog(context, ZYDialogType.STUDY_EVERYDAY, alertDayStudyInfo, handle)
    }

    /**
     * 每日二次学习弹窗
     * dialogType = ZYDialogType.SECOND_STUDY_EVERYDAY
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    fun createSecondStudyEveryDayDialog(
        context: Context,
        alertDayStudyInfo: AlterDayStudyInfo,
        handle: (ZYDialog) -> Unit,
    ): BaseDialog {
        // Same helper as the first daily-study dialog, tagged `SECOND_STUDY_EVERYDAY`.
        return createBaseStudyEveryDayDialog(context, ZYDialogType.SECOND_STUDY_EVERYDAY, alertDayStudyInfo, handle)
    }

    /**
     * Shared body of the two daily-study factories; `dialogType` is one of the `ZYDialogType` int
     * constants.
     */
    @Deprecated("2.6.1版本修改为动态弹窗")
    private fun createBaseStudyEveryDayDialog(
        context: Context,
        dialogType: Int,
        alertDayStudyInfo: AlterDayStudyInfo,
        handle: (ZYDialog) -> Unit,
    ): BaseDialog {
        // The params object is built once here, and its bee type, title and content are all read
        // from this one instance.
        val params = StudyEveryDayDialogParams(alertDayStudyInfo)
        // Title, content and bee type all come from the params object, so types STUDY_EVERYDAY and
        // SECOND_STUDY_EVERYDAY differ only in the dialogType passed in.
        return ZYDialogBuilder()
            .setDialogType(dialogType)
            .setBeeType(params.beeType)
            .setTitle(params.title)//标题
            .setContent(params.content)//主要内容
            .addSupportBreakFlags(BreakFlag.ONE_BTN)
            .showSmallClose()
            .setOneBtn("前往学习", handle)
            .build(context)
    }

    /**
     * 删除笔记
     */
    fun createDeleteNoteDialog(
        context: Context,
        rightAction:(BaseDialog) -> Unit
    ): BaseDialog {
        // Only the title, subtitle and right action are given, so the left button keeps the
        // default "取消" text and default left action, and `rightAction` goes in as the right-button
        // action.
        return createCommonDialog(
            context, "删除笔记", "您确认删除此条笔记吗？", rightAction = ZYDialogFactoryCreateDeleteNoteDialogRightClick(rightAction)
        )
    }

    /**
     * 通用 左右按钮
     */
    fun createCommonDialog(
        context: Context,
        title: String?,
        subTitle: String?,
        leftText: String = "取消",
        rightText: String = "确定",
        leftAction :(BaseDialog) -> Unit = ZYDialogFactoryCreateCommonDialogDismiss,
        rightAction :(BaseDialog) -> Unit = ZYDialogFactoryCreateCommonDialogNoOp
    ): BaseDialog {
        // `title` and `subTitle` may be null and are passed to the builder unchanged; the two
        // callbacks take effect through `CommonDialogAdapter`.
        return ZYDialogBuilder()
            .setTitle(title)
            .setContent(subTitle)
            .setLeftRightBtnText(leftText,rightText)
            .setAdapter(CommonDialogAdapter(leftAction, rightAction))
            .build(context)
    }

    /**
     * 只有一个标题的 左右按钮弹窗
     */
    fun createOneTitleCommonDialog(context: Context,
                                   title: String?,
                                   leftText: String = "取消",
                                   rightText: String = "确定",
                                   leftAction :(BaseDialog) -> Unit = ZYDialogFactoryCreateOneTitleCommonDialogDismiss,
                                   rightAction :(BaseDialog) -> Unit = ZYDialogFactoryCreateOneTitleCommonDialogNoOp
    ): BaseDialog {
        // Like `createCommonDialog` but with no `setContent` call, so only the title and the two
        // buttons are configured.
        return ZYDialogBuilder()
            .setTitle(title)
            .setLeftRightBtnText(leftText,rightText)
            .setAdapter(OneTitleCommonDialogAdapter(leftAction,rightAction))
            .build(context)
    }

    /**
     * 底部弹窗，现在Dialog基于 BottomSheetDialog
     */
    fun createCommonBottomDialog(context: Context, items: List<BottomDialogItem>, action: (BottomDialogItem) -> Unit): BottomSheetDialog  {
        // Unlike the other factories, this builds a material bottom sheet directly, themed with
        // `CommonBottomSheetDialog`.
        val dialog = BottomSheetDialog(context,R.style.CommonBottomSheetDialog)
        // Inflated with a null parent and attachToRoot false, because `setContentView` on the next
        // line attaches the root to the dialog.
        val binding = DialogCommonBottomBinding.inflate(LayoutInflater.from(context),null,false)
        dialog.setContentView(binding.root)
        binding.rvDialog.apply {
            // The click handler is given the dialog as well as `action`, so item clicks can reach
            // the sheet that contains them.
            val commonAdapter = BottomDialogAdapter(ZYDialogFactoryCreateCommonBottomDialogItemClick(dialog, action))
            commonAdapter.submitList(items)
            adapter = commonAdapter
            // A `LinearLayoutManager` with no orientation argument lays items out in a vertical
            // list.
            layoutManager = LinearLayoutManager(context)
        }
        // The sheet is returned without being shown; the caller has to call `show()`.
        return dialog
    }

    /**
     * 通用 一个按钮
     */
    fun createCommonOneBtnDialog(
        context: Context,
        title: String?,
        subTitle: String?,
        oneBtnText: String = "确定",
        oneBtnClick :(BaseDialog) -> Unit = ZYDialogFactoryCreateCommonOneBtnDialogDismiss
    ): BaseDialog {
        // `setOneBtn` is called without a handler here; `oneBtnClick` is given to the adapter in
        // both of its callback slots, so whichever slot the adapter uses, the same action runs.
        return ZYDialogBuilder()
            .setTitle(title)
            .setContent(subTitle)
            .setOneBtn(oneBtnText)
            .setAdapter(CommonDialogAdapter(
                oneBtnClick,
                oneBtnClick
            ))
            .build(context)
    }

    /*--------------------------专属弹窗--------------------------*/
    //1、PK竞赛答题错误
    fun createPKAnswerWrongDialog(
        context: Context,
        isOvertime: Boolean,//是否因为超时回答错误
        rightCount: Int,//回答正确题数
        rebornCount: Int,//每局的复活次数限制
        exitHandle: () -> Unit,
        rebornHandle: () -> Unit,
        rebornOvertime: () -> Unit
    ): BaseDialog {
        // The prefix differs only in its opening words (timeout vs. wrong answer), and its length
        // later sets where the highlight begins.
        val contentPrefix = if(isOvertime){
            "回答超时，挑战结束！\n本次答对 "
        }else{
            "回答错误，挑战结束！\n本次答对 "
        }
        // For example, `rightCount` 12 with `isOvertime` false gives "回答错误，挑战结束！\n本次答对 12 题".
        val contentString = contentPrefix + "${rightCount} 题"
        val spanContent = SpannableString(contentString)
        // Here `start` is 16 in both branches: 10 characters, the newline, 4 characters and a
        // trailing space.
        val start = contentPrefix.length
        // `end` covers only the digits of the count, so with 12 the span covers 16 to 18, that is
        // "12"; for a negative count the minus sign counts toward the length and is highlighted
        // too.
        val end = start + rightCount.toString().length
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge of
        // the span.
        spanContent.setSpan(
            ForegroundColorSpan(Color.parseColor("#F53B00")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // `rebornOvertime` goes to the on-show handle, not to a button. The hint uses
        // `max(rebornCount, 1)`, so a limit of 0 or below still reads "每局仅可复活1次", and the "(10s)"
        // in the reborn label is fixed text.
        return ZYDialogBuilder()
            .setBeeType(BeeType.SAD)
            .setContent(spanContent)
            .setLeftRightBtnType(ZYDialogBtnType.GREEN,ZYDialogBtnType.YELLOW)
            .setLeftRightBtn("退出作答",ZYDialogFactoryCreatePKAnswerWrongDialogDialogExitClick(exitHandle),
                "复活(10s)",ZYDialogFactoryCreatePKAnswerWrongDialogDialogRebornClick(rebornHandle))
            .setBottomHintText("每局仅可复活${Math.max(rebornCount,1)}次")
            .setOnShowHandle(ZYDialogFactoryCreatePKAnswerWrongDialogDialogRebornCountdown(rebornOvertime))
            .build(context)
    }

    //2、退出PK挑战
    fun createExitPKChallengeDialog(
        context: Context,
        exitHandle: () -> Unit,
        resumeHandle: () -> Unit
    ): BaseDialog {
        // This prompt has no title; the content holds two lines, and the button colors and order
        // match the wrong-answer dialog.
        return ZYDialogBuilder()
            .setBeeType(BeeType.SAD)
            .setContent("确定要退出答题？\n退出后作答历史不会保存")
            .setLeftRightBtnType(ZYDialogBtnType.GREEN,ZYDialogBtnType.YELLOW)
            .setLeftRightBtn("退出作答",ZYDialogFactoryCreateExitPKChallengeDialogExitClick(exitHandle),"继续答题",ZYDialogFactoryCreateExitPKChallengeDialogResumeClick(resumeHandle))
            .build(context)
    }

    /**
     * 切换组织单位弹窗
     */
    fun createSwitchUnitDialog(context: Context, alertInfo: AlertInfo, extraHandle: (actionId: Int, extra: Any?) -> Unit): BaseDialog? {
        // A value of 0 means no show time has been recorded; this method only reads the setting
        // and never writes it.
        val lastShowTime = AppSetting.getInst().switchUnitDialogLastShowTime
        if (lastShowTime != 0L) {
            if (DateUtil.isToday(lastShowTime)) {
                // Returning null tells `createDynamicDialogs` to leave this alert out of the
                // switch-unit list.
                return null //该选择单位弹窗一天只显示一次
            }
        }
        // `menuRouter2` is appended as the path of a fixed scheme and host, so that its query
        // string can be read with `Uri` accessors.
        val routerUri = Uri.parse("android://com.garrenex.zcloud/${alertInfo.menuRouter2}")
        // `getQueryParameter` returns null when a key is missing, so both `unitId` and `unitName`
        // may be null.
        val unitId = routerUri.getQueryParameter("unitId")
        val unitName = routerUri.getQueryParameter("unitName")

        // The break flags combine LEFT_BTN and RIGHT_BTN, the same bits createDynamicDialog sets
        // for a two-button dialog with both routers present. The parent type SWITCH_UNIT matches
        // the key this dialog is filed under in createDynamicDialogs.
        val builder = ZYDialogBuilder()
            .addSupportBreakFlags(BreakFlag.LEFT_BTN or BreakFlag.RIGHT_BTN)
            //设置自定义点击外部是否可以取消
            .setCancelable(alertInfo.cancelable)
            .setCanceledOnTouchOutside(alertInfo.cancelable)
            .setParentDialogType(ZYDialogType.SWITCH_UNIT)
        // `SwitchUnitDialog` receives the unbuilt builder plus two handlers; only the switch
        // handler gets `extraHandle` and the possibly null `unitId`.
        val dialog = SwitchUnitDialog(context, builder
            , ZYDialogFactoryCreateSwitchUnitDialogDialogExitHandle
            , ZYDialogFactoryCreateSwitchUnitDialogDialogSwitchHandle(extraHandle, unitId))
        // A missing user name or unit name becomes an empty string before it reaches the dialog.
        dialog.setData(UserContext.getUser()?.userName ?: "", unitName ?: "")
        return dialog
    }

    /**
     * 动态弹窗
     */
    fun createDynamicDialogs(context: Context, alertInfoList: List<AlertInfo>?, extraHandle: (actionId: Int, extra: Any?) -> Unit) {
        // With no alerts, the check flags for both dynamic groups (FAKE_DYNAMIC_INSERT and
        // SWITCH_UNIT) are cleared so the sequence manager stops waiting on them; nothing is added
        // in that case.
        if (alertInfoList.isNullOrEmpty()) {
            // 移除动态弹窗与单位切换弹窗的标记
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.FAKE_DYNAMIC_INSERT)
            ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.SWITCH_UNIT)
            return
        }
        // Both lists keep the order of `alertInfoList`.
        val dialogList = mutableListOf<BaseDialog>() //普通动态弹窗列表
        val switchUnitDialogList = mutableListOf<BaseDialog>() //切换组织单位弹窗列表
        for (alertInfo in alertInfoList) {
            // Only `menuRouter2` is checked, so a `switchUnit` route in `menuRouter1` still
            // produces an ordinary dynamic dialog.
            if (hasSwitchUnit(alertInfo.menuRouter2)) {
                val switchUnitDialog = createSwitchUnitDialog(context, alertInfo, extraHandle)
                // A switch-unit alert already shown today yields null and is skipped, which can
                // leave this list empty while `dialogList` still has entries.
                if (switchUnitDialog != null) {
                    switchUnitDialogList.add(switchUnitDialog)
                }
            } else {
                dialogList.add(createDynamicDialog(context, alertInfo))
            }
        }
        // Both groups are always submitted, even when one list is empty, keyed FAKE_DYNAMIC_INSERT
        // for ordinary dynamic dialogs and SWITCH_UNIT for switch-unit dialogs.
        ZYDialogSeqManager.addDynamicDialogs(mapOf(ZYDialogType.FAKE_DYNAMIC_INSERT to dialogList, ZYDialogType.SWITCH_UNIT to switchUnitDialogList))
    }

    /**
     * 是否有切换组织单位坑位
     */
    private fun hasSwitchUnit(router: String?): Boolean {
        // Null and empty strings give false; in the else branch `router` is smart-cast to a
        // non-null `String`.
        return if (router.isNullOrEmpty()) {
            // The `contains` check is a case-sensitive substring match anywhere in the route, so
            // both "page/switchUnit?unitId=5" and "a/xswitchUnitx" match.
            false
        } else router.contains("switchUnit")
    }

    //动态弹窗
    private fun createDynamicDialog(context: Context, alertInfo: AlertInfo): BaseDialog {
        // Cancel settings are read from the alert itself, and the same flag governs both the back
        // key and outside touches.
        val builder = ZYDialogBuilder()
            //设置自定义点击外部是否可以取消
            .setCancelable(alertInfo.cancelable)
            .setCanceledOnTouchOutside(alertInfo.cancelable)
        // The small close icon is added only when the alert asks for it; otherwise the builder
        // default stays.
        if (alertInfo.isShowSmallClose) {
            builder.showSmallClose()
        }
        // Any code other than 1 or 2, such as 0 or 3, falls back to HAPPY.
        builder.setBeeType(
            when (alertInfo.beeType) {
                1 -> BeeType.HAPPY //高兴
                2 -> BeeType.SAD //哭
                else -> BeeType.HAPPY
            }
        )
        // A null or empty title or content is skipped rather than set, so the builder keeps its
        // own default for that field.
        if (!alertInfo.title.isNullOrEmpty()) {
            builder.setTitle(alertInfo.title)
        }
        if (!alertInfo.content.isNullOrEmpty()) {
            // The content is logged at debug level before it is applied.
            LogUtil.d("alertINfo:"+alertInfo.content)
            builder.setContent(alertInfo.content)
        }
        // A `menuCount` other than 1 or 2 configures no buttons and no break flags at all.
        when (alertInfo.menuCount) {
            1 -> {
                //单按钮
                val menuRouter1 = alertInfo.menuRouter1
                // ONE_BTN is added only when the single button has a route to follow.
                if (!menuRouter1.isNullOrEmpty()) {
                    // The button is still created when the route is empty; only the ONE_BTN flag
                    // depends on the route.
                    builder.addSupportBreakFlags(BreakFlag.ONE_BTN)
                }
                val menuColor1 = alertInfo.menuColor1
                // Matching is exact and case-sensitive, so "yellow" or null both give GREEN.
                builder.setOneBtnType(
                    when (menuColor1) {
                        "Green" -> ZYDialogBtnType.GREEN
                        "Yellow" -> ZYDialogBtnType.YELLOW
                        else -> ZYDialogBtnType.GREEN
                    }
                )
                // The button handler receives the whole alert and the context, so the route is
                // read when it is clicked, not here.
                builder.setOneBtn(alertInfo.menuName1, ZYDialogFactoryCreateDynamicDialogOneBtnRoute(alertInfo, context))
            }
            2 -> {
                // LEFT_BTN marks a routed left button and RIGHT_BTN a routed right button; both
                // routed gives both bits, and neither gives 0.
                var flags: Int = 0
                // For example, `menuRouter1` "a" with a null `menuRouter2` leaves `flags` holding
                // LEFT_BTN only.
                val menuRouter1 = alertInfo.menuRouter1
                if (!menuRouter1.isNullOrEmpty()) {
                    flags = flags or BreakFlag.LEFT_BTN
                }
                val menuRouter2 = alertInfo.menuRouter2
                if (!menuRouter2.isNullOrEmpty()) {
                    flags = flags or BreakFlag.RIGHT_BTN
                }
                // Flags are added once, after both routes are checked, so a single call carries
                // the combined bits.
                builder.addSupportBreakFlags(flags)
                // Both buttons are always created, named from `menuName1` and `menuName2`, whether
                // or not their routes are empty.
                builder.setLeftRightBtn(
                    alertInfo.menuName1, ZYDialogFactoryCreateDynamicDialogLeftRoute(alertInfo, context),
                    alertInfo.menuName2, ZYDialogFactoryCreateDynamicDialogRightRoute(alertInfo, context)
                )
                val menuColor1 = alertInfo.menuColor1
                // Colors other than "Yellow", including null, map to type GREEN.
                val leftType = when (menuColor1) {
                    "Green" -> ZYDialogBtnType.GREEN
                    "Yellow" -> ZYDialogBtnType.YELLOW
                    else -> ZYDialogBtnType.GREEN
                }
                val menuColor2 = alertInfo.menuColor2
                // The right color is mapped by the same rule as the left one, independently, so
                // the two buttons may differ.
                val rightType = when (menuColor2) {
                    "Green" -> ZYDialogBtnType.GREEN
                    "Yellow" -> ZYDialogBtnType.YELLOW
                    else -> ZYDialogBtnType.GREEN
                }
                builder.setLeftRightBtnType(leftType, rightType)
            }
        }
        // The built dialog goes back to `createDynamicDialogs`, which puts it in the ordinary
        // group.
        return builder.build(context)
    }

}
