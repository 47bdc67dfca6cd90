/*
 * Lets the user write a new class week report or edit an existing one, using three header text
 * fields, a three-column image grid and a footer for choosing report recipients. The header and
 * footer views are added to the PublicDynamicAdapter, which also holds the image paths, with the
 * string "-1" marking the add tile. Images come from PhotoSelectorActivity after a permission
 * check, and recipients come from SelectPersonActivity; both return through onActivityResult.
 * Submit passes every field to WeekReportPresenter, and the result comes back through
 * publishSuccess or editReportSuccess, which post refresh events on LiveEventBus and close the
 * screen on success.
 */
package com.garrenex.zcloud.schoolclass.weekreport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpActvity
import com.garrenex.core.util.PermissionHelper
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.activity.dynamic.publish.PublicDynamicAdapter
import com.garrenex.zcloud.bean.schoolclass.ClassMemberInfo
import com.garrenex.zcloud.bean.schoolclass.WeekReportInfo
import com.garrenex.zcloud.schoolclass.selectperson.SelectPersonActivity
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity
import kotlinx.android.synthetic.main.activity_week_report.*

class WeekReportActivity : MvpActvity<WeekReportPresenter>(), WeekReportContract.View, View.OnClickListener, PublicDynamicAdapter.ImageAddCallback, WeekReportHeaderView.PublishHeaderCallback, WeekReportFooterView.PublishFooterCallback, TextWatcher {

    companion object {
        /**
         * A null report opens an empty form, and a non-null one prefills the form for editing;
         * classId is always passed on.
         */
        fun startThisActivity(context: Context, report: WeekReportInfo?, classId: String?) {
            val intent = Intent(context, WeekReportActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("report", report)
            context.startActivity(intent)
        }
    }

    // Upper bound on real images in the grid; the "-1" add placeholder is appended only while the
    // real image count is below it.
    private val maxImageCount = 9
    private var adapter: PublicDynamicAdapter? = null
    private var headerView: WeekReportHeaderView? = null
    private var footerView: WeekReportFooterView? = null
    private var classId: String? = null //群组id
    private var reportId: String? = null //汇报id
    // Passed to the presenter as is; nothing in this class reassigns it.
    private var status = "0"
    private var chosenUsers: ArrayList<ClassMemberInfo>? = null //已选中人员
    // Comma-joined user ids that are sent with the report and handed to the person picker as the
    // preselection; an empty value means no one is chosen.
    private var reportUser: String? = "" //汇报对象
    private var reportUserName: String? = "" //汇报对象名称
    private var report: WeekReportInfo? = null

    override fun createPresenter(): WeekReportPresenter {
        return WeekReportPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_week_report)
        classId = intent.getStringExtra("classId")
        report = intent.getParcelableExtra("report")
        iv_report_back.setOnClickListener(this)
        tv_report_submit.setOnClickListener(this)
        rv_week_report.layoutManager = GridLayoutManager(this, 3)
        adapter = PublicDynamicAdapter(this)
        headerView = WeekReportHeaderView(this)
        footerView = WeekReportFooterView(this)
        headerView?.setDynamicListener(this)
        footerView?.setDyFooterListener(this)
        adapter?.addHeaderView(headerView)
        adapter?.addFooterView(footerView)
        adapter?.setImageAddListener(this)
        rv_week_report.adapter = adapter
        // Starts the grid with only the "-1" placeholder, so the add tile shows before any image
        // is picked.
        adapter?.refreshData(mutableListOf("-1"))
        // All three fields share this activity as their watcher, so an edit to any one of them
        // re-checks all three in afterTextChanged; they are attached before the prefill below.
        headerView?.findViewById<EditText>(R.id.edt_report_bzsh)?.addTextChangedListener(this)
        headerView?.findViewById<EditText>(R.id.edt_report_todo)?.addTextChangedListener(this)
        headerView?.findViewById<EditText>(R.id.edt_report_xdth)?.addTextChangedListener(this)
        // Inside this block, unqualified names such as reportUser and reportUserName resolve to
        // the report's own properties, so the activity's fields need the this@ label.
        report?.run {
            this@WeekReportActivity.reportId = id
            headerView?.setInfo(bzsh, xzjh, xdth)
            imageUrl?.run {
                // Stored image URLs are comma-separated: "a,b" becomes [a, b], then [a, b, "-1"],
                // because 2 is below the limit.
                val photos = if (this.contains(",")) {
                    split(",").toMutableList()
                } else {
                    mutableListOf(this)
                }
                if (photos.size < maxImageCount) {
                    photos.add("-1")
                }
                adapter?.refreshData(photos)
            }
            footerView?.setInfo(reportUserName)
            // Only a non-empty recipient id string replaces the activity's empty defaults, so
            // chooseUsers can later preselect those users.
            reportUser?.run {
                if (isNotEmpty()) {
                    this@WeekReportActivity.reportUser = this
                    this@WeekReportActivity.reportUserName = this@WeekReportActivity.report?.reportUserName
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_report_back -> {
                finish()
            }
            R.id.tv_report_submit -> {
                // Disabled so that further taps cannot submit again while the request runs;
                // publishSuccess turns it back on, and editReportSuccess finishes instead. The
                // list passed is the adapter's data and can include the "-1" placeholder.
                tv_report_submit.isEnabled = false
                presenter?.publishWeekReport(this, reportId, classId, headerView?.reportBzsh, headerView?.reportTodo, headerView?.reportXdth, adapter?.datas, status, reportUser, reportUserName)
            }
        }
    }

    override fun publishSuccess(isOK: Boolean) {
        tv_report_submit.isEnabled = true
        if (isOK) {
            // Listeners on this key are told to reload before the screen closes; a failed publish
            // keeps the screen open with the button enabled again.
            LiveEventBus.get().with("sch_report_refresh").post("refresh")
            finish()
        }
    }

    override fun editReportSuccess(report: WeekReportInfo) {
        LiveEventBus.get().with("sch_report_refresh").post("refresh")
        // This key carries the edited report object itself to its listeners.
        LiveEventBus.get().with("sch_report_edit").post(report)
        finish()
    }

    override fun addImage() {
        // When permissions are not yet held, the picker is opened later from
        // onRequestPermissionsResult through the helper's grant callback.
        if (PermissionHelper.requestCameraStoragePermissions(this)) {
            addImagePhotos()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestCameraStoragePermissionResult(this, requestCode, permissions, grantResults, {
            addImagePhotos()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 1001 is the result of the image picker started in addImagePhotos, and 1002 is the
            // result of the person picker started in chooseUsers.
            if (requestCode == 1001) {
                val photos = data?.getSerializableExtra("photos") as ArrayList<String>
                // Newly picked paths come first and existing images follow; for example, 3
                // existing plus 2 picked gives 5 paths, and the placeholder makes 6 items.
                adapter?.datas?.forEach {
                    if (it != "-1") {//避免将占位符添加进去
                        photos.add(it)
                    }
                }
                if (photos.size < maxImageCount) {//如果没有达到最大的数量，在集合最后添加一个占位符，用于显示可添加图片
                    photos.add("-1")
                }
                adapter?.refreshData(photos)
            } else if (requestCode == 1002) {
                chosenUsers = data?.getParcelableArrayListExtra("chooseUsers")
                // An empty or missing selection keeps the previous recipients, and the footer
                // below is redrawn with them.
                if (!chosenUsers.isNullOrEmpty()) {
                    reportUserName = ""
                    reportUser = ""
                    // Joins names with "、" and ids with ",", leaving out the separator after the
                    // last index: users A/1 and B/2 give "A、B" and "1,2".
                    chosenUsers?.forEachIndexed { index, classMemberInfo ->
                        reportUserName = "$reportUserName${classMemberInfo.userName}"
                        reportUser = "$reportUser${classMemberInfo.userId}"
                        if (index != (chosenUsers?.size?.minus(1) ?: 0)) {
                            reportUserName = "$reportUserName、"
                            reportUser = "$reportUser,"
                        }
                    }
                }
                footerView?.setInfo(reportUserName)
            }
        }
    }

    /**
     * 选择要添加的图片
     */
    private fun addImagePhotos() {
        // Counts real images only, not the placeholder, so the picker limit is what remains: with
        // 4 images it may return at most 5.
        var count = 0
        adapter?.datas?.forEach {
            if (it != "-1") {
                count++
            }
        }
        if (count >= maxImageCount) {
            ToastUtil.showToast("最多只能上传${maxImageCount}张图片")
            return
        }
        val intent = Intent(this, PhotoSelectorActivity::class.java)
        intent.putExtra("limit", maxImageCount - count)
        startActivityForResult(intent, 1001)
    }

    /**
     * 添加汇报对象
     */
    override fun chooseUsers() {
        val intent = Intent(this, SelectPersonActivity::class.java)
        // Current recipient ids are sent only when present, so the picker can mark them as already
        // chosen.
        if (!reportUser.isNullOrEmpty()) {
            intent.putExtra("chooseUserIds", reportUser)
        }
        intent.putExtra("classId", classId)
        intent.putExtra("title", "选择汇报对象")
        startActivityForResult(intent, 1002)
    }

    // Required by the header callback; this screen does nothing with it.
    override fun hideEmojiBode() {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Submit is enabled only when all three header texts are non-empty; clearing any one of them
    // disables it again.
    override fun afterTextChanged(s: Editable?) {
        if (!headerView?.reportBzsh.isNullOrEmpty() && !headerView?.reportTodo.isNullOrEmpty() && !headerView?.reportXdth.isNullOrEmpty()) {
            tv_report_submit.setTextColor(Color.parseColor("#E60026"))
            tv_report_submit.isEnabled = true
        } else {
            tv_report_submit.setTextColor(Color.parseColor("#181818"))
            tv_report_submit.isEnabled = false
        }
    }

}
