/*
 * Builds a loading dialog with no title bar and a transparent window background that shows a tip
 * message given through setContentMsg, and cannot be cancelled by the back key or outside touches.
 */
package com.garrenex.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

/**
 * Dialog弹窗
 */

public class CommonLoadingDialog extends Dialog {

    private String mContent;

    public CommonLoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_loading);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹窗区域背景为透明
        getWindow().setBackgroundDrawable(dw);
        //设置点击Activity其它部分无法取消
        setCancelable(false);
        TextView tipsTextView = findViewById(R.id.tips_loading_msg);
        tipsTextView.setText(mContent);
    }

    /**
     * 设置提示信息
     */
    public void setContentMsg(String message) {
        // Only stores the text. onCreate copies it into the TextView when the dialog is first
        // shown, so calling this after that first show does not change the visible text.
        this.mContent = message;
    }
}
