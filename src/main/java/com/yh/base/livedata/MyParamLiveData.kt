/*
 * Pairs each result or error with the request parameter that produced it. These pairs are held on
 * a success channel and a fail channel, both built according to the unPeek flag. Writers pass a
 * Param, and getValue unwraps only its value.
 */
package com.yh.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.bean.Error

abstract class MyParamLiveData<T, P>(unPeek: Boolean = true) {
    protected var onSuccess: LiveData<Param>
    protected var onFail: LiveData<Param>

    init {
        if (unPeek) {
            onSuccess = UnPeekLiveData.Builder<Param>().setAllowNullValue(true).create()
            onFail = UnPeekLiveData.Builder<Param>().setAllowNullValue(true).create()
        } else {
            onSuccess = MutableLiveData<Param>()
            onFail = MutableLiveData<Param>()
        }
    }

    /**
     * Delivers synchronously, so like MutableLiveData.setValue it belongs on the main thread; use
     * postValue from other threads.
     */
    open fun setValue(value: Param) {
        if (onSuccess is UnPeekLiveData<Param>) {
            (onSuccess as UnPeekLiveData<Param>).value = value
        } else if (onSuccess is MutableLiveData<Param>) {
            (onSuccess as MutableLiveData<Param>).value = value
        }
    }

    fun postValue(value: Param) {
        if (onSuccess is UnPeekLiveData<Param>) {
            (onSuccess as UnPeekLiveData<Param>).postValue(value)
        } else if (onSuccess is MutableLiveData<Param>) {
            (onSuccess as MutableLiveData<Param>).postValue(value)
        }
    }

    /**
     * Returns null when nothing has been set yet, or when the latest Param carried no value.
     */
    open fun getValue(): T? {
        return onSuccess.value?.value
    }

    /**
     * Errors always go through postValue, so delivery is deferred even when this is called on the
     * main thread.
     */
    fun setError(value: Param) {
        if (onFail is UnPeekLiveData<Param>) {
            (onFail as UnPeekLiveData<Param>).postValue(value)
        } else if (onFail is MutableLiveData<Param>) {
            (onFail as MutableLiveData<Param>).postValue(value)
        }
    }

    inner class Param(val param: P, val value: T? = null, val error: Error? = null)
}
