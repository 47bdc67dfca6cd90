/*
 * BaseViewModel gives subclasses a chainable request builder, YHRequest, that runs a suspend call
 * in a coroutine launched on the Main dispatcher. The response goes to a whole-result success
 * callback, a handler registered for its response code, or an error callback, and request state is
 * posted to requestLiveData as RequestData carrying bit flags. Callers set options on the builder
 * first (flag, success, error, refresh, cancel, scope). A final run or rsp call then starts the
 * work through requestForRefresh when a refresh block is present, or through request otherwise.
 * request and requestForRefresh hand their coroutine bodies to helper classes, while
 * refreshRequest holds its logic inline.
 */
package com.yh.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.base.bean.Error
import com.yh.base.bean.ErrorCodeException
import com.yh.base.bean.IRsp
import com.yh.base.bean.RequestData
import com.yh.base.lib.UtilsConfig
import com.yh.base.livedata.MyLiveData
import com.yh.base.livedata.MyParamLiveData
import com.yh.base.util.NetWorkErrorUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    companion object{
        /**
         * Only the sign bit is set, so this value shares no bits with the single-bit flags below;
         * those combine with or, e.g. FLAG_LOADING or FLAG_NO_TOAST gives 0x0003.
         */
        const val FLAG_DEFAULT = Integer.MIN_VALUE
        const val FLAG_NO_TOAST = 0x0001
        const val FLAG_LOADING = 0x0002
        const val FLAG_ERROR_LAYER = 0x0004
        const val FLAG_CANCEL = 0x0008
    }

    open fun getApplication(): Application = UtilsConfig.getContext()

    /**
     * refreshRequest posts RequestData(flag) just before running a per-code handler, and
     * RequestData(flag or FLAG_CANCEL) when the call is cancelled or returns null.
     */
    val requestLiveData: MutableLiveData<RequestData> by lazy(BaseViewModelRequestLiveDataInitializer)

    /**
     * The class is inner so it can post to requestLiveData and pass this@BaseViewModel to its
     * coroutine helpers; a non-null refresh makes run and rsp go through requestForRefresh.
     */
    inner class YHRequest<T, IRSP : IRsp<T>>(private val block: suspend () -> IRSP, private var refresh: (suspend () -> IRSP)?){
        constructor(block: suspend () -> IRSP) : this(block, null)
        private var flag: Int = 0
        var coroutineScope: CoroutineScope? = null
        // Being lazy, the scope is built once, at the first launch, and every later launch from
        // this request reuses it, refreshRequest included.
        val scope: CoroutineScope by lazy(BaseViewModelYHRequestScopeInitializer(this, this@BaseViewModel))
        var isGlobalScope = false
        var success: ((T) -> Unit)? = null
        var success1: ((IRSP) -> Unit)? = null
        // Maps a response code to its handler and is filled by success(code, ...); the unchecked
        // cast fits the shared initializer to this request's T.
        @Suppress("UNCHECKED_CAST")
        val successMap: MutableMap<Int, (T) -> Unit> by lazy(
            BaseViewModelYHRequestSuccessMapInitializer as () -> MutableMap<Int, (T) -> Unit>
        )
        var error: ((Error) -> Unit)? = null
        // refreshRequest reads this flag both before and after the IO call, so a cancel() made
        // while the call is running still suppresses the callbacks.
        var isCancel = false

        fun isGlobalScope(isGlobalScope: Boolean): YHRequest<T, IRSP> {
            this.isGlobalScope = isGlobalScope
            return this
        }

        fun scope(coroutineScope: CoroutineScope): YHRequest<T, IRSP> {
            this.coroutineScope = coroutineScope
            return this
        }

        fun successRsp(success: ((IRSP) -> Unit)?): YHRequest<T, IRSP> {
            this.success1 = success
            return this
        }

        fun refresh(refresh:(suspend () -> IRSP)): YHRequest<T, IRSP> {
            this.refresh = refresh
            return this
        }


        fun success(success: ((T) -> Unit)): YHRequest<T, IRSP> {
            this.success = success
            return this
        }

        // Registering the same code a second time replaces the earlier handler.
        fun success(code: Int, success: ((T) -> Unit)): YHRequest<T, IRSP> {
            successMap[code] = success
            return this
        }

        fun error(error: ((Error) -> Unit)?): YHRequest<T, IRSP> {
            this.error = error
            return this
        }


        // The new value replaces the old one instead of being or-ed with it, so callers pass all
        // the bits they need at once.
        fun flag(flag: Int): YHRequest<T, IRSP> {
            this.flag = flag
            return this
        }
        fun cancel(isCancel: Boolean = true): YHRequest<T, IRSP> {
            this.isCancel = isCancel
            return this
        }
        // The callback objects take liveData and param; the refresh path's callbacks also take a
        // Boolean, and error receives code and message separately.
        fun <P> rsp(liveData: MyParamLiveData<IRSP, P>?, param: P) {
            if(refresh != null) {
                requestForRefresh(flag, block, refresh!!,
                    BaseViewModelYHRequestRunParamRspRefreshSuccess(liveData, param, this), successMap,
                    BaseViewModelYHRequestRunParamRspRefreshError(liveData, param, this))
            }else{
                request(flag, block, BaseViewModelYHRequestRunParamRspSuccess(liveData, param, this),
                    successMap, BaseViewModelYHRequestRunParamRspError(liveData, param, this))
            }
        }

        fun <P> run(liveData: MyParamLiveData<T, P>?, param: P) {
            if(refresh != null) {
                requestForRefresh(flag, block, refresh!!,
                    BaseViewModelYHRequestRunParamResultRefreshSuccess(liveData, param, this), successMap,
                    BaseViewModelYHRequestRunParamResultRefreshError(liveData, param, this))
            }else{
                request(flag, block, BaseViewModelYHRequestRunParamResultSuccess(liveData, param, this),
                    successMap, BaseViewModelYHRequestRunParamResultError(liveData, param, this))
            }
        }

        // The catch only covers exceptions thrown while the coroutine is being launched; failures
        // inside the coroutine are handled by the error callbacks.
        fun run(liveData: MyLiveData<T>? = null) {
            try {
                if(refresh != null) {
                    requestForRefresh(flag, block, refresh!!,
                        BaseViewModelYHRequestRunResultRefreshSuccess(liveData, this), successMap,
                        BaseViewModelYHRequestRunResultRefreshError(liveData, this))
                }else{
                    request(flag, block, BaseViewModelYHRequestRunResultSuccess(liveData, this),
                        successMap, BaseViewModelYHRequestRunResultError(liveData, this))
                }
            }catch (exception : Exception){}
        }

        fun rsp(liveData: MyLiveData<IRSP>?) {
            try {
                if(refresh != null) {
                    requestForRefresh(flag, block, refresh!!,
                        BaseViewModelYHRequestRunRspRefreshSuccess(liveData, this), successMap,
                        BaseViewModelYHRequestRunRspRefreshError(liveData, this))
                }else{
                    request(flag, block, BaseViewModelYHRequestRunRspSuccess(liveData, this),
                        successMap, BaseViewModelYHRequestRunRspError(liveData, this))
                }
            }catch (exception : Exception){}
        }


        // UnknownHostException maps to code -1, a timeout or connect failure to -2, and any other
        // throwable to -3, each with text from NetWorkErrorUtils. An ErrorCodeException keeps its
        // own code and message.
        internal fun parseError(it: Throwable): Error =
            NetWorkErrorUtils.parseNetFailureType(it).let { msg ->
                when (it) {
                    is UnknownHostException -> Error(-1, msg)
                    is SocketTimeoutException,
                    is ConnectException -> {
                        Error(-2, msg)
                    }
                    is ErrorCodeException -> {
                        Error(it.code, it.msg)
                    }
                    else -> {
                        Error(-3, msg)
                    }
                }

            }

        // Returns the launched Job so a caller can cancel this one call.
        internal fun request(
            flag: Int = 0, block: suspend () -> IRSP,
            success: ((IRSP) -> Unit)? = null,
            map: Map<Int, (T) -> Unit>? = null,
            error: ((Error) -> Unit)? = null
        ): Job {
            return scope.launch(
                context = Dispatchers.Main,
                block = BaseViewModelYHRequestRequestCoroutine(
                    this, this@BaseViewModel, flag, block, success, map, error
                ))
        }

        // Unlike request, this method returns no Job, so it cannot be cancelled one call at a
        // time.
        internal fun requestForRefresh(
            flag: Int = 0,
            blockRequest: suspend () -> IRSP,
            blockRefresh: suspend () -> IRSP,
            success: (IRSP, Boolean) -> Unit,
            map: Map<Int, (T) -> Unit>? = null,
            error: ((Int, String, Boolean) -> Unit)? = null
        ) {
            scope.launch(
                context = Dispatchers.Main,
                block = BaseViewModelYHRequestRequestForRefreshCoroutine(
                    this, this@BaseViewModel, flag, blockRequest, success, blockRefresh, map, error
                ))
        }

        // Runs only blockRefresh, on Dispatchers.IO, and passes true as the Boolean to both
        // success and error.
        internal fun refreshRequest(
            flag: Int = 0,
            blockRefresh: suspend () -> IRSP?,
            success: (IRSP, Boolean) -> Unit,
            map: Map<Int, (T) -> Unit>? = null,
            error: ((Int, String, Boolean) -> Unit)? = null
        ) {
            scope.launch(context = Dispatchers.Main) {
                val result = kotlin.runCatching {
                    if (isCancel) {
                        // Because runCatching is inline, this return leaves the whole coroutine,
                        // and nothing is posted to LiveData.
                        return@launch
                    }
                    withContext(Dispatchers.IO, block = {
                        blockRefresh()
                    })
                }
                if (result.isSuccess) {
                    val rsp = result.getOrNull()
                    // A null response is handled the same way as a cancellation.
                    if (isCancel || rsp == null) {
                        requestLiveData.value = RequestData(flag or FLAG_CANCEL)
                        return@launch
                    } else if (!rsp.isSuccess()) {
                        // For example, with rsp.code 401 and a handler at map[401],
                        // RequestData(flag) is posted, the handler gets rsp.result, and error is
                        // skipped.
                        var consume: ((T) -> Unit)? = null
                        map?.let {
                            it[rsp.code]?.let { c ->
                                requestLiveData.value = RequestData(flag)
                                c.invoke(rsp.result)
                                consume = c
                            }
                        }
                        // When parseNetWorkResError returns null, the message falls back to a text
                        // built from rsp.code.
                        if (consume == null && error != null) {
                            error.invoke(
                                rsp.code,
                                NetWorkErrorUtils.parseNetWorkResError(rsp.message)
                                    ?: "错误：${rsp.code}",
                                true
                            )
                        }
                        return@launch
                    }
                    success(rsp, true)
                }
                result.exceptionOrNull()?.apply {
                    // runCatching also captures cancellation of the coroutine itself, so that case
                    // is posted as FLAG_CANCEL instead of being reported as an error.
                    if (isCancel || this is CancellationException) {
                        requestLiveData.value = RequestData(flag or FLAG_CANCEL)
                        return@launch
                    }
                    // Only the code and message from parseError reach the callback, with true as
                    // the last argument.
                    val error1 = parseError(this)
                    error?.invoke(error1.code, error1.msg, true)
                }

            }
        }
    }
}
