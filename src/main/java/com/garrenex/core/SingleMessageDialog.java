/*
 * Shows a dialog with an optional title, a content text and one confirm button. Each text setter
 * stores its value in a field and also writes to the view once onCreate has found it, so it works
 * before or after the first show; onCreate then applies the stored values. Tapping the button
 * dismisses the dialog, runs the registered callback and reports the click to Sensors analytics.
 */
package com.garrenex.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.base.BaseDialog;

/**
 * 通用单文本提示信息Dialog
 */
public class SingleMessageDialog extends BaseDialog implements View.OnClickListener {

    private SingleMessageCallback mCallback;
    private TextView mTvContent, mTvBtn, mTvTitle;
    /**
     * The text is cached here so that values set before onCreate are applied when the views are
     * created.
     */
    private CharSequence mContent, mBtnText, mTitle;

    public interface SingleMessageCallback {
        void singleMsgCallback();//回调监听
    }

    public SingleMessageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_single);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹窗区域背景为透明
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(dw);
        }
        mTvTitle = findViewById(R.id.common_tv_single_title);
        mTvContent = findViewById(R.id.common_tv_single_content);
        mTvBtn = findViewById(R.id.common_tv_single_confirm);
        mTvBtn.setOnClickListener(this);
        // An empty or null title leaves the layout's own title text in place, whereas null content
        // or button text is passed to setText as is.
        if(!TextUtils.isEmpty(mTitle)){
            mTvTitle.setText(mTitle);
        }
        mTvContent.setText(mContent);
        mTvBtn.setText(mBtnText);
    }

    /**
     * 设置标题
     */
    public void setSingleTitle(CharSequence title) {
        this.mTitle = title;
        if (null != mTvTitle) {
            mTvTitle.setText(title);
        }
    }

    /**
     * 设置内容
     */
    public void setSingleContent(CharSequence content) {
        mContent = content;
        if (null != mTvContent) {
            mTvContent.setText(content);
        }
    }

    /**
     * 设置内容的文本颜色
     */
    public void setSingleContentTextColor(int color) {
        // Unlike the text setters, colors are not cached, so calling this before the dialog is
        // created has no effect.
        if (null != mTvContent) {
            mTvContent.setTextColor(color);
        }
    }

    /**
     * 设置按钮文案
     */
    public void setSingleBtn(CharSequence btn) {
        mBtnText = btn;
        if (null != mTvBtn) {
            mTvBtn.setText(btn);
        }
    }

    /**
     * 设置按钮颜色
     */
    public void setSingleBtnColor(int color) {
        if (null != mTvBtn) {
            mTvBtn.setTextColor(color);
        }
    }


    /**
     * 返回内容
     */
    public TextView getContentTv() {
        return mTvContent;
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes before the callback, so the callback runs with the dialog already closing.
        if (isShowing()) {
            dismiss();
        }
        if (null != mCallback) {
            mCallback.singleMsgCallback();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showDialog() {
        // This check avoids calling show on a dialog that is already visible.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 提供按钮回调监听
     * 自动消失
     */
    public void setSingMsgListener(SingleMessageCallback listener) {
        mCallback = listener;
    }

}
