/*
 * Contract for a form component that can get and set its GoldIdeaFormBean.
 */
package com.garrenex.zcloud.goldidea.form

import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean

/**
 * 表单接口
 *
 */
interface IForm {
    fun getData(): GoldIdeaFormBean

    fun setData(formData: GoldIdeaFormBean)
}
