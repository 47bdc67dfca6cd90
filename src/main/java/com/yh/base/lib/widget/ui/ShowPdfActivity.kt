/*
 * Displays a PDF either from a local path or by downloading an http URL into a per-app cache file
 * and then opening that local copy. onCreate runs a fixed chain: read the extras, style the status
 * bar, attach the reader listener, set up title, background and watermark, then call loadData. For
 * remote paths, downLoadFile checks storage permission, downloads into a .tmp file, renames it to
 * .pdf, and calls loadData again with the local path. tvNoData serves as the status text and, when
 * permission is missing, as a button that opens settings; onResume retries the download once
 * permission is granted.
 */
package com.yh.base.lib.widget.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.yh.base.lib.utils.HttpUtil
import com.yh.base.lib.utils.MD5Util
import com.yh.base.lib.utils.PermissionUtil
import com.yh.base.lib.widget.ActionBarLayout
import com.yh.base.lib.widget.R
import com.yh.base.lib.widget.WaterMarkBg
import com.yh.base.lib.widget.YHPdfReaderView
import java.io.File

/**
 * Open class: subclasses can override any of the init steps and read or change the protected
 * fields.
 */
open class ShowPdfActivity: AppCompatActivity() {
    protected val actionBarLayout: ActionBarLayout by lazy { findViewById(R.id.actionBarLayout) }
    protected val pdfReaderView: YHPdfReaderView by lazy { findViewById(R.id.pdfReaderView) }
    protected val tvNoData: TextView by lazy { findViewById(R.id.tvNoData) }
    protected val ivMark: View by lazy { findViewById(R.id.ivMark) }
    protected var stringList:ArrayList<String>? = null
    private val TMP = ".tmp"
    private val PDF = ".pdf"
    private val writePermissionContent = "当前未授予存储权限，APP将不能下载PDF，点击手动授予权限！"
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * After a download, this is replaced with the cached local file path, so later loadData calls
     * take the local-file branch.
     */
    protected var path:String? = ""
    protected var title:String? = ""
    /**
     * -1 means no custom action bar background; it is also the default in start and initParams.
     */
    protected var actionbarBgResId:Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_show_pdf)
        // initParams must run first, because initView and loadData read the fields it fills.
        initParams()
        initImmersionBar()
        initListener()
        initView()
        loadData(true)
    }

    open fun initParams() {
        path = intent.getStringExtra("path")
        title = intent.getStringExtra("title")
        actionbarBgResId = intent.getIntExtra("actionbarBgResId", -1)
        stringList = intent.getStringArrayListExtra("stringList")
        // An empty or missing path shows an error and leaves through onBackPressed, but onCreate
        // still runs the remaining init steps afterwards.
        if(TextUtils.isEmpty(path)) {
            initTextViewLoadingStatus("pdf文件不存在")
            onBackPressed()
        }
    }

    open fun initImmersionBar() {
        // Dark status bar text is used only when the theme defines statusBarDarkFont as true; a
        // missing attribute counts as false.
        val typedArray = obtainStyledAttributes(R.styleable.ActionBarLayout)
        val statusBarDarkFont = if (typedArray.hasValue(R.styleable.ActionBarLayout_statusBarDarkFont)) {
            typedArray.getBoolean(R.styleable.ActionBarLayout_statusBarDarkFont, false)
        } else {
            false
        }
        ImmersionBar.with(this)
            .titleBar(actionBarLayout.getBackgroundView())
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(false)
            .statusBarDarkFont(statusBarDarkFont)
            .keyboardEnable(true, 2)
            .init()
    }

    open fun initListener() {
        // Once the reader reports the end of loading, the status text is hidden; onStart does
        // nothing.
        pdfReaderView.onPdfLoadingListener = object : YHPdfReaderView.OnPdfLoadingListener {
            override fun onStart() {
            }

            override fun onEnd() {
                tvNoData.visibility = View.GONE
            }
        }
    }

    open fun initView() {
        actionBarLayout.setActionBarBackAndTitle(title ?: "")
        if(actionbarBgResId!= -1) {
            actionBarLayout.setActionBarBackground(actionbarBgResId)
        }
        // Status text starts hidden; loadData and downLoadFile show it when needed.
        tvNoData.visibility = View.GONE
        setWaterMark()
    }

    open fun setWaterMark() {
        // A watermark background is set only when at least one string was passed in.
        if(stringList!=null && stringList!!.size > 0) {
            ivMark.background = WaterMarkBg(this,stringList!!,-40,13)
        }
    }


    open fun loadData(isFirst: Boolean) {
        if(path!=null && path!!.lowercase().startsWith("http")) {
            downLoadFile(path!!)
        } else {
            initTextViewLoadingStatus("加载中...")
            pdfReaderView.setFilePath(path)
        }
    }

    open fun initTextViewLoadingStatus(statusText: String) {
        tvNoData.text = statusText
        tvNoData.visibility = View.VISIBLE
        // Removes any settings-opening click handler left by showNoPermission, so only the
        // permission message is tappable.
        tvNoData.setOnClickListener(null)
    }
    open fun downLoadFile(url: String) {
        // The cache and download steps are wrapped in a lambda so they can run immediately or
        // later, from the permission callback.
        val preTask = {
            val pdfCacheDir = File(getExternalFilesDir(null)?.absolutePath + File.separator + this@ShowPdfActivity.packageName)
            if(!pdfCacheDir.exists()) {
                pdfCacheDir.mkdir()
            }
            val pdfPath = "share_" + MD5Util.stringMD5(url) + PDF
            val file = File(pdfCacheDir, pdfPath)
            if(!file.exists()) {
                initTextViewLoadingStatus("下载中...")
                // Data is written to a .tmp sibling and renamed to .pdf only on success, so a
                // partial download is never treated as cached; a leftover .tmp is deleted first.
                val pdfPathTmp = "share_" + MD5Util.stringMD5(url) + TMP
                val fileTmp = File(pdfCacheDir ,pdfPathTmp)
                if(fileTmp.exists()) {
                    fileTmp.delete()
                }
                HttpUtil.init(applicationContext)
                // Each callback switches to the UI thread with runOnUiThread before it changes
                // views or path.
                HttpUtil.requestDownload(url,fileTmp.path,null,null, null,2L, object : HttpUtil.DownloadListener {
                    override fun onSuccess() {
                        fileTmp.renameTo(file)
                        runOnUiThread {
                            // path now points to the local file, so loadData(false) takes the
                            // non-http branch and opens it.
                            path = file.absolutePath
                            loadData(false)
                        }
                    }

                    override fun onDownloading(curBytes: Long, totalBytes: Long) {
                        // Progress is shown only when both counts are positive, which also avoids
                        // dividing by zero; for example, 512 of 2048 bytes shows 25%.
                        if(curBytes <= 0 || totalBytes <= 0) {
                            return
                        }
                        runOnUiThread {
                            initTextViewLoadingStatus("下载中 ${curBytes * 100/ totalBytes}%")
                        }
                    }

                    override fun onFail(errorCode: Int) {
                        runOnUiThread {
                            initTextViewLoadingStatus("下载失败")
                        }
                    }
                })
            } else {
                path = file.absolutePath
                loadData(false)
            }
        }
        if (PermissionUtil.checkPermission(
                this@ShowPdfActivity,
                permissions
            )
        ) {
            preTask()
        } else {
            PermissionUtil.getPermission(
                this@ShowPdfActivity,
                permissions,
                object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant is handled the same way as a denial.
                        if (allGranted) {
                            preTask()
                        } else {
                            showNoPermission()
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        showNoPermission()
                    }
                })
        }
    }

    private fun showNoPermission() {
        // The permission message doubles as a button that opens the app's permission settings.
        initTextViewLoadingStatus(writePermissionContent)
        tvNoData.setOnClickListener{
            PermissionUtil.openPermissionSetting(this@ShowPdfActivity)
        }
    }



    override fun onResume() {
        super.onResume()
        // The download is retried only when the path is still remote, the exact permission message
        // is showing, and permission is now granted, for example after returning from the settings
        // screen.
        if(path!=null && path!!.lowercase().startsWith("http") && tvNoData.visibility == View.VISIBLE && tvNoData.text == writePermissionContent
            && PermissionUtil.checkPermission(this@ShowPdfActivity,permissions)) {
            downLoadFile(path!!)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the reader when the activity is destroyed.
        pdfReaderView.close()
    }

    companion object  {
        /**
         * 跳转pdf页面
         * @param context
         * @param path pdf路径 http开头的会自动加载网络文件，非http开头的会加载本机文件
         * @param title 页面标题
         * @param stringList 水印列表
         * @param actionbarBgResId actionbar背景资源id
         */
        fun start(context: Context?, path: String?, title: String? = "", stringList:ArrayList<String>? = null, actionbarBgResId:Int = -1) {
            // A null context starts nothing; the extra keys must match the ones read in
            // initParams.
            context?.let {
                val intent = Intent(it, ShowPdfActivity::class.java)
                intent.putExtra("path", path)
                intent.putExtra("title", title)
                intent.putExtra("stringList", stringList)
                intent.putExtra("actionbarBgResId", actionbarBgResId)
                it.startActivity(intent)
            }
        }
    }

}
