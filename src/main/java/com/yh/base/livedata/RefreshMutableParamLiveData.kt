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
            // A null first value is delivered but not stored.
            value.value?.let { dataMap[value.param] = it }
            setSuccessValue(value)
        } else {
            // The latest value per parameter is stored in dataMap; each value is compared
            // against the previous one.
            dataMap[value.param] = value.value as T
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
