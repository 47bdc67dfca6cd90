/*
 * Splits result updates into two streams. A value that differs from the current one goes to the
 * inherited success channel, while one judged equal goes to a separate refresh channel. setValue
 * decides using the comparator from setCompare if one is set; otherwise it uses DataCompareUtil,
 * on getResult() for IRsp data. The observe overloads register success, refresh and fail
 * callbacks.
 */
package com.yh.base.livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.yh.base.YHBaseConfigProxy
import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.lib.utils.DebugUtil

open class RefreshLiveData<T>(unPeek: Boolean = true) : MyLiveData<T>(unPeek) {

    /**
     * When set, it returns true for data that should count as unchanged, and it replaces the
     * default equality check.
     */
    private var compare: ((oldData: T, newData: T) -> Boolean)? = null

    /**
     * Built with the same unPeek choice as the inherited channels, so observe can cast all three
     * the same way.
     */
    private val onRefresh: LiveData<T> = if (unPeek) {
        UnPeekLiveData.Builder<T>().setAllowNullValue(true).create()
    } else {
        MutableLiveData()
    }

    open fun observe(
        activity: FragmentActivity,
        success: (t: T) -> Unit,
        refresh: ((t: T) -> Unit)? = null,
        fail: ((error: Error) -> Unit)? = null
    ) {
        if (onSuccess is UnPeekLiveData<T>) {
            (onSuccess as UnPeekLiveData<T>).observeInActivity(activity as AppCompatActivity) {
                success.invoke(it)
            }
            // Refresh and fail callbacks are optional; a null one registers nothing for its
            // channel.
            if (refresh != null) {
                (onRefresh as UnPeekLiveData<T>).observeInActivity(activity) {
                    refresh.invoke(it)
                }
            }
            if (fail != null) {
                (onFail as UnPeekLiveData<Error>).observeInActivity(activity) {
                    fail.invoke(it)
                }
            }
        } else {
            onSuccess.observe(activity as LifecycleOwner) {
                success.invoke(it)
            }
            if (refresh != null) {
                onRefresh.observe(activity as LifecycleOwner) {
                    refresh.invoke(it)
                }
            }
            if (fail != null) {
                (onFail as MutableLiveData<Error>).observe(activity as LifecycleOwner) {
                    fail.invoke(it)
                }
            }
        }
        if (YHBaseConfigProxy.isAppDebugModel) {
            DebugUtil.checkInMethod(activity.javaClass, "lifecycleObserver")
        }
    }

    open fun observe(
        fragment: Fragment,
        success: (t: T) -> Unit,
        refresh: ((t: T) -> Unit)? = null,
        fail: ((error: Error) -> Unit)? = null
    ) {
        if (onSuccess is UnPeekLiveData<T>) {
            (onSuccess as UnPeekLiveData<T>).observeInFragment(fragment) {
                success.invoke(it)
            }
            if (refresh != null) {
                (onRefresh as UnPeekLiveData<T>).observeInFragment(fragment) {
                    refresh.invoke(it)
                }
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
            if (refresh != null) {
                onRefresh.observe(fragment as LifecycleOwner) {
                    refresh.invoke(it)
                }
            }
            if (fail != null) {
                (onFail as MutableLiveData<Error>).observe(fragment as LifecycleOwner) {
                    fail.invoke(it)
                }
            }
        }
        if (YHBaseConfigProxy.isAppDebugModel) {
            DebugUtil.checkInMethod(fragment.javaClass, "lifecycleObserver")
        }
    }

    open fun setCompare(compare: (oldData: T, newData: T) -> Boolean) {
        this.compare = compare
    }

    /**
     * Both branches use postValue, so refresh delivery is deferred to the main thread.
     */
    private fun setRefreshValue(value: T) {
        if (onRefresh is UnPeekLiveData<T>) {
            onRefresh.postValue(value)
        } else if (onRefresh is MutableLiveData<T>) {
            onRefresh.postValue(value)
        }
    }

    /**
     * A refresh does not update onSuccess, so later calls keep comparing against the last value
     * sent to success observers.
     */
    override fun setValue(value: T) {
        val oldData = onSuccess.value
        // The first value, or any value that arrives while the stored one is null, goes straight
        // to success without comparison.
        if (oldData == null) {
            super.setValue(value)
        } else {
            val compare = this.compare
            if (compare != null) {
                // Example: with a comparator that checks ids, old id 5 and new id 5 give true, so
                // the value goes to refresh; a new id 6 goes to success.
                if (!compare(oldData, value)) {
                    super.setValue(value)
                } else {
                    setRefreshValue(value)
                }
            } else {
                // For IRsp data only the results are compared, so responses with equal results
                // count as equal. The new value must also be an IRsp, or the cast throws.
                val equal = if (oldData is IRsp<*>) {
                    DataCompareUtil.isEqual(
                        oldData.getResult(),
                        (value as IRsp<*>).getResult()
                    )
                } else {
                    DataCompareUtil.isEqual(oldData, value)
                }

                if (!equal) {
                    super.setValue(value)
                } else {
                    setRefreshValue(value)
                }
            }
        }
    }
}
