package com.garrenex.zcloud.base.listener;

import com.garrenex.zcloud.base.BackError;

import java.util.List;

/**
 *  请求数据监听
 */

public interface ILoadListDataLinsener<T> {
    //成功
    void onLoadSuccess(List<T> tList,boolean isHasMoreData);
    //失败
    void onLoadFail(BackError error);
}
