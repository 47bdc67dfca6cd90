package com.garrenex.zcloud.view.coursechannel.helper;

/**
 * 条目被拖到新位置时交给适配器调整数据
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    /**
     * 把当前选中的条目移到另一组
     */
    void onChangeItem();
}
