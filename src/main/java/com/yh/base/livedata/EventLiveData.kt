/*
 * Lets an activity or fragment subscribe to the success and fail channels inherited from
 * MyLiveData using plain callbacks. Each observe overload uses UnPeekLiveData registration when
 * onSuccess is an UnPeekLiveData, and the standard LifecycleOwner observe otherwise. Afterwards,
 * if a config flag is set, it passes the caller's class to DebugUtil.checkInMethod.
 */
package com.yh.base.livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.YHBaseConfigProxy
import com.yh.base.bean.Error
import com.yh.base.lib.utils.DebugUtil

open class EventLiveData<T>(unPeek: Boolean = true) : MyLiveData<T>(unPeek) {

    open fun observe(
        activity: FragmentActivity,
        success: (t: T) -> Unit,
        fail: ((error: Error) -> Unit)? = null
    ) {
        // The branch follows the concrete type of onSuccess. onFail is cast the same way, so both
        // channels are assumed to be of the same kind.
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<T>).observeInActivity(activity as AppCompatActivity) {
                success.invoke(it)
            }
            // With no fail callback, errors sent to onFail reach no observer registered here.
            if (fail != null) {
                (onFail as UnPeekLiveData<Error>).observeInActivity(activity) {
                    fail.invoke(it)
                }
            }
        } else {
            onSuccess.observe(activity as LifecycleOwner) {
                success.invoke(it)
            }
            if (fail != null) {
                onFail.observe(activity as LifecycleOwner) {
                    fail.invoke(it)
                }
            }
        }
        if (YHBaseConfigProxy.isRequestErrorDirectlyShowMessage) {
            DebugUtil.checkInMethod(activity.javaClass, "lifecycleObserver")
        }
    }
    open fun observe(
        fragment: Fragment,
        success: (t: T) -> Unit,
        fail: ((error: Error) -> Unit)? = null
    ) {
        if (onSuccess is UnPeekLiveData<*>) {
            (onSuccess as UnPeekLiveData<T>).observeInFragment(fragment) {
                success.invoke(it)
            }
            if (fail != null) {
                (onFail as UnPeekLiveData<Error>).observeInFragment(fragment) {
                    fail.invoke(it)
                }
            }
        } else {
            onSuccess.observe(fragment as LifecycleOwner) {
                success.invoke(it)
            }
            if (fail != null) {
                onFail.observe(fragment as LifecycleOwner) {
                    fail.invoke(it)
                }
            }
        }
        if (YHBaseConfigProxy.isAppDebugModel) {
            DebugUtil.checkInMethod(fragment.javaClass, "lifecycleObserver")
        }
    }
}
