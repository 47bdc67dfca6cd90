/*
 * Hands out view models and the shared image loader.
 */
package com.yh.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.yh.sdk.imageLoader.YHImageLoader

object YHFactory {

    fun <T: BaseViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T {
        // Reuses the owner's stored instance for this class, creating one only on the first
        // request.
        return ViewModelProvider(owner).get(modelClass)
    }

    fun getImageLoader(): YHImageLoader {
        return YHImageLoader
    }
}
