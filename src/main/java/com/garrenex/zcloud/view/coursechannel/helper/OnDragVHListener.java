package com.garrenex.zcloud.view.coursechannel.helper;

/**
 * 可拖动的条目：被拖起和放下时得到通知
 */
public interface OnDragVHListener {
    void onItemSelected();

    void onItemFinish();
}
