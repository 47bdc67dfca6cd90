/*
 * Runs a request the way the plain request coroutine does, but success and error also take a
 * Boolean, which is always false in this class. Two paths chain into request.refreshRequest with
 * blockRefresh. A successful response whose cache is positive is delivered first and then
 * refreshed. A thrown error that parses to code -3 is not posted; it goes to refreshRequest with
 * callbacks that wrap success and error. Every other end state is posted under flag before its
 * callback runs.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.bean.RequestData
import com.yh.base.util.NetWorkErrorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Runs blockRequest on Dispatchers.IO and publishes its progress and outcome through
 * model.requestLiveData, all tagged with flag.
 */
internal class BaseViewModelYHRequestRequestForRefreshCoroutine<T, IRSP : IRsp<T>>(val request: BaseViewModel.YHRequest<T, IRSP>,
                                                          val model: BaseViewModel, val flag: Int, val blockRequest: suspend () -> IRSP,
                                                          val success: (IRSP, Boolean) -> Unit, val blockRefresh: suspend () -> IRSP,
                                                          val successMap: Map<Int, (T) -> Unit>?,
                                                          val error: ((code: Int, msg: String, isRefresh: Boolean) -> Unit)?) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching wraps only the cancel check, the start post and the IO call; the handling
        // below runs outside it, so an exception from success or error leaves invoke rather than
        // becoming an error state.
        val res = kotlin.runCatching {
            // When the request is already cancelled, this returns from invoke before anything is
            // posted to requestLiveData.
            if (request.isCancel) {
                // runCatching is inline, so this return leaves invoke and skips both result checks
                // below.
                return
                }
            // Setting the top bit of flag marks the request as started. For example, flag 1
            // becomes 0x80000001.
            model.requestLiveData.value = RequestData(flag or 0x80000000.toInt())
            // Only the block runs on IO; the start post above and every post below stay on the
            // caller's context.
            withContext(Dispatchers.IO, BaseViewModelYHRequestRequestForRefreshIoBlock(blockRequest))
            }
        if (res.isSuccess) {
            val rsp = res.getOrNull()
            // Cancellation or a null response both post flag with FLAG_CANCEL set and invoke no
            // callback.
            if (request.isCancel || rsp == null) {
                model.requestLiveData.value = RequestData(flag or BaseViewModel.FLAG_CANCEL)
                }else {
                if (rsp.isSuccess()) {
                    model.requestLiveData.value = RequestData(flag)
                    // success receives the response with false before any refresh is started.
                    success(rsp, false)
                    // When the response reports cache > 0, a refresh request follows with
                    // FLAG_ERROR_LAYER cleared. For example, flag 5 becomes 1.
                    if (rsp.cache > 0)request.refreshRequest(
                        flag and BaseViewModel.FLAG_ERROR_LAYER.inv(),
                        blockRefresh,
                        success,
                        successMap,
                        error
                        )
                    }else {
                    // A handler registered for this response code in successMap takes the place of
                    // the error path.
                    val map: ((T) -> Unit)? = successMap?.get(rsp.code)
                    // The map branch and the error branch test the same value, so exactly one of
                    // them runs for a failed response.
                    if (map != null) {
                        // A mapped code ends like a success, with a plain flag and no error, and
                        // then the handler receives rsp.result.
                        model.requestLiveData.value = RequestData(flag)
                        map.invoke(rsp.result)
                        }

                    if (map == null) {
                        // The fallback message is "错误：" followed by the code, used when the server
                        // message cannot be parsed.
                        val resError = Error(rsp.code, NetWorkErrorUtils.parseNetWorkResError(rsp.message) ?: "错误：${rsp.code}")
                        // The retry is built from both blocks and all callbacks, so it holds
                        // everything needed to run this request again.
                        model.requestLiveData.value =
                            RequestData(flag, resError, BaseViewModelYHRequestRequestForRefreshResponseErrorRetry(request, flag, blockRequest, blockRefresh, success, successMap, error))
                        //错误在回调里自己处理
                        error?.invoke(resError.code, resError.msg, false)
                        }
                    }
                }

            }
        // Set only when runCatching caught something, so at most one of the two result checks
        // posts a state.
        val throwable = res.exceptionOrNull()
        if (throwable != null) {
            // A cancelled request or a CancellationException is handled like a cancelled response:
            // flag or FLAG_CANCEL, with no error callback.
            if (request.isCancel || throwable is CancellationException) {
                model.requestLiveData.value = RequestData(flag or BaseViewModel.FLAG_CANCEL)
                }else {
                // Only a thrown failure can reach the -3 handling; a response whose code is -3
                // takes the error branch above. That refresh keeps FLAG_ERROR_LAYER in flag,
                // unlike the cache refresh, and its wrapped callbacks receive model, flag and
                // resError.
                val resError = request.parseError(throwable)

                // Code -3 is not posted as an error. The failure is retried through refreshRequest
                // with wrapped callbacks.
                if (resError.code == -3) {
                    //错误码为-3时，改为刷新请求重试
                    //开启刷新
                    request.refreshRequest(flag, blockRefresh, BaseViewModelYHRequestRequestForRefreshRefreshSuccessCallback(model, flag, success), successMap, BaseViewModelYHRequestRequestForRefreshRefreshErrorCallback(model, flag, resError, error, request, blockRequest, blockRefresh, success, successMap))
                    }else {
                    // The third argument is passed along with the error so that the same request
                    // can be run again.
                    model.requestLiveData.value =
                        RequestData(flag, resError, BaseViewModelYHRequestRequestForRefreshFailureRetry(request, flag, blockRequest, blockRefresh, success, successMap, error))
                    //错误在回调里自己处理
                    error?.invoke(resError.code, resError.msg, false)
                    }

                }
            }
        }
    }
