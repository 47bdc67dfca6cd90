/*
 * needIntercept sets the value directly, which LiveData allows only on the main thread; the value
 * stays null until the first call.
 */
package com.garrenex.zcloud.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Scroll state shared within an activity: a list that has scrolled back to its top asks the outer
 * page to take over the scrolling (intercept true).
 */
class ShopViewModel : ViewModel() {

    val intercept = MutableLiveData<Boolean>()

    fun needIntercept(need: Boolean) {
        intercept.value = need
    }
}
