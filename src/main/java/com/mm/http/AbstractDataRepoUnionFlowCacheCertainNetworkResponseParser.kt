/*
 * Turns a network Response into a fastjson value and requires status 200 exactly. An object body
 * is cleaned, re-serialised and parsed again as the result; any other body gets a plain parse of
 * its raw text.
 */
package com.mm.http

import okhttp3.Response
import java.io.IOException

object AbstractDataRepoUnionFlowCacheCertainNetworkResponseParser : io.reactivex.functions.Function<Response, Any> {
    @Throws(IOException::class)
    override fun apply(response: Response): Any {//从网络获取
        if (response.code() == 200) {
            // The body can be read only once, so it is kept as a string for both the cleanup parse
            // and the fallback parse.
            val string = response.body()!!.string()
            var any: Any = string
            // An empty body, a non-object body, or a null "data" value throws in here and falls to
            // the raw-string parse below.
            try {//部分异常对象是非json或空对象
                val fo = com.alibaba.fastjson.JSON.parseObject(string)
                //存在data字段
                if (fo.containsKey("data")) {
                    // Example: {"code":200,"data":""} becomes an object holding only code, while
                    // {"code":200,"data":{}} keeps data, because its text form is "{}".
                    val dataVal = fo.getString("data")
                    //data字段值为空
                    if (dataVal.isEmpty())
                    //删除data字段
                        fo.remove("data")
                }
                //重新序列化并解析为目标对象
                val extraJson = fo.toJSONString()
                // The result has the empty "data" key removed, so consumers see no "data" key
                // rather than an empty string.
                any = com.alibaba.fastjson.JSON.parseObject(extraJson, object :
                    com.alibaba.fastjson.TypeReference<Any>() {

                })
            } catch (e: Exception) {
                //解析失败时直接解析原始字符串
                any = com.alibaba.fastjson.JSON.parseObject(string, object :
                    com.alibaba.fastjson.TypeReference<Any>() {

                })
            }
            // When the raw parse fails too, its exception escapes apply and fails the stream, so
            // reaching here means one of the two parses succeeded.
            return any

        } else {
            // Any status other than exactly 200, including other 2xx codes, fails the stream.
            throw RuntimeException("No Content")
        }
    }
}
