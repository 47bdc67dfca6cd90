/*
 * Menu entry with a key, icon int, optional text and a textColor that defaults to a hex string; as
 * a data class, equality compares all four.
 */
package com.garrenex.zcloud.bean

data class VideoDialogMenuBean(
    var key:String,
    var icon:Int,
    var text:String? ,
    var textColor:String? = "#181818"
)
