/*
 * Loads a feedback thread page by page, turns its server records into chat-style entries, and
 * posts new text or photo replies. getDetail advances an offset by each page's count, splits
 * records into photo and text entries, and reverses the list before handing it to initData. A
 * photo reply uploads the files first and then sends the returned path with addNewPro. A text
 * reply calls addNewPro directly. On success, each new entry is built locally with the current
 * user's name, avatar and a formatted timestamp, then appended through addNewData.
 */
package com.garrenex.zcloud.activity.suggest.detail

import android.content.Context
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.modle.SuggestModle
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.modle.FeedBackModle
import java.text.SimpleDateFormat
import java.util.Date

class SuggestDetailPresenter : BasePresenter<SuggestDetailContract.View>(), SuggestDetailContract.Presenter {

    /**
     * Created on the first deleteSuggest call.
     */
    private var mDeatailModle:SuggestModle?=null
    /**
     * Set by createFormate and read by createNewRecorde, so it stays null until a reply succeeds.
     */
    private var mUserInfo:UserBaseInfo?=null

    private val mFeeModle:FeedBackModle
    private var mUploadFileModle:UploadFileModle?=null;

    private var mTargetFormat: SimpleDateFormat? = null

    /**
     * Paging offset that is never reset, so each getDetail call asks for the next page. With a
     * totalCount of 25 and pages of 10, 10 and 5, it goes 10, 20, 25, and only then is
     * forbidRefresh called.
     */
    private var mStartNum: Int=0

    init {
        mFeeModle = FeedBackModle()
    }
    override fun getDetail(id: String?) {
        if (id==null){
            ToastUtil.showToast("改条记录不存在")
            return
        }
        addSubscriber(mFeeModle.getFeeDetail(id,null,mStartNum,object : SubscribeCallback<ListResponse<FeedBackHis>>(){

            override fun onSuccess(response: BaseResponse<ListResponse<FeedBackHis>>, data: ListResponse<FeedBackHis>?) {
                if (data!=null){
                    mStartNum += data.currCount
                    // Equality is the only stop test: if the sum skips past totalCount, refresh is
                    // never forbidden.
                    if (mStartNum==data.totalCount)
                        getView()?.forbidRefresh()
                }

                getView()?.refreshComplete()

                // Stays null when data or its list is null or empty, in which case initData
                // receives null.
                var results:ArrayList<FeedBackHis>?=null
                data?.let {
                    it.list?.forEach { p->
                        if (results == null)
                            results = ArrayList()
                        // each comma-separated image path becomes its own photo entry
                        if (!p.linkAddr.isNullOrEmpty()){
                            p.linkAddr.split(",").forEach {d->
                                var photo = FeedBackHis()
                                photo.imgPath = d
                                // 10005: own photo, 10002: other's photo
                                photo.msgType = if (p.isMy == "1") 10005 else 10002
                                copyCommonData(p,photo)
                                results?.add(photo)
                            }
                        }

                        // A photo-only record adds just its photo entries; this skips to the next
                        // record.
                        if (p.content.isNullOrEmpty()&&p.typeName.isNullOrEmpty())
                            return@forEach

                        if (p.content.isNullOrEmpty())
                            // When content is empty, typeName is shown as the text instead.
                            p.content = p.typeName
                        // 10004: own text, 10001: other's text
                        p.msgType = if (p.isMy == "1") 10004 else 10001
                        results?.add(p)
                    }
                }

                // Reversing the whole list also flips each record's own entries, so its text entry
                // ends up ahead of its photos.
                results?.reverse()
                getView()?.initData(results)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.refreshComplete()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    override fun deleteSuggest(id: String?) {
        if (id==null){
            ToastUtil.showToast("数据异常")
            return
        }

        // Created on first use.
        if (mDeatailModle==null)
            mDeatailModle = SuggestModle()
        // The loading indicator is hidden in both callbacks.
        getView()?.showLoading()
        addSubscriber(mDeatailModle?.changeSuggest(id
                ,null,null,null,null,null
                ,"3",object : SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()
                ToastUtil.showToast("删除成功")
                getView()?.deleteSuccess()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Gives each split photo entry its parent record's sender, time, status and id. content and
     * msgType are not copied.
     */
    private fun copyCommonData(oldData:FeedBackHis,newData:FeedBackHis){
        newData.headUrl = oldData.headUrl
        newData.createTime = oldData.createTime
        newData.status = oldData.status
        newData.id = oldData.id
        newData.userName = oldData.userName
        newData.dept = oldData.dept
    }

    /**
     * Loading is hidden here on upload failure; otherwise the private overload hides it.
     */
    override fun addPhotoHis(photos: ArrayList<String>, context: Context, infoId: String?) {
        if (infoId.isNullOrEmpty()){
            ToastUtil.showCustomToast("改记录不存在")
            return
        }

        if (mUploadFileModle==null)
            mUploadFileModle = UploadFileModle()
        getView()?.showLoading()
        addSubscriber(mUploadFileModle?.uploadFile(photos, context,object : SubscribeCallback<Map<String,String>>(){

            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // The upload's "path" entry becomes linkAddr. If it is missing, the overload hides
                // loading and reports the failure.
                var linkAddr:String? = data?.get("path")
                // infoId is smart-cast to String after the isNullOrEmpty check, so this resolves
                // to the private overload rather than recursing.
                addPhotoHis(photos,linkAddr,infoId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    private fun addPhotoHis(photos: ArrayList<String>,linkAddr:String?,infoId: String) {
        if (linkAddr.isNullOrEmpty()){
            getView()?.hideLoading()
            ToastUtil.showToast("图片上传失败")
            return
        }

        // Sends only the uploaded link, with null content.
        addSubscriber(mFeeModle.addNewPro(infoId,null,linkAddr,object : SubscribeCallback<Any>(){

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()

                var newDatas = ArrayList<FeedBackHis>()
                createFormate()
                val createTime = mTargetFormat?.format(Date())

                var newData : FeedBackHis
                // One entry per local file path, not per uploaded link, all sharing one timestamp.
                for (p in photos){
                    newData = createNewRecorde()
                    newData.msgType = 10005
                    newData.createTime = createTime
                    newData.imgPath = p

                    newDatas.add(newData)
                }
                getView()?.addNewData(newDatas)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))

    }

    /**
     * Both ids and content are checked before any loading is shown.
     */
    override fun addTxtHis(content: String?, infoId: String?) {
        if (infoId.isNullOrEmpty()){
            ToastUtil.showCustomToast("记录不存在")
            return
        }

        if (content.isNullOrEmpty()){
            ToastUtil.showCustomToast("请数据内容")
            return
        }

        getView()?.showLoading()
        // content is non-null here after the isNullOrEmpty check, and the link is sent as null.
        addSubscriber(mFeeModle.addNewPro(infoId,content,null,object : SubscribeCallback<Any>(){

            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                getView()?.hideLoading()

                var newDatas = ArrayList<FeedBackHis>()
                createFormate()
                val createTime = mTargetFormat?.format(Date())

                var newData = createNewRecorde()
                newData.msgType = 10004
                newData.createTime = createTime
                newData.content = content

                newDatas.add(newData)
                getView()?.addNewData(newDatas)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                getView()?.hideLoading()
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

    /**
     * Also loads the user, so it must run before createNewRecorde, or new entries lack a name and
     * avatar.
     */
    private fun createFormate() {
        if (mTargetFormat==null)
            mTargetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (mUserInfo==null)
            mUserInfo = UserContext.getUser()
    }

    /**
     * Fills only the name and avatar; the callers set type, time and payload.
     */
    private fun createNewRecorde():FeedBackHis{
        var newData = FeedBackHis()
        mUserInfo?.run {
            newData.userName = userName
            newData.headUrl = headUrl
        }
        return newData
    }
}
