/*
 * Shows a lesson's attachments, plus slide images for lesson types 1 and 2, in one list, and lets
 * the user download an attachment or share it once it is downloaded. A download goes through
 * several steps in order. downloadFile opens the progress dialog, the presenter deletes any old
 * copy, and deleteFileSuccess then starts the download and a one-second speed ticker. onProgress
 * feeds the ticker, and downloadSuccess stops it and stores the file as downloaded in the
 * database. mLessonFile is shared state: every callback acts on the file the user last tapped.
 */
package com.garrenex.zcloud.lessondetail.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.tbruyelle.rxpermissions2.RxPermissions
import com.garrenex.core.base.mvp.MvpBindingLazyFragment
import com.garrenex.core.bean.LessonFiles
import com.garrenex.core.db.DBManager
import com.garrenex.core.util.FileUtil
import com.garrenex.core.util.OpenFileByOtherUtil
import com.garrenex.core.widget.CommonItemDivider
import com.garrenex.zcloud.bean.LessonFileData
import com.garrenex.zcloud.bean.LessonImageData
import com.garrenex.zcloud.databinding.FragmentLessonDataBinding
import com.garrenex.zcloud.dialog.LessonDataDownloadDialog

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.TimeUnit

import me.drakeet.multitype.MultiTypeAdapter

class LessonDataFragment : MvpBindingLazyFragment<LessonDataPresenter, FragmentLessonDataBinding>(),
    LessonDataFileBinder.DownloadCallback, LessonDataDownloadDialog.DownloadCallback, LessonDataContract.View {

    /**
     * Set by setArguments and read in initView. annexUrl and annexName are comma-separated lists
     * paired by position, and pptPath is a comma-separated list of image paths.
     */
    private var pptPath: String? = null
    private var lessonType: Int? = null
    private var annexUrl: String? = null
    private var annexName: String? = null
    private var mAdapter: MultiTypeAdapter? = null
    private var mRxPermission: RxPermissions? = null
    /**
     * The file the user last tapped; a new tap replaces it even while a download runs.
     */
    private var mLessonFile: LessonFiles? = null
    private var mDownloadDialog: LessonDataDownloadDialog? = null
    private var mCompsitDispose: CompositeDisposable? = null
    /**
     * onProgress writes mCurrentFileLength, and mPreFileLength keeps its value from the previous
     * tick, so their difference is progress per second.
     */
    private var mCurrentFileLength: Long = 0L
    private var mPreFileLength: Long = 0L

    /**
     * Stores the values in fields only; initView reads them, so this must run before the view is
     * created.
     */
    fun setArguments(pptPath: String?, lessonType: Int?, annexUrl: String?, annexName: String?) {
        this.pptPath = pptPath
        this.lessonType = lessonType
        this.annexUrl = annexUrl
        this.annexName = annexName
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLessonDataBinding {
        return FragmentLessonDataBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): LessonDataPresenter = LessonDataPresenter()

    override fun initView() {
        arguments
        mBinding.rvLesson.layoutManager = LinearLayoutManager(context)
        mBinding.rvLesson.addItemDecoration(CommonItemDivider(context, false))
        mAdapter = MultiTypeAdapter()
        val binder: LessonDataFileBinder = LessonDataFileBinder(mActivity)
        binder.setDownloadListener(this)
        mAdapter?.register(LessonFileData::class.java, binder)
        // The image binder is registered under the same lesson-type check that later adds the
        // LessonImageData item.
        if (showDatum(lessonType)) {
            mAdapter?.register(LessonImageData::class.java, LessonDataImageBinder(mActivity))
        }
        val items = arrayListOf<Any>()
        // For example, "u1,u2" with "a.pdf,b.doc" gives two LessonFiles paired by index; two URLs
        // with three names add no file item at all.
        if (!annexUrl.isNullOrEmpty() && !annexName.isNullOrEmpty()) {
            val fileUrlList: List<String> = annexUrl!!.split(",")
            val fileNameList: List<String> = annexName!!.split(",")
            if (fileUrlList.size == fileNameList.size) {
                val fileData = LessonFileData()
                val filesList = arrayListOf<LessonFiles>()
                for (index in fileUrlList.indices) {
                    val url = fileUrlList[index]
                    val lessonFiles = LessonFiles()
                    lessonFiles.fileUrl = url
                    val fileName = fileNameList[index]
                    lessonFiles.fileName = fileName
                    val file = File(FileUtil.getLessonDataPath(context), fileName)
                    val queryFiles = queryLocalFileByFileName(fileName)
                    // A file counts as downloaded only if its database row says so and the file is
                    // still on disk.
                    if (queryFiles?.hasDownload == true && file.exists())
                        lessonFiles.hasDownload = true
                    filesList.add(lessonFiles)
                }
                fileData.files = filesList
                items.add(fileData)
            }
        }
        if (showDatum(lessonType) && !pptPath.isNullOrEmpty()) {
            val imageData = LessonImageData()
            imageData.imgs = pptPath?.split(",")
            items.add(imageData)
        }
        // The files item, when present, is at position 0, which downloadSuccess relies on.
        mAdapter?.items = items
        mBinding.rvLesson.adapter = mAdapter
    }

    private fun showDatum(lessonType: Int?) = (lessonType == 2 || lessonType == 1)

    /**
     * The DAO is keyed by file name, so load returns the stored row or null; an empty name skips
     * the lookup.
     */
    private fun queryLocalFileByFileName(fileName: String?): LessonFiles? {
        if (fileName.isNullOrEmpty())
            return null
        return DBManager.getInstacne().daoSession.lessonFilesDao.load(fileName)
    }

    override fun onFragmentFirstVisible() {
    }

    override fun downloadFile(fileData: LessonFiles) {
        mLessonFile = fileData
        if (fileData.hasDownload) {
            shareThisFile()
        } else {
            showDownloadDialog(fileData)
        }
    }

    /**
     * The dialog is created once and reused, and it stays non-cancelable until downloadSuccess.
     */
    private fun showDownloadDialog(fileData: LessonFiles) {
        if (mDownloadDialog == null)
            mDownloadDialog = LessonDataDownloadDialog(mActivity)
        mDownloadDialog?.let { dialog ->
            dialog.setDownloadListener(this)
            dialog.setCancelable(false)
            if (!dialog.isShowing)
                dialog.show()
            dialog.setFileName(fileData.fileName)
            // With an empty name no delete runs, so deleteFileSuccess is never called and no
            // download starts.
            if (!fileData.fileName.isNullOrEmpty()) {
                //先删除文件
                presenter?.deleteFile(dialog.context, fileData.fileName, true)
            }
        }
    }

    /**
     * 删除文件
     */
    override fun deleteFile() {
        // Called from the dialog. It stops the speed ticker and removes the partial file and its
        // row only while the file is not marked downloaded; needCallback is false, so no new
        // download follows.
        mCompsitDispose?.clear()
        if (mLessonFile != null && !mLessonFile?.fileName.isNullOrEmpty() && mLessonFile?.hasDownload == false) {
            presenter?.deleteFile(mActivity, mLessonFile?.fileName, false)
            DBManager.getInstacne().daoSession.lessonFilesDao.deleteByKey(mLessonFile?.fileName)
        }
    }

    /**
     * Runs after the old copy is gone, and clears the stored flag before the new download starts.
     */
    override fun deleteFileSuccess() {
        //更新下载状态数据库
        val file = queryLocalFileByFileName(mLessonFile?.fileName)
        if (file != null) {
            file.hasDownload = false
            DBManager.getInstacne().daoSession.lessonFilesDao.update(file)
        }
        //然后下载
        presenter?.apply {
            startDownloadFile(mActivity, mLessonFile?.fileName, mLessonFile?.fileUrl)
        }
        //重置下载数据
        mCurrentFileLength = 0L
        mPreFileLength = 0L
        startGetDownloadSpeed()
    }

    override fun onProgress(current: Long, total: Long) {
        // Only stored here; the ticker turns it into a speed.
        mCurrentFileLength = current
        mDownloadDialog?.let {
            it.setDownloadInfo(current, total)
        }
    }

    override fun downloadSuccess() {
        // Stops the speed ticker before the dialog switches to its finished state.
        mCompsitDispose?.clear()
        mDownloadDialog?.let {
            it.setCancelable(true)
            it.downloadSuccess()
        }
        mLessonFile?.hasDownload = true
        // Refreshes position 0, the files item built in initView, so the row can show its new
        // state.
        mAdapter?.notifyItemChanged(0)
        mLessonFile?.let {
            // insertOrReplace works whether or not a row for this file name already exists.
            DBManager.getInstacne().daoSession.lessonFilesDao.insertOrReplace(it)
        }
    }

    /**
     * The ticker fires at once and then every second, keeping only the latest tick if the main
     * thread lags. If current is 300000 and the previous value 100000, setSpeed receives 200000.
     */
    private fun startGetDownloadSpeed() {
        if (mCompsitDispose == null)
            mCompsitDispose = CompositeDisposable()
        mCompsitDispose?.apply {
            add(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var speed = mCurrentFileLength - mPreFileLength
                    mDownloadDialog?.setSpeed(speed)
                    mPreFileLength = mCurrentFileLength
                }, {

                })
            )
        }
    }

    override fun onDestroy() {
        // Disposes the ticker so it stops touching the dialog after the fragment is gone.
        mCompsitDispose?.clear()
        super.onDestroy()
    }

    /**
     * 打开文件
     */
    override fun shareThisFile() {
        // Builds the path the same way the presenter saves downloads: the lesson data folder, then
        // the file name.
        OpenFileByOtherUtil.shareFile(context, FileUtil.getLessonDataPath(context) + File.separator + mLessonFile?.fileName)
    }

    companion object {
        fun getInstance(pptPath: String?, lessonType: Int?, annexUrl: String?, annexName: String?): Fragment {
            LessonDataFragment().apply {
                setArguments(pptPath, lessonType, annexUrl, annexName)
                return this
            }
        }
    }
}
