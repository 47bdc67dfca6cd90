/*
 * Keeps paging state for pull-to-refresh lists. refresh resets the start offset to 0 and each
 * loadMore adds pageSize, so three loadMore calls give 45.
 */
package com.garrenex.core.http;

/**
 * ListView下拉刷新和上拉加载更多辅助类
 */

public class RefreshManager {
    public static final int pageSize = 15;//每页数量
    private boolean mIsRefresh = true;//是否下拉刷新
    private int mStartNum = 0;//页开始数

    /**
     * 下拉刷新
     */
    public void refresh(){
        mIsRefresh = true;
        mStartNum = 0;
    }

    /**
     * 上拉加载更多
     */
    public void loadMore(){
        mIsRefresh = false;
        mStartNum += pageSize;
    }

    public boolean isRefresh() {
        return mIsRefresh;
    }

    public int getStartNum() {
        return mStartNum;
    }
}
