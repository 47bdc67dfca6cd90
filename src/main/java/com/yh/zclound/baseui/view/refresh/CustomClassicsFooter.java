/*
 * Extends the library's classic load-more footer so the pull-up and release-to-load states can
 * show texts the caller sets, and stores a finish duration and a flag that callers write and read
 * back. onStateChanged lets the superclass update the title first and then overwrites it, so the
 * custom text wins only for those two states and only when one was set.
 */
package com.yh.zclound.baseui.view.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The load-more footer with its own pull and release texts; in "next" mode pulling up moves to the
 * next group instead of loading a page (the screen reads isWillNextType to decide).
 */
public class CustomClassicsFooter extends ClassicsFooter {
    /**
     * Both texts stay null until their setters run, and a null text keeps the library's own
     * wording for that state.
     */
    private CharSequence pullingText;
    private CharSequence releaseText;
    private int finishDuration = 500;
    private boolean willNextType;

    public CustomClassicsFooter(Context context) {
        super(context);
    }

    public void setLoadMoreSrlTextPulling(CharSequence text) {
        pullingText = text;
    }

    public void setLoadMoreSrlTextRelease(CharSequence text) {
        releaseText = text;
    }

    /**
     * How long the finished state stays before the footer closes, in ms.
     */
    public void setFinishDuration(int finishDuration) {
        this.finishDuration = finishDuration;
    }

    public int getFinishDuration() {
        return finishDuration;
    }

    public void setWillNextType(boolean willNextType) {
        this.willNextType = willNextType;
    }

    public boolean isWillNextType() {
        return willNextType;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(layout, oldState, newState);
        // Once the inherited no-more-data flag is set, the superclass's text stays for every
        // state.
        if (noMoreData) {
            return;
        }
        if (newState == RefreshState.PullUpToLoad && pullingText != null) {
            titleText.setText(pullingText);
        } else if (newState == RefreshState.ReleaseToLoad && releaseText != null) {
            titleText.setText(releaseText);
        }
    }
}
