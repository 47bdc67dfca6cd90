package com.yh.base.livedata

import com.yh.base.bean.IRsp

/**
 * T 数据类型
 * P 请求参数类型
 */
open class RefreshMutableParamLiveData<T, P>(unPeek: Boolean = true) :
    RefreshSingleParamLiveData<T, P>(unPeek) {
    /**
     * Keeps the last value per request parameter so each parameter is compared against its own
     * previous result.
     */
    val dataMap = mutableMapOf<P, T>()

    fun clear() {
        dataMap.clear()
    }

    /**
     * Returns null for a parameter never set or after clear().
     */
    fun getValue(param: P): T? {
        return dataMap[param]
    }

    override fun setValue(value: Param) {
        val oldData = dataMap[value.param]
        if (oldData == null) {
            // A first value for a parameter must not be null: the !! throws NullPointerException.
            dataMap[value.param] = value.value!!
            setSuccessValue(value)
        } else {
            // Only the first value per parameter is stored in dataMap; later values are compared
            // against that stored one, not the latest.
            val compare = mCompare
            if (compare != null) {
                if (!compare(oldData, value.value as T)) {
                    setSuccessValue(value)
                } else {
                    setRefreshValue(value)
                }
            } else {
                // As in RefreshLiveData, IRsp values are compared by getResult() alone.
                val equal = if (oldData is IRsp<*>) {
                    DataCompareUtil.isEqual(
                        oldData.getResult(),
                        (value.value as IRsp<*>).getResult()
                    )
                } else {
                    DataCompareUtil.isEqual(oldData, value.value)
                }
                if (!equal) {
                    setSuccessValue(value)
                } else {
                    setRefreshValue(value)
                }
            }
        }
    }
}
