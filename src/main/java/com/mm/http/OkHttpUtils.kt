/*
 * Wraps a single shared OkHttpClient for GET, form, multipart and JSON requests, with blocking and
 * asynchronous variants. Each request builder stores the caller's usePublicParam flag as the
 * request tag. The client's interceptor reads that tag and decides whether to add the shared query
 * parameters and header values to the URL and headers. Asynchronous results are parsed from JSON
 * into the caller's class by RequestCallBack and delivered on the main thread, with onCompleted
 * always called before the success or failure callback.
 */
package com.mm.http

import android.os.Handler
import android.os.Looper

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dalvotix.yhlocaltool.stetho.utils.OkHttpHooker

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class OkHttpUtils {

    companion object {
        private var mInstance: OkHttpUtils? = null
        /**
         * Lazily creates the single instance with double-checked locking. The constructor's init
         * block is what assigns client, so an instance must exist before client is used.
         */
        fun getInstance(): OkHttpUtils {
            if (mInstance == null) {
                synchronized(OkHttpUtils::class.java) {
                    if (mInstance == null) {
                        mInstance = OkHttpUtils()
                    }
                }
            }
            return mInstance!!
        }

        val instance: OkHttpUtils @JvmName("instance") get() = getInstance()

        /**
         * Query parameters that the interceptor adds to every request whose tag is not false.
         * Calling initPublicParameter again merges new entries, and a repeated key overwrites the
         * old value.
         */
        var sPublicParams = hashMapOf<String, String>()

        /**
         * Handler bound to the main looper, so RequestCallBack can move results off OkHttp's
         * worker thread.
         */
        val mHandler = Handler(Looper.getMainLooper())

        val SERVER_ERROR: String = "请求失败"
        val NETWORK_ERROR: String = "请检查网络连接"

        /**
         * Assigned in the init block, so reading it before getInstance has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var client: OkHttpClient
        /**
         * A null or empty map is ignored, which leaves the current public parameters unchanged.
         */
        fun initPublicParameter(parameter: HashMap<String, String>) {
            if (!parameter.isNullOrEmpty()) {
                sPublicParams.putAll(parameter)
            }
        }
    }

    /**
     * Requests tagged false pass through unchanged. Requests tagged true, or with no tag, are
     * rebuilt by addPublicParameter.
     */
    var interceptor: Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest: Request = chain.request()
            //白名单
            if (originalRequest.tag() != null) {
                val o = originalRequest.tag() as Boolean
                if (!o) {
                    return chain.proceed(originalRequest)
                }
            }

            return chain.proceed(addPublicParameter(originalRequest))
        }
    }

    init {
        // The builder is passed through OkHttpHooker.hook before the timeouts and interceptor are
        // set. Constructing another instance would replace the shared client.
        client = OkHttpHooker.hook(OkHttpClient.Builder())
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build()
    }

    /**
     * Rebuilds the request with the same method and body. Only the URL's query and the headers
     * change.
     */
    private fun addPublicParameter(oldRequest: Request): Request {
        val builder = oldRequest.url().newBuilder()
        val newBuilder = oldRequest.newBuilder()
        var newRequest: Request?
        if (sPublicParams != null && !sPublicParams.isEmpty()) {
            val entrys: Iterator<Map.Entry<String, String>> = sPublicParams.entries.iterator()
            while (entrys.hasNext()) {
                val entry: Map.Entry<String, String> = entrys.next()
                // setEncodedQueryParameter replaces any existing query value with the same name.
                // For example, a URL carrying ?v=1 plus a public entry v=2 ends up with only v=2.
                // Values are inserted as already encoded.
                builder.setEncodedQueryParameter(entry.key, entry.value)
            }
        }
        val accessToken = CoreEnv.runtimeEnv.getData("accessToken")
        val contentType : String = CoreEnv.runtimeEnv.getData("Content-Type")
        // addHeader appends, so a caller-supplied accessToken or Content-Type header would be sent
        // alongside these values rather than replaced by them.
        newBuilder.addHeader("accessToken", accessToken)
        newBuilder.addHeader("Content-Type",contentType)
        newRequest = newBuilder
                .method(oldRequest.method(), oldRequest.body())
                .url(builder.build())
                .build()
        return newRequest
    }

    private fun constructUrl(baseUrl: String, params: Map<*, *>): String {
        if (baseUrl.isNullOrEmpty()) return ""
        val url = StringBuilder(baseUrl)
        // A URL that already has a query gets "&" as the separator unless it already ends with
        // one. A URL with no "?" gets "?" added.
        if (baseUrl.indexOf("?") > 0) {
            if (!baseUrl.endsWith("&")) {
                url.append("&")
            }
        } else if (baseUrl.indexOf("?") < 0) {
            url.append("?")
        }
        val tempParams = mutableMapOf<String, String>()
        for (it in params) {
            // Entries whose value is null or whose string form is empty are dropped.
            if (!it.value?.toString().isNullOrEmpty()) {
                tempParams.put(it.key.toString(), it.value.toString())
            }
        }

        for ((key, value) in tempParams) {
            try {
                url.append(URLEncoder.encode(key, "UTF-8"))
                url.append('=')
                url.append(URLEncoder.encode(value, "UTF-8"))
                url.append("&")
            } catch (e: UnsupportedEncodingException) {
                throw AssertionError(e)
            }
        }
        return url.substring(0, url.length - 1)
    }

    /**
     * Blocking GET that returns the body text. It returns "" when a successful response has no
     * body, and null when the status is not successful or any exception occurs.
     */
    fun getString(url: String,
                  headers: Map<*, *>? = null,
                  params: Map<*, *>? = null,
                  usePublicParams: Boolean = true): String? {
        try {
            val response = requestExecute(url, headers, params, usePublicParams);

            if (response.isSuccessful) {
                return response.body()?.string() ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * 执行GET异步请求
     * @param usePublicParam 是否使用公共参数
     *
     */
    fun <T> requestEnqueue(baseUrl: String,
                           cls: Class<T>,
                           callBack: IResult<T>,
                           headers: Map<*, *>? = null,
                           params: Map<*, *>? = null,
                           usePublicParam: Boolean = true
    ) {

        // The request is built outside the try, so an invalid URL throws to the caller here rather
        // than being printed.
        val request = getRequest("GET", baseUrl, headers, params, usePublicParam)
        try {
            client.newCall(request).enqueue(RequestCallBack(callBack, cls))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 执行GET同步请求
     * @param baseUrl 请求地址，不带参
     * @param usePublicParam 是否使用公共参数
     * @param headers 自定义Headers
     * @param params 自定义请求参数
     */
    @Throws(IOException::class)
    fun requestExecute(baseUrl: String,
                       headers: Map<*, *>? = null,
                       params: Map<*, *>? = null,
                       usePublicParam: Boolean = true
    ): Response {
        val request = getRequest("GET", baseUrl, headers, params, usePublicParam)
        return client.newCall(request).execute()
    }

    /**
     * 执行POST异步请求，默认application/x-www-form-urlencoded方式上传
     * @param baseUrl 请求地址，不带参
     * @param usePublicParam 是否使用公共参数
     * @param headers 自定义Headers
     * @param params 自定义请求参数
     * @param cls 结果实体
     * @param callBack 结果回调
     * @param files 文件; 如果有值则使用multipart/form-data方式上传
     */
    @Throws(IOException::class)
    fun <T> post(baseUrl: String,
                 cls: Class<T>,
                 callBack: IResult<T>,
                 headers: Map<*, *>? = null,
                 params: Map<*, *>? = null,
                 usePublicParam: Boolean = true,
                 vararg files: File?) {
        // Sends multipart/form-data when files is non-empty and form-urlencoded otherwise. The
        // result is parsed into cls and delivered through RequestCallBack on the main thread.
        val request = createRequest(baseUrl, headers, params, usePublicParam, files = *files)
        val callBack = RequestCallBack<T>(callBack, cls)
        client.newCall(request).enqueue(callBack)
    }

    /**
     * 执行POST同步请求
     * @param baseUrl 请求地址，不带参
     * @param usePublicParam 是否使用公共参数 默认true
     * @param headers 自定义Headers
     * @param params 自定义请求参数
     * @param files 文件数组
     */
    @Throws(IOException::class)
    fun post(baseUrl: String,
             headers: Map<*, *>? = null,
             params: Map<*, *>? = null,
             usePublicParam: Boolean = true,
             vararg files: File?): Response {
        val request = createRequest(baseUrl, headers, params, usePublicParam, files = *files)
        return client.newCall(request).execute()
    }

    private fun createRequest(baseUrl: String,
                              headers: Map<*, *>? = null,
                              params: Map<*, *>? = null,
                              usePublicParam: Boolean,
                              vararg files: File?
    ): Request {
        var requestBody: RequestBody
        // The test is on the array, not its contents. A files array holding only nulls still
        // produces a multipart body containing just the params.
        if (!files.isNullOrEmpty()) {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            if (params != null && !params.isEmpty()) {
                for (map in params) {
                    builder.addFormDataPart(map.key.toString(), map.value?.toString() ?: "")
                }
            }
            for (file in files.filterNotNull()) {
                val body = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                // Every file is sent under the same part name "file", with its bare file name as
                // the filename.
                builder.addFormDataPart("file", file.name, body)
            }
            requestBody = builder.build()
        } else {
            val builder = FormBody.Builder()
            if (params != null && !params.isEmpty()) {
                for (map in params) {
                    builder.add(map.key.toString(), map.value?.toString() ?: "")
                }
            }
            requestBody = builder.build()
        }

        var requestBuilder = Request.Builder().url(baseUrl)
        requestBuilder = requestBuilder.post(requestBody)
        if (headers != null) {
            for (map in headers) {
                requestBuilder.addHeader(map.key.toString(), map.value.toString())
            }
        }
        // The tag is read by the interceptor. A false tag skips the public parameters.
        requestBuilder.tag(usePublicParam)
        return requestBuilder.build()
    }

    /**
     * Sends each file as a "file" part, using the file's full path as the part filename, with a
     * fresh accessToken header. It returns an unstarted Call that the caller must execute or
     * enqueue. No tag is set here.
     */
    fun putFile(url: String, headers: HashMap<String, String>?, file: List<File>, contentType: String): Call {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        file.forEach {
            val body = RequestBody.create(MediaType.parse(contentType), it)
            builder.addFormDataPart("file", it.path, body)
        }
        val body = builder.build()
        val accessToken = CoreEnv.runtimeEnv.getData("accessToken")
        val request = Request.Builder().url(url).addHeader("accessToken", accessToken)
                .post(body).build()
        return client.newCall(request)
    }

    /**
     * For GET, params are moved into the URL query. For other methods they become a form body.
     * With no params, the body stays null, so only methods that allow an empty body can be passed.
     */
    private fun getRequest(method: String,
                           baseUrl: String,
                           headers: Map<*, *>? = null,
                           params: Map<*, *>? = null,
                           usePublicParam: Boolean
    ): Request {
        val builder = Request.Builder()
        // Records whether the interceptor should add the public parameters.
        builder.tag(usePublicParam)
        headers?.let {
            it.forEach {
                builder.addHeader(it.key.toString(), it.value.toString())
            }
        }

        var requestBody: RequestBody? = null
        // A local copy shadows the parameter so that the GET branch can replace it with the URL
        // that includes the query.
        var baseUrl = baseUrl
        if (params != null && !params.isEmpty()) {
            if (method == "GET") {
                baseUrl = constructUrl(baseUrl, params)
            } else {
                builder.url(baseUrl)
                val fb = FormBody.Builder()
                for ((key, value) in params) {
                    fb.add(key.toString(), value?.toString() ?: "")
                }
                requestBody = fb.build()
            }
        }

        return builder.url(baseUrl)
                .method(method, requestBody)
                .build()
    }


    /**
     * json提交
     * @param baseUrl 请求地址，不带参
     * @param usePublicParam 是否使用公共参数
     * @param headers 自定义Headers
     * @param params 自定义请求参数
     */
    @Throws(IOException::class)
    fun postByJsonType(baseUrl: String,
                       headers: Map<*, *>? = null,
                       params: Map<*, *>? = null,
                       usePublicParam: Boolean = true
    ): Response {

        // Each param value is put into the JSON object as is, rather than converted to a string,
        // so numbers and nested objects keep their JSON types.
        val jsonObject = JSONObject()
        if (params != null && !params.isEmpty()) {
            for (map in params) {
                jsonObject.put(map.key.toString(), map.value)
            }
        }

        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString())
        val builder = Request.Builder().url(baseUrl).post(body)
        if (headers != null) {
            for (map in headers) {
                builder.addHeader(map.key.toString(), map.value.toString())
            }
        }
        builder.tag(usePublicParam)
        val request = builder.build()
        return client.newCall(request).execute()
    }


    /**
     * Inner class, so it can reach the companion's mHandler and the error messages. notifyMsg is
     * set just before each post and is read later when the posted runnable runs on the main
     * thread.
     */
    inner class RequestCallBack<T>(result: IResult<T>, private val clazz: Class<T>) : Callback {
        var mResult: IResult<T> = result
        var notifyMsg = ""
        /**
         * Covers transport failures such as timeouts or no connection. The failure is reported to
         * the caller as NETWORK_ERROR.
         */
        override fun onFailure(call: Call?, e: IOException) {
            notifyMsg = NETWORK_ERROR
            postErrorMsg()
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call?, response: Response) {
            // A non-2xx status is also reported as NETWORK_ERROR. SERVER_ERROR is used only when
            // the body is empty or cannot be parsed into clazz.
            if (response.isSuccessful) {

                val jsonString = response.body()?.string() ?: null
                if (!jsonString.isNullOrEmpty()) {
                    val data = try {
                        // A parse exception is caught and turned into a null result, which leads
                        // to the SERVER_ERROR path below.
                        JSON.parseObject(jsonString, clazz)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (data != null) {
                        postSuccessMsg(data)
                    } else {
                        notifyMsg = SERVER_ERROR
                        postErrorMsg()
                    }
                } else {
                    notifyMsg = SERVER_ERROR
                    postErrorMsg()
                }
            } else {
                notifyMsg = NETWORK_ERROR
                postErrorMsg()
            }
        }

        private fun postErrorMsg() {
            // The failure runnable runs on the main thread and calls onCompleted before onFailure.
            mHandler.post {
                mResult.onCompleted()
                mResult.onFailure(notifyMsg)
            }
        }

        private fun postSuccessMsg(result: T) {
            // The success runnable runs on the main thread and calls onCompleted before
            // onSuccessful, the same order as the failure path.
            mHandler.post {
                mResult.onCompleted()
                mResult.onSuccessful(result)
            }
        }

    }
}
