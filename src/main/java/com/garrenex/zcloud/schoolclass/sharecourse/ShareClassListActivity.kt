/*
 * Lists the user's classes so that a course can be pushed to one of them. onCreate reads the
 * course extras set by startThisActivity, builds the list and asks the presenter for classes,
 * which answers through initClassList, showLoadingPage or showErrorPage. Tapping a row goes
 * through the adapter callback to chooseCourse, which opens a confirmation dialog whose confirm
 * asks the presenter to push. pushSuccess then shows the result dialog, and confirming it closes
 * the activity.
 */
package com.garrenex.zcloud.schoolclass.sharecourse

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.nguyenhoanglam.progresslayout.ProgressLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.ptr.PtrFrameLayout
import com.garrenex.core.ptr.PullLayout
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.schoolclass.ClassConversation

class ShareClassListActivity : MvpActvity<ShareClassListPresenter>(), ShareClassListContract.View,
    ShareClassListAdapter.CourseSelectCallback {

    companion object {
        /**
         * Any extra may be null, and these keys must match the ones read back in onCreate.
         */
        fun startThisActivity(context: Context, courseId: String?, image: String?, title: String?, desc: String?) {
            val intent = Intent(context, ShareClassListActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("image", image)
            intent.putExtra("title", title)
            intent.putExtra("desc", desc)
            context.startActivity(intent)
        }
    }

    private var mAdapter: ShareClassListAdapter? = null
    private var mCourseId: String? = null
    private var mImage: String? = null
    private var mTitle: String? = null
    private var mDesc: String? = null
    private var shareCourseDialog: ShareCourseDialog? = null

    /**
     * Passed to the presenter on every push; each confirm adds mCourseId to it just before the
     * call.
     */
    private val courseIdList: MutableList<String> = ArrayList()

    /**
     * Query type handed to the presenter on load and on retry; when a non-empty list arrives, any
     * value other than 1 is also posted on the class_list_init event.
     */
    private var mQueryType = 2

    override fun createPresenter(): ShareClassListPresenter {
        return ShareClassListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_share_class_list)

        mCourseId = intent.getStringExtra("courseId")
        mImage = intent.getStringExtra("image")
        mTitle = intent.getStringExtra("title")
        mDesc = intent.getStringExtra("desc")

        // Pull-to-refresh is turned off, so in this activity the list loads only on creation and
        // from the error-page retry.
        findViewById<PullLayout>(R.id.pull_sch_class).setMode(PtrFrameLayout.Mode.NONE)
        findViewById<RecyclerView>(R.id.rv_sch_class).layoutManager = LinearLayoutManager(this)
        mAdapter = ShareClassListAdapter(this)
        mAdapter?.setCourseSelectListener(this)
        findViewById<RecyclerView>(R.id.rv_sch_class).adapter = mAdapter

        presenter?.getClassList(mQueryType)
    }

    override fun initClassList(data: List<ClassConversation>?) {
        // A null list and an empty list both show the empty state instead of the content.
        if (data.isNullOrEmpty()) {
            showEmptyStatus(findViewById(R.id.pl_sch_class), R.mipmap.icon_empty_bee, "暂无可分享的班级")
        } else {
            findViewById<ProgressLayout>(R.id.pl_sch_class).showContent()
            mAdapter?.refreshData(data)
            if (mQueryType != 1) {
                LiveEventBus.get().with("class_list_init").post(mQueryType)
            }
        }
    }

    override fun chooseCourse(position: Int) {
        val classConversation = mAdapter?.getDatas()?.get(position)
        // Status "1" marks the rows the adapter labels as ended in gray; tapping one shows a toast
        // and opens no dialog.
        if (classConversation?.status == "1") {
            ToastUtil.showCustomToast("班级已结束，请选择其他班级")
            return
        }

        if (shareCourseDialog == null)
            shareCourseDialog = ShareCourseDialog(this)

        // The listener is reset on every tap, so the reused dialog pushes to the class tapped
        // last. The force-unwraps require that a course ID was passed in and that the class has an
        // ID.
        shareCourseDialog?.setCourseSelectListener(object : ShareCourseDialog.CourseSelectCallback {
            override fun pushCourse() {
                courseIdList.add(mCourseId!!)
                presenter?.pushCourse(classConversation?.classId!!, courseIdList)
            }
        })

        // The isShowing check keeps a second tap from showing the dialog again while it is already
        // open.
        if (!shareCourseDialog?.isShowing!!) {
            shareCourseDialog?.show()
            shareCourseDialog?.showShareInfo(classConversation, mTitle, mDesc, mImage, mCourseId)
        }
    }

    private var shareDialog: ShareClassDialog? = null
    override fun pushSuccess() {
        if (shareDialog == null) {
            shareDialog = ShareClassDialog(this)
        }
        shareDialog?.setCourseSelectListener(object : ShareClassDialog.CourseSelectCallback {
            override fun pushCourse(success: Boolean) {
                // pushSuccess always passes true, so confirming the result closes the activity;
                // the false branch would only dismiss the dialog.
                if (success) {
                    finish()
                } else {
                    shareDialog?.dismiss()
                }
            }
        })

        if (!shareDialog?.isShowing!!) {
            // show() must come before showShareInfo because the dialog inflates its layout in
            // onCreate, which the first show() triggers.
            shareDialog?.show()
            shareDialog?.showShareInfo(true, "发布成功")
        }
    }

    override fun refreshComplete() {
        findViewById<PullLayout>(R.id.pull_sch_class).refreshComplete()
    }

    override fun showLoadingPage() {
        findViewById<ProgressLayout>(R.id.pl_sch_class).showLoading()
    }

    override fun showErrorPage(errorMsg: String?) {
        // A null message falls back to a default text, and the retry click reloads with the same
        // query type.
        showErrorStatus(findViewById(R.id.pl_sch_class), R.mipmap.common_bad_net, errorMsg ?: "网络错误", "点击重试") { v ->
            presenter?.getClassList(mQueryType)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
