/*
 * The suspend body that a request is launched with. It posts a started state, awaits the block on
 * IO, then posts exactly one end state under the same flag and calls at most one callback. The end
 * state is one of cancel, plain success, a successMap handler for the response code, or an error
 * that carries a retry. Each state is posted before its callback runs, so observers of
 * requestLiveData see the state first.
 */
package com.yh.base

import com.yh.base.bean.Error
import com.yh.base.bean.IRsp
import com.yh.base.bean.RequestData
import com.yh.base.util.NetWorkErrorUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one request coroutine and reports its lifecycle through requestLiveData under the given
 * flag, then dispatches to success, successMap or error.
 */
internal class BaseViewModelYHRequestRequestCoroutine<T, IRSP : IRsp<T>>(
    private val request: BaseViewModel.YHRequest<T, IRSP>,
    private val model: BaseViewModel,
    private val flag: Int,
    private val block: RequestBlock<IRSP>,
    private val success: ((IRSP) -> Unit)?,
    private val successMap: Map<Int, (T) -> Unit>?,
    private val error: ((Error) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * runCatching is inline, so the return inside it leaves invoke itself; a request cancelled
     * before it starts posts nothing and calls no callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions from the cancel check, the start post or the IO call all land in onFailure.
        runCatching {
            // 在网络请求之前检查是否交当前请求已经取消了
            if (request.isCancel) return
            // 请求开始前发送带最高位标记的 flag
            model.requestLiveData.value =
                RequestData(flag or 0x80000000.toInt())
            // The block runs on Dispatchers.IO; the LiveData writes around it stay on the caller's
            // context, so setValue is not called from the IO thread.
            withContext(Dispatchers.IO, BaseViewModelYHRequestRequestIoBlock(block))
        }.onSuccess {
            // Branch order sets priority: cancel, then isSuccess, then successMap, then error. For
            // example, a response that is not a success but whose code has a successMap entry goes
            // to that handler and posts no error.
            when {
                // 请求结束之后检查是否当前请求已经取消了
                request.isCancel ->
                    model.requestLiveData.value = RequestData(flag or BaseViewModel.FLAG_CANCEL)
                // FLAG_CANCEL marks a cancelled request; a cancel seen after the response
                // wins over success or error.
                it.isSuccess() -> {
                    // A plain flag, without the top bit or FLAG_CANCEL, marks a normal end; for
                    // example, started 0x80000001 becomes 1 here.
                    model.requestLiveData.value = RequestData(flag)
                    success?.invoke(it)
                }
                // 转换为特殊的错误处理
                successMap?.get(it.code) != null -> {
                    model.requestLiveData.value = RequestData(flag)
                    // The handler receives it.result, not the whole response.
                    successMap[it.code]?.invoke(it.result)
                }
                else -> {
                    // 转换为一般的错误处理方式
                    val code = it.code
                    // Example: for code 500 with a message that parseNetWorkResError turns into
                    // null, the Error text is "错误：500".
                    val msg = NetWorkErrorUtils.parseNetWorkResError(it.message)
                    // Falls back to a message built from the code when the server message can't be
                    // parsed.
                    val e = Error(code, msg ?: "错误：${code}")

                    // The third argument is built from the same request, flag, block and callbacks
                    // as this run.
                    model.requestLiveData.value =
                        RequestData(
                            flag, e,
                            BaseViewModelYHRequestRequestResponseErrorRetry(request, flag, block, success, successMap, error)
                        )
                    // The callback runs only after the error state and its retry are posted.
                    error?.invoke(e)
                }
            }
        }.onFailure {
            // CancellationException is reported like an explicit cancel, so a cancelled coroutine
            // never shows an error or retry.
            when {
                // 请求结束之后检查是否当前请求已经取消了
                request.isCancel || it is CancellationException ->
                    model.requestLiveData.value = RequestData(flag or BaseViewModel.FLAG_CANCEL)
                else -> {
                    // 转换为一般的错误处理方式
                    val e = request.parseError(it)
                    // The lambda is the retry action; it re-issues the same request with the same
                    // callbacks.
                    model.requestLiveData.value = RequestData(flag, e) {
                        // The retry calls request.request with the original flag, block and
                        // callbacks.
                        request.request(flag, block, success, successMap, error)
                    }
                    // Both error paths pass error the same Error object that was posted.
                    error?.invoke(e)
                }
            }
        }
    }
}
