/*
 * Shows one policy record passed in the intent and downloads its PDF into the policy folder when
 * the button is tapped, after a storage-write permission request through RxPermissions. The
 * presenter reports byte progress to downloading() and success to downloadFinish(). On success the
 * record is marked as downloaded, saved to the local database, and a "policy_download_suc" event
 * is posted. mStatus drives the button: state 0 starts a download and state 2 closes the screen.
 * If the PDF already exists on disk at start, the screen opens directly in the finished state, and
 * onDestroy deletes the file if state 2 was never reached.
 */
package com.garrenex.zcloud.policy.policydownload

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.db.DBManager
import com.garrenex.core.http.Constants
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import kotlinx.android.synthetic.main.activity_policy_download.*

import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * description：政策下载Activity
 */
class PolicyDownloadActivity : MvpActvity<PolicyDownloadPresenter>(), PolicyDownloadContract.View {

    /**
     * Parcelable record read from the "data" extra; if it is absent, the button click returns
     * immediately and nothing is downloaded.
     */
    private var mData : PolicyList? = null //toDownload字段说明，只要下载成功则为1
    private var mReadCode: String? = null
    private var mRxPermission: RxPermissions? = null
    /**
     * Changed only by statusDownloading (to 1) and statusDownloadFinish (to 2); onDestroy uses it
     * to decide whether the file on disk is incomplete.
     */
    private var mStatus: Int = 0    //0：未下载  1：下载中 2：已下载
    private val mMBDecimal = DecimalFormat("0.00")
    /**
     * 1048576 bytes per MB; for example 1572864 bytes / mMB = 1.5, which formats as "1.50".
     */
    private val mMB : Double = 1024 * 1024.toDouble()

    override fun createPresenter(): PolicyDownloadPresenter {
        return PolicyDownloadPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_download)

        mData = intent.getParcelableExtra("data")
        //已下载的时候readCode写为1
        mReadCode = mData?.readCode

        // DecimalFormat rounds HALF_EVEN by default, so 1.125 would show "1.12"; HALF_UP makes it
        // "1.13".
        mMBDecimal.roundingMode = RoundingMode.HALF_UP
        tv_policy_title.text = "${mData?.title}.pdf"
        val updateTime = mData?.updateTime
        if (!TextUtils.isEmpty(updateTime)) {
            tv_policy_info.text = "${mData?.publisher} 发布于 $updateTime"
        }else {
            tv_policy_info.text = mData?.publisher
        }
        // fileSize comes from the record and is shown unconverted, unlike the byte counts in
        // downloading().
        tv_policy_content_length.text = "${mData?.fileSize}MB"
        tv_policy_btn.setOnClickListener {
            if (mData == null) return@setOnClickListener
            //储存权限
            if (mRxPermission == null) {
                mRxPermission = RxPermissions(this)
            }
            // The check only decides whether to show the explanation popup; the request below runs
            // either way, and both of its callbacks hide the popup.
            val isGranted = mRxPermission!!.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!isGranted) {
                showPermissionPop("储存权限说明", "星河学堂需要申请本地存储权限，以便进行文件下载保存。")
            }
            // The subscriber receives true when the permission is granted, and only then is the
            // download started.
            mRxPermission?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ?.subscribe({ t ->
                        hidePermissionPop()
                        if (t != null && t) {
                            startDownload()
                        } else {
                            ToastUtil.showToast("请先在设置中打开需要权限!")
                        }
                    }, {t ->
                        hidePermissionPop()
                        ToastUtil.showToast("下载出错!")
                    })
        }
        // Same folder and "<title>.pdf" name that the presenter's FileCallback writes to, so a
        // file already saved there marks this policy as downloaded.
        val file = File(FileUtil.getPolicyPath(this), "${mData?.title}.pdf")
        if (file.exists()) {
            statusDownloadFinish()
        }
    }

    /**
     * The source is chosen in this order: toShare "1" uses errorPdfUrl; otherwise waterMark "0"
     * uses content as a plain URL; any other waterMark posts content, userName and empNum to
     * Constants.PDF_WITH_WATER_MARK.
     */
    private fun startDownload() {
        if (mStatus == 0) {
            statusDownloading()
            if (mData?.toShare == "1") {
                presenter?.startDownload(this, mData?.errorPdfUrl, mData?.title)
            }else {
                if (mData?.waterMark == "0") {
                    presenter?.startDownload(this, mData?.content, mData?.title)
                }else {
                    presenter?.downloadWithWaterMark(this, Constants.PDF_WITH_WATER_MARK, mData?.title, mData!!.content,
                            mData!!.userName, mData!!.empNum)
                }
            }
        }else if (mStatus == 2) {
            //点击完成，回到上一页
            finish()
        }
    }

    /**
     * Receives raw byte counts, shows them as MB text with two decimals, and passes the
     * unconverted bytes to the progress view.
     */
    override fun downloading(current: Long, total: Long) {
        val currentMb = mMBDecimal.format(current / mMB)
        val totalMb = mMBDecimal.format(total / mMB)
        tv_policy_progress.text = "正在下载...(${currentMb}MB/${totalMb}MB)"
        rpv_policy_progress.setProgress(current, total)
    }

    /**
     * The UI switches to finished first, then the record is stored, and only then is the event
     * posted, so listeners see a saved record.
     */
    override fun downloadFinish(file: File) {
        statusDownloadFinish()
        addToLoacal()
        //通知政策列表修改状态
        LiveEventBus.get().with("policy_download_suc").post(Any())
    }

    override fun initShareData(token: String) {

    }

    private fun statusDownloading() {
        mStatus = 1
        tv_policy_btn.visibility = View.GONE
        ll_policy_progress.visibility = View.VISIBLE
    }

    /**
     * Shows the button again as "done"; a later click goes through startDownload's state-2 branch
     * and calls finish().
     */
    private fun statusDownloadFinish() {
        mStatus = 2
        tv_policy_btn.visibility = View.VISIBLE
        ll_policy_progress.visibility = View.GONE
        tv_policy_btn.text = "下载完成"
    }

    private fun addToLoacal() {
        if (mData != null) {
            mData?.readCode = "1"   //数据库保存，已下载则为1
            mData?.toDownload = "1" //下载成功则为1
            //下载完成后保存到本地
            DBManager.getInstacne().daoSession.insertOrReplace(mData)
        }
    }

    override fun onDestroy() {
        // Any state other than 2 means the download did not complete, so the presenter removes
        // "<title>.pdf" before super.onDestroy() runs.
        if (mStatus != 2 && mData != null) {
            presenter?.deleteFailureFile(this, mData?.title)
        }
        super.onDestroy()
    }
}
