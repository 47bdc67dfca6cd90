package com.garrenex.zcloud.base.adapter

import com.garrenex.zcloud.R

/**
 * Immutable settings bag; every field has a default, so callers override only what differs. Color
 * fields take a resource id, not a color value, and zero means no background color is set.
 */
data class LoadingAdapterConfig(

    /**
     * 发生错误，重试的动作
     */
    val onRetryAction: () -> Unit = {},

    /**
     * 是否自动添加通用的底部加载更多
     *   true -> 自动添加
     *   false -> 不添加
     */
    val isAutoAddCommonFooter: Boolean = true,

    /**
     * 全局 Empty ViewHolder 背景颜色
     * 注意：这里仅支持 R.color.xxxx
     */
    val backgroundColor: Int = 0,

    /**
     * 获取一页数据的数量
     */
    val pageSize: Int = 15,

    /**
     * 空、错误、重试 默认提示语
     */
    val emptyText: String? = "暂无数据",

    /**
     * 空默认图标
     */
    val emptyIconResId: Int = R.drawable.icon_common_empty,

    val errorText: String? = "网络错误!",
    val errorIconResId: Int = R.mipmap.img_bad_net,

    val retryText: String? = "点击重试",

    val isShowHeaderWhenEmpty: Boolean = true,

    val isShowHeaderWhenError: Boolean = true
)
