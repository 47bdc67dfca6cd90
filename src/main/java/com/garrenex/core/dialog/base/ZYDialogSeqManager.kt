/*
 * Queues dialogs by integer type and shows one at a time, in the order an IDialogOrderProvider
 * gives. Nothing shows while any pending-check type remains. Adding that type's dialog, or calling
 * removeCheckFlagByType, clears its check and retries. When a dialog is dismissed, the next one
 * shows unless the dismiss flag is among the dialog's break flags; in that case the chain halts
 * until resume() or reset().
 */
package com.garrenex.core.dialog.base

import com.garrenex.core.base.BaseDialog
import com.garrenex.core.dialog.base.cons.BreakFlag.hasFlag

object ZYDialogSeqManager {
    /**
     * Priority list, walked front to back; a queued type that is missing from it is never shown.
     */
    private val typesOrder = arrayListOf<Int>()
    private var orderProvider: IDialogOrderProvider? = null
    /**
     * Unless isIgnoreCheckTypes is set, a single entry here blocks every dialog, including those
     * earlier in the order.
     */
    private var waitCheckTypes = arrayListOf<Int>()

    /**
     * Holds one dialog per type, so adding a second dialog of the same type replaces the first.
     */
    private val dialogs = HashMap<Int, BaseDialog>()
    private var currentShowingDialog: BaseDialog? = null
    private var isIgnoreCheckTypes: Boolean = false
    private var shouldBeBreak: Boolean = false
    private var removeCheckFlagCallback: ((Int) -> Unit)? = null

    /**
     * Replaces both lists with fresh copies from the provider, discarding any dynamic types
     * inserted earlier.
     */
    fun registerOrderProvider(provider: IDialogOrderProvider) {
        orderProvider = provider
        typesOrder.clear()
        waitCheckTypes.clear()
        orderProvider?.let {
            typesOrder.addAll(it.getDialogOrder())
            waitCheckTypes.addAll(it.getWaitCheckTypes())
        }
    }

    /**
     * 注册一个回调，用于在需要检查的自动弹框检查完后移除标志位时的回调
     */
    fun registerRemoveCheckFlagCallback(callback: (Int) -> Unit) {
        removeCheckFlagCallback = callback
    }

    fun clear() {
        dialogs.clear()
    }

    fun reset() {
        shouldBeBreak = false
        currentShowingDialog = null
        clear()
        waitCheckTypes.clear()
        typesOrder.clear()
        orderProvider?.let {
            waitCheckTypes.addAll(it.getWaitCheckTypes())
            typesOrder.addAll(it.getDialogOrder())
        }
    }

    /**
     * 把弹窗加入队列，增加入顺序
     */
    fun addDialog(dialog: BaseDialog) {
        dialogs[dialog.getDialogType()] = dialog
        waitCheckTypes.remove(dialog.getDialogType())

        showDialog(dialog)
    }

    fun removeCheckFlagByType(type: Int) {
        // The callback and retry run only if the type was still pending, so repeated calls do
        // nothing.
        if (waitCheckTypes.remove(type)) {
            removeCheckFlagCallback?.invoke(type)
            showDialog(null)
        }
    }

    /**
     * 从包含未显示的弹窗列表中取顺序（typesOrder）的第一个进行显示
     */
    fun showDialog(currentDialog: BaseDialog?) {
        if (currentDialog?.isShowing() == true || currentShowingDialog?.isShowing() == true) {
            return
        }

        if (shouldBeBreak) {
            return
        }

        //还有待检查的类型未移除时不显示，除非忽略检查
        if (!isIgnoreCheckTypes && waitCheckTypes.isNotEmpty()) {
            return
        }

        if (dialogs.isEmpty()) {
            return
        }

        //顺序
        for (integer in typesOrder) {
            val dialog = dialogs.remove(integer)
            if (dialog != null) {
                currentShowingDialog = dialog
                dialog.showDialog()
                dialog.setOnDismissListener {
                    // E.g. with supported flags 20 (LEFT_BTN|SMALL_CLOSE), dismissing with 16 sets
                    // the break, but dismissing with 8 does not.
                    shouldBeBreak =
                        dialog.getSupportBreakFlags().hasFlag(dialog.getWhichFlagWhenDismiss())
                    showDialog(dialog)
                }
                break
            }
        }
    }

    fun resume() {
        shouldBeBreak = false
        var isDialogShowing = false
        for (entry in dialogs) {
            if (entry.value.isShowing) {
                isDialogShowing = true
            }
        }
        if (!isDialogShowing) {
            showDialog(null)
        }
    }

    /**
     * 动态弹窗需要特殊对待：
     * 1、放定制的槽位中
     * 2、可以一次可以放1到多个，最终显示顺序一致
     * 3、列表为空时直接移除标志位
     * 4、插入顺序后去除标志位
     *
     */
    fun addDynamicDialogs(dynamicDialogsMaps: Map<Int, List<BaseDialog>>) {
        // Counts down from -1 across all lists in this call, so dynamic types stay clear of the 0
        // to 15 ZYDialogType values.
        var fakeType = 0
        for (entry in dynamicDialogsMaps.entries) {
            if (entry.value.isEmpty()) {
                removeCheckFlagByType(entry.key)
            } else {
                val dynamicDialogOrders = mutableListOf<Int>()
                for (dialog in entry.value) {
                    fakeType--

                    dialog.setDialogType(fakeType)
                    dynamicDialogOrders.add(dialog.getDialogType())
                    dialogs[dialog.getDialogType()] = dialog
                }
                // E.g. order [1, 15, 9] with two dialogs for slot 15 becomes [1, -1, -2, 15, 9].
                insertDynamicDialogOrder(entry.key, dynamicDialogOrders)
            }
        }
    }

    fun insertDynamicDialogOrder(
        replaceType: Int,
        dynamicDialogOrders: MutableList<Int>
    ) {
        val indexOf = typesOrder.indexOf(replaceType)
        if (indexOf < 0) {
            typesOrder.addAll(dynamicDialogOrders)
        } else {
            typesOrder.addAll(indexOf, dynamicDialogOrders)
        }

        // Runs after the insertion so that the retried showDialog sees the new order.
        removeCheckFlagByType(replaceType)
    }
}
