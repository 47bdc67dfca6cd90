/*
 * Turns medal events from LiveEventBus into queued dialogs for one activity. observer() subscribes
 * to two event keys. Incoming data goes to showMedalAndEvaluationDialog or showMedalDialog, and
 * both run only when StackActivitys reports the held activity as the top one. For each dialog
 * type, the code either builds a dialog with ZYDialogBuilder and adds it to ZYDialogSeqManager, or
 * clears that type's check flag. In the combined event, evaluation covers take precedence and
 * suppress the medal dialogs entirely.
 */
package com.garrenex.core.dialog

import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.http.MedalInfo
import com.mm.http.MedalList
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.MedalAndEvaluationListInfo
import com.garrenex.core.dialog.adapter.GrowthEvaluationCoverDialogAdapter
import com.garrenex.core.dialog.adapter.GrowthMedalDialogAdapter
import com.garrenex.core.dialog.adapter.MedalDialogAdapter
import com.garrenex.core.dialog.base.ZYDialogBuilder
import com.garrenex.core.dialog.base.ZYDialogSeqManager
import com.garrenex.core.dialog.base.cons.ZYDialogType
import com.garrenex.core.util.StackActivitys
import java.lang.ref.WeakReference

/**
 * <pre>
 *     desc  ：GlobalMedalDelegate
 * </pre>
 */

class GlobalMedalDelegate(activity: AppCompatActivity) {

    /**
     * Held weakly so the delegate never keeps the activity alive; every builder method re-reads it
     * and does nothing once it has been collected.
     */
    private val mActivityReference: WeakReference<AppCompatActivity?> =
        WeakReference(activity)

    /**
     * Nothing is received until this is called; the activity is the lifecycle owner passed to
     * observe, so delivery follows its lifecycle.
     */
    fun observer() {
        mActivityReference.get()?.let {
            // 勋章
            LiveEventBus.get().with("medal_obtain", MedalInfo::class.java)
                .observe(it) { medalInfo -> medalInfo?.let { showMedalDialog(it) } }
            // 勋章+评价
            LiveEventBus.get().with(
                "EVENT_MEDAL_AND_EVALUATION",
                MedalAndEvaluationListInfo::class.java
            )
                .observe(it) { medalInfo -> medalInfo?.let { showMedalAndEvaluationDialog(it) } }
        }
    }

    fun showMedalAndEvaluationDialog(data: MedalAndEvaluationListInfo) {
        val currentActivity = StackActivitys.getInstance().isTopActivity(mActivityReference.get())
        if (currentActivity) {
            // 评价
            val enableEvaluationCoverListLength = data.enableEvaluationCoverListLength ?: 0
            // A null length counts as 0. For example, a length of 2 shows only the evaluation
            // dialog and ignores medalList, while 0 or null falls through to the medal path.
            if (enableEvaluationCoverListLength > 0) {
                showGrowthEvaluation(data)
            } else {
                // Type 16 is the type showGrowthEvaluation builds with, so this clears the
                // evaluation flag when no evaluation dialog will be queued.
                ZYDialogSeqManager.removeCheckFlagByType(16)
                // 勋章
                val medalList = data.medalList
                if (medalList.isNullOrEmpty().not()) {
                    // 处理dialog展示+数据结构
                    val medalInfo = MedalInfo.getInstance()
                    medalInfo.medalList = medalList
                    showMedalDialog(medalInfo)
                }
            }
        }
    }

    fun showMedalDialog(medalInfo: MedalInfo) {
        val medalListGrowing = mutableListOf<MedalList>()
        val medalList = mutableListOf<MedalList>()
        // medalList must be non-null here. For example, keys [CZTG_MEDAL, A, B] give one growth
        // medal and two normal medals.
        medalInfo.medalList!!.forEach { item ->
            if (item.medalKey == "CZTG_MEDAL") {
                medalListGrowing.add(item)
            } else {
                medalList.add(item)
            }
        }

        val currentActivity = StackActivitys.getInstance().isTopActivity(mActivityReference.get())
        if (currentActivity) {
            //成长勋章
            if (medalListGrowing.size != 0) {
                showGrowthMedal(medalListGrowing)
            } else {
                ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL_GROWTH)
            }
            //普通勋章
            if (medalList.size != 0) {
                showNormalMedal(medalList)
            } else {
                ZYDialogSeqManager.removeCheckFlagByType(ZYDialogType.MEDAL)
            }
        }
    }

    /**
     * 展示 弹窗-成长勋章
     * GrowthMedalDialogAdapter
     */
    private fun showGrowthMedal(medalGrowth: List<MedalList>) {
        var dialog: BaseDialog?
        val currentActivity = mActivityReference.get()
        // 当前Activity 是否存活
        currentActivity?.apply {
            // Built and queued with type MEDAL_GROWTH, matching the flag cleared when no growth
            // medals exist.
            dialog = ZYDialogBuilder()
                .setDialogType(ZYDialogType.MEDAL_GROWTH)
                .setAdapter(GrowthMedalDialogAdapter(medalGrowth))
                .build(this)
            ZYDialogSeqManager.addDialog(dialog!!)
        }
    }

    /**
     * 展示 弹窗-普通勋章
     * MedalDialogAdapter
     */
    private fun showNormalMedal(medalNormal: List<MedalList>) {
        val currentActivity = mActivityReference.get()
        currentActivity?.apply {
            if (medalNormal.isNotEmpty()) {
                ZYDialogBuilder().setDialogType(ZYDialogType.MEDAL)
                    .setAdapter(MedalDialogAdapter(medalNormal)).build(this)
                    .also {
                        ZYDialogSeqManager.addDialog(it)
                    }
            }
        }
    }

    /**
     * 展示 弹窗-评价课程
     */
    private fun showGrowthEvaluation(data: MedalAndEvaluationListInfo) {
        var dialog: BaseDialog?
        val currentActivity = mActivityReference.get()
        // 当前Activity 是否存活
        currentActivity?.apply {
            // Built with type 16, matching the flag cleared when the cover list length is zero or
            // null.
            dialog = ZYDialogBuilder()
                .setDialogType(16)
                .setAdapter(GrowthEvaluationCoverDialogAdapter(data))
                .build(this)
            ZYDialogSeqManager.addDialog(dialog!!)
        }
    }
}
