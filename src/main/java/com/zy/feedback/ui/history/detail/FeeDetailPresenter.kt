/*
 * Loads a feedback record's history page by page and reshapes each server record into separate
 * image and text entries for the view. It also sends text and photo replies and adds matching
 * local entries. mStartNum is the paging offset shared across getFeeDetail calls. It grows by each
 * page's currCount, and paging stops once it equals totalCount. Photo replies take two requests:
 * the files are uploaded first, then the returned path is attached to the record. Local entries
 * take their timestamp and author from the lazily created formatter and the cached user.
 */
package com.zy.feedback.ui.history.detail

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.ListResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.info.UserBaseInfo
import com.garrenex.core.info.UserContext
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.zy.feedback.bean.FeedBackHis
import com.zy.feedback.modle.FeedBackModle
import java.text.SimpleDateFormat
import java.util.Date

class FeeDetailPresenter : BasePresenter<FeeDetailContract.View>(),FeeDetailContract.Presenter {

    private val mFeeModle:FeedBackModle = FeedBackModle()
    private var mStartNum = 0
    /**
     * Returns without a request if either argument is null. Example: with pages of 20 and
     * totalCount 45, the offset goes 0, 20, 40, 45, and forbidRefresh fires only after the third
     * page.
     */
    override fun getFeeDetail(infoId: String?,isRead:String?) {
        if(infoId == null || isRead == null) return
        addSubscriber(mFeeModle.getFeeDetail(infoId,isRead,mStartNum, object :SubscribeCallback<ListResponse<FeedBackHis>>(){
            override fun onSuccess(
                response: BaseResponse<ListResponse<FeedBackHis>>,
                data: ListResponse<FeedBackHis>?
            ) {
                //如果返回的数据跟总共的条数一致，则禁止刷新
                data?.run {
                    mStartNum += currCount
                    if(mStartNum == totalCount){
                        view?.forbidRefresh()
                    }
                }
                // refreshComplete is sent before initData, whatever the page contains.
                view?.refreshComplete()
                // Stays null when data, its list, or the list's contents are missing, so the view
                // then gets initData(null).
                var newData:MutableList<FeedBackHis>? = null
                data?.list?.forEach {oldEntity->
                    if(newData == null) newData = mutableListOf()
                    //多张图片，需要拆分成多个
                    if(!oldEntity.linkAddr.isNullOrEmpty()){
                        // Example: linkAddr "a.jpg,b.jpg" gives two image entries, each with its
                        // own imgPath and the common fields copied from the source record.
                        oldEntity.linkAddr.split(",").forEach {
                            val newEntity = FeedBackHis()
                            newEntity.imgPath = it
                            newEntity.msgType = if(oldEntity.isMy == "1") 10005 else 10002
                            copyCommonData(oldEntity,newEntity)
                            newData?.add(newEntity)
                        }
                    }
                    //如果有文字或者有类型名称，再添加一条文字记录
                    if(!oldEntity.content.isNullOrEmpty() || !oldEntity.typeName.isNullOrEmpty()){
                        // The source record itself is reused as the text entry and is mutated in
                        // place. An empty content is replaced by typeName.
                        if(oldEntity.content.isNullOrEmpty()) oldEntity.content = oldEntity.typeName
                        oldEntity.msgType = if(oldEntity.isMy == "1") 10004 else 10001
                        newData?.add(oldEntity)
                    }
                }
                //改为逆序一下
                newData?.reverse()
                view?.initData(newData)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.refreshComplete()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }
    /**
     * Content and imgPath are not copied, so split image entries carry no text; the caller sets
     * msgType separately.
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
     * On success the view is not updated directly; a LiveEventBus event on
     * "live_feed_back_refresh" is posted for any observers of that key.
     */
    override fun resolved(infoId: String) {
        view?.showLoading()
        addSubscriber(mFeeModle.resolvedPro(infoId,object :SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                LiveEventBus.get().with("live_feed_back_refresh").post( Any())
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Created on first photo send and reused for later uploads.
     */
    private var mUploadFileModle:UploadFileModle? = null
    /**
     * The loading indicator started here stays visible through the upload and is hidden only by
     * the private overload, or by a failure here.
     */
    override fun addPhotoHis(photos: ArrayList<String>, context: Context,infoId:String?) {
        if(infoId.isNullOrEmpty()){
            ToastUtil.showCustomToast("改记录不存在")
            return
        }
        if(mUploadFileModle == null) mUploadFileModle = UploadFileModle()
        view?.showLoading()
        addSubscriber(mUploadFileModle?.uploadFile(photos,context,object :SubscribeCallback<Map<String,String>>(){

            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                // The uploaded address is read from the "path" key of the response map; a missing
                // key arrives as null and is rejected by the overload.
                addPhotoHis(photos,data?.get("path"),infoId)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))

    }

    /**
     * linkAddr is the uploaded path sent to the server, while the local entries use the original
     * photo paths. Every photo gets the same timestamp and msgType 10005.
     */
    private fun addPhotoHis(photos: ArrayList<String>, linkAddr:String?,infoId:String) {
        if(linkAddr.isNullOrEmpty()){
            view?.hideLoading()
            ToastUtil.showCustomToast("图片上传失败")
            return
        }

        addSubscriber(mFeeModle.addNewPro(infoId,null,linkAddr,object :SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                val newData = mutableListOf<FeedBackHis>()
                // Must run before createNewRecorde, because it fills mUserInfo, which
                // createNewRecorde reads without loading it.
                createFormate()
                val time = mTargetFormat?.format(Date())
                photos.forEach {
                    val entity = createNewRecorde()
                    entity.msgType = 10005
                    entity.createTime = time
                    entity.imgPath = it
                    newData.add(entity)
                }
                view?.addNewData(newData)
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * infoId is checked before content, so a missing record takes priority over empty text. A
     * valid call sends the text with a null link and adds one local entry with msgType 10004.
     */
    override fun addTxtHis(content: String?,infoId:String?) {
        if(infoId.isNullOrEmpty()){
            ToastUtil.showCustomToast("记录不存在")
            return
        }
        if(content.isNullOrEmpty()){
            ToastUtil.showCustomToast("请数据内容")
            return
        }
        view?.showLoading()
        addSubscriber(mFeeModle.addNewPro(infoId,content,null,object :SubscribeCallback<Any>(){
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                val newData = mutableListOf<FeedBackHis>()
                createFormate()
                val time = mTargetFormat?.format(Date())
                val  entity = createNewRecorde()
                entity.msgType = 10004
                entity.createTime = time
                entity.content = content
                newData.add(entity)
                view?.addNewData(newData)
            }

            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showCustomToast(errorMsg)
            }
        }))
    }

    /**
     * Both fields are filled lazily by the getters below and then reused for every later local
     * entry.
     */
    private var mTargetFormat:SimpleDateFormat? = null
    private var mUserInfo:UserBaseInfo? = null
    private fun createFormate(){
        getFromate()
        getUserInfo()
    }
    fun getFromate():SimpleDateFormat{
        // The pattern matches the one FeeItemDecor uses to parse createTime, so local entries can
        // be parsed for time labels like server ones.
        if(mTargetFormat == null) mTargetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return mTargetFormat!!
    }

    fun getUserInfo():UserBaseInfo{
        // Only the first user returned by UserContext is cached; later changes to the current user
        // are not picked up by this presenter.
        if(mUserInfo == null) mUserInfo = UserContext.getUser()
        return mUserInfo!!
    }
    /**
     * Fills only userName and headUrl. If mUserInfo has not been loaded yet, the record is
     * returned with neither set.
     */
    private fun createNewRecorde():FeedBackHis{
        val newRecorde = FeedBackHis()
        mUserInfo?.let {
            newRecorde.userName = it.getUserName()
            newRecorde.headUrl = it.getHeadUrl()
        }
        return newRecorde
    }

}
