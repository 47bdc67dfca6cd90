/*
 * Lists the policy PDFs downloaded to the local policy folder and keeps the database in step with
 * that folder. onCreate sets up the RecyclerView with a swipe-touch listener, then initData runs
 * on a background thread. That task reads the file names and strips their extensions, shows the
 * PolicyList rows whose Title matches a file, and deletes the other rows. If the folder is missing
 * or empty, every row is deleted and the empty state is shown. The adapter reports each delete
 * back through deleteSuccess, and onDestroy cancels the pending task.
 */
package com.garrenex.zcloud.policy

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.garrenex.core.base.mvp.BaseMvpActivity
import com.garrenex.core.bean.PolicyList
import com.garrenex.core.db.DBManager
import com.garrenex.core.greendao.PolicyListDao
import com.garrenex.core.util.FileUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.adapter.PolicyListAdapter
import com.garrenex.zcloud.view.SwipeItemLayout

import kotlinx.android.synthetic.main.activity_policy_downloaded.*

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

class DownloadedListActivity : BaseMvpActivity(), PolicyListAdapter.DeleteCallback{

    private var mAdapter: PolicyListAdapter? = null
    /**
     * Kept so that onDestroy can cancel the scan with interruption if it is still running.
     */
    private var mFuture: Future<*>? = null //获取后台线程

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_downloaded)
        mAdapter = PolicyListAdapter(this, 2)
        // Swipe deletes made in the adapter come back to this activity through deleteSuccess.
        mAdapter!!.setDeleteCallback(this)
        rv_downloaded.layoutManager = LinearLayoutManager(this)
        rv_downloaded.adapter = mAdapter
        rv_downloaded.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        initData()
    }

    private fun initData() {
        val file = File(FileUtil.getPolicyPath(this))
        // Each call creates a new single-thread executor. The database and file work stays off the
        // main thread, and every view change is posted through runOnUiThread.
        mFuture = Executors.newSingleThreadExecutor().submit {  //获取后台执行线程，线程只有一个
            if (file.exists()) { //文件夹存在
                val files = file.listFiles()
                if (files != null && files.isNotEmpty()) {
                    val strs = arrayListOf<String>()
                    files.forEach {
                        val fileName = it.name
                        strs.add(notDotFileName(fileName))
                    }
                    if (strs.isNotEmpty()) {  //取出需要显示的数据
                        // Rows with a matching file are shown, and rows without one are removed by
                        // the next query. For example, with files A.pdf and B.pdf and rows A and
                        // C, row A is shown and row C is deleted.
                        val dataAe = DBManager.getInstacne().daoSession.queryBuilder(PolicyList::class.java).where(PolicyListDao.Properties.Title.`in`(strs)).list()
                        //取出需要删除的数据
                        val dataBe = DBManager.getInstacne().daoSession.queryBuilder(PolicyList::class.java).where(PolicyListDao.Properties.Title.notIn(strs)).list() //需要删除的为A-在线policylist在sd卡中不存在，数据库中就需要删除
                        if (dataBe != null && dataBe.isNotEmpty()) { //存在需要删除的文件，从数据库中删除这些表
                            // All stale rows are removed together in one transaction.
                            DBManager.getInstacne().daoSession.policyListDao.deleteInTx(dataBe)
                        }
                        runOnUiThread {
                            mAdapter?.refreshData(dataAe)
                            // The item count is read after the refresh, so a folder whose files
                            // match no row still ends in the empty state.
                            if (mAdapter?.itemCount == 0) {
                                showEmptyStatus(pl_downloaded, R.mipmap.icon_empty_bee, "暂无下载")
                            } else {
                                pl_downloaded.showContent()
                            }
                        }
                    }
                } else { //没有文件删除该路径下所有数据
                    // This branch also covers listFiles returning null, for example when the path
                    // is not a readable directory.
                    deleteAllDownload()
                    showEmptyStatus()
                }
            } else { //文件夹不存在，直接删除所有数据
                deleteAllDownload()
                showEmptyStatus()
            }
        }
    }

    /**
     * 删除成功-界面更新
     */
    override fun deleteSuccess() {
        // The adapter has already changed its own data. This only redraws the list and switches to
        // the empty state once the last item is gone.
        mAdapter?.notifyDataSetChanged()
        if (mAdapter?.itemCount == 0) {
            showEmptyStatus()
        }
    }

    /**
     * 获取去掉后缀标题名
     */
    private fun notDotFileName(fileName: String): String {
        // Only the part after the last dot is dropped, so "a.b.pdf" becomes "a.b". A name with no
        // dot is returned unchanged.
        return if (fileName.contains(".")) { //获取最后一个点的位置
            fileName.substringBeforeLast(".")
        } else {
            fileName
        }
    }

    /**
     * 删除所有下载
     */
    private fun deleteAllDownload() {
        DBManager.getInstacne().daoSession.policyListDao.deleteAll()
    }

    /**
     * Posts to the UI thread so that the background task in initData can call it directly.
     */
    private fun showEmptyStatus() {
        runOnUiThread {
            showEmptyStatus(pl_downloaded, R.mipmap.icon_empty_bee, "暂无下载")
        }
    }

    override fun onDestroy() {
        mFuture?.cancel(true)
        super.onDestroy()
    }
}
