package com.garrenex.zcloud.new_.viewmodel

import com.garrenex.core.http.Constants
import com.garrenex.zcloud.new_.ApiService
import com.yh.base.BaseViewModel
import com.yh.base.http.Https

/**
 * Gives subclasses an ApiService built for Constants.BASE_URL on first access. The synchronized
 * lazy builds it only once per view model, even if several threads reach it at the same time.
 */
open class MyBaseViewModel : BaseViewModel(){

    val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        Https.service(Constants.BASE_URL, ApiService::class.java) }
}
