package com.zy.mentor.prentice.week

import android.content.Context
import android.text.TextUtils

import com.garrenex.core.base.mvp.BasePresenter
import com.garrenex.core.http.BaseResponse
import com.garrenex.core.http.SubscribeCallback
import com.garrenex.core.modle.UploadFileModle
import com.garrenex.core.util.ToastUtil
import com.zy.mentor.modle.PrenticeModle

class WeekCommitPresenter: BasePresenter<WeekCommitContract.View>(),WeekCommitContract.Presenter{
    private val mPrenModle=PrenticeModle()
    private val mUploadFileModle=UploadFileModle()
    override fun addWeek(context:Context,weeklyId:String?,masterId:String?,newJob: String,lastJob: String?,otherMatter: String?,images:MutableList<String>?) {
        val datas=images
        // A null or empty list sends linkAddr as null. A list holding only "-1" sends "" further
        // down, so the two no-image cases send different values.
        if (datas==null||datas.isEmpty()){
            uploadData(weeklyId,masterId,newJob,lastJob,otherMatter,null)
        }else{
            val tempImages= mutableListOf<String>()
            datas.forEach {
                if (it!="-1"){
                    tempImages.add(it)
                }
            }
            if (tempImages.isEmpty()){
                uploadData(weeklyId,masterId,newJob,lastJob,otherMatter,"")
                return
            }
            val thumbBuilder=StringBuilder()
            val iterator = tempImages.iterator()
            while (iterator.hasNext()){
                var next=iterator.next()
                if (next.startsWith("http://")){
                    thumbBuilder.append(next).append(",")
                    iterator.remove()
                }
            }
            // Every image is already remote, so nothing is uploaded. thumbBuilder cannot be empty
            // here, because tempImages was non-empty before this loop.
            if (tempImages.isEmpty()){
                uploadData(weeklyId,masterId,newJob,lastJob,otherMatter,thumbBuilder.substring(0,thumbBuilder.length-1))
            }else{
                // thumbImag is null when no remote links were found.
                uploadFile(context,weeklyId,masterId,newJob,lastJob,otherMatter,tempImages,if (thumbBuilder.isEmpty()) null else thumbBuilder.substring(0,thumbBuilder.length-1))
            }
        }
    }

    private fun uploadFile(context:Context,weeklyId:String?,masterId:String?,newJob: String,lastJob: String?,otherMatter: String?,imags:MutableList<String>?,thumbImag:String?){
        view?.showLoading()
        addSubscriber(mUploadFileModle.uploadFile(imags!!,context,object : SubscribeCallback<Map<String,String>>(){
            override fun onSuccess(response: BaseResponse<Map<String, String>>, data: Map<String, String>?) {
                view?.hideLoading()
                // An empty map or a blank "path" counts as failure: a toast is shown and
                // uploadData is never called, so nothing is saved.
                if (data!=null&&!data.isEmpty()){
                    var images=data.get("path")
                    if (!TextUtils.isEmpty(images)){
                        if (!TextUtils.isEmpty(thumbImag)){
                            uploadData(weeklyId,masterId,newJob,lastJob,otherMatter,"$images,$thumbImag")
                        }else{
                            uploadData(weeklyId,masterId,newJob,lastJob,otherMatter,images)
                        }
                    }else{
                        ToastUtil.showToast("图片上传失败，请重试！")
                    }
                }else{
                    ToastUtil.showToast("图片上传失败，请重试！")
                }
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                ToastUtil.showToast("图片上传失败，请重试！")
            }
        }))
    }


    /**
     * Here weeklyId only chooses which success toast is shown; it is also passed to the model
     * unchanged.
     */
    private fun uploadData(weeklyId:String?,masterId:String?,newJob: String,lastJob: String?,otherMatter: String?,linkAddr:String?){
        view?.showLoading()
        addSubscriber(mPrenModle.addWeek(weeklyId,masterId,newJob,lastJob,otherMatter,linkAddr,null,object :
            SubscribeCallback<Any>() {
            override fun onSuccess(response: BaseResponse<Any>, data: Any?) {
                view?.hideLoading()
                if (weeklyId==null){
                    ToastUtil.showToast("添加成功")
                }else{
                    ToastUtil.showToast("修改成功")
                }
                view?.addWeekSuccess()
            }
            override fun onFailure(errorMsg: String?, errorCode: Int?) {
                view?.hideLoading()
                // The server's error message is shown as is, and the screen stays open.
                ToastUtil.showToast(errorMsg)
            }
        }))
    }

}
