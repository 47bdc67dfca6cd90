package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garrenex.zcloud.databinding.WidgetPlayRateSettingBinding;

/**
 * 倍速选择面板：0.5x、1x、1.5x、2x、3x，选中后收起并回调；点面板外的空白处收起
 */
public class PlayRateSettingView extends FrameLayout {

    private final WidgetPlayRateSettingBinding mBinding;
    private RateSettingCallback mCallback;

    public PlayRateSettingView(Context context) {
        this(context, null);
    }

    public PlayRateSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayRateSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = WidgetPlayRateSettingBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.rb1x.setChecked(true);
        mBinding.vSlicent.setOnClickListener(v -> setVisibility(GONE));
        mBinding.rgRate.setOnCheckedChangeListener((group, checkedId) -> {
            float rate;
            if (checkedId == mBinding.rb05x.getId()) {
                rate = 0.5f;
            } else if (checkedId == mBinding.rb15x.getId()) {
                rate = 1.5f;
            } else if (checkedId == mBinding.rb2x.getId()) {
                rate = 2f;
            } else if (checkedId == mBinding.rb3x.getId()) {
                rate = 3f;
            } else {
                rate = 1f;
            }
            setVisibility(GONE);
            if (mCallback != null) {
                mCallback.selectRate(rate);
            }
        });
    }

    public void setRateSetListener(RateSettingCallback callback) {
        mCallback = callback;
    }

    public interface RateSettingCallback {
        void selectRate(float rate);
    }
}
