/*
 * One-method callback for the item a user picked, as PromotionEnterCaseDialog uses for barriers.
 */
package com.yh.promotion.listener

interface ItemSelectedListener<T> {
    fun onItemSelected(item: T)
}
