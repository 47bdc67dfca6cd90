/*
 * Receives a sort choice from the list header and reloads the user's own idea list in that order.
 */
package com.garrenex.zcloud.goldidea.my

/**
 * Header选择排序方式的回调
 */
internal class MyGoldIdeaListActivityMHeaderOrderSelected(private val activity: MyGoldIdeaListActivity) : (Int) -> Unit {

    /**
     * Stores the chosen order before refreshing, so refreshList reads the new mTimeOrderType
     * rather than the old one.
     */
    override fun invoke(orderType: Int) {
        activity.run {
            mTimeOrderType = orderType
            refreshList()
        }
    }
}
