/*
 * Keeps the picture list for publishing a post and sends the post. The list holds String image
 * paths plus an Int marker (addFlag) that is drawn as the "add picture" cell. Adding pictures
 * inserts them before the marker, and the marker is dropped once the list grows past the
 * activity's maxImageCount. Deleting a picture brings the marker back. startPublish shows the
 * loading dialog and collects the paths. It uploads one compressed picture or a batch, then
 * publishDynamic posts the text. The dialog, toasts and PublishDynamicActivity callbacks finish
 * each path, so publishDynamic must be reached through startPublish.
 */
package com.garrenex.zcloud.activity.dynamic.publish

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mm.http.CoreEnv
import com.mm.http.NetworkUtils
import com.mm.http.OkHttpUtils
import com.mm.http.RxFlowableUtils
import com.mm.http.SimpleObserver
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.Constants
import com.garrenex.core.http.SubscribCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.ZToast
import com.garrenex.zcloud.dialog.LoadingDialog
import com.garrenex.zcloud.fragment.study.BaseProvider
import com.garrenex.zcloud.holder.dynamic.AddPictureBinder
import com.garrenex.zcloud.holder.dynamic.PictureBinder

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import top.zibin.luban.Luban

class PublishDynamicDataProvider(context: Context, recyclerLayout: RecyclerView) : BaseProvider(context, recyclerLayout) {
    /**
     * Every callback into PublishDynamicActivity is guarded by an `is` check on this field, so
     * another Context just skips those calls.
     */
    var context: Context = context
    /**
     * Created only in startPublish; later callbacks dereference it with !!.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Set by startPublish; a non-empty value makes the post publishType "4" with courseId.
     */
    private var mNewsId: String? = null
    /**
     * The value 0, stored as a list item; its index separates the pictures from the add cell.
     */
    var addFlag: Int = 0
        private set

    override fun registerHolders() {
        mAdapter.register(String::class.java, PictureBinder())
        // javaObjectType matches the boxed Integer stored in the list, which a primitive int class
        // would not.
        mAdapter.register(Int::class.javaObjectType, AddPictureBinder())
    }

    override fun onVHCreate(vh: RecyclerView.ViewHolder) {
        if (vh is PictureBinder.ViewHolder) {
            vh.setType(1)
        }
        super.onVHCreate(vh)
    }

    override fun onVHBind(holder: RecyclerView.ViewHolder, position: Int) {
        super.onVHBind(holder, position)
        if (holder is AddPictureBinder.ViewHolder) {
            holder.setAddClick(object : AddPictureBinder.OnAddPictureClick {
                override fun addClick() {
                    if (context is PublishDynamicActivity) {
                        (context as PublishDynamicActivity).choicePicture()
                    }
                }
            })
        }
        if (holder is PictureBinder.ViewHolder) {
            holder.getDelete().setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 500 ms debounce on a shared lastClickTime: a second tap 300 ms later is
                    // ignored.
                    if (System.currentTimeMillis() - com.garrenex.core.os.lastClickTime > 500) {
                        // Removes the first entry equal to this path, so duplicate paths go one at
                        // a time.
                        mLocaDatas.remove(holder.getData())
                        // After a deletion the list is below the limit, so the marker removed
                        // earlier is appended again.
                        if (mLocaDatas.indexOf(addFlag) == -1) {
                            mLocaDatas.add(addFlag)
                        }
                        display()
                        if (context is PublishDynamicActivity) {
                            (context as PublishDynamicActivity).onChanged()
                        }
                        com.garrenex.core.os.lastClickTime = System.currentTimeMillis()
                    }
                }
            })
        }
    }

    fun getAddFlagPosition(): Int {
        // Returns -1 while the marker is absent, i.e. the list is full.
        return mLocaDatas.indexOf(addFlag)
    }

    fun addPictures(mutableList: List<String>) {
        val position: Int = mLocaDatas.indexOf(addFlag)
        if (position != -1) {
            // Inserting before the marker keeps it last: [a, 0] plus [b, c] gives [a, b, c, 0].
            mLocaDatas.addAll(position, mutableList)
        } else {
            // With no marker, the paths are appended and the marker re-added, and then the size
            // check trims it.
            mLocaDatas.addAll(mutableList)
            mLocaDatas.add(addFlag)
        }
        removeAddFlagAndDisplay()
    }

    fun addPicture(path: String) {
        val position: Int = mLocaDatas.indexOf(addFlag)
        if (position != -1) {
            mLocaDatas.add(position, path)
        } else {
            mLocaDatas.add(path)
            mLocaDatas.add(addFlag)
        }
        removeAddFlagAndDisplay()
    }

    fun removeAddFlagAndDisplay() {
        if (context is PublishDynamicActivity) {
            // The size counts the marker. With max 9, eight pictures plus marker (9) keep it,
            // while nine pictures plus marker (10) drop it. The pictures themselves are never
            // trimmed.
            if (mLocaDatas.size > (context as PublishDynamicActivity).maxImageCount) {
                mLocaDatas.remove(addFlag)
            }
        }
        display()
    }

    fun publishDynamic(groupId: String?, publishContent: String, linkAddr: String?) {
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        // groupId is sent only when non-null.
        groupId?.let { params.put("groupId", it) }
        params.put("publishContent", publishContent)
        // mNewsId wins over linkAddr, and linkAddr wins over a plain post ("0").
        if (!TextUtils.isEmpty(mNewsId)) {
            params.put("publishType", "4")
            params.put("courseId", mNewsId!!)
        } else if (linkAddr != null) {
            params.put("linkAddr", linkAddr)
            params.put("publishType", "1")
        } else {
            params.put("publishType", "0")
        }
        val url = Constants.URL_PUBLISH_DYNAMIC
        val cacheKey = ""
        val cacheDuration = 0L
        val jsonMediaType = true
        val usePublic = true
        val header: Map<String, String>? = null
        val files = arrayOf<File>()

        // without a cache key the request always goes out; otherwise only when the cache has expired
        var flowable = Flowable.just(url)
            .filter {
                // cacheKey is empty here, so the filter always passes and no network check runs.
                if (TextUtils.isEmpty(cacheKey)) {
                    true
                } else {
                    if (!NetworkUtils.isNetOk()) {
                        throw RuntimeException("Not Network")
                    }
                    CoreEnv.apiCache.isExpired(cacheKey, cacheDuration)
                }
            }
            .map {
                // jsonMediaType is true, so the JSON post is used and the empty files array is
                // never sent.
                if (jsonMediaType) {
                    OkHttpUtils.instance.postByJsonType(url, header, params, usePublic)
                } else {
                    OkHttpUtils.instance.post(url, header, params, usePublic, *files)
                }
            }
            .compose(RxFlowableUtils.applerNetIOSchedulers())
            .map(PublishDynamicDataProviderPublishDynamicResponseParser)
            .compose(CoreEnv.apiCache.cacheTransform(cacheKey))
        // False with an empty cacheKey, so the error transformer is not applied.
        if (!TextUtils.isEmpty(cacheKey) && CoreEnv.apiCache.hasCache(cacheKey)) {
            flowable = flowable.compose(PublishDynamicDataProviderPublishDynamicErrorTransformer)
        }

        // The request runs on an IO thread and results come back on the main thread, because they
        // touch toasts and the dialog.
        flowable.subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<Void?>() {
                override fun next(vd: Void?) {
                    // The success toast and the dialog dismissal both sit inside this type check.
                    if (context is PublishDynamicActivity) {
                        (context as PublishDynamicActivity).onPublishDynamicSuceess()
                        ZToast.showShortToast(context, context.getString(R.string.publish_dynamic_success))
                        if (loadingDialog!!.isShowing()) {
                            loadingDialog!!.dismiss()
                        }
                    }
                }

                // Shows the error message and dismisses the dialog.
                override fun error(errMsg: String?) {
                    ZToast.showShortToast(context, errMsg)
                    if (loadingDialog!!.isShowing()) {
                        loadingDialog!!.dismiss()
                    }
                }
            })

    }

    fun startPublish(groupId: String?, publishContent: String, newsId: String?) {
        this.mNewsId = newsId
        // A new dialog is built on every call; an outside touch cancels it.
        loadingDialog = LoadingDialog.Builder(context)
                .setMessage("发布中，请稍候...")
                .setCancelOutside(true).create()
        loadingDialog!!.show()
        val items: MutableList<String> = ArrayList()
        // Only String entries are pictures; the Int marker is skipped.
        for (item in mDatas) {
            if (item is String) {
                items.add(item)
            }
        }
        if (!items.isEmpty()) {
            // One picture goes through compression and a size suffix; several go to the batch
            // upload.
            if (items.size == 1) {
                uploadSingleFile(items.get(0), groupId, publishContent)
            } else {
                uploadMultiFile(items, groupId, publishContent)
            }
        } else {
            // With no pictures, empty text aborts before any request. Whitespace-only text still
            // passes.
            if (publishContent.length == 0) {
                ToastUtil.showToast("发布内容不能为空")
                if (loadingDialog != null) loadingDialog!!.dismiss()
                return
            }
            // A null link means a plain post unless newsId was given.
            publishDynamic(groupId, publishContent, null)
        }
    }

    private fun uploadMultiFile(items: List<String>, groupId: String?, publishContent: String) {
        // The "path" value from the upload result becomes linkAddr, so the post is sent as
        // publishType "1".
        UploadFileModle().uploadFile(items, context, object : SubscribCallback<Map<String, String>>() {
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                if (data != null) {
                    val path: String? = data.get("path")
                    if (!TextUtils.isEmpty(path)) {
                        publishDynamic(groupId, publishContent, path)
                    } else {
                        ToastUtil.showToast("发布失败")
                        if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
                    }
                } else {
                    ToastUtil.showToast("发布失败")
                    if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
                }
            }

            // Failure dismisses the dialog and shows the given message.
            override fun onFailure(msg: String?, code: Int?) {
                if (loadingDialog!!.isShowing()) {
                    if (loadingDialog != null) loadingDialog!!.dismiss()
                }
                ToastUtil.showToast(msg)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun uploadSingleFile(file: String, groupId: String?, publishContent: String) {
        // The same Options instance goes to the request, and its outWidth/outHeight are read in
        // the success handler.
        var option: BitmapFactory.Options = BitmapFactory.Options()
        // Luban compresses the image on the IO thread before the upload request is built.
        Flowable.just(file).observeOn(Schedulers.io()).map({ s ->
            Luban.with(context).get(s)
        })

                .flatMap(PublishDynamicDataProviderUploadSingleFileRequest(option))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse<Map<String, String>>?> {
                    override fun accept(responseBody: BaseResponse<Map<String, String>>?) {
                        // A response counts as success only when ret is 0.
                        if (responseBody != null && responseBody.getRet() != null && responseBody.getRet() == 0) {
                            val data: Map<String, String>? = responseBody.getData()
                            var path: String? = null
                            if (data != null) {
                                path = data.get("path")
                            }
                            if (!TextUtils.isEmpty(path)) {
                                // For example, "img/a.jpg" at 800x600 becomes
                                // "img/a.jpg?width=800&height=600".
                                path += "?width=" + option.outWidth.toString() + "&height=" + option.outHeight.toString()
                                publishDynamic(groupId, publishContent, path)
                            } else {
                                ToastUtil.showToast("发布失败")
                                if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
                            }
                        } else {
                            // Uses the server's retInfo, or a generic failure text when it is
                            // missing.
                            ToastUtil.showToast(responseBody?.getRetInfo() ?: "发布失败")
                            if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
                        }
                    }
                }, object : Consumer<Throwable?> {
                    // Errors from compression or the request end here and dismiss the dialog.
                    override fun accept(throwable: Throwable?) {
                        ToastUtil.showToast(throwable?.message ?: "发布失败")
                        if (loadingDialog != null && loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
                    }
                })
    }
}
