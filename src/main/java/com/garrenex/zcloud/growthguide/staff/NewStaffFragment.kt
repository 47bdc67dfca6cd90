/*
 * Shows a new staff member's growth courses as grouped rows in a RecyclerView, with a bottom note
 * that counts the courses and the current lesson number. On view creation it asks the presenter
 * for the list with a loading indicator, and on every later resume it asks again without one. The
 * presenter answers through initCourseList, which hands the groups to the adapter and keeps the
 * flat list for the note, the list dialog and local pass updates. A "growth_intr_suc" bus event
 * either reloads the list or marks the matching course passed in place. Dialogs are created on
 * first use and then reused.
 */
package com.garrenex.zcloud.growthguide.staff

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenex.core.base.mvp.MvpFragment
import com.garrenex.core.info.UserContext
import com.garrenex.core.util.StackActivitys
import com.garrenex.core.util.ToastUtil
import com.garrenex.zcloud.R
import com.garrenex.zcloud.bean.exam.ExamResult
import com.garrenex.zcloud.bean.growth.NewGrowthCourseInfo
import com.garrenex.zcloud.bean.study.LessonInfo
import com.garrenex.zcloud.bean.study.LessonStudyStatus
import com.garrenex.zcloud.growth.courselist.GrowthGkContactDialog
import com.garrenex.zcloud.growthguide.guide.GrowthGuideActivity
import com.garrenex.zcloud.growthguide.home.NGrowthHomeActivity
import com.garrenex.zcloud.growthpass.lesson.GrowthLessonDetailActivity
import com.garrenex.zcloud.learnbar.LBWebActivity
import com.zy.mentor.dialog.AsMasterApplyDialog
import kotlinx.android.synthetic.main.fragment_growth_new_staff.*

/**
 * 新员工成长（学习路径） - 新结构 门店 员工
 */
class NewStaffFragment: MvpFragment<NewStaffPresenter>(), NewStaffContract.View, NewStaffGrowthAdapter.GrowthCallback {

    private var mAdapter: NewStaffGrowthAdapter? = null
    // Makes the first onResume skip the reload, because onViewCreated has already requested the
    // list.
    private var isFirst = true
    // 选中的 - 课程
    private var mGrowthCourseInfo: NewGrowthCourseInfo? = null

    // Flat list of all courses from initCourseList. It stays null until the first response, so the
    // event handler does nothing before then and the note shows 0 courses.
    private var mCourseList: List<NewGrowthCourseInfo>? = null
    // 修改路径 - 确认弹框
    private var mConfirmDialog: AsMasterApplyDialog? = null
    // 课程列表 - 弹框
    private var mListDialog: NewStaffListDialog? = null
    // 课程 - 弹框
    private var mContactDialog: GrowthGkContactDialog? = null
    // 拼接 - 显示 说明
    private var mBottomNote: CharSequence? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_growth_new_staff
    }

    override fun createPresenter(): NewStaffPresenter? {
        return NewStaffPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化：适配器
        mAdapter = NewStaffGrowthAdapter(mActivity).also {
            it.setGrowthListener(this)
        }
        rv_ngrowth_staff.layoutManager = LinearLayoutManager(context)
        rv_ngrowth_staff.adapter = mAdapter

        presenter?.growthCourseList(true)
        // 认证 - 通知
        LiveEventBus.get().with("growth_intr_suc", ExamResult::class.java).observe(this, object : Observer<ExamResult> {
            override fun onChanged(t: ExamResult?) {
                // 关卡类型为 2 时直接刷新列表
                if (mGrowthCourseInfo?.barrierType == "2") {
                    presenter?.growthCourseList(false)
                } else {
                    // 本地同步： 课程通过状态
                    if (null != t && null != mCourseList) {
                        var curIndex = -1
                        // After the loop, curIndex holds the position of the last passed course in
                        // list order. For example, if the courses at positions 0 and 2 are passed,
                        // curIndex is 2. If none are passed it stays -1.
                        mCourseList?.forEach { itCourse ->
                            // 单独更新 课程（标记为通过）
                            if (itCourse.growCourseId == t.growthId) {
                                itCourse.isPass = "1"
                                try {
                                    // If passLv cannot be parsed, the old passLv is kept, but the
                                    // course is still marked passed.
                                    itCourse.passLv = t.passLv.toInt()
                                } catch (e: Exception) {
                                }
                            }
                            // 记录： 最新完成课程的 Index
                            if (itCourse.isPass == "1") {
                                // This takes the course's own position field, not its index in the
                                // loop.
                                curIndex = itCourse.position
                            }
                        }
                        // 设置： 底部 说明
                        setBottomNote(curIndex)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        } else {
            presenter?.growthCourseList(false)
        }
    }

    override fun initCourseList(course: MutableList<MutableList<NewGrowthCourseInfo>>?, region: List<NewGrowthCourseInfo>?, lastPassIndex: Int) {
        // The grouped list feeds the adapter, while the flat region list is kept for counting and
        // syncing.
        mAdapter?.updateStaffData(course)

        // 记录： 课程列表
        mCourseList = region

        // 设置： 底部 说明
        setBottomNote(lastPassIndex)

    }

    // The note shows lastPassIndex + 1, so -1 (nothing passed) reads as lesson 1. With 12 courses
    // and index 4 it reads "累计 12 门课程，当前学习至 5 课". The first span runs from index 3 up to 门 and
    // colours the count. The second runs from after 至 up to the final 课 and colours the number.
    private fun setBottomNote(lastPassIndex: Int) {
        // 获取：当前学习至第？课
        val desc = SpannableString("累计 ${mCourseList?.size?: 0} 门课程，当前学习至 ${lastPassIndex + 1} 课")
        // 设置： [] 门
        desc.setSpan(ForegroundColorSpan(Color.parseColor("#FFFC00")), 3, desc.indexOf("门"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置： [] 课
        desc.setSpan(ForegroundColorSpan(Color.parseColor("#FFFC00")), desc.indexOf("至") + 1, desc.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 记录： 说明应文字
        mBottomNote = desc
        // The note is also stored in mBottomNote so that showCourseList can show the same text.
        tv_ngrowth_home_desc.text = desc
    }

    override fun onChangePlatform() {
        // 初始化： 修改路径 确认弹框
        if (null == mConfirmDialog) {
            // The dialog is built once, but its listener is set again on every call and replaces
            // the previous one.
            mConfirmDialog = AsMasterApplyDialog(mActivity)
        }
        mConfirmDialog?.run {
            setAsMasterApplyListener(object : AsMasterApplyDialog.AsMasterApplyCallback {
                override fun applyCallback() {
                    // Confirming opens the guide activity and finishes NGrowthHomeActivity on the
                    // activity stack.
                    GrowthGuideActivity.startThisActivity(context, true)
                    StackActivitys.getInstance().finishActivity(NGrowthHomeActivity::class.java)
                }
            })
        }
        // 显示
        if (null != mConfirmDialog && !mConfirmDialog!!.isShowing) {
            mConfirmDialog!!.show()
            // 更新： 提示文字
            val mdType = UserContext.getUser()?.mdType
            // Only mdType "1" gives the store-staff label. Any other value, including null, gives
            // the platform-staff label.
            val message = SpannableString("亲！系统已识别到你的学习路径为${if (mdType == "1") "【门店员工】" else "【平台员工】"}，修改学习路径会影响考试结果，确认要修改路径吗？")
            // Offset 15 is the length of the prefix before the label, and the last 24 characters
            // are the fixed suffix, so the red span covers exactly the bracketed label.
            message.setSpan(ForegroundColorSpan(Color.parseColor("#E60026")), 15, message.length - 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mConfirmDialog?.run {
                setMessageNote(message)
                setRightBtnText("确认")
            }
        }
    }

    /**
     * NGrowth - 通用点击事件
     * 自动进入第一个未完成的课节，全部完成时进入第一个课节
     * @param item
     */
    override fun onNGrowthCallback(item: NewGrowthCourseInfo) {
        // 记录： 当前点击的课程
        mGrowthCourseInfo = item
        // A null or empty lesson list falls through to the toast.
        if (!item.lessonList.isNullOrEmpty()) {
            // 【未完成 -- 最新课节】
            var lessonInfo = LessonInfo()
            var isFound = false
            // The isFound flag keeps the first not-completed lesson, so later matches do not
            // overwrite it.
            item.lessonList.forEachIndexed { _, info ->
                if (LessonStudyStatus.isNotCompleted(info.lessonStudyStatus) && !isFound) {
                    isFound = true
                    lessonInfo = info
                }
            }
            // The blank LessonInfo marks "none found" through its null id. In that case the first
            // lesson is opened.
            if (lessonInfo.id == null) {
                // 【已完成 -- 第一个课节】
                lessonInfo = item.lessonList[0]
            }
            // 类型 5： 独立进入 H5页面
            if (lessonInfo.lessonType != 5) {
                // For types other than 5, the lesson detail page opens with the clicked course's
                // title, ids and barrier type.
                intoLessonDetail(lessonInfo.id)
            } else {
                // A type 5 lesson opens the web page, and completion is reported right away
                // without waiting for the page.
                LBWebActivity.startThisActivity(mActivity, lessonInfo.lessonPath, lessonInfo.title, lessonInfo.id, lessonInfo.completeTime)
                // 调用：完成 学习
                presenter?.completeStudy(lessonInfo.id)
            }
        } else {
            ToastUtil.showCustomToast("暂未查到课节信息")
        }
    }

    /**
     * 进入： 课程详情
     * @param lessonId
     */
    private fun intoLessonDetail(lessonId: String?) {
        // 进入 - 课程 - 详情界面
        GrowthLessonDetailActivity.startThisActivity(mActivity, lessonId,
            mGrowthCourseInfo?.courseTitle,
            mGrowthCourseInfo?.growCourseId,
            presenter?.getGrowthCourseIds(),
            mGrowthCourseInfo?.barrierType
        )
    }

    /**
     * 显示： 课程 - 弹框
     */
    private fun showCourseItemDialog() {
        // 显示： 课程 - 弹框
        if (null == mContactDialog) {
            mContactDialog = GrowthGkContactDialog(mActivity)
        }
        mContactDialog?.run {
            setLessonListener(object : GrowthGkContactDialog.LessonCallback {
                override fun onIntoThisLesson(data: LessonInfo) {
                    // 类型 5：
                    if (data.lessonType != 5) {
                        // 其他类型： 进入 - 课程详情
                        intoLessonDetail(data.id)
                    } else {
                        // 类型 5： 独立进入- H5页面
                        LBWebActivity.startThisActivity(mActivity, data.lessonPath, data.title, data.id)
                        // 调用：完成 学习
                        presenter?.completeStudy(data.id)
                    }
                    // 关闭 - 弹框
                    mContactDialog?.dismiss()
                }
            })
        }
        // Each time the dialog opens, it clears earlier lessons for this course position and
        // requests the lessons by courseId. The result comes back through initLessonItem.
        if (null != mContactDialog && !mContactDialog!!.isShowing) {
            mContactDialog!!.show()
            // 清空： 历史记录
            mContactDialog?.clearLessons(mGrowthCourseInfo?.position)
            // 执行： 接口 请求
            presenter?.getCourseList(mGrowthCourseInfo?.courseId)
        }
    }

    /**
     * 初始化 - 课程 详情列表项
     * @param lessons
     */
    override fun initLessonItem(lessons: MutableList<LessonInfo>?) {
        // If the contact dialog was never created, the lessons are dropped.
        mContactDialog?.initLessonItem(lessons)
    }

    /**
     * 显示： 课程 - 列表
     */
    public fun showCourseList() {
        if (null == mListDialog) {
            mListDialog = NewStaffListDialog(mActivity)
        }
        // The dialog is filled from the stored list and note, so it reflects any pass status
        // synced locally from the bus event.
        if (null != mListDialog && !mListDialog!!.isShowing) {
            mListDialog?.show()
            // 更新： 数据
            mListDialog?.updateData(mCourseList)
            mListDialog?.setBottomNote(mBottomNote)
        }
    }
}
