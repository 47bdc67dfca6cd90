/*
 * Presenter for the suggestion submit screen: it loads the suggestion types, checks and sends a
 * new suggestion, and looks up a share address for the view. A submission with images splits them
 * into addresses that are already remote and local files. Local files are uploaded first, and only
 * the upload callback starts the submit request. The remote addresses wait in mThumbImageData
 * between the two steps, so the public addNewSuggest must run before uploadFiles reads that list.
 * Each request is registered through addSubscriber, and results reach the view through getView(),
 * which may be null.
 */
package com.garrenex.zcloud.activity.suggest.commit

import android.content.Context
import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.bean.SystemBean
import com.garrenex.zcloud.modle.SuggestModle
import com.garrenex.zcloud.modle.SystemModel
import com.zy.feedback.bean.FeedBackType

/**
 * 意见建议 提交 p层
 *
 */
class SuggestCommitPresenter : BasePresenter<SuggestCommitContract.View>(), SuggestCommitContract.Presenter {

    /**
     * Created on the first queryShareUrl call and reused after that.
     */
    private var mSystemModel: SystemModel? = null
    private val mSuggestModle = SuggestModle()
    private val mFileModle = UploadFileModle()   //上传图片
    /**
     * Rebuilt by each submission that has images, then read again in the upload success callback
     * to build the link address. A submission without images leaves it as it was.
     */
    private var mThumbImageData: MutableList<String>? = null //保存已经上传过的图片

    /**
     * The types are handed to the view as received, possibly null. A failure only shows a toast.
     */
    override fun getSuggestType() {
        addSubscriber(mSuggestModle.getSuggestType(object : SubscribeCallback<List<FeedBackType>>() {
            override fun onSuccess(response: BaseResponse<List<FeedBackType>>, data: List<FeedBackType>?) {
                getView()?.initSuggestType(data)
            }

            override fun onFailure(msgFailure: String?, errorCode: Int?) {
                ToastUtil.showCustomToast(msgFailure)
            }
        }))
    }

    override fun addNewSuggest(context: Context, typeId: String, content: String?, anonymous: String, addContent: String?, images:List<String>) {
        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast("请简单描述下主题")
            return
        }
        // content cannot be null here, because TextUtils.isEmpty returns true for null and that
        // case has already returned. Example: "abcd" has 4 characters and is rejected.
        if(content!!.length < 5){
            ToastUtil.showToast("主题不得少于5个字")
            return
        }
        if(images.isNotEmpty()){
            val toUpload = arrayListOf<String>()
            mThumbImageData = mutableListOf()
            for(url in images){
                // An entry that starts with "http" is kept as it is and not uploaded again.
                if(url.startsWith("http")){
                    mThumbImageData?.add(url)
                }else if(url != "-1"){
                    toUpload.add(url)
                }
            }
            if(toUpload.isNotEmpty()){
                uploadFiles(context, typeId, content, anonymous, addContent, toUpload)
            }else{
                // Every image was already remote, so their addresses are sent as they are.
                addNewSuggest(typeId, content, anonymous, addContent, mThumbImageData?.joinToString(","))
            }
        }else{
            // Without images the link address is null, and no loading indicator is shown on this
            // path.
            addNewSuggest(typeId, content, anonymous, addContent, null)
        }
    }

    /**
     * 先上传图片
     */
    private fun uploadFiles(context: Context, typeId: String, content: String, anonymous: String, addContent: String?, images:List<String>){
        // The loading indicator shown here is hidden either by the upload failure below or by the
        // submit callbacks.
        getView()?.showLoading()
        addSubscriber(mFileModle.uploadFile(images, context, object : SubscribeCallback<Map<String, String>>(){
            override fun onSuccess(code: BaseResponse<Map<String, String>>, response: Map<String, String>?) {
                // The already remote addresses and the "path" value of the upload result are passed
                // on, comma-joined, as the link address. The loading indicator stays up until the
                // submit request below finishes.
                addNewSuggest(typeId, content, anonymous, addContent, (mThumbImageData.orEmpty() + response?.get("path").orEmpty()).filter { it.isNotEmpty() }.joinToString(","))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg?:"提交失败")
            }
        }))
    }

    /**
     * 网络请求 提交意见内容
     */
    private fun addNewSuggest(typeId: String, content: String, anonymous: String, addContent: String?, linkAddr:String?){
        // On success the view gets the "id" value of the response map, which may be null. Both
        // outcomes hide the loading indicator.
        addSubscriber(mSuggestModle.addNewSuggest(typeId, content, anonymous, addContent, linkAddr, object : SubscribeCallback<MutableMap<String, String?>>(){
            override fun onSuccess(code: BaseResponse<MutableMap<String, String?>>, response: MutableMap<String, String?>?) {
                getView()?.hideLoading()
                ToastUtil.showToast("提交成功")
                getView()?.addSuccess(response?.get("id"))
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * 查询分享地址
     */
    override fun queryShareUrl() {
        // The loading indicator goes up before the request and is hidden in both callbacks.
        getView()?.showLoading()
        if(mSystemModel == null){
            mSystemModel = SystemModel()
        }
        // The paramValue of the "XSXZ_URL" system parameter is passed to startShare, and may be
        // null.
        addSubscriber(mSystemModel?.getSystemParams("XSXZ_URL", object : SubscribeCallback<SystemBean>(){
            override fun onSuccess(code: BaseResponse<SystemBean>, response: SystemBean?) {
                getView()?.hideLoading()
                getView()?.startShare(response?.paramValue)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

}
