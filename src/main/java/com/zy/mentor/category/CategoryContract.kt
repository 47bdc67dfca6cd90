/*
 * Pairs each presenter request with the view callback it ends in: getGrowCategoy with
 * initGrowData, queryCategoryChage with initChangeCategory, chooseGrowCategory with
 * chooseGrowCategorySuccess, and changeCtegory with changeCategorySuccess.
 */
package com.zy.mentor.category

import com.garrenex.core.base.mvp.IBaseView
import com.garrenex.core.base.mvp.IPresenter
import com.zy.mentor.bean.Category
import com.zy.mentor.bean.GrowCategory

interface CategoryContract {

    interface Presenter : IPresenter{
        fun getGrowCategoy()

        fun queryCategoryChage()

        fun chooseGrowCategory(categoryId: String?)

        fun changeCtegory(categoryId: String?)
    }

    interface View : IBaseView{
        fun initGrowData(data: GrowCategory?)

        fun initChangeCategory(data: List<Category>?, msg: String?)

        fun chooseGrowCategorySuccess()

        fun changeCategorySuccess()

    }
}
