package com.garrenex.zcloud.bean.goldidea

//我的 金点子-提交数量 采纳数量
data class MyGoldIdeaTopBean(
     val totalSubmitCount:Int = 0,//提交的金点子数量
     val adoptCount:Int = 0,//被采纳的金点子数量
)
