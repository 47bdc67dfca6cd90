/*
 * Bottom sheet offering download and WeChat sharing for one PolicyList item. setPolicyData must be
 * called before show, because onCreate reads mShareList to fill the title and decide which rows
 * appear. Clicking a row only dismisses and notifies PolicyShareCallback. The actual sending is
 * done separately through shareFileToWexin for the local PDF or startShare for a web link. Both
 * methods use the IWXAPI created in onCreate, so they do nothing before the dialog has been
 * created.
 */
package com.garrenex.zcloud.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garrenex.core.base.BaseDialog
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R

import java.io.File

class PolicyShareDialog(context: Context): BaseDialog(context,R.style.dialog) {
    private var mCallback: PolicyShareCallback? = null
    private var mShareList: PolicyList? = null
    private var mWXApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_policy)
        // Stretches the dialog to full width, sizes it to its content and anchors it to the bottom
        // edge.
        var lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        window?.setAttributes(lp)

        findViewById<TextView>(R.id.tv_file_name).text = mShareList?.title

        val toDownload = mShareList?.toDownload
        val share = mShareList?.share
        // The local file is expected at the policy folder plus "/" plus title plus ".pdf". A null
        // title is concatenated as the text "null".
        val file = File(FileUtil.getPolicyPath(context)+"/"+mShareList?.title+".pdf")
        if(toDownload == "0" && !file.exists()){
            findViewById<TextView>(R.id.tv_share_download).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_share_download).visibility = View.GONE
        }

        // Only a share value of "2" hides the WeChat row; null or any other value shows it.
        if(share == "2"){
            findViewById<TextView>(R.id.tv_share_weixin).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tv_share_weixin).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
            dismiss()
            mCallback?.toDownload()
        }

        findViewById<TextView>(R.id.tv_share_weixin).setOnClickListener {
            dismiss()
            mCallback?.toShare()
        }

        // Creates and registers the API client once per dialog instance, so repeated shows reuse
        // it.
        if(mWXApi == null){
            mWXApi = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID", true)
            mWXApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    /**
     * Sends the already downloaded PDF as a file message to a WeChat chat. With no policy data it
     * silently returns. With data but no file on disk it shows a toast and returns without
     * sending.
     */
    fun shareFileToWexin(){
        if(mShareList == null) return
        val path = FileUtil.getPolicyPath(context)+"/"+mShareList?.title+".pdf"
        if(!File(path).exists()){
            ToastUtil.showToast("您还没有下载此文件")
            return
        }

        val fileObj = WXFileObject()
        fileObj.filePath = path
        val msg = WXMediaMessage()
        msg.title = "${mShareList?.title}.pdf"

        //发送请求
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction identifier.
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = fileObj
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        mWXApi?.sendReq(req)
    }

    /**
     * Shares a web link instead of a file. For example, a shareUrl "S" with token "t1" and
     * policyId "9" gives "S?token=t1&policyId=9". The values are appended as given, without
     * encoding.
     */
    fun startShare(token:String,policyId:String){
        if(mShareList == null) return
        var url = "${mShareList?.shareUrl}" + "?token=" + token + "&policyId=" + policyId

        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage()
        msg.title = "政策分享"
        // The policy title becomes the link's description under a fixed heading.
        msg.description = mShareList?.title
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        msg.mediaObject = webPage
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        mWXApi?.sendReq(req)
    }

    fun setPolicyData(shareData: PolicyList?){
        mShareList = shareData
    }

    fun setShareListener(listener: PolicyShareCallback){
        mCallback = listener
    }

    interface PolicyShareCallback{
        fun toDownload()
        fun toShare()
    }
}
