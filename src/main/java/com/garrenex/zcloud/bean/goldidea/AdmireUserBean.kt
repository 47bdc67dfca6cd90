package com.garrenex.zcloud.bean.goldidea

/*
    点赞列表里的字段
* */
data class AdmireUserBean(
    val userName : String?,
    val headUrl : String?,
    var followStatus: Int, // 关注状态 :0- 没关注，1- 已关注，2-互相关注,
    var isLecturer: Int, //判断是不是专家
    var isVip: Int, //判断是不是vip
    val userId : String?
)
