/*
 * Seek hint overlay that inflates its own progress bar, thumbnail and time label, starts hidden,
 * and hides itself one second after the last show call. Callers set the progress and time text,
 * then call show for as long as the drag goes on.
 */
package com.garrenex.zcloud.view.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garrenex.zcloud.databinding.PlayerVideoProgressLayoutBinding;

/**
 * 手势拖动进度时的提示：进度条、目标时间；显示一秒后自动隐藏
 */
public class VideoProgressLayout extends FrameLayout {

    private static final long HIDE_DELAY = 1000;

    private final PlayerVideoProgressLayoutBinding mBinding;
    private final Runnable mHideRunnable = () -> setVisibility(GONE);

    public VideoProgressLayout(Context context) {
        this(context, null);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = PlayerVideoProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // With a max of 100, setProgress takes percentages, so 25 fills a quarter of the bar.
        mBinding.superplayerPbProgressBar.setMax(100);
        setVisibility(GONE);
    }

    /**
     * @param progress 目标进度（百分比）
     * @param before 拖动前的进度（百分比），向后拖时缩略图镜像
     */
    public void setProgress(int progress, int before) {
        mBinding.superplayerPbProgressBar.setProgress(progress);
        mBinding.superplayerIvProgressThumbnail.setScaleX(progress < before ? -1f : 1f);
    }

    public void setTimeText(String text) {
        mBinding.superplayerTvProgressTime.setText(text);
    }

    public void show() {
        setVisibility(VISIBLE);
        // Removing the pending hide before posting a new one keeps only one timer, so steady show
        // calls keep the overlay up, and it hides one second after the last call.
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY);
    }
}
