/*
 * Holds all request settings from construction and sends the same POST each time apply runs,
 * returning OkHttpUtils' Response to the stream.
 */
package com.garrenex.zcloud.fragment.study

import com.mm.http.OkHttpUtils
import io.reactivex.functions.Function
import java.io.File
import okhttp3.Response

class LearningAssessmentFragmentLADataProviderGetAllTestRequest(private val jsonMediaType:Boolean,
                             private val url:String,
                             private val header:Map<String,String?>,
                             private val params:Map<String,*>,
                             private val usePublic:Boolean,
                             private val files: Array<File>) : Function<String, Response> {
    /**
     * When jsonMediaType is true, postByJsonType is called without files. Otherwise post gets the
     * files array spread as varargs.
     */
    override fun apply(it: String): Response = if(jsonMediaType)OkHttpUtils.getInstance().postByJsonType(url,header,params,usePublic)
    else OkHttpUtils.getInstance().post(url,header,params,usePublic, *files)
}
