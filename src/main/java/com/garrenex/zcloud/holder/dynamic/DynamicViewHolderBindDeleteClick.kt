/*
 * Delete button for a post row. A tap opens a ConfirmTipsDialog. Only the dialog's confirm
 * callback tells the holder's listener and posts the post on "personal_del_dyna" through
 * LiveEventBus.
 */
package com.garrenex.zcloud.holder.dynamic

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.os.lastClickTime
import com.garrenex.zcloud.bean.circle.Dynamic
import com.garrenex.zcloud.dialog.ConfirmTipsDialog
import com.garrenex.zcloud.dialog.TipsOnclickListener

/**
 * Asks for confirmation before deleting [data]; the debounce covers opening the dialog, not the
 * confirm tap.
 */
class DynamicViewHolderBindDeleteClick(
    private val duration: Long,
    private val holder: DynamicViewHolder,
    private val data: Dynamic
) : View.OnClickListener {

    override fun onClick(v: View) {
        if ((System.currentTimeMillis() - lastClickTime) > duration ) {
            // The null second argument, the message and the "立即删除" button label are passed to the
            // dialog as given.
            ConfirmTipsDialog(
                holder.context,
                null,
                "确定删除本条记录吗",
                object : TipsOnclickListener {
                    // Runs only on confirm, so cancelling the dialog neither notifies the holder
                    // nor posts the event.
                    override fun onConfirm() {
                        holder.onClickListener?.onDelClicked(data)
                        // Posted even when holder.onClickListener is null, so other screens still
                        // see the deletion.
                        LiveEventBus.get().with("personal_del_dyna").post(data)
                    }
                },
                "立即删除"
            ).show()
            // Set as soon as the dialog is shown, so a second tap within duration cannot open
            // another dialog on top.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
