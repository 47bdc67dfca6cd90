package com.garrenex.zcloud.bean.circle

/**
 * 动态点赞关系类
 */
class DynamicLikeFlag(var dynamic: Dynamic, var dynamicLike: DynamicLike)
