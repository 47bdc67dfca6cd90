package com.garrenex.zcloud.bean.goldidea

//金点子小程序提交数据
data class GoldIdeaSubmitItemBean(
    //必填的输入框id
    val inputId: String?,
    //输入框名称
    val itemName: String?,
    //节点名称
    val itemType: Int,
    //参见具体的值
    val itemValue: String?,
    //输入框上的id
    val id: String?,
    //序号
    val seq: Int,
)
