/*
 * Implements every callback of VideoAllCallBack with an empty body, so a listener can extend this
 * class and override only the events it cares about instead of writing all of them. Each callback
 * receives a string and extra objects from the player, and all of them are ignored here.
 */
package com.garrenex.zcloud.activity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class SimpleVideoAllCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String s, Object... objects) {

    }

    @Override
    public void onPrepared(String s, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String s, Object... objects) {

    }

    @Override
    public void onClickStartError(String s, Object... objects) {

    }

    @Override
    public void onClickStop(String s, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickResume(String s, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String s, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String s, Object... objects) {

    }

    /**
     * Playback completion is ignored; override this to react when a video ends.
     */
    @Override
    public void onAutoComplete(String s, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String s, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String s, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String s, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String s, Object... objects) {

    }

    /**
     * Playback errors are dropped silently unless a subclass overrides this method.
     */
    @Override
    public void onPlayError(String s, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String s, Object... objects) {

    }

    @Override
    public void onClickBlank(String s, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String s, Object... objects) {

    }
}
