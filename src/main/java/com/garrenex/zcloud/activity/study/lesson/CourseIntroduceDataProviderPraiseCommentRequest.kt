/*
 * Issues the praise-comment POST when the stream delivers its trigger. It returns OkHttp's
 * blocking Response, built from url, header, params and usePublic, plus the files array for form
 * posts.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import okhttp3.Response
import java.io.File

/**
 * Chooses a JSON POST or a form POST with files, and the upstream string value is unused.
 */
class CourseIntroduceDataProviderPraiseCommentRequest(private val json:Boolean,
                                   private val url:String,
                                   private val header:Map<*,*>?,
                                   private val params:Map<*,*>?,
                                   val usePublic:Boolean,
                                   private val files: Array<File?>):Function<String,Response>{
    /**
     * header and params are nullable and forwarded as they are.
     */
    override fun apply(t: String): Response {
        // The files vararg is passed only on the non-JSON path.
        return if (json) OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic) else OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
    }

}
