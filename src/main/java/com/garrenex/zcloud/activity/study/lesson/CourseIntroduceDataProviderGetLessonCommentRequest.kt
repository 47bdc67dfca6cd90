/*
 * Request step for the lesson comments. It ignores the incoming string and makes a blocking POST
 * through the shared OkHttpUtils instance, then returns the raw Response for parsing. The header
 * and params maps are non-null here and are passed on unchanged.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import okhttp3.Response
import java.io.File

/**
 * 请求接口数据
 */
class CourseIntroduceDataProviderGetLessonCommentRequest<T, R>(
    private val jsonMediaType: Boolean,
    private val url: String,
    private val header: MutableMap<*, *>,
    private val params: MutableMap<*, *>,
    private val usePublic: Boolean,
    private val files: Array<File>
) : Function<String, Response> {
    /**
     * Exceptions from the call propagate out of apply and fail the stream.
     */
    override fun apply(it: String): Response {
        // The JSON body path sends no files; the files array is used only by the form post.
        if (jsonMediaType){
            return OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
        }else{
            return OkHttpUtils.instance.post(url, header, params, usePublic, *files)
        }

    }

}
