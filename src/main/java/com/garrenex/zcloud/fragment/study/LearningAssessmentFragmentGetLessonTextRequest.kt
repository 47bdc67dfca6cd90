/*
 * Wraps one fixed POST as an RxJava Function, so a stream stage can map its String item to the
 * okhttp Response returned by OkHttpUtils.
 */
package com.garrenex.zcloud.fragment.study

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class LearningAssessmentFragmentGetLessonTextRequest(private val jsonMediaType:Boolean,
                                private val url:String,
                                private val header:Map<String,String?>,
                                private val params:Map<String,*>,
                                private val usePublic:Boolean,
                                private val files: Array<File>) : Function<String, Response> {
    /**
     * The JSON branch never sends the files. The other branch spreads the stored array into post
     * as varargs, so an empty array adds none.
     */
    override fun apply(it: String): Response = if(jsonMediaType)OkHttpUtils.getInstance().postByJsonType(url,header,params,usePublic)
    else OkHttpUtils.getInstance().post(url,header,params,usePublic, *files)
}
