package com.garrenex.zcloud.type

//平台分类
object PlatformType {
    //纺院商城
    const val STORE = "1"
    //纺联平台
    const val PLATFORM = "2"
    //现代物流
    const val LOGISTICS = "3"
    //优雅素养
    const val ELEGANT = "4"
}
