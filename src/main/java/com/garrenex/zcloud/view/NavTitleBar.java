/*
 * Hosts the shared title bar layout and exposes setters for the title, the back icon and the right
 * text button, each with its click listener. Every setter except setRightTVClickable returns this,
 * so calls can be chained after construction. Parts that are never set keep whatever visibility
 * the layout declares.
 */
package com.garrenex.zcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrenex.zcloud.databinding.LayoutBaseBarBinding;

/**
 * 标题栏：左侧返回、居中标题、右侧文字按钮，设置方法可链式调用
 */
public class NavTitleBar extends FrameLayout {

    private final LayoutBaseBarBinding mBinding;

    public NavTitleBar(Context context) {
        this(context, null);
    }

    public NavTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutBaseBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public NavTitleBar setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public NavTitleBar setTitle(String title, OnClickListener listener) {
        mBinding.tvTitle.setText(title);
        mBinding.tvTitle.setOnClickListener(listener);
        return this;
    }

    /**
     * 显示返回图标，点击返回区域（id 为 backClickLayer）时回调
     */
    public NavTitleBar setLeftBack(OnClickListener listener) {
        mBinding.ivLeftBack.setVisibility(View.VISIBLE);
        // The listener goes on the larger click layer rather than on the icon itself, so taps
        // around the icon also count.
        mBinding.backClickLayer.setOnClickListener(listener);
        return this;
    }

    /**
     * 显示右侧文字按钮，点击右侧区域时回调
     */
    public NavTitleBar setRight(String text, OnClickListener listener) {
        mBinding.tvRight.setText(text);
        mBinding.tvRight.setVisibility(View.VISIBLE);
        // Showing the text button hides the right tool icon, because both share the same right
        // click layer.
        mBinding.ivRightTool.setVisibility(View.GONE);
        mBinding.rtoolClickLayer.setOnClickListener(listener);
        return this;
    }

    /**
     * 右侧文字按钮是否可点，不可点时变灰
     */
    public void setRightTVClickable(boolean clickable) {
        mBinding.tvRight.setEnabled(clickable);
        mBinding.tvRight.setAlpha(clickable ? 1f : 0.4f);
        // Disabling only the text would still leave the click layer firing the listener, so the
        // layer is switched off as well.
        mBinding.rtoolClickLayer.setClickable(clickable);
        mBinding.rtoolClickLayer.setEnabled(clickable);
    }
}
