/*
 * Turns a paper submission's HTTP response into AbsResp<PaperContent> as an RxJava map step. A
 * non-200 status throws before the body is read. Otherwise the text is parsed generically to drop
 * an empty "data" string and then reparsed with RetryPaperContentType; if that path throws, the
 * raw text is reparsed with PaperContentFallbackType.
 */
package com.garrenex.zcloud.activity.study.exam

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.mm.http.AbsResp
import com.garrenex.zcloud.bean.study.exam.PaperContent

import io.reactivex.functions.Function

import java.io.IOException

import okhttp3.Response

/**
 * Parser: map Response to AbsResp<PaperContent>, compatible with broken "data":"" field.
 */
internal object ExamAnswerHelperSubmitPaperResponseParser : Function<Response, AbsResp<PaperContent>> {
    @Throws(IOException::class)
    override fun apply(response: Response): AbsResp<PaperContent> {
        // Any status other than 200 fails the stream before the body is read.
        if (response.code() != 200) {
            throw RuntimeException("No Content")
        }
        // The body can be read only once, so the string is kept for both parse attempts.
        val json = response.body()!!.string()
        // Each parse uses the type reference assigned just before it, so the two attempts can bind
        // through different reference types.
        var respRefType: TypeReference<AbsResp<PaperContent>>
        try {
            // A body that is not a JSON object throws here and goes straight to the fallback
            // parse.
            val jo = JSON.parseObject(json)
            // Any parse or binding failure in this block is swallowed and the raw body is parsed
            // again below.
            if (jo.containsKey("data")) {
                val dataStr = jo.getString("data")
                // An empty "data" string cannot bind to PaperContent, so the key is dropped and
                // data is left unset instead.
                if (dataStr.isEmpty()) {
                    jo.remove("data")
                }
            }
            respRefType = RetryPaperContentType()
            // A successful cleaned parse returns here, so the fallback below runs only after an
            // exception.
            return JSON.parseObject(jo.toJSONString(), respRefType)
        } catch (ignore: Exception) {
        }

        respRefType = PaperContentFallbackType()
        // Reached only if the cleaned parse threw; failures here propagate to the stream.
        return JSON.parseObject(json, respRefType)
    }
}
