package com.garrenex.zcloud.type

//视频弹框item类别：FX：分享 YPMS：音频模式 SPMS：视频模式 BSBF：倍速播放 JBJ：记笔记
object VideoDialogMenuType {
    //分享
    const val Share = "FX"

    //音频模式
    const val AudioMode = "YPMS"

    //视频模式
    const val VideoMode = "SPMS"

    //倍速播放
    const val SpeedPlay = "BSBF"

    //记笔记
    const val WriteNote = "JBJ"
}
