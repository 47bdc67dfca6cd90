/*
 * Holds one form question with its options and the locally cached input, selections and media; the
 * extensions read its limit and required flag.
 */
package com.garrenex.zcloud.bean.goldidea

data class GoldIdeaFormBean(
    val isRequired: Int,
    val limitCondition: String?,
    val id: String,
    val title: String?,//标题
    val type: Int,//类型
    val seq: Int,//排序
    val tipMsg: String?,
    val items: List<GoldIdeaFormOptionBean>?,//选项
    var inputValue: String?,
    var localInputValue: String?,//本地缓存的输入内容
    var localSelectItemList: List<GoldIdeaFormOptionBean>?,//本地缓存的选中项
    var localMediaList: List<String>?//本地缓存的附件列表
)

/* 获得数值限制，无法解析时为 0 */
fun GoldIdeaFormBean.getLimit(): Int {
        try {
            // A null limitCondition gives 0; text like "12a" throws, is caught below and falls
            // through to 0.
            return this.limitCondition?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

/* 是否必填 */
fun GoldIdeaFormBean.getRequired(): Boolean {
        // Only the code 0 counts as required.
        return isRequired == 0
    }
