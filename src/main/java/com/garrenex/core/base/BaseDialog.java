/*
 * Wraps the platform Dialog so that subclasses get a title-less window, two helpers that size the
 * window, and integer tags that outside code reads back. The two sizing helpers overwrite the
 * current window attributes: one makes the window full width, optionally pinned to the bottom, and
 * the other sets the width to a fraction of the screen width. showDialog is the guarded entry
 * point for showing the dialog. It skips the call when the host Activity is finishing or the
 * dialog is already visible. Break flags form a bitmask that only grows through bitwise OR.
 */
package com.garrenex.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.garrenex.core.dialog.base.cons.BreakFlag;
import com.garrenex.core.util.DisplayUtil;

public class BaseDialog extends Dialog {
    /**
     * Kept from the constructor so that showDialog can tell whether the host is a finishing
     * Activity.
     */
    protected Context mContext;
    @Deprecated
    private int mLevel;
    private int mDialogType;
    private int mParentDialogType;
    /**
     * A bitmask that starts at 0. addSupportBreakFlags only sets bits, and no method here clears
     * them.
     */
    protected int mSupportBreakFlags = 0;
    /**
     * Starts at DO_NOT_BREAK and nothing in this class changes it; subclasses may assign it.
     */
    protected int whichFlagWhenDismiss = BreakFlag.DO_NOT_BREAK;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The platform rejects requestFeature once content has been added, so a subclass must
            // call super.onCreate before setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    /**
     * 设置最大宽度
     */
    public void setWidthAndHeight(boolean bottom) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lay = window.getAttributes();
            lay.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lay.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // When bottom is false, the gravity keeps whatever value the window already had.
            if (bottom) {
                lay.gravity = Gravity.BOTTOM;
            }
            window.setAttributes(lay);
        }
    }

    /**
     * 设置百分比宽度
     */
    public void setWidthRatio(float widthRatio) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lay = window.getAttributes();
            // The product is truncated to an int. For example, a screen 1080 px wide with a ratio
            // of 0.8 gives a width of 864 px.
            lay.width = (int) (DisplayUtil.getScreenWidth(getContext()) * widthRatio);
            lay.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lay);
        }
    }

    /**
     * 弹框层级
     */
    @Deprecated
    public void setLevel(int level) {
        mLevel = level;
    }

    @Deprecated
    public int getLevel() {
        return mLevel;
    }

    /**
     * 获取弹框类型
     */
    public int getDialogType() {
        return mDialogType;
    }

    public void setDialogType(int dialogType) {
        mDialogType = dialogType;
    }

    public void setParentDialogType(int dialogType) {
        mParentDialogType = dialogType;
    }

    public int getParentDialogType() {
        return mParentDialogType;
    }

    /**
     * 只能使用这个方法展示
     */
    public void showDialog() {
        // Only an Activity context is checked; any other context passes straight through.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // Calling this again while the dialog is visible does nothing.
        if (!isShowing()) {
            this.show();
        }
    }

    public int getWhichFlagWhenDismiss() {
        return whichFlagWhenDismiss;
    }

    public int getSupportBreakFlags() {
        return mSupportBreakFlags;
    }

    public void addSupportBreakFlags(int mSupportBreakFlags) {
        // The parameter shadows the field, which is why the field is reached through this. Because
        // the flags are ORed, adding 0b01 and then 0b10 gives 0b11, and adding the same flag twice
        // changes nothing.
        this.mSupportBreakFlags |= mSupportBreakFlags;
    }
}
