/*
 * Applies a sort choice from the order-type bar: the tapped position picks an entry from the
 * fragment's order types, and the fragment then reloads its comments.
 */
package com.garrenex.zcloud.goldidea.detail

import com.garrenex.zcloud.view.DynamicTypeParentView

/**
 *
 * 评论排序类型选择的回调
 */
class GoldIdeaDetailCommentFragmentOnViewCreatedOrderTypeChoose(val fragment: GoldIdeaDetailCommentFragment) : DynamicTypeParentView.TypeChooseCallback {
    override fun chooseThisType(index: Int, typeName: String?) {
        // The index must lie within the order type list, or the lookup throws.
        fragment.mSelectOrderType = fragment.mOrderTypes[index]
        // Changing the order reloads the list from the first page.
        fragment.refreshComments()
    }

    override fun setThisTypeName(typeName: String?) {
        // do nothing
    }
}
