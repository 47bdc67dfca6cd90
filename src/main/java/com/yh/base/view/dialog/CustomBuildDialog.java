/*
 * Instances come only from CustomBuildDialogParams.create, since the constructor is private.
 * Callers chain setters on the params, then create inflates the layout, sets the stored texts,
 * attaches click handlers, applies the cancel rules and finally sets the window's background,
 * width and gravity. The dialog is returned unshown, and one params object can create several
 * dialogs.
 */
package com.yh.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built from a layout: texts set on views by id, click listeners on chosen ids, size,
 * gravity and cancel behaviour, all given through CustomBuildDialogParams.
 */
public class CustomBuildDialog extends Dialog {

    /**
     * Called before any automatic dismiss; it receives the dialog, so the listener can read its
     * views or close it itself.
     */
    public interface OnClickListener {
        void onClick(CustomBuildDialog dialog, View view);
    }

    private CustomBuildDialog(@NonNull Context context) {
        super(context);
    }

    public static class CustomBuildDialogParams {
        /**
         * Required: the layout is inflated as given, so an id that is not a layout resource throws
         * in create.
         */
        private int layoutId;
        /**
         * The default of 0 keeps the theme's window background.
         */
        private int backgroundResource;
        private int gravity = Gravity.CENTER;
        private boolean canceledOnKeyBack = true;
        private boolean canceledOnTouchOutside = true;
        private boolean onClickDismiss = true;
        /**
         * Applied to the window attributes, not the root view; WRAP_CONTENT by default, or
         * MATCH_PARENT or a pixel size.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private final List<Integer> clickIds = new ArrayList<>();
        /**
         * Keyed by view id, so a second text for the same id replaces the first.
         */
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private OnClickListener onClickListener;

        public CustomBuildDialogParams setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public CustomBuildDialogParams setBackgroundResource(int backgroundResource) {
            this.backgroundResource = backgroundResource;
            return this;
        }

        public CustomBuildDialogParams setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CustomBuildDialogParams setCanceledOnKeyBack(boolean canceledOnKeyBack) {
            this.canceledOnKeyBack = canceledOnKeyBack;
            return this;
        }

        public CustomBuildDialogParams setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Whether a click on one of the click ids closes the dialog (after the listener ran).
         */
        public CustomBuildDialogParams setOnClickDismiss(boolean onClickDismiss) {
            this.onClickDismiss = onClickDismiss;
            return this;
        }

        public CustomBuildDialogParams setWidth(int width) {
            this.width = width;
            return this;
        }

        public CustomBuildDialogParams setViewIdOnclick(int id) {
            clickIds.add(id);
            return this;
        }

        public CustomBuildDialogParams setViewIdText(int id, CharSequence text) {
            texts.put(id, text);
            return this;
        }

        public CustomBuildDialogParams setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public CustomBuildDialog create(Context context) {
            final CustomBuildDialog dialog = new CustomBuildDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The root is inflated with no parent, so its own layout_width and layout_height are
            // dropped and the window width set below decides the size.
            View root = LayoutInflater.from(context).inflate(layoutId, null);
            dialog.setContentView(root);
            for (int i = 0; i < texts.size(); i++) {
                View view = root.findViewById(texts.keyAt(i));
                // Ids that are missing or not TextViews are skipped silently; Buttons qualify,
                // being TextViews.
                if (view instanceof TextView) {
                    ((TextView) view).setText(texts.valueAt(i));
                }
            }
            for (int id : clickIds) {
                View view = root.findViewById(id);
                if (view == null) continue;
                // The params' current listener and onClickDismiss are read at click time, so
                // changing them after create still takes effect.
                view.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(dialog, v);
                    }
                    // isShowing stops a second dismiss when the listener has already dismissed the
                    // dialog.
                    if (onClickDismiss && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            }
            dialog.setCancelable(canceledOnKeyBack);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Dialog.setCanceledOnTouchOutside(true) turns cancelable back on, so with back-cancel
            // off and outside-cancel on, the back key would still cancel the dialog; returning
            // true for KEYCODE_BACK consumes it, both the down and the up events.
            if (!canceledOnKeyBack) {
                dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                if (backgroundResource != 0) {
                    window.setBackgroundDrawableResource(backgroundResource);
                }
                // The attributes are read, changed and written back, since setAttributes is what
                // pushes the new width and gravity to the window.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = width;
                lp.gravity = gravity;
                window.setAttributes(lp);
            }
            return dialog;
        }
    }
}
