/*
 * A function object that creates request-state live data, so it can be passed wherever a () ->
 * MutableLiveData<RequestData> is expected.
 */
package com.yh.base

import androidx.lifecycle.MutableLiveData

import com.yh.base.bean.RequestData

internal object BaseViewModelRequestLiveDataInitializer: () -> MutableLiveData<RequestData> {

    override fun invoke(): MutableLiveData<RequestData> {
        // Each call returns a new live data that starts with no value.
        return MutableLiveData()
    }
}
