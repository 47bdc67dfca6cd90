/*
 * Pull-to-refresh layout that builds its own header and footer from view bindings. It redraws the
 * header in onStatusChanged, which the PtrFrameLayout base calls with a status and the pull
 * offset. While refreshing the header shows a spinner. Otherwise it shows an arrow that flips once
 * the pull passes the release point. It also keeps the time of the latest refresh.
 */
package com.garrenex.core.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.garrenex.core.databinding.CubePtrClassicDefaultHeaderBinding;
import com.garrenex.core.databinding.CubePtrSimpleLoadingBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * PtrFrameLayout with the classic header (arrow, state text, time of the last refresh, spinner
 * while refreshing) and a spinner as the load-more footer.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    /**
     * Binding of the header. It is null until the constructor has inflated it.
     */
    private CubePtrClassicDefaultHeaderBinding mHeader;
    /**
     * 0 until the first refresh, which keeps the last-update line hidden.
     */
    private long mLastUpdateTime;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching and then handed to setHeaderView.
        mHeader = CubePtrClassicDefaultHeaderBinding.inflate(inflater, this, false);
        setHeaderView(mHeader.getRoot());
        setFooterView(CubePtrSimpleLoadingBinding.inflate(inflater, this, false).getRoot());
        // Draws the idle state once at construction, so the header starts with the pull text and
        // the last-update line hidden.
        onStatusChanged(STATUS_IDLE, 0);
    }

    @Override
    protected void onStatusChanged(byte status, float offset) {
        // Ignores any call that arrives before the constructor has assigned mHeader.
        if (mHeader == null) return;
        boolean refreshing = status == STATUS_REFRESHING;
        mHeader.ptrClassicHeaderRotateViewProgressbar.setVisibility(refreshing ? View.VISIBLE : View.INVISIBLE);
        mHeader.ptrClassicHeaderRotateView.setVisibility(refreshing ? View.INVISIBLE : View.VISIBLE);
        // The arrow turns 180 degrees once the offset passes the release threshold. Pulling back
        // under the threshold turns it back to 0.
        boolean release = offset > 0 && isReleaseToRefresh(offset);
        mHeader.ptrClassicHeaderRotateView.setRotation(release ? 180 : 0);
        mHeader.ptrClassicHeaderRotateViewHeaderTitle.setText(refreshing ? "正在刷新..." : release ? "松开刷新" : "下拉刷新");
        // Stamped on every refreshing update, so the shown time is when the latest refresh was
        // running.
        if (refreshing) mLastUpdateTime = System.currentTimeMillis();
        if (mLastUpdateTime > 0) {
            mHeader.ptrClassicHeaderRotateViewHeaderLastUpdate.setVisibility(View.VISIBLE);
            // A new formatter on every call shows hours and minutes only, e.g. 14:05, without the
            // date.
            mHeader.ptrClassicHeaderRotateViewHeaderLastUpdate.setText("最后更新: "
                    + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(mLastUpdateTime)));
        } else {
            mHeader.ptrClassicHeaderRotateViewHeaderLastUpdate.setVisibility(View.GONE);
        }
    }
}
