/*
 * Builds and shows centered dialogs in three shapes: one button without a title, two buttons with
 * a title, and two buttons without one. Each nested class is a fluent builder whose setters store
 * values and return the same instance. show() turns that state into CustomBuildDialogParams, binds
 * the stored texts to view ids, creates the dialog for the held context and displays it. One click
 * listener per builder routes button presses to the confirm or cancel callback, and a dismiss
 * listener handles closes that bypass the buttons, nulling the close callbacks afterwards.
 */
package com.yh.app.update

import android.content.Context
import android.view.Gravity
import com.yh.app.update.utils.LogUtils
import com.yh.base.lib.utils.DisplayUtil
import com.yh.base.view.dialog.CustomBuildDialog
import com.yh.base.view.dialog.CustomBuildDialog.CustomBuildDialogParams
import com.yh.base.view.dialog.CustomBuildDialog.OnClickListener

/**
 * Holds no state and only groups the builders, which are created directly, as in
 * AlertHelper.TwoBtnTitle(context).
 */
class AlertHelper {
    /**
     * Single-button builder: the confirm button runs confirm, and cancel runs on any other
     * reported click or, through the dismiss listener, when the dialog closes some other way.
     */
    class OneBtnNoTitle(var context: Context) {
        /**
         * Nothing sets this back to null, so it keeps working across repeated show() calls on the
         * same builder.
         */
        var confirm: (() -> Unit)? = null
        /**
         * Set to null once the dialog closes, so a second show() on the same builder gives a
         * dialog where this no longer runs unless onCancel is called again.
         */
        var cancel: (() -> Unit)? = null
        /**
         * When true, button clicks run their callback but leave the dialog open and keep the
         * callbacks, and show() also turns off the params' click-to-dismiss.
         */
        var noCancel = false
        /**
         * Feeds both the back-key and the outside-touch cancel flags in show(); false leaves
         * closing to the buttons or to the caller through the returned dialog.
         */
        var cancelable = true
        /**
         * Null keeps whatever text the layout gives the button, since show() sets the view text
         * only when this is non-null.
         */
        var confirmText: CharSequence? = null
        var content: CharSequence? = null

        fun noCancel(noCancel: Boolean) = apply {
            this.noCancel = noCancel
        }

        fun onConfirm(confirm: () -> Unit) = apply {
            this.confirm = confirm
        }

        fun onCancel(cancel: () -> Unit) = apply {
            this.cancel = cancel
        }

        fun content(content: CharSequence) = apply {
            this.content = content
        }

        fun confirmText(confirmText: CharSequence) = apply {
            this.confirmText = confirmText
        }

        fun cancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        /**
         * Serves every click in the dialog; a click that arrives while UpdateUtils.isFastClick()
         * returns true is logged and dropped, so no callback runs and the dialog stays open.
         */
        private val onClickListener = OnClickListener { dialog, view ->
            if (UpdateUtils.isFastClick()) {
                LogUtils.d("isFastClick is true")
                return@OnClickListener
            }
            LogUtils.d("isFastClick is false")
            // Only R.id.confirm is registered for clicks in show(), so the else branch runs only
            // if the dialog reports some other view or a null view.
            when (view?.id) {
                R.id.confirm -> {
                    confirm?.invoke()
                    if (!noCancel) {
                        dialog?.dismiss()
                        // Nulled right after dismiss() so that the dismiss listener set in show()
                        // finds no cancel to run for a confirm click, provided that listener fires
                        // after this handler returns.
                        cancel = null
                    }
                }

                else -> {
                    // With noCancel true the dialog stays open and cancel is kept, so it can run
                    // again on a later click or on close.
                    cancel?.invoke()
                    if (!noCancel) {
                        dialog?.dismiss()
                        cancel = null
                    }
                }
            }
        }

        /**
         * Reads the fields only now, so every setter must be called first; each call creates and
         * shows a new dialog and returns it so the caller can dismiss it later.
         */
        fun show(): CustomBuildDialog {
            // The width is the screen width minus UpdateUtils.dp2px(96f): if that returns 288 on a
            // 1080-pixel-wide screen, the dialog is 792 pixels wide.
            val params = CustomBuildDialogParams()
                .setLayoutId(R.layout.layout_dialog_1button_notitle)
                .setBackgroundResource(R.drawable.bg_white_radius12)
                .setGravity(Gravity.CENTER)
                .setCanceledOnKeyBack(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .setOnClickDismiss(!noCancel)
                .setWidth(DisplayUtil.getScreenWidth() - UpdateUtils.dp2px(96f))
                .setViewIdOnclick(R.id.confirm)
            confirmText?.let { params.setViewIdText(R.id.confirm, it) }
            content?.let { params.setViewIdText(R.id.content, it) }
            val dialog = params.setOnClickListener(onClickListener).create(context)
            // Handles closes that skip the click handler, such as the back key, an outside touch
            // or a caller's dismiss(), and reports them to cancel; nulling afterwards stops a
            // later dismissal from running it again.
            dialog.setOnDismissListener {
                cancel?.invoke()
                cancel = null
            }
            dialog.show()
            return dialog
        }
    }

    /**
     * Titled two-button builder: tvSure runs confirm, tvCancel and any other reported view run
     * cancel, and a separate dismiss callback handles closes that do not come from a button.
     */
    class TwoBtnTitle(var context: Context) {
        var confirm: (() -> Unit)? = null
        var cancel: (() -> Unit)? = null
        var noCancel = false
        /**
         * Unlike in OneBtnNoTitle, a back-key or outside-touch close runs this and not cancel.
         */
        var dismiss: (() -> Unit)? = null
        var title: CharSequence? = null
        var cancelable = true
        var confirmText: CharSequence? = null
        var content: CharSequence? = null
        var cancelText: CharSequence? = null

        fun noCancel(noCancel: Boolean) = apply {
            this.noCancel = noCancel
        }

        fun onConfirm(confirm: () -> Unit) = apply {
            this.confirm = confirm
        }

        /**
         * The empty default lets callers write onCancel() to store a no-op, which leaves the field
         * non-null but does nothing when invoked.
         */
        fun onCancel(cancel: () -> Unit = {}) = apply {
            this.cancel = cancel
        }

        fun onDismiss(dismiss: () -> Unit = {}) = apply {
            this.dismiss = dismiss
        }

        fun title(title: CharSequence) = apply {
            this.title = title
        }

        fun content(content: CharSequence) = apply {
            this.content = content
        }

        fun confirmText(confirmText: CharSequence) = apply {
            this.confirmText = confirmText
        }

        fun cancelText(cancelText: CharSequence) = apply {
            this.cancelText = cancelText
        }

        fun cancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        /**
         * Uses the same fast-click guard as OneBtnNoTitle, but a dropped click is not logged.
         */
        private val onClickListener = OnClickListener { dialog, view ->
            if (UpdateUtils.isFastClick()) return@OnClickListener
            when (view?.id) {
                R.id.tvSure -> {
                    confirm?.invoke()
                    if (!noCancel) {
                        dialog?.dismiss()
                        cancel = null
                        // Clearing dismiss together with cancel keeps a button-driven close from
                        // also being reported as a plain dismissal; with noCancel true both stay
                        // set.
                        dismiss = null
                    }
                }

                else -> {
                    cancel?.invoke()
                    if (!noCancel) {
                        dialog?.dismiss()
                        cancel = null
                        dismiss = null
                    }
                }
            }
        }

        /**
         * Registers both tvSure and tvCancel for clicks; each of the four optional texts is
         * applied only when set, so unset ones keep the layout's text.
         */
        fun show(): CustomBuildDialog {
            val params = CustomBuildDialogParams()
                .setLayoutId(R.layout.layout_dialog_button_title)
                .setBackgroundResource(R.drawable.bg_white_radius12)
                .setGravity(Gravity.CENTER)
                .setCanceledOnKeyBack(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .setOnClickDismiss(!noCancel)
                .setWidth(DisplayUtil.getScreenWidth() - UpdateUtils.dp2px(96f))
                .setViewIdOnclick(R.id.tvSure)
                .setViewIdOnclick(R.id.tvCancel)
            confirmText?.let { params.setViewIdText(R.id.tvSure, it) }
            content?.let { params.setViewIdText(R.id.tvContent, it) }
            title?.let { params.setViewIdText(R.id.tvTitle, it) }
            cancelText?.let { params.setViewIdText(R.id.tvCancel, it) }
            val dialog = params.setOnClickListener(onClickListener).create(context)
            // Runs dismiss, not cancel, and then clears both, so a reused builder shows dialogs
            // without these callbacks until they are set again.
            dialog.setOnDismissListener {
                dismiss?.invoke()
                cancel = null
                dismiss = null
            }
            dialog.show()
            return dialog
        }
    }

    /**
     * Untitled two-button builder with the same callback rules as TwoBtnTitle, using the ok and
     * cancel view ids.
     */
    class TwoBtnNoTitle(var context: Context) {
        var confirm: (() -> Unit)? = null
        var cancel: (() -> Unit)? = null
        var noCancel = false
        var dismiss: (() -> Unit)? = null
        var cancelable = true
        var confirmText: CharSequence? = null
        var content: CharSequence? = null
        var cancelText: CharSequence? = null

        fun noCancel(noCancel: Boolean) = apply {
            this.noCancel = noCancel
        }

        fun onConfirm(confirm: () -> Unit) = apply {
            this.confirm = confirm
        }

        fun onCancel(cancel: () -> Unit = {}) = apply {
            this.cancel = cancel
        }

        fun onDismiss(dismiss: () -> Unit = {}) = apply {
            this.dismiss = dismiss
        }

        fun content(content: CharSequence) = apply {
            this.content = content
        }

        fun confirmText(confirmText: CharSequence) = apply {
            this.confirmText = confirmText
        }

        fun cancelText(cancelText: CharSequence) = apply {
            this.cancelText = cancelText
        }

        fun cancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        private val onClickListener = OnClickListener { dialog, view ->
            if (UpdateUtils.isFastClick()) return@OnClickListener
            // R.id.cancel and the else branch do the same work, so any clicked view other than ok
            // counts as cancel.
            when (view?.id) {
                R.id.ok -> {
                    confirm?.invoke()
                    if (!noCancel) {
                        dialog?.dismiss()
                        cancel = null
                        dismiss = null
                    }
                }

                R.id.cancel -> {
                    cancel?.invoke()
                    if (!noCancel) {
                        dialog?.dismiss()
                        cancel = null
                        dismiss = null
                    }
                }

                else -> {
                    cancel?.invoke()
                    if (!noCancel) {
                        dialog?.dismiss()
                        cancel = null
                        dismiss = null
                    }
                }
            }
        }

        /**
         * Background, gravity, width and the cancel flags match the other builders; only the
         * layout id and the two registered view ids differ.
         */
        fun show(): CustomBuildDialog {
            val params = CustomBuildDialogParams()
                .setLayoutId(R.layout.layout_dialog_2button_notitle)
                .setBackgroundResource(R.drawable.bg_white_radius12)
                .setGravity(Gravity.CENTER)
                .setCanceledOnKeyBack(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .setOnClickDismiss(!noCancel)
                .setWidth(DisplayUtil.getScreenWidth() - UpdateUtils.dp2px(96f))
                .setViewIdOnclick(R.id.ok)
                .setViewIdOnclick(R.id.cancel)
            confirmText?.let { params.setViewIdText(R.id.ok, it) }
            content?.let { params.setViewIdText(R.id.content, it) }
            cancelText?.let { params.setViewIdText(R.id.cancel, it) }
            val dialog = params.setOnClickListener(onClickListener).create(context)
            // Runs dismiss for back-key and outside-touch closes; after a button click both
            // callbacks were already nulled.
            dialog.setOnDismissListener {
                dismiss?.invoke()
                cancel = null
                dismiss = null
            }
            dialog.show()
            return dialog
        }
    }


}
