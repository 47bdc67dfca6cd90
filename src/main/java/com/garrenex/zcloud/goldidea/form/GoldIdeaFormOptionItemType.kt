/*
 * Holds the single rule for spotting the free-input option, so both conditions are kept in one
 * place.
 */
package com.garrenex.zcloud.goldidea.form

import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormOptionBean

/**
 * 表单选项的类型
 */
object GoldIdeaFormOptionItemType {

    /** 2是其他自定义，选中后需要用户自己输入内容 */
    private const val ITEM_TYPE_CUSTOM = 2

    /**
     * 是否为需要用户输入的"其他"选项：itemType 为 2，且 itemValue 为 [SelectFormView.FLAG_SHOW_INPUT]
     */
    fun isSpecialInput(option: GoldIdeaFormOptionBean): Boolean {
        // An option of type 2 with any other value is treated as an ordinary choice.
        return option.itemType == ITEM_TYPE_CUSTOM && SelectFormView.FLAG_SHOW_INPUT == option.itemValue
    }
}
