/*
 * Maps the trigger string to the lesson-list POST. OkHttpUtils sends either a JSON body or a form
 * with files, using the stored url, header, params and usePublic flag, and returns the blocking
 * Response.
 */
package com.garrenex.zcloud.activity.study.lesson

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import okhttp3.Response
import java.io.File

/**
 * Sends the POST either as a JSON body or as a form, with files attached only on the form path.
 */
class CourseIntroduceDataProviderGetLessonListByCourseIdRequest(private val json:Boolean,
                                private val url:String,
                                private val header:Map<*,*>?,
                                private val params:Map<*,*>?,
                                val usePublic:Boolean,
                                private val files: Array<File?>):Function<String,Response>{
    /**
     * header and params may be null and are forwarded as given; the network call runs on whichever
     * thread invokes this mapping.
     */
    override fun apply(t: String): Response {
        // The incoming string is ignored, and the files array is only used when json is false.
        return if (json) OkHttpUtils.getInstance().postByJsonType(url, header, params, usePublic) else OkHttpUtils.getInstance().post(url, header, params, usePublic, *files)
    }

}
