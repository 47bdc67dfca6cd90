/*
 * Base for form item views. The item's binding is inflated at construction, and the form bean is
 * stored by setData and returned by getData. Each view keeps one value-change callback that
 * subclasses call. setData must run before getData.
 */
package com.garrenex.zcloud.goldidea.form

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.garrenex.zcloud.bean.goldidea.GoldIdeaFormBean

/**
 * 表单项View的基类：持有表单数据与布局绑定，值变化时通知外部
 *
 * The binding is created while the view is constructed, so subclasses may use mBinding in their
 * own init blocks; createViewBinding must only use its parameter and this view.
 */
abstract class AbsFormView<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IForm {

    protected val mBinding: VB = createViewBinding(context)

    /** 当前表单数据，setData 之前为 null */
    protected var mFormData: GoldIdeaFormBean? = null

    /** 用户修改表单值后的回调 */
    protected var mOnValueChanged: ((GoldIdeaFormBean?) -> Unit)? = null

    /**
     * Inflates the layout of the form item into this view.
     */
    abstract fun createViewBinding(context: Context): VB

    fun setOnValueChanged(action: (GoldIdeaFormBean?) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        mOnValueChanged = action
    }

    /**
     * Throws a NullPointerException if called before setData, because mFormData starts null.
     */
    override fun getData(): GoldIdeaFormBean = mFormData!!

    override fun setData(formData: GoldIdeaFormBean) {
        mFormData = formData
    }
}
