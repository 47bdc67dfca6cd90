/*
 * Composite title bar that inflates a fixed layout into itself and wires its status-bar spacer,
 * left back icon, title, right text and two right icons. Styled attributes set the title color,
 * name, bold style and back icon. Afterwards the public setters and getters reach the same child
 * views. A tap on the left icon goes to a registered callback, or else closes the hosting
 * activity, and is then reported to the analytics click tracker. The right-side setters switch
 * between the text and icon slots by changing visibility.
 */
package com.garrenex.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.garrenex.core.R;

/**
 * 标题栏
 *
 * 标题样式：正常、加粗
 */

public class TitleBarView extends LinearLayout {

    private StatusBar mStatusBar;
    private TextView mTvTitle;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvRight;
    private ImageView mIvRightSecond;
    private View mContentView;

    /**
     * Optional; when it is null, the back tap finishes the activity instead.
     */
    private TitleBackCallback mCallback;

    public interface TitleBackCallback {
        void titleCallback();
    }

    /**
     * Passing null restores the default finish-activity behavior.
     */
    public void setTitleBarListener(TitleBackCallback callback) {
        mCallback = callback;
    }

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        int titleColor = typedArray.getColor(R.styleable.TitleBarView_titleColor, Color.BLACK);
        // Only the value 1 makes the title bold; the default of 2 and any other value keep the
        // layout's typeface.
        int titleStyle = typedArray.getInt(R.styleable.TitleBarView_titleStyle, 2);
        // Null when the attribute is absent, in which case the layout's own left icon stays.
        Drawable titleBack = typedArray.getDrawable(R.styleable.TitleBarView_titleBackRes);
        String titleName = typedArray.getString(R.styleable.TitleBarView_titleName);
        typedArray.recycle();

        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // mContentView is this TitleBarView itself; the lookups below search its new children.
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_title_bar_view, this);
        mStatusBar = mContentView.findViewById(R.id.sb_title_status);
        mIvLeft = mContentView.findViewById(R.id.iv_title_left);
        mTvTitle = mContentView.findViewById(R.id.tv_title_title);
        mIvRight = mContentView.findViewById(R.id.iv_title_right);
        mTvRight = mContentView.findViewById(R.id.tv_title_right);
        mIvRightSecond = mContentView.findViewById(R.id.iv_title_right_second);

        mTvTitle.setTextColor(titleColor);
        mTvTitle.setText(titleName);
        if (titleStyle == 1) {
            mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (titleBack != null) {
            mIvLeft.setImageDrawable(titleBack);
        }
        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.titleCallback();
                } else {
                    // Without a callback, the tap finishes the context only if it is an Activity;
                    // otherwise it does nothing besides tracking.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
                // Runs after either branch, so every tap is tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 隐藏状态栏
     */
    public void hideStatusBar() {
        // Only toggles between VISIBLE and GONE; an INVISIBLE status bar is left as is, and
        // showStatusBar likewise acts only on GONE.
        if (mStatusBar != null && mStatusBar.getVisibility() == VISIBLE) {
            mStatusBar.setVisibility(GONE);
        }
    }

    /**
     * 显示状态栏
     */
    public void showStatusBar() {
        if (mStatusBar != null && mStatusBar.getVisibility() == GONE) {
            mStatusBar.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置背景色
     * @param color
     */
    public void setTitleBackground(String color) {
        // Color.parseColor accepts strings such as "#RRGGBB"; any exception, for instance from an
        // unknown name, is printed and the background stays unchanged.
        try {
            int int_color = Color.parseColor(color);
            mContentView.setBackgroundColor(int_color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLeftIv(int resId) {
        mIvLeft.setImageResource(resId);
    }

    public ImageView getLeftIv() {
        return mIvLeft;
    }

    /**
     * 设置标题名称
     * @param name
     */
    public void setTitleName(String name) {
        mTvTitle.setText(name);
    }

    /**
     * 获取标题名称
     * @return
     */
    public CharSequence getTitleName() {
        return mTvTitle.getText();
    }

    public void setTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /**
     * 获取标题View
     * @return
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * 获取右侧Tv
     * @return
     */
    public TextView getRightTv() {
        return mTvRight;
    }

    /**
     * 设置右侧图标
     * @param resId
     * @param listener
     */
    public void setRightIv(int resId, OnClickListener listener) {
        // Shows the first icon only if it was GONE, so an INVISIBLE icon stays hidden. The right
        // text is hidden because the icon and text share the slot. A null listener keeps any
        // listener set earlier.
        if (mIvRight.getVisibility() == GONE) {
            mIvRight.setVisibility(VISIBLE);
        }
        if (mTvRight.getVisibility() == VISIBLE) {
            mTvRight.setVisibility(GONE);
        }
        mIvRight.setImageResource(resId);
        if (listener != null) {
            mIvRight.setOnClickListener(listener);
        }
    }

    public void setRightIvSecond(int resId, OnClickListener listener) {
        // Unlike setRightIv, this shows the second icon from any non-visible state; it hides the
        // right text but leaves the first icon as it is.
        if (mIvRightSecond.getVisibility() != VISIBLE) {
            mIvRightSecond.setVisibility(VISIBLE);
        }
        if (mTvRight.getVisibility() == VISIBLE) {
            mTvRight.setVisibility(GONE);
        }
        mIvRightSecond.setImageResource(resId);
        if (listener != null) {
            mIvRightSecond.setOnClickListener(listener);
        }
    }

    public ImageView getRightIv() {
        return mIvRight;
    }

    public ImageView getRightIvSecond() {
        return mIvRightSecond;
    }

    /**
     * 设置右侧Tv
     * @param content
     * @param listener
     */
    public void setRightTv(String content, OnClickListener listener) {
        // Hides the first right icon and shows the right text, whether it was INVISIBLE or GONE.
        if (mIvRight.getVisibility() == VISIBLE) {
            mIvRight.setVisibility(GONE);
        }
        if (mTvRight.getVisibility() != VISIBLE) {
            mTvRight.setVisibility(VISIBLE);
        }
        mTvRight.setText(content);
        // Only the first right icon was hidden above; the second icon keeps its visibility. A null
        // listener leaves any earlier listener attached.
        if (listener != null) {
            mTvRight.setOnClickListener(listener);
        }
    }

}
