package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.garrenex.zcloud.databinding.WidgetDanmukuSettingBinding;

/**
 * 弹幕设置面板：不透明度、显示区域（行数）、速度、字号四个滑杆，可恢复默认或关闭弹幕；
 * 点面板外的空白处收起
 */
public class DanmukuSettingView extends FrameLayout {

    private static final int DEFAULT_ALPHA = 100;
    private static final int DEFAULT_AREA = 50;
    private static final int DEFAULT_SPEED = 50;
    private static final int DEFAULT_TEXT_SIZE = 50;

    private final WidgetDanmukuSettingBinding mBinding;
    private DanmuSettingCallback mCallback;

    /** 弹幕透明度 0~255 */
    private int mAlpha = 255;
    /** 弹幕最多显示的行数 */
    private int mAeare = 5;
    /** 滚动速度系数，越大越慢 */
    private float mSpeed = 1.0f;
    /** 弹幕字号（未乘屏幕密度） */
    private float mTextSize = 16f;

    public DanmukuSettingView(Context context) {
        this(context, null);
    }

    public DanmukuSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmukuSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WidgetDanmukuSettingBinding.inflate(LayoutInflater.from(context), this, true);
        initSeekBar(mBinding.seebarDanmuAlpha);
        initSeekBar(mBinding.seebarDanmuEarea);
        initSeekBar(mBinding.seebarDanmuSpeed);
        initSeekBar(mBinding.seebarDanmuTextSize);
        mBinding.vDanmuSlicent.setOnClickListener(v -> setVisibility(GONE));
        mBinding.rgvDanmuReset.setOnClickListener(v -> reset());
        mBinding.rgvDanmuClose.setOnClickListener(v -> {
            setVisibility(GONE);
            if (mCallback != null) {
                mCallback.closeDanmu();
            }
        });
        reset();
    }

    private void initSeekBar(SeekBar seekBar) {
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void reset() {
        mBinding.seebarDanmuAlpha.setProgress(DEFAULT_ALPHA);
        mBinding.seebarDanmuEarea.setProgress(DEFAULT_AREA);
        mBinding.seebarDanmuSpeed.setProgress(DEFAULT_SPEED);
        mBinding.seebarDanmuTextSize.setProgress(DEFAULT_TEXT_SIZE);
        apply();
    }

    /** 把四个滑杆的位置换算成弹幕参数，并显示百分比 */
    private void apply() {
        int alpha = mBinding.seebarDanmuAlpha.getProgress();
        int area = mBinding.seebarDanmuEarea.getProgress();
        int speed = mBinding.seebarDanmuSpeed.getProgress();
        int size = mBinding.seebarDanmuTextSize.getProgress();
        mAlpha = alpha * 255 / 100;
        mAeare = Math.max(1, area / 10);
        mSpeed = 1.5f - speed / 100f;
        mTextSize = 12f + size * 0.08f;
        mBinding.tvDanmuAlphaPercent.setText(alpha + "%");
        mBinding.tvDanmuAraeaPercent.setText(area + "%");
        mBinding.tvDanmuSpeedPercent.setText(speed + "%");
        mBinding.tvDanmuSizePercent.setText(size + "%");
    }

    public int getMAlpha() {
        return mAlpha;
    }

    public int getMAeare() {
        return mAeare;
    }

    public float getMSpeed() {
        return mSpeed;
    }

    public float getMTextSize() {
        return mTextSize;
    }

    public void setDanmuSetListener(DanmuSettingCallback callback) {
        mCallback = callback;
    }

    public interface DanmuSettingCallback {
        void closeDanmu();
    }
}
